package com.sollaro.kuaisheng_drivers;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollaro.kuaisheng_drivers.base.application.BaseApp;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the backend stand-in, the app's server setting pointed at it, a stored driver,
 * and bounded waits on the main looper (answers arrive there).
 */
public final class Harness {

    /** Starts a fresh backend on a free loopback port and points the app at it, as DebugActivity does. */
    public static BackendServer backend() throws IOException {
        BackendServer server = BackendServer.start(0);
        SharedPreferencesUtil.saveHttp(BaseApp.context, "http://127.0.0.1:" + server.port() + "/api/v1/");
        BaseNetHeader.updataHttp();
        return server;
    }

    /** Stores the seeded approved driver as LoginActivity does after a login. */
    public static void logIn() {
        SharedPreferencesUtil.UserBean ub = new SharedPreferencesUtil.UserBean();
        ub.code = "D10001";
        ub.phone = "13800000000";
        ub.nickname = "张师傅";
        SharedPreferencesUtil.getInstance().setUserBean(ub);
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
}
