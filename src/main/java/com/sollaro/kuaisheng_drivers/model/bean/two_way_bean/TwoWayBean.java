/*
 * Declares an empty class with no fields or methods.
 */
package com.sollaro.kuaisheng_drivers.model.bean.two_way_bean;

public class TwoWayBean {
}
