package com.sollaro.kuaisheng_drivers.login;

import java.util.HashMap;

/**
 * Both callbacks report their outcome only through the boolean, true meaning success.
 */
public interface OnLoginListener {
    /**
     * 登录监听器
     *
     * @param user     用户名
     * @param params 登陆参数
     * @return 如果登录成功则返回true，否则返回false
     */
    public boolean onLogin(String user, HashMap<String, Object> params);
    /**
     * 注册监听器
     *
     * @param userInfo     userinfor
     * @return 如果注册成功则返回true，否则返回false
     */
    public boolean onRegister(UserInfo userInfo);
}
