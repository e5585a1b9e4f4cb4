/*
 * Carries an order's data as camelCase String fields behind getter and setter pairs, plus a nested
 * formMesBean reached through formMes. Values are stored and returned unchanged, unset fields are
 * null, and nothing is validated or derived. shipmentsAddress, orderTime, buyNeeds, consigneePhone
 * and consigneeAddress appear both here and in formMes as independent copies, so a reader must
 * know which one was populated. Compared with OrderDetailBean, it adds receiveMsec, receiveMsec2
 * and formMes, and lacks is_tripartite, return_remark, is_pay and paotui_type_name.
 */
package com.sollaro.kuaisheng_drivers.model.bean.order;

/**
 * equals, hashCode and Serializable are all absent, so identity equality applies. A HashSet keeps
 * two instances with identical values as two entries.
 */
public class OrderSonBean {

    /**
     * This field is null until setFormMes is called. A chained read such as
     * getFormMes().getThankCash() throws NullPointerException when the nested bean was never set.
     */
    private formMesBean formMes;

    /**
     * Returns the held instance itself, not a copy. Changes made through the returned object show
     * up in this bean, and a formMesBean passed to two beans' setters is shared by both.
     */
    public formMesBean getFormMes() {
        return formMes;
    }

    public void setFormMes(formMesBean formMes) {
        this.formMes = formMes;
    }

    /**
     * None of these fields has an initializer, so each stays null until its setter runs.
     */
    private String payType;
    private String paotuiName;
    private String additionalServices;
    private String arveConadsTime;
    private String arveShipadsTime;
    private String buyNeeds;
    private String classificationCode;
    private String code;
    private String consigneeAddress;
    /**
     * The latitude and longitude of each pair are set independently and stored as text. Both must
     * be present and parsed by the caller before use; Double.parseDouble throws on null or empty
     * values.
     */
    private String consigneeLatitude;
    private String consigneeLongitude;
    private String consigneeName;
    private String consigneePhone;
    private String createTime;
    /**
     * The fee fields are unrelated text values. For example, deliveryFeeDeserved "20" and
     * nightServiceFee "5" concatenate to "205" unless both are parsed first.
     */
    private String deliveryFeeDeserved;
    private String deliveryFeePractical;
    private String driverLicense;
    private String driverName;
    private String driverPhone;
    private String id;
    /**
     * The is flags are strings, not booleans, so test them with equals, with the literal first to
     * survive a null field.
     */
    private String isArveConads;
    private String isArveShipads;
    private String isComment;
    private String isReceive;
    private String isSettle;
    private String isSign;
    private String lastTime;
    private String loadStatus;
    private String loadWeight;
    private String mainOrderCode;
    /**
     * The lower-case name gives the bean property name. OrderDetailBean's similar field is
     * upper-case NAME, whose property is NAME, so copying between the two beans needs explicit
     * mapping.
     */
    private String name;
    private String nightServiceFee;
    private String orderCode;
    private String orderTime;
    private String paotuiTypeCode;
    private String phone;
    private String pickPicture;
    /**
     * receiveMsec and receiveMsec2 are two independent text fields beside receiveTime, and nothing
     * here converts between them. Numeric use needs Long.parseLong or similar, which throws on
     * null or non-digit text.
     */
    private String receiveMsec;
    private String receiveMsec2;
    private String receiveTime;
    private String settleTime;
    private String shipmentsAddress;
    private String shipmentsLatitude;
    private String shipmentsLongitude;
    private String shipmentsName;
    private String shipmentsPhone;
    private String signPicture;
    private String signTime;
    /**
     * status and step take any string, including null. No allowed values and no order of change
     * are enforced here.
     */
    private String status;
    private String step;
    private String timeoutWaitFee;
    private String transportFee;
    private String updateName;
    private String updateTime;
    private String userPhone;
    private String vehicleLicense;
    private String vehicleType;
    private String weight;

    public String getPaotuiName() {
        return paotuiName;
    }

