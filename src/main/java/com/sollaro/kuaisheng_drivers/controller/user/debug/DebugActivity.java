/*
 * Debug screen that shows the app version, the stored server address and the stored BarchCode, and
 * lets the user replace either one, restore the defaults, or pad an address into a full API URL.
 * Any change is saved to SharedPreferencesUtil and pushed into BaseNetHeader. It then clears the
 * stored data, closes every activity through BaseApp.appManager and restarts from SplashActivity,
 * so the app comes back up against the new settings.
 */
package com.sollaro.kuaisheng_drivers.controller.user.debug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrevik.frame.network.BaseRetrofitConfig;
import com.ixrevik.frame.tool.StringUtils;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.application.BaseApp;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.controller.splash.SplashActivity;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;

public class DebugActivity extends BaseActivity {


    @BindView(R.id.tv_debug)
    TextView tvDebug;
    @BindView(R.id.tv_debug2)
    TextView tvDebug2;
    @BindView(R.id.tv_debugb)
    TextView tvDebugb;
    @BindView(R.id.tv_debug3)
    TextView tvDebug3;
    @BindView(R.id.et_dizhi)
    EditText etDizhi;
    @BindView(R.id.et_barch)
    EditText etBarch;
    @BindView(R.id.btn_queren)
    Button btnQueren;
    @BindView(R.id.tv_debug4)
    TextView tvDebug4;
    @BindView(R.id.btn_moren)
    Button btnMoren;
    @BindView(R.id.btn_buquan)
    Button btnBuquan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);

        // Binding must come after setContentView, because the annotated fields are looked up in
        // the inflated layout; before this call they are null.
        ButterKnife.bind(this);
        //获取当前本地版本号，显示
        tvDebug.setText("当前版本：V" + BaseRetrofitConfig.getAppVersionName(getContext()));

        tvDebug2.setText("当前地址："+ SharedPreferencesUtil.getHttp(BaseApp.context));
        tvDebugb.setText("BarchCode："+SharedPreferencesUtil.getBC(BaseApp.context));

    }


    @OnClick({R.id.btn_queren, R.id.btn_moren, R.id.btn_buquan})
    public void onClick(View view) {
        switch (view.getId()) {
            //确认
            case R.id.btn_queren:
                // Both fields are read before either is applied, so one press can change the
                // address and the code together.
                String dizhi = etDizhi.getText().toString();
                String textbarch = etBarch.getText().toString();

                if (!StringUtils.isEmpty(dizhi)) {
                    //改变地址
                    SharedPreferencesUtil.saveHttp(BaseApp.context, dizhi);
                    //更新地址
                    BaseNetHeader.updataHttp();
                    //清除存储数据
                    SharedPreferencesUtil.getInstance().clear();

                }
                if (!StringUtils.isEmpty(textbarch)) {
                    SharedPreferencesUtil.saveBC(BaseApp.context, textbarch);
                    BaseNetHeader.updatabc(textbarch);
                    SharedPreferencesUtil.getInstance().clear();
                }
                // The restart happens only if at least one field had text; with both fields empty
                // the press does nothing.
                if (!StringUtils.isEmpty(dizhi)||!StringUtils.isEmpty(textbarch)){
                    //销毁所有页面
                    BaseApp.appManager.finishAllActivity();
                    Intent intent = new Intent(this,SplashActivity.class);
                    startActivity(intent);
                    finish();
                }

                break;

            // Unlike the confirm case, this always restarts, even when nothing was typed.
            case R.id.btn_moren:
                //还原默认地址
                BaseNetHeader.huifu();

                //清除存储数据
                SharedPreferencesUtil.getInstance().clear();
                //销毁所有页面
                BaseApp.appManager.finishAllActivity();

                Intent intent = new Intent(this,SplashActivity.class);
                startActivity(intent);
                finish();

                break;

            case R.id.btn_buquan:
                String http = etDizhi.getText().toString();
                if (!StringUtils.isEmpty(http)) {
                    if (http.length() > 7 && http.substring(0, 7).equals("http://")) {
                    } else {
                        etDizhi.setText("http://" + http + "/api/v1/");
                    }
                } else {
                    // Empty input yields the template with no host, for the user to type into.
                    etDizhi.setText("http:///api/v1/");
                }
                break;
        }
    }
}
