/*
 * Holds a parsed response: status code, message, list, and either a nested RespDate or the same
 * payload fields directly.
 */
package com.ixrevik.frame.network.bean;

import java.util.List;

/**
 * 描述：OkHttp 请求数据返回接收实体类
 */
public class RespBean {

    //统一接口的本身返回信息定义
    public String returnCode;
    public String message;
    public List list;

    //返回信息体封装。
    public RespDate resp;

    //直接解析以下
    public Object obj;
    public String total;
    public Object info;
    public String key;

}
