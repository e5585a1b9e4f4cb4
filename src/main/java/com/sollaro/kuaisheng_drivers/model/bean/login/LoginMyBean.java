package com.sollaro.kuaisheng_drivers.model.bean.login;

/**
 * The driver returned by user/login and user/SMSVerifyCodeLogin. Field names are the server's keys.
 */
public class LoginMyBean {
    private String name;
    private String headImg;
    private String phone;
    private String code;
    private String password;
    private BranchBean branch;

    public String getName() {
        return name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }

    public String getPassword() {
        return password;
    }

    public BranchBean getBranch() {
        return branch;
    }

    /**
     * The branch the driver belongs to.
     */
    public static class BranchBean {
        private String appName;

        public String getAppName() {
            return appName;
        }
    }
}
