/*
 * Holds one driver's profile and vehicle record as a flat data holder: identity and contact
 * details, licence and certificate numbers, image references, account amounts, status codes, and
 * trailer and owner data. Callers fill it through setters and read it through getters. No method
 * computes, validates or converts anything, and no field depends on another. Every instance field
 * is a String, so codes, amounts, counts and dates all travel as text, and any parsing or
 * comparison happens in the caller. Because it implements Serializable, the serialVersionUID
 * constant and the field types decide whether stored or transmitted copies can be read back.
 */
package com.sollaro.kuaisheng_drivers.model.bean.driver;

import java.io.Serializable;

/**
 * Java serialization works only while every non-transient field is itself serializable; all fields
 * here are String, but adding a field of a type that is not Serializable would make
 * ObjectOutputStream.writeObject fail with NotSerializableException.
 */
public class DriverVehicleInfo implements Serializable {
    /**
     * Fixed, so the stream identity stays the same when compatible changes such as added fields
     * are made; changing this number makes objects serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1681740483629689874L;
    /**
     * code, userCode and vehicleCode are independent Strings; nothing here links them, so each
     * must be set on its own.
     */
    private String code;
    private String userCode;
    // 操作人登録店舗
    private String branchCode;

    /**
     * Stored apart from licenseNumber; setting one never updates the other.
     */
    private String vehicleCode;
    private String name;
    /**
     * No format check is done on either phone number; whatever text the setter receives, null
     * included, is returned unchanged.
     */
    private String phone;      //司机电话
    private String fixedPhone; //司机备用电话
    /**
     * The code is kept as text, so a check for the value 1 must be "1".equals(getWorkCompany());
     * an int 1 or an unset field would not match.
     */
    private String workCompany;// 工作单位 0=个人 1=公司
    private String homeAddress; //家庭地址
    private String driverLicense;//驾驶证号
    private String workLicense;//从业号
    /**
     * No date format is enforced here, and the same holds for annualVerificationDate.
     */
    private String workTime;//从业时间
    /**
     * The image fields hold text only; the class never loads, opens or checks what they refer to.
     */
    private String identificationImg;//身份证照片
    private String driverLicenseImg;//驾驶证照片
    /**
     * Both flags are Strings rather than booleans, so an unset flag reads back as null and callers
     * must decide how to treat it.
     */
    private String isLeave;//是否休假
    private String isFreeze;//是否冻结金额
    /**
     * bond, freezingAmount and balance are kept as text with no parsing, so arithmetic needs an
     * explicit conversion such as new BigDecimal(getBalance()), which throws NullPointerException
     * on null and NumberFormatException on non-numeric text.
     */
    private String bond;//保证金
    private String freezingAmount;//冻结金额
    private String balance;//余额
    /**
     * A count stored as text: raising it means parse, add one and set the new string back, so "2"
     * becomes "3".
     */
    private String applyTimes;  //申请次数
    private String identificationNumber;  //身份证号

    /**
     * Compared as text: a check for the value 2 is "2".equals(getWorkStatus()), which also stays
     * false rather than throwing when the field is unset.
     */
    private String workStatus;  //1 未上岗, 2 可接单, 3 运输中, 4 休假中, 5 暂停接单
    /**
     * No transition order is enforced: the setter accepts any text, so moving from 0 straight to
     * 2, or to a value outside 0 to 3, is not prevented here.
     */
    private String authStatus;  //0 未认证, 1 待审核, 2 审核成功, 3 审核失败
    private String driverType; //1自有、2合作、3零担自有
    private String payPassword; //支付密码

    /**
     * No value set is defined for this field in the class; the setter stores any text.
     */
    private String transGoodsType;
    private String licenseNumber; //车牌号
    /**
     * Kept as text; nothing checks that licenseNumber fits the chosen plate type.
     */
    private String licensePlateType; // 车牌号类型 （0：大陆车牌  1: 大型新能源车牌 2：小型新能源车牌）
    private String classificationCode; // 公告中的 车辆类型代码（根据公告车辆类型确定）
    private String roadTransportCertificateNumber; // 道路运输证号
    private String roadTransportCertificateImg; // 道路运输证照片
    private String annualVerificationDate; // 年审合格日期
    private String snNumber; // 卫星定位SIM卡设备串号
    /**
     * "0" and "1" are the only codes named, but the setter accepts any value.
     */
    private String loadStatus; // 装载状态类型 0=半载，1=满载
    private String vehicleLicenseImg; // 车辆行驶证
    private String vehicleImg; // 车辆照片

