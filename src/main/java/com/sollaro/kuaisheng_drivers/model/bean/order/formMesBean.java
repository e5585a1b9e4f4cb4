/*
 * Holds seven free-text order form values, nested in OrderSonBean through formMes. Getters return
 * what setters stored, or null if never set.
 */
package com.sollaro.kuaisheng_drivers.model.bean.order;

public class formMesBean {

    private String shipmentsAddress;
    private String orderTime;
    private String buyNeeds;
    /**
     * returnRemark and thankCash are not direct fields of OrderSonBean. They are reached only
     * through getFormMes(), which must be non-null.
     */
    private String returnRemark;
    private String consigneePhone;
    /**
     * Stored as text, so amount arithmetic needs parsing by the caller, which fails on null or
     * non-numeric values.
     */
    private String thankCash;
    private String consigneeAddress;

    public String getShipmentsAddress() {
        return shipmentsAddress;
    }

    public void setShipmentsAddress(String shipmentsAddress) {
        this.shipmentsAddress = shipmentsAddress;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getBuyNeeds() {
        return buyNeeds;
    }

    public void setBuyNeeds(String buyNeeds) {
        this.buyNeeds = buyNeeds;
    }

    public String getReturnRemark() {
        return returnRemark;
    }

    public void setReturnRemark(String returnRemark) {
        this.returnRemark = returnRemark;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getThankCash() {
        return thankCash;
    }

    public void setThankCash(String thankCash) {
        this.thankCash = thankCash;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }
}
