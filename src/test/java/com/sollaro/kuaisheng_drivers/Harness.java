package com.sollaro.kuaisheng_drivers;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.sollaro.kuaisheng_drivers.base.application.BaseApp;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.AppManager;
import com.sollaro.kuaisheng_drivers.controller.HomeFragment;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.model.data.goods_order_jpush.JpushOrderHandle;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.sollaro.kuaisheng_drivers.publics.service.BaiduBackstageService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;
import cn.jpush.android.api.JPushInterface;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the backend stand-in, the app's server setting pointed at it, a stored driver,
 * and bounded waits on the main looper (answers arrive there).
 */
public final class Harness {

    /**
     * Starts a fresh backend on a free loopback port and points the app at it, as DebugActivity does.
     * First it resets the statics an earlier test in this JVM may have left behind.
     */
    public static BackendServer backend() throws Exception {
        reset();
        BackendServer server = BackendServer.start(0);
        SharedPreferencesUtil.saveHttp(BaseApp.context, "http://127.0.0.1:" + server.port() + "/api/v1/");
        BaseNetHeader.updataHttp();
        return server;
    }

    private static void reset() throws Exception {
        Places.known = true;
        BaseNetHeader.isRenzheng = "";
        BaseNetHeader.isbiaoji = 4;
        BaseNetHeader.initbc();
        Net.updataPageSize15();
        JPushInterface.resumePush(BaseApp.context);
        BaseApp.mainFrameIndex = 0;
        HomeFragment.jinBean = null;
        BaiduBackstageService.lat = -1;
        BaiduBackstageService.lng = -1;
        AppManager.getAppManager().finishAllActivity();
        // The hall cache's singleton keeps the first test's application.
        Field instance = Class.forName(JpushOrderHandle.class.getName() + "$JpushOrderHandleHolder").getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, new JpushOrderHandle());
        // ButterKnife's click debounce is static: a test that ended right after a click leaves it shut.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Stores the seeded approved driver as LoginActivity does after a login. */
    public static void logIn() {
        SharedPreferencesUtil.UserBean ub = new SharedPreferencesUtil.UserBean();
        ub.code = "D10001";
        ub.phone = "13800000000";
        ub.nickname = "张师傅";
        SharedPreferencesUtil.getInstance().setUserBean(ub);
    }

    /** Sends a request through the app's Net and waits for its answer. */
    public static RespBean call(Consumer<OnNetSubscriberListener> request) {
        final RespBean[] reply = {null};
        request.accept(new OnNetSubscriberListener() {
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            public void onNext(RespBean bean) {
                reply[0] = bean;
            }
        });
        waitFor("reply", () -> reply[0] != null);
        return reply[0];
    }

    /** Taps a view; the looper runs so ButterKnife's debounce lets the next tap through. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(10);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper (and its clock) until done holds, for at most 10 s of real time. */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets answers still on their way arrive (a screen often sends the same request from several
     * of its hooks): real time passes and the main looper runs, twice for chained requests.
     */
    public static void quiet() {
        for (int i = 0; i < 2; i++) {
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(100);
        }
    }

    /** Advances the main looper's clock by ms. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** The device's geocoder: it names every place while known, and none once a fix has failed. */
    @Implements(Geocoder.class)
    public static class Places {
        public static boolean known;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address a = new Address(Locale.CHINA);
            a.setAddressLine(0, "浙江省杭州市西湖区");
            a.setAdminArea("浙江省");
            return known ? Collections.singletonList(a) : Collections.<Address>emptyList();
        }
    }
}
