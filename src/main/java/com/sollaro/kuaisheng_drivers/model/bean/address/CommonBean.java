/*
 * Carries one saved address pair as plain strings: sender and receiver province, city and county
 * codes with their street addresses, plus record bookkeeping such as creator, updater, times and a
 * delete flag. Each private field has a getter and setter that only read or write it, with no
 * checks, parsing or defaults. Every value, including the times and the flag, therefore stays in
 * whatever text form it was set with.
 */
package com.sollaro.kuaisheng_drivers.model.bean.address;

/**
 * 常用地址
 */

public class CommonBean {
    /**
     * This is the record id; it is distinct from the separate id field further down, and each has
     * its own accessor pair.
     */
    private String code;  //记录id
    private String consignorProvinceCode;//发货省
    private String consignorCityCode;//发货城市
    private String consignorCountyCode;//发货地区
    private String consignorAddress;//发货地址
    private String consigneeProvinceCode;//收货省
    private String consigneeCityCode;//收货城市
    private String consigneeCountyCode;//收货地区
    private String consigneeAddress;//收货地址

    /**
     * Times are kept as strings, so any ordering or formatting is left to the caller.
     */
    private String createTime;//创建时间
    private String updateTime;//更新时间
    private String userCode;//用户id

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getConsignorAddress() {
        return consignorAddress;
    }

    public void setConsignorAddress(String consignorAddress) {
        this.consignorAddress = consignorAddress;
    }

    public String getConsignorCountyCode() {
        return consignorCountyCode;
    }

    public void setConsignorCountyCode(String consignorCountyCode) {
        this.consignorCountyCode = consignorCountyCode;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getConsigneeCityCode() {
        return consigneeCityCode;
    }

    public void setConsigneeCityCode(String consigneeCityCode) {
        this.consigneeCityCode = consigneeCityCode;
    }

    /**
     * Accessor for updateCode, whose field is declared after this pair; field order within the
     * class does not matter to Java.
     */
    public String getUpdateCode() {
        return updateCode;
    }

    public void setUpdateCode(String updateCode) {
        this.updateCode = updateCode;
    }

    private String updateCode;//更新人

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getConsignorProvinceCode() {
        return consignorProvinceCode;
    }

    public void setConsignorProvinceCode(String consignorProvinceCode) {
        this.consignorProvinceCode = consignorProvinceCode;
    }

    public String getConsigneeProvinceCode() {
        return consigneeProvinceCode;
    }

    public void setConsigneeProvinceCode(String consigneeProvinceCode) {
        this.consigneeProvinceCode = consigneeProvinceCode;
    }

    /**
     * Returns the id field, not code.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConsignorCityCode() {
        return consignorCityCode;
    }

    public void setConsignorCityCode(String consignorCityCode) {
        this.consignorCityCode = consignorCityCode;
    }

    public String getCreateCode() {
        return createCode;
    }

    public void setCreateCode(String createCode) {
        this.createCode = createCode;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * All fields start as null until set.
     */
    private String id;
    private String createCode;  //创建人
    /**
     * Stored as text; this class gives the value no meaning of its own.
     */
    private String delFlag;//删除标记

    /**
     * This is the receiver county code, the last accessor pair, and like the others it does no
     * validation.
     */
    public String getConsigneeCountyCode() {
        return consigneeCountyCode;
    }

    public void setConsigneeCountyCode(String consigneeCountyCode) {
        this.consigneeCountyCode = consigneeCountyCode;
    }

}
