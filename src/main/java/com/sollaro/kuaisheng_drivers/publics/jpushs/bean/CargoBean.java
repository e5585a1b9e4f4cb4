/*
 * Plain serializable holder for one cargo order's details, filled field by field or partly through
 * the constructor, with no logic of its own.
 */
package com.sollaro.kuaisheng_drivers.publics.jpushs.bean;

import java.io.Serializable;

public class CargoBean implements Serializable {
    public String code;
    public int type;
    public String cargoName;
    public int cargoNumber;
    /**
     * Weight and volume are floats here, while CargoNewBean keeps them as double and PushBean as
     * String.
     */
    public float weight;
    public float volume;
    public String reserveTime;
    public String linkPhone;
    public String linkName;
    public String remark;
    public String appointLogistics;
    public String appointLogisticsPhone;
    public String isArrive;
    public String receiveTime;
    public String isReceive;
    public String waitTime;
    public String factoryRemark;
    public String detailList;
    public String longitude;
    public String latitude;
    public String receiveVehicleCode;
    public String receiveDriverCode;
    public int delFlag;
    public String companyCode;
    public String createTime;
    public String createCode;
    public String branchCode;
    public String updateCode;
    public String updateTime;
    public String id;
    public String location;//走的线路
    public String vehicleType;//车辆类型

    /**
     * Sets only route, vehicle type, name, count, weight, volume and creation time; every other
     * String stays null and every other int stays 0, so delFlag reads 0 unless assigned later.
     */
    public CargoBean(String location, String vehicleType, String cargoName,
                     int cargoNumber, float weight, float volume, String createTime) {
        this.location = location;
        this.vehicleType = vehicleType;
        this.cargoName = cargoName;
        this.cargoNumber = cargoNumber;
        this.weight = weight;
        this.volume = volume;
        this.createTime = createTime;
    }

}