    /**
     * No unit is stored with axisNumber, length or loadWeight; the class keeps whatever text the
     * caller sets, so unit and number format are decided by the code that fills it.
     */
    private String axisNumber;      //车轴数
    private String length;          //车长
    private String loadWeight;      //核定载重量
    private String identificationBackImg;   //身份证照片(反面)
    private String trailerVehicleLicenseImg;  //挂车行驶证(正面)
    /**
     * The three region codes are independent; nothing checks that cityCode lies within
     * provinceCode or countyCode within cityCode.
     */
    private String provinceCode;//省编码
    private String cityCode;//市编码
    private String countyCode;// 县编码
    private String businessLicenseImg;// 营业执照照片
    private String businessLicenseImgNo;// 营业执照编号
    private String trailerRoadTransportCertificateImg;// 挂车道路运输证照片
    /**
     * Kept apart from cityCode; setting one does not change the other.
     */
    private String driverCity;// 司机所在市
    /**
     * Not tied to the trailer image fields: with "0" set, trailerVehicleLicenseImg and
     * trailerRoadTransportCertificateImg keep whatever values they already had.
     */
    private String hasTrailer;// 是否有挂车 0：无挂车 1：有挂车

    /**
     * Separate from name and phone, so the driver pair and the owner pair are each set and read on
     * their own.
     */
    private String vehicleOwnerName;// 车主姓名
    private String vehicleOwnerPhone;// 车主电话

    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * Each setter stores its argument as given, null included, with no validation or trimming;
     * each getter returns the stored reference.
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getBusinessLicenseImg() {
        return businessLicenseImg;
    }

    public void setBusinessLicenseImg(String businessLicenseImg) {
        this.businessLicenseImg = businessLicenseImg;
    }

    public String getBusinessLicenseImgNo() {
        return businessLicenseImgNo;
    }

    public void setBusinessLicenseImgNo(String businessLicenseImgNo) {
        this.businessLicenseImgNo = businessLicenseImgNo;
    }

    public String getTrailerRoadTransportCertificateImg() {
        return trailerRoadTransportCertificateImg;
    }

    public void setTrailerRoadTransportCertificateImg(String trailerRoadTransportCertificateImg) {
        this.trailerRoadTransportCertificateImg = trailerRoadTransportCertificateImg;
    }

    public String getDriverCity() {
        return driverCity;
    }

    public void setDriverCity(String driverCity) {
        this.driverCity = driverCity;
    }

    public String getHasTrailer() {
        return hasTrailer;
    }

    public void setHasTrailer(String hasTrailer) {
        this.hasTrailer = hasTrailer;
    }

    public String getVehicleOwnerName() {
        return vehicleOwnerName;
    }

    public void setVehicleOwnerName(String vehicleOwnerName) {
        this.vehicleOwnerName = vehicleOwnerName;
    }

    public String getVehicleOwnerPhone() {
        return vehicleOwnerPhone;
    }

    public void setVehicleOwnerPhone(String vehicleOwnerPhone) {
        this.vehicleOwnerPhone = vehicleOwnerPhone;
    }

    public String getAxisNumber() {
        return axisNumber;
    }

