/*
 * Public-field holder for a new cargo order's addresses, goods and reserve time.
 */
package com.sollaro.kuaisheng_drivers.publics.jpushs.bean;

public class CargoNewBean {

    public  String code;
    public  String shipperAddress;
    public  String cargoName;
    /**
     * Starts at -1 rather than 0, so an unassigned count can be told apart from a real zero.
     */
    public  int cargoNumber = -1;
    public double weight = 0;
    public double volume = 0;
    public  String consigneeAddress;
    public  String reserveTime;
}
