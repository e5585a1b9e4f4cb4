/*
 * Drives the password change screen. It checks that all three fields are filled, Base64-encodes
 * the old password and compares it with the UserBean.pwd that login stored. It then checks that
 * the new password and its confirmation match, and sends the encoded new and old passwords. On
 * success it clears all stored preferences and returns result code 2 before closing.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.ixrevik.frame.tool.EncryptUtil;
import com.ixrevik.frame.tool.StringUtils;
import com.ixrevik.frame.tool.ToastUtil;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.jaeger.library.StatusBarUtil;

public class ModifyPasswordActivity extends BaseActivity {


    @BindView(R.id.ll_head_left)
    LinearLayout llHeadLeft;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.et_jiumima)
    EditText etJiumima;
    @BindView(R.id.et_xinmima)
    EditText etXinmima;
    @BindView(R.id.et_querenmima)
    EditText etQuerenmima;
    @BindView(R.id.btn_xiugai)
    Button btnXiugai;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        // The status bar takes its colour from a constant defined on MainActivity.
        StatusBarUtil.setColor(this, Color.parseColor(MainActivity.COLOR_BINZHOU_LVSE));
        // The title is set as a hint, so it shows only while the header text is empty.
        tvHeadTitle.setHint("找回密码");
    }

    @OnClick({R.id.btn_xiugai, R.id.ll_head_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_xiugai://确认修改
                xiugai();
                break;
            case R.id.ll_head_left:
                finish();
                break;
        }
    }

    /**
     * 修改密码
     */
    void xiugai() {
        String pwd1 = etJiumima.getText().toString();
        String xpwd1 = etXinmima.getText().toString();
        String xpwd2 = etQuerenmima.getText().toString();
        if (StringUtils.isEmpty(pwd1)) {
            ToastUtil.showToast("请输入旧密码");
            return;
        }
        if (StringUtils.isEmpty(xpwd1)) {
            ToastUtil.showToast("请输入新密码");
            return;
        }
        if (StringUtils.isEmpty(xpwd2)) {
            ToastUtil.showToast("请输入确认新密码");
            return;
        }
        // The stored bean carries the Base64 password saved by a password login, so the
        // old-password check depends on a previous login having saved one.
        SharedPreferencesUtil.UserBean userBean = SharedPreferencesUtil.getInstance().getUserBean();
        String pwd = "";
        try {
            pwd = (EncryptUtil.base64Encoder(pwd1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The comparison runs on encoded strings: the typed old password matches only if its
        // Base64 form equals the stored value exactly.
        if (!userBean.pwd.equals(pwd)) {
            ToastUtil.showToast("旧密码不正确");
            return;
        }
        // New and confirm are compared as typed, before encoding, and no length or strength rule
        // is applied.
        if (!xpwd1.equals(xpwd2)) {
            ToastUtil.showToast("两次密码输入不一致");
            return;
        }
        String xpwd = "";
        try {
            xpwd = (EncryptUtil.base64Encoder(xpwd1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        showLoading();
        // Both passwords are passed in Base64 form, new first, then old.
        Net.ucUpdatePwdByCode(xpwd, pwd, new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                dismissLoading();
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    ToastUtil.showToast("修改密码成功！");
                    // All stored preferences, the saved user included, are cleared after success,
                    // and result code 2 tells the caller the password changed.
                    SharedPreferencesUtil.getInstance().clear();
                    Intent intent = new Intent();
                    setResult(2, intent);
                    finish();
                } else {
                    ToastUtil.showToast("" + bean.resp.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
            }
        });
    }

}
