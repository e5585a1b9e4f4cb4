/*
 * Public-field holder for one cargo notification: text, title, order codes, time and two int
 * codes.
 */
package com.sollaro.kuaisheng_drivers.publics.jpushs.bean;

public class CargoNotiBean {
    public String con;
    public String title;
    public String orderCode;
    public String time;
    public String mainOrderCode;
    public int sta;
    public int type;
}
