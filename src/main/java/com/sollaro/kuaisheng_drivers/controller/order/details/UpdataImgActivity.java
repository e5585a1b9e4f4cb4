/*
 * Screen that only inflates the activity_updata_img layout when created, with no bindings,
 * listeners or data of its own.
 */
package com.sollaro.kuaisheng_drivers.controller.order.details;

import android.os.Bundle;

import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;

public class UpdataImgActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updata_img);
    }
}
