/*
 * Serializable holder for one delivery order, with private fields and a getter and setter for
 * each. Every value is kept as a String, including coordinates, weight, volume, fees and the
 * is-prefixed flags, so callers must parse numbers themselves and the bean never checks format.
 * Setters store the argument as given, null included, and getters return it unchanged, so a field
 * that was never set reads as null.
 */
package com.sollaro.kuaisheng_drivers.publics.jpushs.bean;

import java.io.Serializable;

/**
 * Serializable, so Java serialization writes every non-transient field; all of them are Strings,
 * which serialize directly.
 */
public class PushBean implements Serializable {

    private String code;
    private String branchCode;
    private String typeName;
    /**
     * Sender side: address, the two coordinates as text, then name and phone.
     */
    private String shipmentsAddress;
    private String shipmentsLongitude;
    private String shipmentsLatitude;
    private String shipmentsName;
    private String shipmentsPhone;
    private String buyNeeds;
    /**
     * Weight as text; getWeight returns the stored string, so a value such as 2.5 must be parsed
     * before any arithmetic.
     */
    private String weight;
    /**
     * Consignee coordinates are strings too; the consignee group mirrors the sender group above
     * but is declared in a different order.
     */
    private String consigneeLongitude;
    private String consigneeName;
    private String consigneePhone;
    private String consigneeAddress;
    private String consigneeLatitude;
    /**
     * Volume as text, read back through getVolume without conversion.
     */
    private String volume;

    /**
     * Order time is kept in whatever text form it was set in; nothing in this class parses it.
     */
    private String orderTime;
    /**
     * Both amounts are strings, so adding a thank amount of 3 to a fee of 12 needs parsing first;
     * string concatenation would give 312.
     */
    private String thankCash;
    private String transportFee;

    /**
     * Distance estimate as text, with no unit recorded in this class.
     */
    private String predictDistance;
    /**
     * isOrder and isPay are Strings rather than booleans, so comparisons must match the exact text
     * the setter received.
     */
    private String isOrder;
    private String isPay;
    private String payType;
    private String paotuiTypeName;

    /**
     * Additional services and the two delivery fee amounts, each a plain String.
     */
    private String additionalServices;
    private String deliveryFeeDeserved;
    private String deliveryFeePractical;
    /**
     * isTransfer and isChange follow the same String flag pattern as isOrder.
     */
    private String isTransfer;
    private String isChange;
    private String returnRemark;//物品退货存储字段
    public String getCode() {
        return code;
    }

    /**
     * Overwrites the code; a second call replaces the first value and nothing earlier is kept.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getShipmentsAddress() {
        return shipmentsAddress;
    }

    public void setShipmentsAddress(String shipmentsAddress) {
        this.shipmentsAddress = shipmentsAddress;
    }

    public String getShipmentsLongitude() {
        return shipmentsLongitude;
    }

    public void setShipmentsLongitude(String shipmentsLongitude) {
        this.shipmentsLongitude = shipmentsLongitude;
    }

    public String getShipmentsLatitude() {
        return shipmentsLatitude;
    }

    public void setShipmentsLatitude(String shipmentsLatitude) {
        this.shipmentsLatitude = shipmentsLatitude;
    }

    public String getShipmentsName() {
        return shipmentsName;
    }

    public void setShipmentsName(String shipmentsName) {
        this.shipmentsName = shipmentsName;
    }

    public String getShipmentsPhone() {
        return shipmentsPhone;
    }

    public void setShipmentsPhone(String shipmentsPhone) {
        this.shipmentsPhone = shipmentsPhone;
    }

    public String getBuyNeeds() {
        return buyNeeds;
    }

    public void setBuyNeeds(String buyNeeds) {
        this.buyNeeds = buyNeeds;
    }

    /**
     * Returns the raw weight text, or null if setWeight was never called.
     */
    public String getWeight() {
        return weight;
    }

    /**
     * Stores the text without trimming or validation; an empty string stays empty.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getConsigneeLongitude() {
        return consigneeLongitude;
    }

    public void setConsigneeLongitude(String consigneeLongitude) {
        this.consigneeLongitude = consigneeLongitude;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public String getConsigneeLatitude() {
        return consigneeLatitude;
    }

    public void setConsigneeLatitude(String consigneeLatitude) {
        this.consigneeLatitude = consigneeLatitude;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getThankCash() {
        return thankCash;
    }

    public void setThankCash(String thankCash) {
        this.thankCash = thankCash;
    }

    /**
     * Returns the fee text as stored, null until setTransportFee runs.
     */
    public String getTransportFee() {
        return transportFee;
    }

    public void setTransportFee(String transportFee) {
        this.transportFee = transportFee;
    }

    public String getPredictDistance() {
        return predictDistance;
    }

    public void setPredictDistance(String predictDistance) {
        this.predictDistance = predictDistance;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(String isOrder) {
        this.isOrder = isOrder;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPaotuiTypeName() {
        return paotuiTypeName;
    }

    public void setPaotuiTypeName(String paotuiTypeName) {
        this.paotuiTypeName = paotuiTypeName;
    }

    public String getAdditionalServices() {
        return additionalServices;
    }

    public void setAdditionalServices(String additionalServices) {
        this.additionalServices = additionalServices;
    }

    public String getDeliveryFeeDeserved() {
        return deliveryFeeDeserved;
    }

    public void setDeliveryFeeDeserved(String deliveryFeeDeserved) {
        this.deliveryFeeDeserved = deliveryFeeDeserved;
    }

    public String getDeliveryFeePractical() {
        return deliveryFeePractical;
    }

    public void setDeliveryFeePractical(String deliveryFeePractical) {
        this.deliveryFeePractical = deliveryFeePractical;
    }

    public String getIsTransfer() {
        return isTransfer;
    }

    public void setIsTransfer(String isTransfer) {
        this.isTransfer = isTransfer;
    }

    public String getIsChange() {
        return isChange;
    }

    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }

    /**
     * Returns the stored return remark, or null when it was never set.
     */
    public String getReturnRemark() {
        return returnRemark;
    }

    /**
     * Replaces any earlier remark; passing null clears it.
     */
    public void setReturnRemark(String returnRemark) {
        this.returnRemark = returnRemark;
    }
}