    /**
     * Setters keep the passed reference without trimming or checks, and passing null clears the
     * field.
     */
    public void setPaotuiName(String paotuiName) {
        this.paotuiName = paotuiName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getAdditionalServices() {
        return additionalServices;
    }

    public void setAdditionalServices(String additionalServices) {
        this.additionalServices = additionalServices;
    }

    public String getArveConadsTime() {
        return arveConadsTime;
    }

    public void setArveConadsTime(String arveConadsTime) {
        this.arveConadsTime = arveConadsTime;
    }

    public String getArveShipadsTime() {
        return arveShipadsTime;
    }

    public void setArveShipadsTime(String arveShipadsTime) {
        this.arveShipadsTime = arveShipadsTime;
    }

    /**
     * Returns only this bean's buyNeeds. formMes has its own buyNeeds, and setting one leaves the
     * other unchanged.
     */
    public String getBuyNeeds() {
        return buyNeeds;
    }

    public void setBuyNeeds(String buyNeeds) {
        this.buyNeeds = buyNeeds;
    }

    public String getClassificationCode() {
        return classificationCode;
    }

    public void setClassificationCode(String classificationCode) {
        this.classificationCode = classificationCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns this bean's own consigneeAddress, independent of formMes.getConsigneeAddress().
     */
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

    /**
     * Returns this bean's own consigneePhone. formMes holds a separate field of the same name.
     */
    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getId() {
        return id;
    }

    /**
     * No accessor is synchronized and no field is volatile. A write on one thread is not
     * guaranteed visible on another without outside synchronization.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getIsArveConads() {
        return isArveConads;
    }

    public void setIsArveConads(String isArveConads) {
        this.isArveConads = isArveConads;
    }

    public String getIsArveShipads() {
        return isArveShipads;
    }

    public void setIsArveShipads(String isArveShipads) {
        this.isArveShipads = isArveShipads;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public String getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(String isReceive) {
        this.isReceive = isReceive;
    }

    public String getIsSettle() {
        return isSettle;
    }

    public void setIsSettle(String isSettle) {
        this.isSettle = isSettle;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public String getLoadStatus() {
        return loadStatus;
    }

    public void setLoadStatus(String loadStatus) {
        this.loadStatus = loadStatus;
    }

    public String getLoadWeight() {
        return loadWeight;
    }

    public void setLoadWeight(String loadWeight) {
        this.loadWeight = loadWeight;
    }

    public String getMainOrderCode() {
        return mainOrderCode;
    }

    public void setMainOrderCode(String mainOrderCode) {
        this.mainOrderCode = mainOrderCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNightServiceFee() {
        return nightServiceFee;
    }

    public void setNightServiceFee(String nightServiceFee) {
        this.nightServiceFee = nightServiceFee;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * orderTime exists here and in formMes, and the two are never reconciled. No time format is
     * enforced on either.
     */
    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getPaotuiTypeCode() {
        return paotuiTypeCode;
    }

    public void setPaotuiTypeCode(String paotuiTypeCode) {
        this.paotuiTypeCode = paotuiTypeCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPickPicture() {
        return pickPicture;
    }

    public void setPickPicture(String pickPicture) {
        this.pickPicture = pickPicture;
    }

    public String getReceiveMsec() {
        return receiveMsec;
    }

    public void setReceiveMsec(String receiveMsec) {
        this.receiveMsec = receiveMsec;
    }

    public String getReceiveMsec2() {
        return receiveMsec2;
    }

    public void setReceiveMsec2(String receiveMsec2) {
        this.receiveMsec2 = receiveMsec2;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    /**
     * Returns this bean's shipmentsAddress. The same-named field in formMes may hold different
     * text or be null.
     */
    public String getShipmentsAddress() {
        return shipmentsAddress;
    }

    public void setShipmentsAddress(String shipmentsAddress) {
        this.shipmentsAddress = shipmentsAddress;
    }

    public String getShipmentsLatitude() {
        return shipmentsLatitude;
    }

    public void setShipmentsLatitude(String shipmentsLatitude) {
        this.shipmentsLatitude = shipmentsLatitude;
    }

    public String getShipmentsLongitude() {
        return shipmentsLongitude;
    }

    public void setShipmentsLongitude(String shipmentsLongitude) {
        this.shipmentsLongitude = shipmentsLongitude;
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

    public String getSignPicture() {
        return signPicture;
    }

    public void setSignPicture(String signPicture) {
        this.signPicture = signPicture;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getTimeoutWaitFee() {
        return timeoutWaitFee;
    }

    public void setTimeoutWaitFee(String timeoutWaitFee) {
        this.timeoutWaitFee = timeoutWaitFee;
    }

    public String getTransportFee() {
        return transportFee;
    }

    public void setTransportFee(String transportFee) {
        this.transportFee = transportFee;
    }

    public String getUpdateName() {
        return updateName;
    }

    public void setUpdateName(String updateName) {
        this.updateName = updateName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getVehicleLicense() {
        return vehicleLicense;
    }

    public void setVehicleLicense(String vehicleLicense) {
        this.vehicleLicense = vehicleLicense;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * weight and loadWeight are separate text fields, with no unit or conversion between them
     * here.
     */
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
