package com.ixrevik.frame.base;

import android.app.Application;

/**
 * The framework's Application: keeps itself so tools without a Context (ToastUtil) can reach it.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }
}
