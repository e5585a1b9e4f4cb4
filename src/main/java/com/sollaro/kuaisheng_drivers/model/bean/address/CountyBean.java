/*
 * Holds one county's name and code as public string fields with no accessors.
 */
package com.sollaro.kuaisheng_drivers.model.bean.address;

/**
 * 区
 */

public class CountyBean {
    public String countyName;
    public String countyCode;
}
