package com.sollaro.kuaisheng_drivers.login;

import android.content.Context;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/**
 * Third-party sign-in. When the user has authorised the app on the platform, the listener's
 * onLogin is called; if the app does not know that user (onLogin returns false), onRegister
 * follows. Without an authorisation nothing is reported.
 */
public class LoginApi {
    private String platform;
    private OnLoginListener loginListener;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setOnLoginListener(OnLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void login(Context context) {
        for (Platform p : ShareSDK.getPlatformList()) {
            if (p.getName().equals(platform) && p.isAuthValid()) {
                if (!loginListener.onLogin(platform, new HashMap<String, Object>())) {
                    loginListener.onRegister(new UserInfo());
                }
                return;
            }
        }
    }
}
