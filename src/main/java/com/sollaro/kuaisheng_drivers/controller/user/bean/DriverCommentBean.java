package com.sollaro.kuaisheng_drivers.controller.user.bean;

/**
 * One customer comment on the driver from driver/driverCommentList. Field names are the server's
 * keys; grades arrive as numbers or numeric text.
 */
public class DriverCommentBean {
    private String content;
    private String speed_grade;
    private String service_grade;
    private String create_time;

    public String getContent() {
        return content;
    }

    public String getSpeed_grade() {
        return speed_grade;
    }

    public String getService_grade() {
        return service_grade;
    }

    public String getCreate_time() {
        return create_time;
    }
}
