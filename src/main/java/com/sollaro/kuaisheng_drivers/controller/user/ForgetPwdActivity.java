/*
 * Password reset screen where the user enters a phone number, requests a verification code, and
 * submits that code with a new password typed twice. verifyCode stores the sessionId from a
 * successful response in sId. zhaohui refuses to submit while sId is empty, so a code request must
 * succeed first. On success the phone number is returned to the caller with result code
 * LoginActivity.TOregister, and the screen closes.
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
import com.ixrevik.frame.tool.TimeUtil;
import com.ixrevik.frame.tool.ToastUtil;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

public class ForgetPwdActivity extends BaseActivity {
    @BindView(R.id.ll_head_left)
    LinearLayout llHeadLeft;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.btn_yanzhengma)
    Button btnYanzhengma;
    @BindView(R.id.et_shoujihao)
    EditText etShoujihao;
    @BindView(R.id.et_mima)
    EditText etMima;
    @BindView(R.id.et_xinmima)
    EditText etXinmima;
    @BindView(R.id.et_querenmima)
    EditText etQuerenmima;
    @BindView(R.id.btn_zhaohui)
    Button btnZhaohui;

    /**
     * Empty until a verification request succeeds. zhaohui checks it to confirm a code was
     * requested.
     */
    private String sId = "";
    /**
     * Filled from the verification response alongside sId.
     */
    private String vCode = "";
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, Color.parseColor(MainActivity.COLOR_BINZHOU_LVSE));

        tvHeadTitle.setHint("找回密码");
    }

    @OnClick({R.id.ll_head_left, R.id.btn_yanzhengma, R.id.btn_zhaohui})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head_left:
                finish();
                break;
            case R.id.btn_yanzhengma:
                verifyCode();//发验证码
                break;
            case R.id.btn_zhaohui://找回密码
                zhaohui();
                break;
        }
    }

    /**
     * With a non-empty phone number, the button's countdown of 60 starts before the request is
     * sent, so it runs even if the request fails. An empty number shows a toast and sends nothing.
     */
    void verifyCode() {
        String phone = etShoujihao.getText().toString();
        if (!StringUtils.isEmpty(phone)) {
            TimeUtil.startCountDown(btnYanzhengma, 60, "");
            showLoading();
            Net.getVerify(phone, "findpwd", new OnNetSubscriberListener() {
                @Override
                public void onNext(RespBean bean) {
                    dismissLoading();
                    if ("SUCCESS".equals(bean.resp.returnCode)) {//成功
                        // obj is serialised back to JSON and parsed into VerifyBean. sId is
                        // overwritten only on SUCCESS, so a failed resend keeps the previous
                        // session.
                        ForgetPwdActivity.VerifyBean verifyBean = gson.fromJson(gson.toJson(bean.resp.obj), VerifyBean.class);
                        ToastUtil.showToast("" + bean.resp.message);
                        vCode = verifyBean.verifyCode;
                        sId = verifyBean.sessionId;
                    } else {
                        ToastUtil.showToast("错误！" + bean.resp.message);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dismissLoading();
                    ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
                }
            });
        } else {
            ToastUtil.showToast("请输入手机号！");
        }
    }

    /**
     * The checks run in order and stop at the first failure: phone, code, password, confirmation,
     * equality of the two passwords, and finally that a code was requested.
     */
    void zhaohui() {
        final String phone = etShoujihao.getText().toString();
        String yanzheng = etMima.getText().toString();
        String mima1 = etXinmima.getText().toString();
        String mima2 = etQuerenmima.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
        } else if (StringUtils.isEmpty(yanzheng)) {
            ToastUtil.showToast("请输验证码");
        } else if (StringUtils.isEmpty(mima1)) {
            ToastUtil.showToast("请输入密码");
        } else if (StringUtils.isEmpty(mima2)) {
            ToastUtil.showToast("请输入确认密码");
        } else if (!mima1.equals(mima2)) {
            ToastUtil.showToast("两次密码不一致");
        } else if (StringUtils.isEmpty(sId)) {
            ToastUtil.showToast("请先发送验证码");
        } else {
            // The password is Base64-encoded before sending. If encoding throws, basePwd shows a
            // toast and returns an empty string.
            mima1 = basePwd(mima1);
            Net.forgetFindPassword(mima1, phone, sId, yanzheng, new OnNetSubscriberListener() {
                @Override
                public void onNext(RespBean bean) {
                    dismissLoading();
                    if ("SUCCESS".equals(bean.resp.returnCode)) {//成功
                        ToastUtil.showToast("找回密码成功！");
                        Intent intent = new Intent();
                        // The phone number goes back in the result Intent under the key
                        // LoginActivity.PHONE.
                        intent.putExtra(LoginActivity.PHONE, phone);
                        setResult(LoginActivity.TOregister, intent);
                        finish();
                    } else {
                        ToastUtil.showToast("" + bean.resp.message);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
                }
            });
        }
    }

    private String basePwd(String pwd) {
        String pwds = "";
        try {
            pwds = EncryptUtil.base64Encoder(pwd);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("密码格式错误，请更换密码！");
        }
        return pwds;
    }

    /**
     * Gson target for the verification response. The field names must match the JSON keys
     * verifyCode and sessionId.
     */
    public class VerifyBean {
        /**
         * verifyCode :
         * sessionId :
         */
        public String verifyCode;
        public String sessionId;
    }

}
