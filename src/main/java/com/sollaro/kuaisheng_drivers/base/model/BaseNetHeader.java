package com.sollaro.kuaisheng_drivers.base.model;

import com.ixrevik.frame.tool.EncryptUtil;
import com.ixrevik.frame.tool.LogUtil;
import com.ixrevik.frame.tool.StringUtils;
import com.sollaro.kuaisheng_drivers.base.application.BaseApp;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Server addresses, branch code and the headers every request carries. The address and branch
 * code come from the settings DebugActivity writes, with built-in defaults while they are empty.
 */
public class BaseNetHeader {
    private static final String DEFAULT_URL = "http://localhost:8080/api/v1/";
    private static final String DEFAULT_BC = "KS0001";

    public static String baseUrl;
    // Share and page bases: the same host without "/api/v1/" and without a trailing slash.
    public static String baseUrlfenxiang;
    public static String baseUrlfenxiang_kuaisheng;
    public static String baseUrldingdongbang;
    public static String branchCode = DEFAULT_BC;
    // Brand switch; 4 is this app.
    public static int isbiaoji = 4;
    // The user's last read authStatus ("3.0" = approved).
    public static String isRenzheng = "";
    public static String ERROR_NET_LOG = "网络连接失败，请检查网络";

    // The stored user's code, Base64-encoded; "" when nobody is logged in.
    private static String accountSid = "";

    static {
        setUrl(DEFAULT_URL);
    }

    public static Map<String, String> getHeasers() {
        Map<String, String> headers = new HashMap<>();
        headers.put("accountSid", accountSid);
        headers.put("branchCode", branchCode);
        return headers;
    }

    public static void initHttp() {
        updataHttp();
        updateCode();
    }

    public static void initbc() {
        String bc = SharedPreferencesUtil.getBC(BaseApp.context);
        branchCode = StringUtils.isEmpty(bc) ? DEFAULT_BC : bc;
    }

    public static void updataHttp() {
        String http = SharedPreferencesUtil.getHttp(BaseApp.context);
        setUrl(StringUtils.isEmpty(http) ? DEFAULT_URL : http);
    }

    /** Back to the built-in address and branch code; both settings are blanked. */
    public static void huifu() {
        SharedPreferencesUtil.saveHttp(BaseApp.context, "");
        SharedPreferencesUtil.saveBC(BaseApp.context, "");
        setUrl(DEFAULT_URL);
        branchCode = DEFAULT_BC;
    }

    public static void updatabc(String code) {
        branchCode = code;
    }

    /** Re-reads the stored user for the accountSid header. */
    public static void updateCode() {
        accountSid = "";
        SharedPreferencesUtil.UserBean user = SharedPreferencesUtil.getInstance().getUserBean();
        if (user != null && !StringUtils.isEmpty(user.code)) {
            try {
                accountSid = EncryptUtil.base64Encoder(user.code);
            } catch (Exception e) {
                LogUtil.d("accountSid: " + e);
            }
        }
    }

    private static void setUrl(String url) {
        baseUrl = url;
        String site = url.replaceFirst("/api/v1/?$", "");
        if (site.endsWith("/")) {
            site = site.substring(0, site.length() - 1);
        }
        baseUrlfenxiang = site;
        baseUrlfenxiang_kuaisheng = site;
        baseUrldingdongbang = site;
    }
}
