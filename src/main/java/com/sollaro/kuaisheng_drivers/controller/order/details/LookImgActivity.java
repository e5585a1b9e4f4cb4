/*
 * Shows one picture in a pinch-zoomable view, loading the address passed as the "img" extra with
 * Picasso and showing a placeholder meanwhile.
 */
package com.sollaro.kuaisheng_drivers.controller.order.details;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrevik.frame.tool.StringUtils;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.publics.phono.PinchImageView;
import com.squareup.picasso.Picasso;

public class LookImgActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    PinchImageView ivImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_img);
        ButterKnife.bind(this);

        String str = getIntent().getStringExtra("img");
        Resources resources = this.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // With an empty extra no request is made and the view stays blank.
        if (!StringUtils.isEmpty(str)) {
            // The screen size caps the decoded image: centerInside scales it to fit both sides and
            // onlyScaleDown stops enlarging. A 4000x3000 photo on a 1080x1920 screen scales by
            // min(0.27, 0.64) to 1080x810, while a 500x400 one keeps its size.
            Picasso.with(getContext())
                    .load(str)
                    .placeholder(R.mipmap.loadingj)
                    .resize(width, height)
                    .onlyScaleDown()
                    .centerInside()
                    .into(ivImg);
        }

    }
}
