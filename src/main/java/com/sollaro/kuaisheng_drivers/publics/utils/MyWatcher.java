package com.sollaro.kuaisheng_drivers.publics.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a number typed into an EditText to at most beforeDot integer digits (-1: no limit) and
 * afterDot decimal digits by cutting what goes past them. A leading "." becomes "0.".
 */
public class MyWatcher implements TextWatcher {
    private int beforeDot;
    private int afterDot;

    public MyWatcher(int beforeDot, int afterDot) {
        this.beforeDot = beforeDot;
        this.afterDot = afterDot;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    // Each edit below calls this method again, which then checks the result.
    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        if (str.startsWith(".")) {
            s.insert(0, "0");
            return;
        }
        int dot = str.indexOf('.');
        int intEnd = dot < 0 ? str.length() : dot;
        if (beforeDot >= 0 && intEnd > beforeDot) {
            s.delete(beforeDot, intEnd);
        } else if (dot >= 0 && str.length() - dot - 1 > afterDot) {
            s.delete(dot + 1 + afterDot, str.length());
        }
    }
}
