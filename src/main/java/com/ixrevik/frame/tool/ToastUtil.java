package com.ixrevik.frame.tool;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ixrevik.frame.base.BaseApplication;

public class ToastUtil {

    /**
     * Shows a short toast with the application's Context, from any thread. A null text shows nothing.
     */
    public static void showToast(final String text) {
        if (text == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
