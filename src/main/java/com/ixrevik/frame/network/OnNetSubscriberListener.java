package com.ixrevik.frame.network;

import com.ixrevik.frame.network.bean.RespBean;

/**
 * 描述： 统一回调监听器
 */
public interface OnNetSubscriberListener {

    /**
     * 网络请求出错回调
     *
     * @param e Throwable
     */
    void onError(Throwable e);

    /**
     * 请求成功回调
     *
     * @param respBean RespBean
     */
    void onNext(RespBean respBean);
}
