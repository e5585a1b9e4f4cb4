/*
 * Carries one order as a Serializable bean. It has mostly private String fields with plain getters
 * and setters, one nested formList1Bean, and two public String fields, isTripartite and orderCode,
 * that have no accessors. Setters store and getters return values unchanged, with no validation or
 * cross-field logic. The nested formList1Bean also implements Serializable, which default Java
 * serialization of this class needs whenever formList is non-null. toString renders every private
 * field, including formList through its own toString, but not the two public ones.
 */
package com.sollaro.kuaisheng_drivers.model.bean.jpush;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding,
 * removing or retyping members makes previously serialized instances fail to deserialize.
 */
public class JpushOrderBean implements Serializable {

    private String code;
    private String branchCode;
    private String typeName;
    private String shipmentsAddress;
    /**
     * Coordinates for both ends (the shipments* and consignee* fields) are Strings, so any
     * distance or map use must parse them. predictDistance is stored separately and is never
     * computed from them here.
     */
    private String shipmentsLongitude;
    private String shipmentsLatitude;
    private String shipmentsName;
    private String shipmentsPhone;
    private String buyNeeds;
    private String weight;
    private String consigneeLongitude;
    private String consigneeName;
    private String consigneePhone;
    private String consigneeAddress;
    private String consigneeLatitude;
    private String volume;
    private String orderTime;
    /**
     * thankCash, deliveryFeeDeserved, deliveryFeePractical and transportFee are independent text
     * amounts; no method here relates or sums them.
     */
    private String thankCash;
    private String additionalServices;
    private String deliveryFeeDeserved;

    /**
     * Returns the stored formList1Bean reference itself, so changes made through it show up in
     * this bean. It returns null when formList was never set.
     */
    public formList1Bean getFormList() {
        return formList;
    }

    /**
     * Builds one line of text from every private field. The public isTripartite and orderCode are
     * left out, so they never appear in its output.
     */
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unset code prints as
        // code='null'. isPai, initialised to empty, prints as isPai=''. formList is printed
        // through formList1Bean.toString, or as null when unset.
        return "JpushOrderBean{" +
                "code='" + code + '\'' +
                ", branchCode='" + branchCode + '\'' +
                ", typeName='" + typeName + '\'' +
                ", shipmentsAddress='" + shipmentsAddress + '\'' +
                ", shipmentsLongitude='" + shipmentsLongitude + '\'' +
                ", shipmentsLatitude='" + shipmentsLatitude + '\'' +
                ", shipmentsName='" + shipmentsName + '\'' +
                ", shipmentsPhone='" + shipmentsPhone + '\'' +
                ", buyNeeds='" + buyNeeds + '\'' +
                ", weight='" + weight + '\'' +
                ", consigneeLongitude='" + consigneeLongitude + '\'' +
                ", consigneeName='" + consigneeName + '\'' +
                ", consigneePhone='" + consigneePhone + '\'' +
                ", consigneeAddress='" + consigneeAddress + '\'' +
                ", consigneeLatitude='" + consigneeLatitude + '\'' +
                ", volume='" + volume + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", thankCash='" + thankCash + '\'' +
                ", additionalServices='" + additionalServices + '\'' +
                ", deliveryFeeDeserved='" + deliveryFeeDeserved + '\'' +
                ", isTransfer='" + isTransfer + '\'' +
                ", transportFee='" + transportFee + '\'' +
                ", formList=" + formList +
                ", isOrder='" + isOrder + '\'' +
                ", predictDistance='" + predictDistance + '\'' +
                ", paotuiTypeName='" + paotuiTypeName + '\'' +
                ", deliveryFeePractical='" + deliveryFeePractical + '\'' +
                ", isPai='" + isPai + '\'' +
                ", isPay='" + isPay + '\'' +
                ", payType='" + payType + '\'' +
                '}';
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

    /**
     * Declared after their accessors; Java resolves fields anywhere in the class body, so the
     * placement of these lines does not affect access.
     */
    private String isPay;
    private String payType;
    /**
     * isPai is the only field given an initial value, so a fresh bean reports it as an empty
     * string rather than null. A later setIsPai call can still set it to null.
     */
    private String isPai="";

    /**
     * Stores the given reference without copying, so the caller and this bean share the same
     * formList1Bean afterwards.
     */
    public void setFormList(formList1Bean formList) {
        this.formList = formList;
    }

    /**
     * formList must hold a Serializable type for default serialization of this bean to succeed
     * when it is non-null, and formList1Bean meets that.
     */
    private formList1Bean formList;

    public String getIsPai() {
        return isPai;
    }

    public void setIsPai(String isPai) {
        this.isPai = isPai;
    }

    public String getDeliveryFeePractical() {
        return deliveryFeePractical;
    }

    public void setDeliveryFeePractical(String deliveryFeePractical) {
        this.deliveryFeePractical = deliveryFeePractical;
    }

    private String deliveryFeePractical;
    private String isTransfer;
    private String transportFee;
    /**
     * isTripartite and orderCode (below) are public with no accessors, so they are read and
     * written directly and toString leaves them out.
     */
    public String isTripartite;

    public String getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(String isOrder) {
        this.isOrder = isOrder;
    }

    private String isOrder;
    public  String orderCode;

    public String getPredictDistance() {
        return predictDistance;
    }

    public void setPredictDistance(String predictDistance) {
        this.predictDistance = predictDistance;
    }

    private String predictDistance;

    public String getPaotuiTypeName() {
        return paotuiTypeName;
    }

    public void setPaotuiTypeName(String paotuiTypeName) {
        this.paotuiTypeName = paotuiTypeName;
    }

    private String paotuiTypeName;

    public String getTransportFee() {
        return transportFee;
    }

    public void setTransportFee(String transportFee) {
        this.transportFee = transportFee;
    }

    public String getCode() {
        return code;
    }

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

    public String getAdditionalServices() {
        return additionalServices;
    }

    public void setAdditionalServices(String additionalServices) {
        this.additionalServices = additionalServices;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getDeliveryFeeDeserved() {
        return deliveryFeeDeserved;
    }

    public void setDeliveryFeeDeserved(String deliveryFeeDeserved) {
        this.deliveryFeeDeserved = deliveryFeeDeserved;
    }


    public String getIsTransfer() {
        return isTransfer;
    }

    public void setIsTransfer(String isTransfer) {
        this.isTransfer = isTransfer;
    }

}
