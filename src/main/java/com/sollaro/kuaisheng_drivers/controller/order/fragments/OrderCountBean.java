/*
 * Gson target for the order-count reply: resp carries a return code and a list of status and
 * orderCount pairs, which OrderSonFragment turns into tab badges.
 */
package com.sollaro.kuaisheng_drivers.controller.order.fragments;

import java.io.Serializable;
import java.util.List;

public class OrderCountBean implements Serializable{

    public RespBean resp;

    public static class RespBean {

        public String returnCode;
        public String message;
        public ObjBean obj;
        public List<ListBean> list;
        public String total;
    }

    public static class ObjBean {

        public int orderCount;
    }

    public static class ListBean {

        public int status;
        public int orderCount;
    }
}
