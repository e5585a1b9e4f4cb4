/*
 * Holds three average grades (basic, service and speed) as strings, each read and written only
 * through its getter and setter pair; nothing is parsed or checked here, so any text, null
 * included, is kept as given.
 */
package com.sollaro.kuaisheng_drivers.controller.user.bean;

public class MyCommentBean {
    private String avg_basic_grade;
    private String avg_service_grade;
    private String avg_speed_grade;
    public String getAvg_basic_grade() {
        return avg_basic_grade;
    }

    public void setAvg_basic_grade(String avg_basic_grade) {
        this.avg_basic_grade = avg_basic_grade;
    }

    public String getAvg_service_grade() {
        return avg_service_grade;
    }

    public void setAvg_service_grade(String avg_service_grade) {
        this.avg_service_grade = avg_service_grade;
    }

    public String getAvg_speed_grade() {
        return avg_speed_grade;
    }

    public void setAvg_speed_grade(String avg_speed_grade) {
        this.avg_speed_grade = avg_speed_grade;
    }
}
