/*
 * Checks that BaseNetHeader reads the server address and branch code saved through
 * SharedPreferencesUtil, derives its share URLs from that address, and that huifu restores the
 * defaults and empties the saved values. It also checks that the accountSid header follows the
 * stored user's code, base64-encoded. BaseNetHeader's fields are static and outlive a test, so
 * each test must leave them as it found them.
 */
package com.sollaro.kuaisheng_drivers.base.model;

import android.content.Context;

import com.ixrevik.frame.tool.EncryptUtil;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BaseNetHeaderTest {

    @After
    public void tearDown() {
        // This runs after each test whatever it asserted, so no saved address, branch code or user
        // leaks into the next test.
        BaseNetHeader.huifu();
        SharedPreferencesUtil.getInstance().clear();
    }

    @Test
    public void settingsAreUsedAndHuifuRestoresDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        // Resetting first makes defaultUrl the built-in address rather than whatever an earlier
        // test left in the static field.
        BaseNetHeader.huifu();
        String defaultUrl = BaseNetHeader.baseUrl;

        SharedPreferencesUtil.saveHttp(context, "http://backend.test:9000/api/v1/");
        SharedPreferencesUtil.saveBC(context, "B0002");
        // The saved values are read into the static fields by updataHttp and initbc, which is why
        // both are called before the asserts.
        BaseNetHeader.updataHttp();
        BaseNetHeader.initbc();
        assertEquals("http://backend.test:9000/api/v1/", BaseNetHeader.baseUrl);
        // Each share URL is the saved address cut back to scheme, host and port, so the trailing
        // API path is dropped.
        assertEquals("http://backend.test:9000", BaseNetHeader.baseUrlfenxiang);
        assertEquals("http://backend.test:9000", BaseNetHeader.baseUrlfenxiang_kuaisheng);
        assertEquals("http://backend.test:9000", BaseNetHeader.baseUrldingdongbang);
        assertEquals("B0002", BaseNetHeader.getHeasers().get("branchCode"));

        BaseNetHeader.huifu();
        assertEquals(defaultUrl, BaseNetHeader.baseUrl);
        assertEquals("KS0001", BaseNetHeader.branchCode);
        assertEquals("", SharedPreferencesUtil.getHttp(context));
        assertEquals("", SharedPreferencesUtil.getBC(context));
    }

    @Test
    public void headersFollowTheStoredUser() throws Exception {
        SharedPreferencesUtil.UserBean user = new SharedPreferencesUtil.UserBean();
        user.code = "D0001";
        SharedPreferencesUtil.getInstance().setUserBean(user);
        BaseNetHeader.updateCode();
        assertEquals(EncryptUtil.base64Encoder("D0001"), BaseNetHeader.getHeasers().get("accountSid"));

        SharedPreferencesUtil.getInstance().clear();
        BaseNetHeader.updateCode();
        // With no user stored, the header is present and holds an empty string rather than being
        // absent.
        assertEquals("", BaseNetHeader.getHeasers().get("accountSid"));
    }
}
