/*
 * Nested response body with the same status and payload fields as RespBean, but without the resp
 * wrapper.
 */
package com.ixrevik.frame.network.bean;

import java.util.List;

/**
 * 描述：OkHttp 请求数据返回接收实体类
 */
public class RespDate {

    //统一接口的本身返回信息定义
    public String returnCode;
    public String message;
    //直接解析
    public List list;
    public Object obj;
    public String total;
    public Object info;
    public String key;
}
