/*
 * Holds one province's name and code as public string fields with no accessors.
 */
package com.sollaro.kuaisheng_drivers.model.bean.address;

/**
 * 省
 */

public class ProvincesBean {
    public String provinceName;
    public String provinceCode;


}
