/*
 * Holds one order's fields as a mutable bean, all of them String, each with a plain getter and
 * setter that stores or returns the value unchanged. Nothing reads across fields or validates
 * input, so a bean can be filled in any order and unset fields stay null. Unlike JpushOrderBean in
 * the same package, this class does not implement Serializable. Writing it with default Java
 * serialization therefore throws NotSerializableException.
 */
package com.sollaro.kuaisheng_drivers.model.bean.jpush;

public class JpushOrder2Bean {

    /**
     * headPhoto is plain text like every other field; nothing here loads or checks what it refers
     * to.
     */
    private String headPhoto;
    /**
     * infoFee, loadFee, weighingFee and unloadFee are separate text amounts and no total is
     * computed here. Any sum must parse each one and handle null or blank values.
     */
    private String infoFee;
    private String loadFee;
    private String weighingFee;
    private String unloadFee;
    /**
     * isTransfer, split and bothway are textual flags, not booleans, so callers compare their text
     * and must handle null.
     */
    private String isTransfer;
    private String linkPhone;
    private String cargoType;
    private String linkName;
    /**
     * code and branchCode are text identifiers; compare them with equals, not ==.
     */
    private String code;
    /**
     * consignorLocation is a single String and is never split into coordinates here.
     * consigneeAddress is a separate field with no link to it.
     */
    private String consignorLocation;
    private String consigneeAddress;
    private String cargoName;
    private String cargoNumber;
    /**
     * price and quote are independent fields; setting one never changes the other.
     */
    private String price;
    private String quote;
    private String split;
    /**
     * weight and limitWastage are text, so no unit or numeric range is enforced here.
     */
    private String weight;
    /**
     * lastLoadingTime, pushTime and loadingTime are stored verbatim with no parsing. Comparing
     * them as strings orders them lexically, and nothing here checks that one time falls before
     * another.
     */
    private String lastLoadingTime;
    private String limitWastage;
    private String bothway;
    private String branchCode;
    private String pushTime;
    private String loadingTime;

    public String getHeadPhoto() {
        return headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public String getInfoFee() {
        return infoFee;
    }

    public void setInfoFee(String infoFee) {
        this.infoFee = infoFee;
    }

    public String getLoadFee() {
        return loadFee;
    }

    public void setLoadFee(String loadFee) {
        this.loadFee = loadFee;
    }

    public String getWeighingFee() {
        return weighingFee;
    }

    public void setWeighingFee(String weighingFee) {
        this.weighingFee = weighingFee;
    }

    public String getUnloadFee() {
        return unloadFee;
    }

    public void setUnloadFee(String unloadFee) {
        this.unloadFee = unloadFee;
    }

    public String getIsTransfer() {
        return isTransfer;
    }

    public void setIsTransfer(String isTransfer) {
        this.isTransfer = isTransfer;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getCargoType() {
        return cargoType;
    }

    public void setCargoType(String cargoType) {
        this.cargoType = cargoType;
    }

    public String getLinkName() {
        return linkName;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getConsignorLocation() {
        return consignorLocation;
    }

    public void setConsignorLocation(String consignorLocation) {
        this.consignorLocation = consignorLocation;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public String getSplit() {
        return split;
    }

    public void setSplit(String split) {
        this.split = split;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getLastLoadingTime() {
        return lastLoadingTime;
    }

    public void setLastLoadingTime(String lastLoadingTime) {
        this.lastLoadingTime = lastLoadingTime;
    }

    public String getLimitWastage() {
        return limitWastage;
    }

    public void setLimitWastage(String limitWastage) {
        this.limitWastage = limitWastage;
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

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }
}
