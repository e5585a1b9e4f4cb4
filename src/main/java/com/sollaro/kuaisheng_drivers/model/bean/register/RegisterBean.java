/*
 * Holds the registration form as plain strings that are filled through the setters before the
 * request is built. Every value travels as text, including flag-like ones such as isRegister and
 * driverType. The bean does no checking of its own, so unset fields stay null and the two password
 * fields are carried side by side without being compared.
 */
package com.sollaro.kuaisheng_drivers.model.bean.register;

/**
 * What Net.register sends to user/register. Field names are the request's keys.
 */
public class RegisterBean {
    private String branchCode;
    private String phone;
    /**
     * newPwd and confirmPwd are stored exactly as given; any equality between them is not enforced
     * by this class.
     */
    private String newPwd;
    private String confirmPwd;
    private String driverType;
    private String recommendedMan;
    private String userRole;
    private String verifyCode;
    private String uid;
    /**
     * A String rather than a boolean, so an unset value is null, not false.
     */
    private String isRegister;
    private String name;

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public String getConfirmPwd() {
        return confirmPwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public String getRecommendedMan() {
        return recommendedMan;
    }

    public void setRecommendedMan(String recommendedMan) {
        this.recommendedMan = recommendedMan;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(String isRegister) {
        this.isRegister = isRegister;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
