/*
 * Holds three public, unvalidated text fields: time, type and con.
 */
package com.sollaro.kuaisheng_drivers.model.bean.order;

public class CacheSou {
    public String time;
    public String type;
    public String con;
}
