/*
 * Public-field holder for one location record, with coordinates kept as strings.
 */
package com.sollaro.kuaisheng_drivers.publics.service;

public class BaiduLocationBean {

    public int id;
    public String lng;
    public String lat;
    public String s;
    public String time;
    public String address;
}