    public void setAxisNumber(String axisNumber) {
        this.axisNumber = axisNumber;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getLoadWeight() {
        return loadWeight;
    }

    public void setLoadWeight(String loadWeight) {
        this.loadWeight = loadWeight;
    }

    public String getIdentificationBackImg() {
        return identificationBackImg;
    }

    public void setIdentificationBackImg(String identificationBackImg) {
        this.identificationBackImg = identificationBackImg;
    }

    public String getTrailerVehicleLicenseImg() {
        return trailerVehicleLicenseImg;
    }

    public void setTrailerVehicleLicenseImg(String trailerVehicleLicenseImg) {
        this.trailerVehicleLicenseImg = trailerVehicleLicenseImg;
    }

    /**
     * Static, so it belongs to the class rather than to an instance and is not a per-object
     * property; it only returns the constant above.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getVehicleCode() {
        return vehicleCode;
    }

    public void setVehicleCode(String vehicleCode) {
        this.vehicleCode = vehicleCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFixedPhone() {
        return fixedPhone;
    }

    public void setFixedPhone(String fixedPhone) {
        this.fixedPhone = fixedPhone;
    }

    public String getWorkCompany() {
        return workCompany;
    }

    public void setWorkCompany(String workCompany) {
        this.workCompany = workCompany;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(String driverLicense) {
        this.driverLicense = driverLicense;
    }

    public String getWorkLicense() {
        return workLicense;
    }

    public void setWorkLicense(String workLicense) {
        this.workLicense = workLicense;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getIdentificationImg() {
        return identificationImg;
    }

    public void setIdentificationImg(String identificationImg) {
        this.identificationImg = identificationImg;
    }

    public String getDriverLicenseImg() {
        return driverLicenseImg;
    }

    public void setDriverLicenseImg(String driverLicenseImg) {
        this.driverLicenseImg = driverLicenseImg;
    }

    public String getIsLeave() {
        return isLeave;
    }

    public void setIsLeave(String isLeave) {
        this.isLeave = isLeave;
    }

    public String getIsFreeze() {
        return isFreeze;
    }

    public void setIsFreeze(String isFreeze) {
        this.isFreeze = isFreeze;
    }

    public String getBond() {
        return bond;
    }

    public void setBond(String bond) {
        this.bond = bond;
    }

    public String getFreezingAmount() {
        return freezingAmount;
    }

    public void setFreezingAmount(String freezingAmount) {
        this.freezingAmount = freezingAmount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getApplyTimes() {
        return applyTimes;
    }

    public void setApplyTimes(String applyTimes) {
        this.applyTimes = applyTimes;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public String getTransGoodsType() {
        return transGoodsType;
    }

    public void setTransGoodsType(String transGoodsType) {
        this.transGoodsType = transGoodsType;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getLicensePlateType() {
        return licensePlateType;
    }

    public void setLicensePlateType(String licensePlateType) {
        this.licensePlateType = licensePlateType;
    }

    public String getClassificationCode() {
        return classificationCode;
    }

    public void setClassificationCode(String classificationCode) {
        this.classificationCode = classificationCode;
    }

    public String getRoadTransportCertificateNumber() {
        return roadTransportCertificateNumber;
    }

    public void setRoadTransportCertificateNumber(String roadTransportCertificateNumber) {
        this.roadTransportCertificateNumber = roadTransportCertificateNumber;
    }

    public String getRoadTransportCertificateImg() {
        return roadTransportCertificateImg;
    }

    public void setRoadTransportCertificateImg(String roadTransportCertificateImg) {
        this.roadTransportCertificateImg = roadTransportCertificateImg;
    }

    public String getAnnualVerificationDate() {
        return annualVerificationDate;
    }

    public void setAnnualVerificationDate(String annualVerificationDate) {
        this.annualVerificationDate = annualVerificationDate;
    }

    public String getSnNumber() {
        return snNumber;
    }

    public void setSnNumber(String snNumber) {
        this.snNumber = snNumber;
    }

    public String getLoadStatus() {
        return loadStatus;
    }

    public void setLoadStatus(String loadStatus) {
        this.loadStatus = loadStatus;
    }

    public String getVehicleLicenseImg() {
        return vehicleLicenseImg;
    }

    public void setVehicleLicenseImg(String vehicleLicenseImg) {
        this.vehicleLicenseImg = vehicleLicenseImg;
    }

    public String getVehicleImg() {
        return vehicleImg;
    }

    public void setVehicleImg(String vehicleImg) {
        this.vehicleImg = vehicleImg;
    }
}
