package com.sollaro.kuaisheng_drivers.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.sollaro.kuaisheng_drivers.controller.user.LoginActivity;
import com.sollaro.kuaisheng_drivers.controller.user.RegisterActivity;
import com.sollaro.kuaisheng_drivers.login.web.AgreementActivity;
import com.sollaro.kuaisheng_drivers.model.bean.register.RegisterBean;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.google.gson.Gson;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Registration page of the third-party sign-in path (which no button reaches, so nothing opens
 * it): RegisterActivity's form plus a profile block. Registers as a rider (driverType 0).
 */
public class RegisterPage extends BaseActivity {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_zhanghao)
    MaterialEditText etZhanghao;
    @BindView(R.id.et_mima)
    MaterialEditText etMima;
    @BindView(R.id.et_yanzhengma)
    MaterialEditText etYanzhengma;
    @BindView(R.id.btn_yanzhengma)
    Button btnYanzhengma;
    @BindView(R.id.ll_yanzhengma)
    LinearLayout llYanzhengma;
    @BindView(R.id.et_mima1)
    MaterialEditText etMima1;
    @BindView(R.id.et_mima2)
    MaterialEditText etMima2;
    @BindView(R.id.et_mingcheng)
    MaterialEditText etMingcheng;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    @BindView(R.id.ll_sjlx)
    LinearLayout llSjlx;
    @BindView(R.id.zhucleixx)
    View zhucleixx;
    @BindView(R.id.et_tuijian)
    MaterialEditText etTuijian;
    @BindView(R.id.btn_denglu)
    Button btnDenglu;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    @BindView(R.id.image_boy)
    ImageView imageBoy;
    @BindView(R.id.layout_boy)
    LinearLayout layoutBoy;
    @BindView(R.id.image_gril)
    ImageView imageGril;
    @BindView(R.id.layout_gril)
    LinearLayout layoutGril;
    @BindView(R.id.edt_mail)
    EditText edtMail;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.cb_wuliuxieyi)
    CheckBox cbWuliuxieyi;
    @BindView(R.id.tv_wuliuxieyi)
    TextView tvWuliuxieyi;
    @BindView(R.id.ll_wuliuxieyi)
    LinearLayout llWuliuxieyi;
    @BindView(R.id.llmima1)
    LinearLayout llmima1;
    @BindView(R.id.llmima2)
    LinearLayout llmima2;

    private Gson gson = new Gson();
    private String vCode = "";
    private String isRegister = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_page);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_close, R.id.btn_yanzhengma, R.id.btn_denglu, R.id.tv_wuliuxieyi, R.id.ll_wuliuxieyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_yanzhengma:
                verifyCode();
                break;
            case R.id.btn_denglu:
                zhuce();
                break;
            case R.id.tv_wuliuxieyi:
                startActivity(new Intent(getContext(), AgreementActivity.class));
                break;
            case R.id.ll_wuliuxieyi:
                cbWuliuxieyi.setChecked(!cbWuliuxieyi.isChecked());
                break;
        }
    }

    void verifyCode() {
        String phone = etZhanghao.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号！");
            return;
        }
        Net.getVerify(phone, "register", new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                ToastUtil.showToast("" + bean.resp.message);
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    RegisterActivity.VerifyBean vb = gson.fromJson(gson.toJson(bean.resp.obj), RegisterActivity.VerifyBean.class);
                    vCode = "" + vb.verifyCode;
                    isRegister = "" + vb.isRegister;
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
            }
        });
    }

    void zhuce() {
        final String phone = etZhanghao.getText().toString();
        String pwd = etMima1.getText().toString();
        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(pwd) || StringUtils.isEmpty(etMingcheng.getText().toString())) {
            ToastUtil.showToast("请补全信息");
        } else if (!pwd.equals(etMima2.getText().toString())) {
            ToastUtil.showToast("两次密码输入不一致");
        } else if (!vCode.equals(etYanzhengma.getText().toString())) {
            ToastUtil.showToast("验证码输入错误！");
        } else if (!cbWuliuxieyi.isChecked()) {
            ToastUtil.showToast("请同意服务协议！");
        } else {
            try {
                pwd = EncryptUtil.base64Encoder(pwd);
            } catch (Exception e) {
                ToastUtil.showToast("密码格式错误，请更换密码！");
                return;
            }
            RegisterBean rb = new RegisterBean();
            rb.setBranchCode(BaseNetHeader.branchCode);
            rb.setPhone(phone);
            rb.setNewPwd(pwd);
            rb.setConfirmPwd(pwd);
            rb.setDriverType("0");
            rb.setRecommendedMan(etTuijian.getText().toString());
            rb.setUserRole("driver");
            rb.setVerifyCode(vCode);
            rb.setName(etMingcheng.getText().toString());
            rb.setUid("");
            rb.setIsRegister(isRegister);
            Net.register(rb, new OnNetSubscriberListener() {
                @Override
                public void onNext(RespBean bean) {
                    if ("SUCCESS".equals(bean.resp.returnCode)) {
                        ToastUtil.showToast("注册成功！");
                        Intent intent = new Intent();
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
}
