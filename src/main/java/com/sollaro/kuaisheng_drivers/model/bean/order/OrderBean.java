/*
 * Holds one order record as a flat, mutable set of text properties that other code fills and reads
 * through getters and setters. It has no logic of its own: each setter stores the String reference
 * it is given and each getter hands back the stored one, so nothing is checked, parsed, converted
 * or derived. Numbers, coordinates, counts, flags and times all come in and go out as strings, and
 * any arithmetic or comparison is left to the caller. The one property that is not a String, i, is
 * a public int that can be read or written directly or through getI and setI. No call order is
 * required, and every property starts as null, or 0 for i, until something sets it.
 */
package com.sollaro.kuaisheng_drivers.model.bean.order;

/**
 * Declares no constructor, so Java's default no-argument constructor is the only way to create an
 * instance; code that builds it reflectively can then call the setters. It inherits equals and
 * hashCode from Object. Two beans with identical property values are therefore unequal under
 * equals and count as distinct keys in a HashSet or HashMap, unless they are the same instance.
 */
public class OrderBean {

    /**
     * Identifier held as text, so comparing two beans' ids needs equals; == only checks whether
     * both fields point to the same object. The other identifying values, such as orderCode, code,
     * shortOrderCode and mainOrderCode, are independent fields, and nothing here keeps them
     * consistent with id.
     */
    private String id;
    private String orderCode;
    private String orderType;
    /**
     * The fee and its rate are stored separately and never computed from each other or from
     * cargoPrice. Changing agencyFeeRate leaves agencyFee exactly as it was, so a caller that
     * changes one must update the other itself.
     */
    private String agencyFee;
    private String agencyFeeRate;
    private String shipmentsPhone;
    private String consigneePhone;
    private String shipperPhone;
    private String shipmentsName;
    private String shipper;
    private String consigneeName;
    private String consignorLocation;
    private String consigneeAddress;
    /**
     * Consignee coordinates are two separate strings, and a caller that needs numbers must parse
     * each one. Double.parseDouble("31.5") gives 31.5, while an empty string throws
     * NumberFormatException and a null one throws NullPointerException. Setting one coordinate
     * does not touch the other, so a half-updated pair is possible.
     */
    private String consigneeLongitude;
    private String consigneeLatitude;
    private String cargoName;
    private String createTime;
    private String basicFeeTime;
    /**
     * Weight and volume are free text with no unit or range enforced. perWeight further down is
     * not multiplied out into weight either, so each value is exactly what was last set.
     */
    private String weight;
    private String volume;
    private String quote;
    /**
     * The is-prefixed fields starting here, like the later isReceive, isReturn and similar ones,
     * are String flags rather than booleans, so they can hold any text and are null until set.
     * Putting the constant first, as in "x".equals(getIsSettle()), avoids a NullPointerException
     * on an unset flag. This class never interprets the values.
     */
    private String isSettle;
    private String isFinished;
    private String isSign;
    private String isPayed;
    /**
     * Stored like any other flag; setting it does not make the bean hide or reject itself, so any
     * filtering on it happens in the code that reads the bean.
     */
    private String delFlag;
    private String isFirst;
    private String isComment;
    private String isFill;
    private String isUrgent;
    private String isReturnFee;
    /**
     * The release and receive statuses are kept apart from their times,
     * collectionDeliveryReleaseTime and collectionDeliveryReceiveTime further down. Setting a
     * status does not stamp the matching time, so the two can disagree if a caller updates only
     * one.
     */
    private String collectionDeliveryReleaseStatus;
    private String collectionDeliveryReceiveStatus;
    private String isDispatch;
    private String isAdvance;
    /**
     * A plain String property with no link to String.split; getSplit just returns whatever was
     * stored.
     */
    private String split;
    private String insuredFee;
    private String truckage;
    private String vehicleNumber;
    /**
     * One of several driver codes, alongside receiveDriverCode and driverCode, plus a separate
     * driverName. Each is set on its own, and the bean does not link any code to a name.
     */
    private String deliveryDriverCode;
    //最后一振装货时间    最后一张单签收时间
    private String lastLoadingTime;
    //装货时间  签收时间
    private String loadingTime;


