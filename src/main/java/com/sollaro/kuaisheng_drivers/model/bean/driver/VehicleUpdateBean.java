/*
 * Carries a subset of driver and vehicle fields: identity and contact data, licence and
 * certificate numbers, image references, region codes, trailer and owner details, and driver type.
 * Each of its 31 fields is a String whose name and type match a field of DriverVehicleInfo, so
 * values can be copied between the two by property name. It has no counterpart to code, userCode,
 * vehicleCode, the status and money fields or payPassword, so none of those can travel in this
 * object. Setters store values without checks, and getters return them unchanged.
 */
package com.sollaro.kuaisheng_drivers.model.bean.driver;

/**
 * Unlike DriverVehicleInfo, this class does not implement Serializable, so
 * ObjectOutputStream.writeObject on an instance throws NotSerializableException; adding a field
 * here without a same-named counterpart in DriverVehicleInfo breaks the one-to-one name match.
 */
public class VehicleUpdateBean {
    /**
     * name and phone are held apart from vehicleOwnerName and vehicleOwnerPhone; the class keeps
     * the two pairs independent.
     */
    private String name;
    private String phone;
    /**
     * Nothing here checks that the city, province and county codes fit together.
     */
    private String cityCode;
    private String provinceCode;
    private String countyCode;
    /**
     * businessLicenseImgNo holds the licence number text next to the image reference; setting one
     * leaves the other unchanged.
     */
    private String businessLicenseImg;
    private String businessLicenseImgNo;

    private String vehicleOwnerName; // 车主名字
    private String vehicleOwnerPhone; // 车主电话
    /**
     * Numeric values are held as text, so an axle count of 3 travels as "3"; nothing parses or
     * range-checks them here.
     */
    private String axisNumber;      //车轴数
    private String length;          //车长
    private String loadWeight;      //核定载重量
    private String trailerVehicleLicenseImg;  //挂车行驶证(正面)
    private String trailerRoadTransportCertificateImg;// 挂车道路运输证照片
    private String driverCity;// 司机所在市
    /**
     * Independent of the two trailer image fields above: setting "0" leaves them as they were.
     */
    private String hasTrailer;// 是否有挂车 0：无挂车 1：有挂车

    /**
     * Kept as text; no check ties licenseNumber to the plate type.
     */
    private String licensePlateType; // 车牌号类型 （0：大陆车牌  1: 大型新能源车牌 2：小型新能源车牌）
    private String classificationCode; // 公告中的 车辆类型代码（根据公告车辆类型确定）
    /**
     * No date format is enforced; the value is whatever text was set.
     */
    private String annualVerificationDate; // 年审合格日期

    /**
     * The image fields hold text only; the class neither opens nor checks what they refer to.
     */
    private String identificationImg;//身份证正面照片
    private String identificationBackImg;   //身份证照片(反面)
    private String driverLicenseImg;//驾驶证照片
    private String identificationNumber;  //身份证号
    private String licenseNumber; //车牌号
    private String vehicleLicenseImg;// 行驶证照片
    private String vehicleImg; // 车辆照片
    private String roadTransportCertificateImg; // 道路运输证照片
    private String roadTransportCertificateNumber; // 道路运输证号
    private String workLicense;//从业号
    private String homeAddress; //家庭地址

    /**
     * Compare as text, for example "1".equals(getDriverType()), which stays false rather than
     * throwing when the field is null.
     */
    private String driverType; //1自有、2合作、3零担自有

    /**
     * Accessors follow one pattern throughout: setters assign the argument as given, null
     * included, and getters return it unchanged, so a fresh instance returns null from every
     * getter.
     */
    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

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

    public String getTrailerVehicleLicenseImg() {
        return trailerVehicleLicenseImg;
    }

    public void setTrailerVehicleLicenseImg(String trailerVehicleLicenseImg) {
        this.trailerVehicleLicenseImg = trailerVehicleLicenseImg;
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

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getIdentificationBackImg() {
        return identificationBackImg;
    }

    public void setIdentificationBackImg(String identificationBackImg) {
        this.identificationBackImg = identificationBackImg;
    }

    public String getLicensePlateType() {
        return licensePlateType;
    }

    public void setLicensePlateType(String licensePlateType) {
        this.licensePlateType = licensePlateType;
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

    public String getAnnualVerificationDate() {
        return annualVerificationDate;
    }

    public void setAnnualVerificationDate(String annualVerificationDate) {
        this.annualVerificationDate = annualVerificationDate;
    }

    public String getAxisNumber() {
        return axisNumber;
    }

    public void setAxisNumber(String axisNumber) {
        this.axisNumber = axisNumber;
    }

    public String getClassificationCode() {
        return classificationCode;
    }

    public void setClassificationCode(String classificationCode) {
        this.classificationCode = classificationCode;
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

    public String getDriverLicenseImg() {
        return driverLicenseImg;
    }

    public void setDriverLicenseImg(String driverLicenseImg) {
        this.driverLicenseImg = driverLicenseImg;
    }

    public String getIdentificationImg() {
        return identificationImg;
    }

    public void setIdentificationImg(String identificationImg) {
        this.identificationImg = identificationImg;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getRoadTransportCertificateImg() {
        return roadTransportCertificateImg;
    }

    public void setRoadTransportCertificateImg(String roadTransportCertificateImg) {
        this.roadTransportCertificateImg = roadTransportCertificateImg;
    }

    public String getRoadTransportCertificateNumber() {
        return roadTransportCertificateNumber;
    }

    public void setRoadTransportCertificateNumber(String roadTransportCertificateNumber) {
        this.roadTransportCertificateNumber = roadTransportCertificateNumber;
    }

    public String getVehicleImg() {
        return vehicleImg;
    }

    public void setVehicleImg(String vehicleImg) {
        this.vehicleImg = vehicleImg;
    }

    public String getVehicleLicenseImg() {
        return vehicleLicenseImg;
    }

    public void setVehicleLicenseImg(String vehicleLicenseImg) {
        this.vehicleLicenseImg = vehicleLicenseImg;
    }

    public String getWorkLicense() {
        return workLicense;
    }

    public void setWorkLicense(String workLicense) {
        this.workLicense = workLicense;
    }
}
