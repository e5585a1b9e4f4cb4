/*
 * An empty activity: its only override is the two-argument onCreate for persistable state, which
 * just calls the superclass and sets no layout.
 */
package com.sollaro.kuaisheng_drivers.model.Merchant;

import android.app.Activity;
import android.os.Bundle;
import android.os.PersistableBundle;

public class xiangFengActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }
}