    /**
     * Free-text status with no transition rules, so setStatus accepts any value, including null,
     * in any order.
     */
    private String status;
    private String isReceive;
    private String consigneeSubdivisionCode;
    private String linkPhone;
    private String linkName;
    /**
     * The price-like fields cargoPrice, dealPrice, price, maxPrice, backPrice and quote are
     * independent strings; none is derived from or checked against another.
     */
    private String cargoPrice;
    /**
     * pushTarget, pushType, pushTime and the later pushVehicleType are only stored values; setting
     * them does not send or schedule anything.
     */
    private String pushTarget;
    private String pushType;
    private String pushTime;

    private String receiveVehicleCode;
    private String wastage;
    private String receiveTime;
    private String perWeight;
    /**
     * distance, predictDistance, allDistance, longestDistance and sendDistance are separate
     * strings that are never summed or compared. For example, allDistance stays unchanged after
     * distance and sendDistance are set.
     */
    private String distance;
    private String receiveDriverCode;
    private String dealPrice;
    private String branchCode;
    private String waitNotice;
    private String isReturn;
    private String isArrive;
    private String driverCode;
    private String remark;
    private String predictDistance;
    private String otherFee;
    private String consignorSubdivisionCode;
    private String pushVehicleType;
    private String pickSubdivisionCode;
    private String cash;
    private String finishedTime;
    private String isExpensive;
    private String price;
    private String feeRemark;
    private String overTimeFee;
    private String isSend;
    private String cargoType;
    private String createCode;
    private String limitWastage;
    private String loadedImg;
    private String signTime;
    private String allDistance;
    private String isTransfer;
    /**
     * allFee is not totalled from the component fees. After setTransportFee("100") and
     * setHighSpeedFee("20"), getAllFee() still returns whatever was last passed to setAllFee, not
     * "120". A caller that wants a total must parse and add the parts itself.
     */
    private String allFee;
    private String updateCode;
    private String vehicleType;
    private String isReturnMoney;
    private String reserveTime;
    private String transportationExpenses;
    /**
     * paymentType, payType and payStatus are three unrelated fields; setting one leaves the others
     * unchanged.
     */
    private String paymentType;
    private String updateTime;
    private String needReturn;
    private String needReturnMoney;
    private String transportType;
    private String needStevedoring;
    /**
     * A count held as text, so arithmetic needs Integer.parseInt, which does not trim:
     * parseInt("3") gives 3, but parseInt(" 3") throws NumberFormatException.
     */
    private String transferCount;
    private String isPrintOrder;
    private String deliveryType;
    private String waitTime;
    private String bothway;
    private String destination;
    private String payType;
    private String transferFee;
    private String companyCode;
    private String isFeeTurn;
    private String bank;
    private String isPrintTag;
    private String fillTime;
    private String businessTypeCode;
    private String deliveryAddress;

    /**
     * The only public field and the only primitive. It defaults to 0 rather than null, and because
     * it is public, code can assign it directly without calling setI, so any check or breakpoint
     * placed in setI will not see those writes.
     */
    public int i;
    private String code;
    private String mainOrderCode;

    private String cargoNumber;
    private String returnRemark;
    private String returnRemarkTime;
    private String shortOrderCode;
    /**
     * Holds a single String despite the list-like name. Any list structure inside it must be
     * parsed by the caller, and each set replaces the whole text.
     */
    private String detailList;
    private String billNumber;
    private String deliveryFee;
    private String sendDeliveryFee;
    private String mainOrderNumber;
    private String highSpeedFee;
    private String transportFee;
    private String sendDeliveryFeeTime;
    private String deliveryFeeTime;
    private String deliveryFeeType;
    private String deliveryFeeDeserved;
    private String deliveryFeePractical;
    /**
     * receivedCount and notReceivedCount are set independently, and the bean does not tie them to
     * each other or to any total. A receivedCount of "2" with a notReceivedCount of "5" is stored
     * exactly as given.
     */
    private String receivedCount;
    private String notReceivedCount;
    private String backPrice;
    private String deliveryCardFee;
    private String deliveryCashFee;
    private String signImageUrl;
    private String collectionDelivery;
    private String collectionPay;
    /**
     * This latitude pairs with the longitude declared two lines below and is separate from the
     * consignee and appointLogistics coordinate pairs; updating one pair never updates another.
     */
    private String latitude;
    private String unloadingTime;
    private String longitude;
    /**
     * A sequence value held as a String, so sorting beans by it with compareTo orders by
     * character: "10".compareTo("9") is negative, which puts 10 before 9 unless the caller parses
     * to numbers first.
     */
    private String seq;
    private String returnStatus;


