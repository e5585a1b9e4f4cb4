package com.ixrevik.frame.tool;

import android.os.CountDownTimer;
import android.widget.Button;

public class TimeUtil {

    /**
     * Shows the seconds left (followed by text) on the button once a second, disabled meanwhile,
     * then gives the button back its text and enables it.
     */
    public static void startCountDown(final Button button, int seconds, final String text) {
        final CharSequence old = button.getText();
        button.setEnabled(false);
        button.setText(seconds + text);
        new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText((millisUntilFinished + 999) / 1000 + text);
            }

            @Override
            public void onFinish() {
                button.setText(old);
                button.setEnabled(true);
            }
        }.start();
    }
}
