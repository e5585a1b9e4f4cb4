/*
 * Holds a small set of order text fields as a Serializable bean, so JpushOrderBean can keep one in
 * its formList field and still use default Java serialization. Each private String has a plain
 * getter and setter, and unset fields stay null. Six of its fields share names with fields of
 * JpushOrderBean, but they are separate values and nothing copies between them.
 */
package com.sollaro.kuaisheng_drivers.model.bean.jpush;

import java.io.Serializable;

public class formList1Bean implements Serializable {

    private String shipmentsAddress;
    private String orderTime;
    private String buyNeeds;
    /**
     * returnRemark is the only field here with no same-named field in JpushOrderBean.
     */
    private String returnRemark;
    private String consigneePhone;
    private String thankCash;
    private String consigneeAddress;

    /**
     * Lists all seven fields in declaration order; null fields print as the text null, e.g.
     * thankCash='null'.
     */
    @Override
    public String toString() {
        return "formList1Bean{" +
                "shipmentsAddress='" + shipmentsAddress + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", buyNeeds='" + buyNeeds + '\'' +
                ", returnRemark='" + returnRemark + '\'' +
                ", consigneePhone='" + consigneePhone + '\'' +
                ", thankCash='" + thankCash + '\'' +
                ", consigneeAddress='" + consigneeAddress + '\'' +
                '}';
    }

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
