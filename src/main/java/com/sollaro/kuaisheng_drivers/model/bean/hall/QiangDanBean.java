/*
 * Declares a class with no members, so an instance holds no state at all.
 */
package com.sollaro.kuaisheng_drivers.model.bean.hall;

public class QiangDanBean {
}
