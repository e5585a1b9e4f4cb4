/*
 * Exposes twelve public String fields directly. Implementing Serializable without a
 * serialVersionUID ties the stream format to the field set.
 */
package com.sollaro.kuaisheng_drivers.model.bean.order;

import java.io.Serializable;

/**
 * description：订单list
 */
public class OrderListBean implements Serializable {
    public String $consigneePhone;
    public String $cargoName;
    /**
     * $status and status are separate fields.
     */
    public String $status;
    public String $orderCode;
    public String $code;
    public String $receiveDriver;
    public String $createTime;
    public String $createCode;
    public String status;
    public String shipperAddress;
    public String shipperName;
    public String shipperPhone;
}
