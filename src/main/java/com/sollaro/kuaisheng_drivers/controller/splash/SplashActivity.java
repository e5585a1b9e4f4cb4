/*
 * Shows the splash screen for a few seconds and then hands off to MainActivity. onCreate inflates
 * the layout, colors the status bar, caches the PackageManager and calls loading, which picks the
 * splash image and schedules goMain after 3000 ms. The image depends first on
 * BaseNetHeader.isbiaoji and, for unmatched values, on the stored user's appName and the stored
 * icon flag. A separate pair of steps swaps the launcher entry: initComponent fills both
 * ComponentName fields, and tubiao may enable one and disable the other only after that, because
 * it reads those fields.
 */
package com.sollaro.kuaisheng_drivers.controller.splash;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.ixrevik.frame.tool.StringUtils;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.jaeger.library.StatusBarUtil;

public class SplashActivity extends BaseActivity {
    /**
     * Launcher component to enable on a switch; initComponent sets it only when appName matches
     * SUDA or XIANGFENG, otherwise it stays null.
     */
    private ComponentName laodongjieComponent;
    /**
     * Component to disable on a switch; initComponent sets it to this activity's own component.
     */
    private ComponentName mainComponent;
    /**
     * Cached in onCreate; setComponentEnable and setComponentDisenable rely on it being set first.
     */
    private PackageManager mPm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // The status bar gets one color when isbiaoji is 6 and a different one for every other
        // value.
        if (BaseNetHeader.isbiaoji == 6) {
            StatusBarUtil.setColor(this, Color.parseColor("#FFFF0000"));
        } else {
            StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"));
        }
        mPm = getApplicationContext().getPackageManager();
        // Must follow setContentView, because loading looks up the splash ImageView in the
        // inflated layout.
        loading();
    }

    /**
     * Prepares the component switch only when a user is stored and the icon flag is not yet set;
     * with no user, or with the icon already switched, it does nothing and leaves the component
     * fields as they were.
     */
    void logohuan() {
        SharedPreferencesUtil.UserBean userBean = SharedPreferencesUtil.getInstance().getUserBean();
        if (userBean == null || SharedPreferencesUtil.getistubiao(getContext())) {

        } else {
            initComponent();
        }
    }

    private void initComponent() {
        // An empty appName, or one matching neither constant, leaves both component fields null.
        if (!StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getUserBean().appName)) {
            if (SharedPreferencesUtil.getInstance().getUserBean().appName.equals(SharedPreferencesUtil.SUDA)) {
                mainComponent = getComponentName();
                // The class name is resolved against this app's own package through
                // getBaseContext, so it names a component inside this app.
                laodongjieComponent = new ComponentName(getBaseContext(), "com.sollaro.apaotui_driver.model.Merchant.suDaActivity");
            } else if (SharedPreferencesUtil.getInstance().getUserBean().appName.equals(SharedPreferencesUtil.XIANGFENG)) {
                mainComponent = getComponentName();
                laodongjieComponent = new ComponentName(getBaseContext(), "com.sollaro.apaotui_driver.model.Merchant.xiangFengActivity");
            }
        }
    }

    //启用指定的组件
    private void setComponentEnable(ComponentName componentEnable) {
        // DONT_KILL_APP keeps the running process alive while the launcher entry changes.
        mPm.setComponentEnabledSetting(componentEnable, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    private void setComponentDisenable(ComponentName componentEnable) {
        mPm.setComponentEnabledSetting(componentEnable, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Switches the launcher icon once. The flag is saved before the components change, so a later
     * call sees it set and skips the switch. initComponent must have filled both fields before
     * this runs.
     */
    void tubiao() {
        if (SharedPreferencesUtil.getInstance().getUserBean() != null) {
            if (!StringUtils.isEmpty(SharedPreferencesUtil.getInstance().getUserBean().appName) && !SharedPreferencesUtil.getistubiao(getContext())) {
                SharedPreferencesUtil.saveistubiao(getContext(), true);
                //显示替换的入口
                setComponentEnable(laodongjieComponent);
                //隐藏原来的
                setComponentDisenable(mainComponent);
            }
        }

    }

    void xgqdy(ImageView images) {
        // isbiaoji values 1, 2, 3, 4, 6 and 7 each pick a fixed image, and 1 and 3 share the same
        // one. Any other value, such as 5 or 0, falls through to the appName-based choice below.
        if (BaseNetHeader.isbiaoji == 1) {
            images.setImageResource(R.mipmap.qdt_suda);
        } else if (BaseNetHeader.isbiaoji == 2) {
            images.setImageResource(R.mipmap.qdt_xiangfeng);
        } else if (BaseNetHeader.isbiaoji == 4) {
            images.setImageResource(R.mipmap.ksds_sp);
        } else if (BaseNetHeader.isbiaoji == 3) {
            images.setImageResource(R.mipmap.qdt_suda);
        } else if (BaseNetHeader.isbiaoji == 6) {
            images.setImageResource(R.mipmap.sp_dingdong);
        } else if (BaseNetHeader.isbiaoji == 7) {
            images.setImageResource(R.mipmap.youda);
        } else {
            //图标已切换时按 appName 选择启动图
            if (SharedPreferencesUtil.getistubiao(getContext())) {
                // Once the icon is switched, any name other than XIANGFENG gets the qdt_suda
                // image.
                if (SharedPreferencesUtil.getInstance().getUserBean().appName.equals(SharedPreferencesUtil.XIANGFENG)) {
                    images.setImageResource(R.mipmap.qdt_xiangfeng);
                } else {
                    images.setImageResource(R.mipmap.qdt_suda);
                }
            } else {
                // Any exception while reading appName, such as one from a missing user, falls back
                // to qdt_suda. A name that matches neither constant leaves the layout's default
                // image in place.
                try {
                    if (SharedPreferencesUtil.getInstance().getUserBean().appName.equals(SharedPreferencesUtil.SUDA)) {
                        images.setImageResource(R.mipmap.qdt_suda);
                    } else if (SharedPreferencesUtil.getInstance().getUserBean().appName.equals(SharedPreferencesUtil.XIANGFENG)) {
                        images.setImageResource(R.mipmap.qdt_xiangfeng);
                    }
                } catch (Exception e) {
                    images.setImageResource(R.mipmap.qdt_suda);
                }

            }
        }
    }

    void loading() {
        ImageView images = findViewById(R.id.qdt);
        xgqdy(images);
        // new Handler() binds to the main thread's looper here, so goMain runs on the UI thread
        // after 3000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goMain();
            }
        }, 3000);
    }

    void goMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack, so pressing Back in MainActivity does not
        // return here.
        finish();
    }


    /**
     * Stops JPush delivery for this context; the log text ties it to the logged-out state.
     */
    void error() {
        Log.d("debug", "未登录状态 停止jpush");
        JPushInterface.stopPush(getContext());
    }


}