    /**
     * This and the other time values in the class are plain strings with no format checked; the
     * bean neither parses nor compares them.
     */
    private String collectionDeliveryTime;
    private String collectionDeliveryReleaseTime;
    private String collectionDeliveryReceiveTime;
    private String handlingCharge;
    private String effectTime;
    private String mandator;
    private String mandatorPhone;
    private String oilCard;
    private String expressOrderCode;
    private String goodsRemark;

    /**
     * bank, bankNo, bankAccount and accountName are stored as given and returned verbatim by their
     * getters, with no masking or format check.
     */
    private String bankNo;

    private String bankAccount;
    private String receiveAddress;

    private String receiveAddressCode;

    private String maxPrice;

    //公司名称
    private String workCompany;

    private String longestDistance;
    //预计费用
    private String forecastCost;
    //物流商配车
    private String appointLogistics;
    //物流商配车坐标
    private String appointLogisticsLatitude;
    /**
     * Pairs with appointLogisticsLatitude above, but both are strings set independently, so one
     * can change without the other.
     */
    private String appointLogisticsLongitude;
    //物流商配车电话
    private String appointLogisticsPhone;

    private String accountName;
    private String backOrderCode;
    private String basicFee;
    private String dispatchBehavior;
    private String factoryRemark;
    private String feeOperationType;
    private String isFeeGet;
    private String location;
    private String payStatus;
    private String sendDistance;
    private String shipperAddress;
    private String ticketImageUrl;
    private String transferFeeTime;
    private String transferTime;

    /**
     * Placed before the field it reads. Java resolves field names across the whole class
     * regardless of declaration order, so this returns the driverName declared below.
     */
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Declared after its accessors, which has no effect on behaviour; like the other String fields
     * it stays null until setDriverName is called.
     */
    private String driverName;



    public String getPerWeight() {
        return perWeight;
    }

    public void setPerWeight(String perWeight) {
        this.perWeight = perWeight;
    }

    public String getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(String dealPrice) {
        this.dealPrice = dealPrice;
    }

    /**
     * Follows the same layout as driverName, with isCopy declared just below these two methods.
     */
    public String getIsCopy() {
        return isCopy;
    }

    public void setIsCopy(String isCopy) {
        this.isCopy = isCopy;
    }

    private String isCopy;

    /**
     * Returns the primitive value, so unlike the String getters it never yields null; an unset
     * bean gives 0.
     */
    public int getI() {
        return i;
    }

    /**
     * Stores any int, negatives included, without checks.
     */
    public void setI(int i) {
        this.i = i;
    }

    /**
     * From here to the end of the class, the accessor pairs run in roughly alphabetical order by
     * property name. Each getter returns the stored reference, and each setter overwrites it
     * without validation.
     */
    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAgencyFee() {
        return agencyFee;
    }

    /**
     * Passing null clears the stored fee, because no setter in this class guards against null.
     */
    public void setAgencyFee(String agencyFee) {
        this.agencyFee = agencyFee;
    }

    public String getAgencyFeeRate() {
        return agencyFeeRate;
    }

    public void setAgencyFeeRate(String agencyFeeRate) {
        this.agencyFeeRate = agencyFeeRate;
    }

    public String getAllDistance() {
        return allDistance;
    }

    public void setAllDistance(String allDistance) {
        this.allDistance = allDistance;
    }

    public String getAllFee() {
        return allFee;
    }

    public void setAllFee(String allFee) {
        this.allFee = allFee;
    }

    public String getAppointLogistics() {
        return appointLogistics;
    }

