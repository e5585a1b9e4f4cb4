package com.sollaro.kuaisheng_drivers.model.bean.require;

/**
 * One entry of a parameter list (combo/configCode), built by Gson.
 */
public class RequireBean {
    private String name;
    private String code;
    private String type;
    private String remark;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }
}
