/*
 * Runs the driver login screen, which has two modes: an SMS verification code or a password. A
 * radio group picks the mode, swaps which input is shown and stores the choice in isMima. Text
 * watchers copy each field into name, yanzhengma and mima, then call setBtn to recolour the
 * buttons. The login button branches on isMima. Code mode needs an earlier successful verifyCode,
 * because that call stores the sessionId that yanzhengmalogin sends. Password mode first looks up
 * a branch code for the account, then posts the login. On success either mode saves a UserBean to
 * shared preferences, returns result 1 and resumes JPush.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.ixrevik.frame.tool.EncryptUtil;
import com.ixrevik.frame.tool.StringUtils;
import com.ixrevik.frame.tool.TimeUtil;
import com.ixrevik.frame.tool.ToastUtil;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.application.BaseApp;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.login.DanLiBean;
import com.sollaro.kuaisheng_drivers.login.LoginApi;
import com.sollaro.kuaisheng_drivers.login.OnLoginListener;
import com.sollaro.kuaisheng_drivers.login.UserInfo;
import com.sollaro.kuaisheng_drivers.login.web.AgreementActivity;
import com.sollaro.kuaisheng_drivers.model.bean.login.LoginBean;
import com.sollaro.kuaisheng_drivers.model.bean.login.LoginMyBean;
import com.sollaro.kuaisheng_drivers.model.bean.login.jiGouBean;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.mob.MobSDK;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.HashMap;

public class LoginActivity extends BaseActivity {
    /**
     * Request code used for both the register and the forgot-password launches, and the only code
     * onActivityResult matches, so a phone number returned by either screen fills the account
     * field.
     */
    public static int TOregister = 10011;//跳转注册
    public static int TOregister2 = 10012;//跳转注册
    /**
     * Extra key under which a returning screen puts the phone number that onActivityResult reads.
     */
    public static String PHONE = "phone";//获取注册的电话号码
    /**
     * Set only by the radio group listener and read by setBtn and login(). It starts at 0, so
     * until the group reports a change, login() takes the verification-code path.
     */
    private int isMima = 0;//0 验证码  1密码
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_zhanghao)
    MaterialEditText etZhanghao;
    @BindView(R.id.btn_yanzhengma)
    Button btnYanzhengma;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.et_yanzhengma)
    MaterialEditText etYanzhengma;
    @BindView(R.id.et_mima)
    MaterialEditText etMima;
    @BindView(R.id.btn_denglu)
    Button btnDenglu;
    @BindView(R.id.tv_zhuce)
    TextView tvZhuce;
    @BindView(R.id.tv_wangmi)
    TextView tvWangmi;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.tv_login_wuliuxieyi)
    TextView tv_login_wuliuxieyi;
    @BindView(R.id.ll_yanzhengma)
    LinearLayout llYanzhengma;
    /**
     * These three mirror their edit texts through the watchers in setInput: null until the first
     * edit, then the text, or an empty string once cleared.
     */
    private String name;//账号
    private String yanzhengma;//验证码
    private String mima;//密码
    private Gson gson = new Gson();
    /**
     * Session id from the last successful verifyCode response; while it is empty, yanzhengmalogin
     * refuses to send and asks for a code first.
     */
    private String sId = "";
    /**
     * Filled from the verifyCode response; yanzhengmalogin declares a local of the same name read
     * from the input field, so that method never reads this field.
     */
    private String vCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"));
        // Switching mode calls setBtn right away, because the login button's colour rule differs
        // between the two modes.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_1) {//验证码
                    isMima = 0;
                    setBtn();
                    llYanzhengma.setVisibility(View.VISIBLE);
                    etMima.setVisibility(View.GONE);
                    YoYo.with(Techniques.FadeInLeft).duration(500).playOn(etMima);
                    YoYo.with(Techniques.FadeInLeft).duration(500).playOn(etYanzhengma);
                } else if (checkedId == R.id.rb_2) {//密码
                    isMima = 1;
                    setBtn();
                    llYanzhengma.setVisibility(View.GONE);
                    etMima.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.FadeInLeft).duration(500).playOn(etYanzhengma);
                    YoYo.with(Techniques.FadeInLeft).duration(500).playOn(etMima);
                }
            }
        });
        // Watchers are attached after binding, so they start tracking text from an empty screen.
        setInput();
    }

    /**
     * ButterKnife routes every listed view to this one handler, which switches on the view id.
     */
    @OnClick({R.id.iv_close, R.id.btn_yanzhengma, R.id.btn_denglu, R.id.tv_zhuce, R.id.tv_wangmi, R.id.iv_qq, R.id.iv_weixin, R.id.tv_login_wuliuxieyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close://关闭
                finish();
                break;
            case R.id.btn_yanzhengma://验证码
                verifyCode();
                break;
            case R.id.btn_denglu://登录
                login();
                break;
            case R.id.tv_zhuce://注册
                Intent intentz = new Intent(this, RegisterActivity.class);
                startActivityForResult(intentz, TOregister);
                break;
            case R.id.tv_wangmi://忘记密码
                Intent intentf = new Intent(this, ForgetPwdActivity.class);
                startActivityForResult(intentf, TOregister);
                break;
            case R.id.iv_qq://qq
                // QQ and WeChat only show a toast here; the platform login(String) method is not
                // called from this handler.
                ToastUtil.showToast("敬请期待");
                break;
            case R.id.iv_weixin://微信
                ToastUtil.showToast("敬请期待");
                break;
            case R.id.tv_login_wuliuxieyi:
                // The agreement screen is started without a request code, so it returns nothing to
                // onActivityResult.
                Intent intent = new Intent(getContext(), AgreementActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * 第三方登录
     *
     * @param platformName
     */
    public void login(String platformName) {
        // MobSDK is initialised before ShareSDK is asked for its platform list.
        MobSDK.init(getApplicationContext());
        Platform[] platformlist = ShareSDK.getPlatformList();
        if (null != platformlist) {
            for (Platform platform : platformlist) {
                if (platform.getName().equals(platformName)) { // 判断指定平台是否已经完成授权
                    if (platform.isAuthValid()) {
                    }
                }
            }
        }
        // LoginApi runs the third-party authorisation for the named platform and reports back
        // through the listener below.
        LoginApi api = new LoginApi();
        api.setPlatform(platformName);
        api.setOnLoginListener(new OnLoginListener() {
            @Override
            public boolean onLogin(String platform, HashMap<String, Object> res) {
                return true;
            }

            @Override
            public boolean onRegister(UserInfo info) {
                // After registration, this method is called again with the platform name held by
                // DanLiBean.getDl(), then the activity finishes.
                login(DanLiBean.getDl().getName1());
                finish();
                return true;
            }
        });
        api.login(this);
    }

    /**
     * 获取验证码
     */
    void verifyCode() {
        String phone = etZhanghao.getText().toString();
        // Accepts only non-empty input whose trimmed length is exactly 11. For example, "
        // 12345678901" passes, and the untrimmed text, space included, is what is sent.
        if (!StringUtils.isEmpty(phone) && phone.trim().length() == 11) {
            // The countdown starts before the request goes out, so it runs whether or not the
            // request succeeds.
            TimeUtil.startCountDown(btnYanzhengma, 60, "");
            showLoading();
            Net.getVerify(phone, "login", new OnNetSubscriberListener() {
                @Override
                public void onNext(RespBean bean) {
                    dismissLoading();
                    if ("SUCCESS".equals(bean.resp.returnCode)) {
                        // The untyped response object is serialised back to JSON and parsed as
                        // VerifyBean, which converts it into a typed bean.
                        RegisterActivity.VerifyBean vb = gson.fromJson(gson.toJson(bean.resp.obj), RegisterActivity.VerifyBean.class);
                        ToastUtil.showToast("" + bean.resp.message);
                        vCode = vb.verifyCode;
                        // Storing the session id is what lets yanzhengmalogin go ahead later.
                        sId = vb.sessionId;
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
            ToastUtil.showToast("请输入正确的手机号！");
        }
    }
    /**
     * 设置登录按钮
     */
    void setInput() {
        // All three watchers follow the same pattern: copy the text into its field (an empty
        // string when cleared), then recompute button colours with setBtn.
        etZhanghao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (!StringUtils.isEmpty(str)) {
                    name = str;
                    setBtn();
                } else {
                    name = "";
                    setBtn();
                }
            }
        });
        etYanzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (!StringUtils.isEmpty(str)) {
                    yanzhengma = str;
                    setBtn();
                } else {
                    yanzhengma = "";
                    setBtn();
                }
            }
        });
        etMima.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (!StringUtils.isEmpty(str)) {
                    mima = str;
                    setBtn();
                } else {
                    mima = "";
                    setBtn();
                }
            }
        });
    }

    /**
     * Only changes backgrounds; it never disables a button, so login() repeats its own checks. In
     * code mode, send turns blue once the account has 6 or more characters. Login turns blue when
     * the account and the code both reach 6; for example, a 6-character account with a 5-character
     * code stays grey. In password mode, login turns blue for an account of 6 or more characters
     * plus any non-empty password.
     */
    void setBtn() {//改变btn背景
        if (!StringUtils.isEmpty(name)) {
            if (isMima == 0) {//验证码
                if (name.length() >= 6) {
                    btnYanzhengma.setBackground(getResources().getDrawable(R.drawable.selector_btn_blue));
                } else {
                    btnYanzhengma.setBackground(getResources().getDrawable(R.drawable.shape_gary_btn));
                }
                if (!StringUtils.isEmpty(yanzhengma) && name.length() >= 6 && yanzhengma.length() >= 6) {
                    btnDenglu.setBackground(getResources().getDrawable(R.drawable.selector_btn_blue));
                } else {
                    btnDenglu.setBackground(getResources().getDrawable(R.drawable.shape_gary_btn));
                }
            } else {//密码
                if (!StringUtils.isEmpty(mima) && name.length() >= 6) {
                    btnDenglu.setBackground(getResources().getDrawable(R.drawable.selector_btn_blue));
                } else {
                    btnDenglu.setBackground(getResources().getDrawable(R.drawable.shape_gary_btn));
                }
            }
        } else {
            // An empty account greys only the login button; the send-code button keeps its last
            // background.
            btnDenglu.setBackground(getResources().getDrawable(R.drawable.shape_gary_btn));
        }
    }

    /**
     * 验证码登录
     */
    void yanzhengmalogin() {
        // A session id exists only after a successful verifyCode, so this guard makes requesting a
        // code a precondition of this login path.
        if (StringUtils.isEmpty(sId)) {
            ToastUtil.showToast("请先发送验证码");
            return;
        }
        // The code is read straight from the input field instead of the watcher-maintained
        // yanzhengma, and is not length-checked here.
        String vCode = etYanzhengma.getText().toString();
        Net.SMSVerifyCodeLogin(sId, name, vCode, new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                dismissLoading();
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    ToastUtil.showToast("" + bean.resp.message);
                    // The user bean is filled from the server response; here pwd comes from the
                    // server, whereas the password path stores the locally encoded password.
                    LoginMyBean mb = gson.fromJson(gson.toJson(bean.resp.obj), LoginMyBean.class);
                    SharedPreferencesUtil.UserBean ub = new SharedPreferencesUtil.UserBean();
                    ub.nickname = mb.getName();
                    ub.img = mb.getHeadImg();
                    ub.phone = mb.getPhone();
                    ub.code = mb.getCode();
                    ub.appName = mb.getBranch().getAppName();
                    ub.pwd = mb.getPassword();
                    SharedPreferencesUtil.getInstance().setUserBean(ub);
                    Intent intent = new Intent();
                    // Result code 1 tells the caller that a login succeeded.
                    setResult(1, intent);
                    finish();
                    // If the push service has been stopped it is resumed, and then BaseApp resets
                    // the alias and tags after the new user is saved.
                    if (JPushInterface.isPushStopped(getContext())) {
                        Log.d("debug", "jpush服务被停止 正在重新启动");
                        JPushInterface.resumePush(getContext());
                    }
                    BaseApp.resetAliasAndTags();
                } else {
                    // Any failed login wipes all stored preferences, not just the user bean.
                    SharedPreferencesUtil.getInstance().clear();
                    ToastUtil.showToast("" + bean.resp.message);

                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                SharedPreferencesUtil.getInstance().clear();
                ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
            }
        });
    }

    /**
     * 登录
     */
    void login() {
        // Code mode hands off at once; the password-mode checks below do not apply to it.
        if (isMima == 0) {//验证码
            yanzhengmalogin();
            return;
        }
        // These silent returns match the condition setBtn uses to show a blue login button: an
        // account of 6 or more characters and a non-empty password.
        if (StringUtils.isEmpty(name)) {
            return;
        }
        if (name.length() < 6) {
            return;
        }
        if (StringUtils.isEmpty(mima)) {
            return;
        }
        String pwd = "";
        try {
            // The password is sent and stored in Base64 form. If encoding throws, pwd stays empty
            // and the request goes ahead with it.
            pwd = (EncryptUtil.base64Encoder(mima));
        } catch (Exception e) {
            e.printStackTrace();
        }
        LoginBean loginBean = new LoginBean();
        loginBean.setUsername(name);
        loginBean.setPassword(pwd);
        loginBean.setUserRole("driver");
        // Effectively-final copy so the nested callback can store the encoded password;
        // ModifyPasswordActivity later compares against this stored value.
        String fpwd = pwd;
        showLoading();
        // Two chained requests: first the branch code is looked up by the account phone number,
        // and only on success is the actual login posted.
        Net.getcode(loginBean.getUsername(), new OnNetSubscriberListener() {//通过手机号获取分支code
            @Override
            public void onNext(RespBean bean) {
                dismissLoading();
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    jiGouBean jibean = gson.fromJson(gson.toJson(bean.resp.obj), jiGouBean.class);
                    // The branch code is saved and applied only when none is set yet, so an
                    // existing branch code is never replaced.
                    if (StringUtils.isEmpty(BaseNetHeader.branchCode)) {
                        SharedPreferencesUtil.savebranchCode(getContext(), jibean.getCode());
                        BaseNetHeader.updatabc(jibean.getCode());//更新机构branch_code
                    }
                    //登录
                    Net.login(loginBean, new OnNetSubscriberListener() {
                        @Override
                        public void onNext(RespBean bean) {
                            // dismissLoading is called again here because the first callback
                            // already dismissed the loader and the login request shows none of its
                            // own.
                            dismissLoading();
                            if ("SUCCESS".equals(bean.resp.returnCode)) {
                                ToastUtil.showToast("" + bean.resp.message);
                                LoginMyBean mb = gson.fromJson(gson.toJson(bean.resp.obj), LoginMyBean.class);
                                SharedPreferencesUtil.UserBean ub = new SharedPreferencesUtil.UserBean();
                                ub.nickname = mb.getName();
                                ub.img = mb.getHeadImg();
                                ub.phone = mb.getPhone();
                                ub.code = mb.getCode();
                                ub.appName = mb.getBranch().getAppName();
                                // Stores the locally encoded password rather than any server
                                // value, so ModifyPasswordActivity can compare Base64 strings.
                                ub.pwd = fpwd;
                                SharedPreferencesUtil.getInstance().setUserBean(ub);
                                Intent intent = new Intent();
                                setResult(1, intent);
                                finish();
                                if (JPushInterface.isPushStopped(getContext())) {
                                    Log.d("debug", "jpush服务被停止 正在重新启动");
                                    JPushInterface.resumePush(getContext());
                                }
                                BaseApp.resetAliasAndTags();
                            } else {
                                SharedPreferencesUtil.getInstance().clear();
                                ToastUtil.showToast("" + bean.resp.message);

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                            SharedPreferencesUtil.getInstance().clear();
                            ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
                        }
                    });

                } else {
                    // If the branch lookup fails, its message is shown and the login request is
                    // never sent.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent means the child screen closed without returning data. Setting the text
        // fires the account watcher, so name and button colours update too.
        if (requestCode == TOregister && data != null) {
            etZhanghao.setText("" + data.getStringExtra(PHONE));
        }
    }
}
