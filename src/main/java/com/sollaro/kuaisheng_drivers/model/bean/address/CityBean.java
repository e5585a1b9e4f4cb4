/*
 * Holds one city's name and code as public string fields with no accessors.
 */
package com.sollaro.kuaisheng_drivers.model.bean.address;

/**
 * 市
 */

public class CityBean {
    public String cityName;
    public String cityCode;
}
