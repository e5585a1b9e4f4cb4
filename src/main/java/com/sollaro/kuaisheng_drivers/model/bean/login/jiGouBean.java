package com.sollaro.kuaisheng_drivers.model.bean.login;

/**
 * The branch found by branch/findBranchByPhone; code is its branch code.
 */
public class jiGouBean {
    private String code;

    public String getCode() {
        return code;
    }
}
