/*
 * Holds one public int field, i, read and written directly; it starts at zero.
 */
package com.sollaro.kuaisheng_drivers.model.bean.goods;

public class QiangBean {

 public int i;
}