    public void setAppointLogistics(String appointLogistics) {
        this.appointLogistics = appointLogistics;
    }

    public String getAppointLogisticsLatitude() {
        return appointLogisticsLatitude;
    }

    public void setAppointLogisticsLatitude(String appointLogisticsLatitude) {
        this.appointLogisticsLatitude = appointLogisticsLatitude;
    }

    public String getAppointLogisticsLongitude() {
        return appointLogisticsLongitude;
    }

    public void setAppointLogisticsLongitude(String appointLogisticsLongitude) {
        this.appointLogisticsLongitude = appointLogisticsLongitude;
    }

    public String getAppointLogisticsPhone() {
        return appointLogisticsPhone;
    }

    public void setAppointLogisticsPhone(String appointLogisticsPhone) {
        this.appointLogisticsPhone = appointLogisticsPhone;
    }

    public String getBackOrderCode() {
        return backOrderCode;
    }

    public void setBackOrderCode(String backOrderCode) {
        this.backOrderCode = backOrderCode;
    }

    public String getBackPrice() {
        return backPrice;
    }

    public void setBackPrice(String backPrice) {
        this.backPrice = backPrice;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBasicFee() {
        return basicFee;
    }

    public void setBasicFee(String basicFee) {
        this.basicFee = basicFee;
    }

    public String getBasicFeeTime() {
        return basicFeeTime;
    }

    public void setBasicFeeTime(String basicFeeTime) {
        this.basicFeeTime = basicFeeTime;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public String getBothway() {
        return bothway;
    }

    public void setBothway(String bothway) {
        this.bothway = bothway;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getBusinessTypeCode() {
        return businessTypeCode;
    }

    public void setBusinessTypeCode(String businessTypeCode) {
        this.businessTypeCode = businessTypeCode;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoNumber() {
        return cargoNumber;
    }

    public void setCargoNumber(String cargoNumber) {
        this.cargoNumber = cargoNumber;
    }

    public String getCargoPrice() {
        return cargoPrice;
    }

    public void setCargoPrice(String cargoPrice) {
        this.cargoPrice = cargoPrice;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCollectionDelivery() {
        return collectionDelivery;
    }

    public void setCollectionDelivery(String collectionDelivery) {
        this.collectionDelivery = collectionDelivery;
    }

    public String getCollectionDeliveryReceiveStatus() {
        return collectionDeliveryReceiveStatus;
    }

    public void setCollectionDeliveryReceiveStatus(String collectionDeliveryReceiveStatus) {
        this.collectionDeliveryReceiveStatus = collectionDeliveryReceiveStatus;
    }

    public String getCollectionDeliveryReceiveTime() {
        return collectionDeliveryReceiveTime;
    }

    public void setCollectionDeliveryReceiveTime(String collectionDeliveryReceiveTime) {
        this.collectionDeliveryReceiveTime = collectionDeliveryReceiveTime;
    }

    public String getCollectionDeliveryReleaseStatus() {
        return collectionDeliveryReleaseStatus;
    }

    public void setCollectionDeliveryReleaseStatus(String collectionDeliveryReleaseStatus) {
        this.collectionDeliveryReleaseStatus = collectionDeliveryReleaseStatus;
    }

    public String getCollectionDeliveryReleaseTime() {
        return collectionDeliveryReleaseTime;
    }

    public void setCollectionDeliveryReleaseTime(String collectionDeliveryReleaseTime) {
        this.collectionDeliveryReleaseTime = collectionDeliveryReleaseTime;
    }

    public String getCollectionDeliveryTime() {
        return collectionDeliveryTime;
    }

    public void setCollectionDeliveryTime(String collectionDeliveryTime) {
        this.collectionDeliveryTime = collectionDeliveryTime;
    }

    public String getCollectionPay() {
        return collectionPay;
    }

    public void setCollectionPay(String collectionPay) {
        this.collectionPay = collectionPay;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    /**
     * Returns the latitude text only; the longitude has its own getter, so a caller reading both
     * may get one set and one null.
     */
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

    public String getConsigneePhone() {
        return consigneePhone;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public String getConsigneeSubdivisionCode() {
        return consigneeSubdivisionCode;
    }

    public void setConsigneeSubdivisionCode(String consigneeSubdivisionCode) {
        this.consigneeSubdivisionCode = consigneeSubdivisionCode;
    }

    public String getConsignorLocation() {
        return consignorLocation;
    }

    public void setConsignorLocation(String consignorLocation) {
        this.consignorLocation = consignorLocation;
    }

    public String getConsignorSubdivisionCode() {
        return consignorSubdivisionCode;
    }

    public void setConsignorSubdivisionCode(String consignorSubdivisionCode) {
        this.consignorSubdivisionCode = consignorSubdivisionCode;
    }

    public String getCreateCode() {
        return createCode;
    }

    public void setCreateCode(String createCode) {
        this.createCode = createCode;
    }

    /**
     * Returns the creation time string unchanged. The bean never stamps it, so it is null on a new
     * bean until a caller sets it.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryCardFee() {
        return deliveryCardFee;
    }

    public void setDeliveryCardFee(String deliveryCardFee) {
        this.deliveryCardFee = deliveryCardFee;
    }

    public String getDeliveryCashFee() {
        return deliveryCashFee;
    }

    public void setDeliveryCashFee(String deliveryCashFee) {
        this.deliveryCashFee = deliveryCashFee;
    }

    public String getDeliveryDriverCode() {
        return deliveryDriverCode;
    }

    public void setDeliveryDriverCode(String deliveryDriverCode) {
        this.deliveryDriverCode = deliveryDriverCode;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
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

    public String getDeliveryFeeTime() {
        return deliveryFeeTime;
    }

    public void setDeliveryFeeTime(String deliveryFeeTime) {
        this.deliveryFeeTime = deliveryFeeTime;
    }

    public String getDeliveryFeeType() {
        return deliveryFeeType;
    }

    public void setDeliveryFeeType(String deliveryFeeType) {
        this.deliveryFeeType = deliveryFeeType;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getDetailList() {
        return detailList;
    }

    public void setDetailList(String detailList) {
        this.detailList = detailList;
    }

    public String getDispatchBehavior() {
        return dispatchBehavior;
    }

    public void setDispatchBehavior(String dispatchBehavior) {
        this.dispatchBehavior = dispatchBehavior;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public String getExpressOrderCode() {
        return expressOrderCode;
    }

    public void setExpressOrderCode(String expressOrderCode) {
        this.expressOrderCode = expressOrderCode;
    }

    public String getFactoryRemark() {
        return factoryRemark;
    }

    public void setFactoryRemark(String factoryRemark) {
        this.factoryRemark = factoryRemark;
    }

    public String getFeeOperationType() {
        return feeOperationType;
    }

    public void setFeeOperationType(String feeOperationType) {
        this.feeOperationType = feeOperationType;
    }

    public String getFeeRemark() {
        return feeRemark;
    }

    public void setFeeRemark(String feeRemark) {
        this.feeRemark = feeRemark;
    }

    public String getFillTime() {
        return fillTime;
    }

    public void setFillTime(String fillTime) {
        this.fillTime = fillTime;
    }

    public String getFinishedTime() {
        return finishedTime;
    }

    public void setFinishedTime(String finishedTime) {
        this.finishedTime = finishedTime;
    }

    public String getForecastCost() {
        return forecastCost;
    }

    public void setForecastCost(String forecastCost) {
        this.forecastCost = forecastCost;
    }

    public String getGoodsRemark() {
        return goodsRemark;
    }

    public void setGoodsRemark(String goodsRemark) {
        this.goodsRemark = goodsRemark;
    }

    public String getHandlingCharge() {
        return handlingCharge;
    }

    public void setHandlingCharge(String handlingCharge) {
        this.handlingCharge = handlingCharge;
    }

    public String getHighSpeedFee() {
        return highSpeedFee;
    }

    public void setHighSpeedFee(String highSpeedFee) {
        this.highSpeedFee = highSpeedFee;
    }

    /**
     * Strings are immutable, so handing out the stored reference cannot let a caller change the
     * bean's id; only setId can.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsuredFee() {
        return insuredFee;
    }

    public void setInsuredFee(String insuredFee) {
        this.insuredFee = insuredFee;
    }

    public String getIsAdvance() {
        return isAdvance;
    }

    public void setIsAdvance(String isAdvance) {
        this.isAdvance = isAdvance;
    }

    public String getIsArrive() {
        return isArrive;
    }

    public void setIsArrive(String isArrive) {
        this.isArrive = isArrive;
    }

    public String getIsComment() {
        return isComment;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public String getIsDispatch() {
        return isDispatch;
    }

    public void setIsDispatch(String isDispatch) {
        this.isDispatch = isDispatch;
    }

    public String getIsExpensive() {
        return isExpensive;
    }

    public void setIsExpensive(String isExpensive) {
        this.isExpensive = isExpensive;
    }

    public String getIsFeeGet() {
        return isFeeGet;
    }

    public void setIsFeeGet(String isFeeGet) {
        this.isFeeGet = isFeeGet;
    }

    public String getIsFeeTurn() {
        return isFeeTurn;
    }

    public void setIsFeeTurn(String isFeeTurn) {
        this.isFeeTurn = isFeeTurn;
    }

    public String getIsFill() {
        return isFill;
    }

    public void setIsFill(String isFill) {
        this.isFill = isFill;
    }

    public String getIsFinished() {
        return isFinished;
    }

    public void setIsFinished(String isFinished) {
        this.isFinished = isFinished;
    }

    public String getIsFirst() {
        return isFirst;
    }

    public void setIsFirst(String isFirst) {
        this.isFirst = isFirst;
    }

    public String getIsPayed() {
        return isPayed;
    }

    public void setIsPayed(String isPayed) {
        this.isPayed = isPayed;
    }

    public String getIsPrintOrder() {
        return isPrintOrder;
    }

    public void setIsPrintOrder(String isPrintOrder) {
        this.isPrintOrder = isPrintOrder;
    }

    public String getIsPrintTag() {
        return isPrintTag;
    }

    public void setIsPrintTag(String isPrintTag) {
        this.isPrintTag = isPrintTag;
    }

    public String getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(String isReceive) {
        this.isReceive = isReceive;
    }

    public String getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(String isReturn) {
        this.isReturn = isReturn;
    }

    public String getIsReturnFee() {
        return isReturnFee;
    }

    public void setIsReturnFee(String isReturnFee) {
        this.isReturnFee = isReturnFee;
    }

    public String getIsReturnMoney() {
        return isReturnMoney;
    }

    public void setIsReturnMoney(String isReturnMoney) {
        this.isReturnMoney = isReturnMoney;
    }

    public String getIsSend() {
        return isSend;
    }

    public void setIsSend(String isSend) {
        this.isSend = isSend;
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

    public String getIsTransfer() {
        return isTransfer;
    }

    public void setIsTransfer(String isTransfer) {
        this.isTransfer = isTransfer;
    }

    public String getIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(String isUrgent) {
        this.isUrgent = isUrgent;
    }

    public String getLastLoadingTime() {
        return lastLoadingTime;
    }

    public void setLastLoadingTime(String lastLoadingTime) {
        this.lastLoadingTime = lastLoadingTime;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLimitWastage() {
        return limitWastage;
    }

    public void setLimitWastage(String limitWastage) {
        this.limitWastage = limitWastage;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    /**
     * loadedImg, signImageUrl and ticketImageUrl are only text; the bean loads or checks nothing
     * behind them.
     */
    public String getLoadedImg() {
        return loadedImg;
    }

    public void setLoadedImg(String loadedImg) {
        this.loadedImg = loadedImg;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLongestDistance() {
        return longestDistance;
    }

    public void setLongestDistance(String longestDistance) {
        this.longestDistance = longestDistance;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMainOrderCode() {
        return mainOrderCode;
    }

    public void setMainOrderCode(String mainOrderCode) {
        this.mainOrderCode = mainOrderCode;
    }

    /**
     * mainOrderNumber and mainOrderCode are distinct fields, and this returns only the former,
     * with no fallback to the other when it is null.
     */
    public String getMainOrderNumber() {
        return mainOrderNumber;
    }

    public void setMainOrderNumber(String mainOrderNumber) {
        this.mainOrderNumber = mainOrderNumber;
    }

    public String getMandator() {
        return mandator;
    }

    public void setMandator(String mandator) {
        this.mandator = mandator;
    }

    public String getMandatorPhone() {
        return mandatorPhone;
    }

    public void setMandatorPhone(String mandatorPhone) {
        this.mandatorPhone = mandatorPhone;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getNeedReturn() {
        return needReturn;
    }

    public void setNeedReturn(String needReturn) {
        this.needReturn = needReturn;
    }

    public String getNeedReturnMoney() {
        return needReturnMoney;
    }

    public void setNeedReturnMoney(String needReturnMoney) {
        this.needReturnMoney = needReturnMoney;
    }

    public String getNeedStevedoring() {
        return needStevedoring;
    }

    public void setNeedStevedoring(String needStevedoring) {
        this.needStevedoring = needStevedoring;
    }

    public String getNotReceivedCount() {
        return notReceivedCount;
    }

    public void setNotReceivedCount(String notReceivedCount) {
        this.notReceivedCount = notReceivedCount;
    }

    public String getOilCard() {
        return oilCard;
    }

    public void setOilCard(String oilCard) {
        this.oilCard = oilCard;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(String otherFee) {
        this.otherFee = otherFee;
    }

    public String getOverTimeFee() {
        return overTimeFee;
    }

    public void setOverTimeFee(String overTimeFee) {
        this.overTimeFee = overTimeFee;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPickSubdivisionCode() {
        return pickSubdivisionCode;
    }

    public void setPickSubdivisionCode(String pickSubdivisionCode) {
        this.pickSubdivisionCode = pickSubdivisionCode;
    }

    public String getPredictDistance() {
        return predictDistance;
    }

    public void setPredictDistance(String predictDistance) {
        this.predictDistance = predictDistance;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPushTarget() {
        return pushTarget;
    }

    public void setPushTarget(String pushTarget) {
        this.pushTarget = pushTarget;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getPushVehicleType() {
        return pushVehicleType;
    }

    public void setPushVehicleType(String pushVehicleType) {
        this.pushVehicleType = pushVehicleType;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    /**
     * receiveAddress and receiveAddressCode are set independently, so the code and the text
     * address can disagree.
     */
    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveAddressCode() {
        return receiveAddressCode;
    }

    public void setReceiveAddressCode(String receiveAddressCode) {
        this.receiveAddressCode = receiveAddressCode;
    }

    public String getReceiveDriverCode() {
        return receiveDriverCode;
    }

    public void setReceiveDriverCode(String receiveDriverCode) {
        this.receiveDriverCode = receiveDriverCode;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getReceiveVehicleCode() {
        return receiveVehicleCode;
    }

    public void setReceiveVehicleCode(String receiveVehicleCode) {
        this.receiveVehicleCode = receiveVehicleCode;
    }

    /**
     * Integer.parseInt(getReceivedCount()) throws NumberFormatException when the count was never
     * set, because parseInt rejects null with that exception, unlike Double.parseDouble, which
     * throws NullPointerException.
     */
    public String getReceivedCount() {
        return receivedCount;
    }

    public void setReceivedCount(String receivedCount) {
        this.receivedCount = receivedCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public String getReturnRemark() {
        return returnRemark;
    }

    public void setReturnRemark(String returnRemark) {
        this.returnRemark = returnRemark;
    }

    public String getReturnRemarkTime() {
        return returnRemarkTime;
    }

    public void setReturnRemarkTime(String returnRemarkTime) {
        this.returnRemarkTime = returnRemarkTime;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public String getSendDeliveryFee() {
        return sendDeliveryFee;
    }

    public void setSendDeliveryFee(String sendDeliveryFee) {
        this.sendDeliveryFee = sendDeliveryFee;
    }

    public String getSendDeliveryFeeTime() {
        return sendDeliveryFeeTime;
    }

    public void setSendDeliveryFeeTime(String sendDeliveryFeeTime) {
        this.sendDeliveryFeeTime = sendDeliveryFeeTime;
    }

    public String getSendDistance() {
        return sendDistance;
    }

    public void setSendDistance(String sendDistance) {
        this.sendDistance = sendDistance;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    /**
     * shipmentsName, shipmentsPhone, shipper, shipperPhone, shipperAddress and consignorLocation
     * are separate fields, and the bean never copies one into another.
     */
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

    public String getShipper() {
        return shipper;
    }

    public void setShipper(String shipper) {
        this.shipper = shipper;
    }

    public String getShipperAddress() {
        return shipperAddress;
    }

    public void setShipperAddress(String shipperAddress) {
        this.shipperAddress = shipperAddress;
    }

    public String getShipperPhone() {
        return shipperPhone;
    }

    public void setShipperPhone(String shipperPhone) {
        this.shipperPhone = shipperPhone;
    }

    public String getShortOrderCode() {
        return shortOrderCode;
    }

    public void setShortOrderCode(String shortOrderCode) {
        this.shortOrderCode = shortOrderCode;
    }

    public String getSignImageUrl() {
        return signImageUrl;
    }

    public void setSignImageUrl(String signImageUrl) {
        this.signImageUrl = signImageUrl;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getSplit() {
        return split;
    }

    public void setSplit(String split) {
        this.split = split;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTicketImageUrl() {
        return ticketImageUrl;
    }

    public void setTicketImageUrl(String ticketImageUrl) {
        this.ticketImageUrl = ticketImageUrl;
    }

    public String getTransferCount() {
        return transferCount;
    }

    public void setTransferCount(String transferCount) {
        this.transferCount = transferCount;
    }

    public String getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(String transferFee) {
        this.transferFee = transferFee;
    }

    public String getTransferFeeTime() {
        return transferFeeTime;
    }

    public void setTransferFeeTime(String transferFeeTime) {
        this.transferFeeTime = transferFeeTime;
    }

    public String getTransferTime() {
        return transferTime;
    }

    public void setTransferTime(String transferTime) {
        this.transferTime = transferTime;
    }

    public String getTransportFee() {
        return transportFee;
    }

    public void setTransportFee(String transportFee) {
        this.transportFee = transportFee;
    }

    public String getTransportType() {
        return transportType;
    }

    public void setTransportType(String transportType) {
        this.transportType = transportType;
    }

    public String getTransportationExpenses() {
        return transportationExpenses;
    }

    public void setTransportationExpenses(String transportationExpenses) {
        this.transportationExpenses = transportationExpenses;
    }

    /**
     * truckage, transportFee and transportationExpenses are separate values. This returns only
     * truckage and never falls back to the others when it is null.
     */
    public String getTruckage() {
        return truckage;
    }

    public void setTruckage(String truckage) {
        this.truckage = truckage;
    }

    public String getUnloadingTime() {
        return unloadingTime;
    }

    public void setUnloadingTime(String unloadingTime) {
        this.unloadingTime = unloadingTime;
    }

    public String getUpdateCode() {
        return updateCode;
    }

    public void setUpdateCode(String updateCode) {
        this.updateCode = updateCode;
    }

    /**
     * Like createTime, this is never set automatically: calling other setters does not refresh
     * updateTime or updateCode.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    /**
     * A plain field write with no synchronization and no volatile. If one thread sets values and
     * another reads them without other synchronization, the reader may not see the update.
     */
    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getWaitNotice() {
        return waitNotice;
    }

    public void setWaitNotice(String waitNotice) {
        this.waitNotice = waitNotice;
    }

    public String getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(String waitTime) {
        this.waitTime = waitTime;
    }

    public String getWastage() {
        return wastage;
    }

    public void setWastage(String wastage) {
        this.wastage = wastage;
    }

    /**
     * Returns the text as stored. Converting it with new BigDecimal(getWeight()) keeps decimal
     * digits exact, so "0.1" stays 0.1, whereas double arithmetic turns 0.1 + 0.2 into
     * 0.30000000000000004.
     */
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * The class also inherits toString from Object, so logging a bean prints only the class name
     * and a hash code, not these values.
     */
    public String getWorkCompany() {
        return workCompany;
    }

    public void setWorkCompany(String workCompany) {
        this.workCompany = workCompany;
    }



}
