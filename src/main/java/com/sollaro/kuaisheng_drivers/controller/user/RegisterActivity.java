/*
 * Collects a phone number, SMS code, password twice, name and optional referrer, and registers a
 * driver account. onCreate binds the views. setInput then attaches watchers that mirror four
 * fields and recolour the buttons through setBtn, and setSpinner fills the role list that sets
 * drrverType. verifyCode has to succeed before zhuce will submit, because it is the only place
 * that sets sId. On a SUCCESS reply, zhuce hands the phone back to the caller through setResult
 * and closes the screen.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.ixrevik.frame.tool.TimeUtil;
import com.ixrevik.frame.tool.ToastUtil;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.login.web.AgreementActivity;
import com.sollaro.kuaisheng_drivers.model.bean.register.RegisterBean;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册界面
 *
 */
public class RegisterActivity extends BaseActivity {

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
    @BindView(R.id.et_tuijian)
    MaterialEditText etTuijian;
    @BindView(R.id.btn_denglu)
    Button btnDenglu;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    @BindView(R.id.ll_sjlx)
    LinearLayout llSjlx;
    @BindView(R.id.zhucleixx)
    View zhucleixx;
    @BindView(R.id.tv_wuliuxieyi)
    TextView tvWuliuxieyi;
    @BindView(R.id.cb_wuliuxieyi)
    CheckBox cbWuliuxieyi;

    /**
     * Session id from the last successful code request; zhuce refuses to submit while this is
     * still empty.
     */
    private String sId = "";
    private String vCode = "";
    private String isRegister = "";
    /**
     * Latest text of the phone, code, password and confirm-password fields, copied by the watchers
     * in setInput; each stays null until its field is first edited.
     */
    private String name;
    private String yanzhengma;
    private String mima1;
    private String mima2;

    private ArrayAdapter<String> arr_adapter;
    private List<String> data_list;
    private Gson gson = new Gson();
    /**
     * Role code sent as driverType: 0 rider, 1 freight driver, 2 repair technician, 3 designated
     * driver, 4 housekeeping. setSpinner picks it by the chosen label.
     */
    private int drrverType = 0;

    @BindView(R.id.ll_wuliuxieyi)
    LinearLayout llWuliuxieyi;

    @BindView(R.id.llmima1)
    LinearLayout llmima1;

    @BindView(R.id.llmima2)
    LinearLayout llmima2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register2);
        // Binding must follow setContentView so the views exist, and must come before setInput and
        // setSpinner, which use the bound fields.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"));
        setInput();
        setSpinner();
    }

    @OnClick({R.id.btn_yanzhengma, R.id.iv_close, R.id.btn_denglu, R.id.ll_wuliuxieyi, R.id.tv_wuliuxieyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yanzhengma:
                verifyCode();
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_denglu:
                zhuce();
                break;
            // A tap anywhere on the agreement row flips the checkbox, so the whole row toggles it.
            case R.id.ll_wuliuxieyi:
                if (cbWuliuxieyi.isChecked()) {
                    cbWuliuxieyi.setChecked(false);
                } else {
                    cbWuliuxieyi.setChecked(true);
                }
                break;
            case R.id.tv_wuliuxieyi:
                // The agreement text opens the agreement screen and leaves the checkbox as it is.
                Intent intent = new Intent(getContext(), AgreementActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * Builds the role list from BaseNetHeader.isbiaoji, so its order and length change with that
     * value. For this reason drrverType is taken from the selected label, not the position. For
     * example, with isbiaoji 0 the list is 骑手, 维修师傅, 代驾司机, and choosing position 1 gives
     * drrverType 2, not 1.
     */
    void setSpinner() {
        llSjlx.setVisibility(View.VISIBLE );

        zhucleixx.setVisibility(View.VISIBLE );
        data_list = new ArrayList<String>();
        data_list.add("骑手");
        // Only isbiaoji 1 adds 货运司机, and 家政保洁 appears only for 4 or 6.
        if(BaseNetHeader.isbiaoji == 1)
            data_list.add("货运司机");
        data_list.add("维修师傅");
        data_list.add("代驾司机");
        if(BaseNetHeader.isbiaoji == 4)
            data_list.add("家政保洁");
        if(BaseNetHeader.isbiaoji == 6)
            data_list.add("家政保洁");
        //适配器
        arr_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, data_list);
        //设置样式
        arr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //加载适配器
        spinner2.setAdapter(arr_adapter);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is a provisional value that each known label overrides; it is kept
                // only for a label that none of the branches match.
                drrverType = position;
                if (data_list.get(position).equals("骑手")) {
                    drrverType = 0;
                } else if (data_list.get(position).equals("货运司机")){
                    drrverType = 1;
                } else if (data_list.get(position).equals("维修师傅")) {
                    drrverType = 2;
                } else if (data_list.get(position).equals("代驾司机")) {
                    drrverType = 3;
                } else if (data_list.get(position).equals("家政保洁")){
                    drrverType = 4;
                }

                System.out.println("drrverType----->>"+data_list.get(position)+"="+drrverType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Attaches one watcher each to the phone, code, password and confirm-password fields. Each
     * watcher copies the text into its mirror field, storing "" when the field is empty, then
     * calls setBtn so the button colours follow every edit. Name and referrer have no watcher;
     * zhuce reads them directly.
     */
    void setInput() {
        etZhanghao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                if (!StringUtils.isEmpty(str)) {
                    yanzhengma = str;
                    setBtn();
                } else {
                    yanzhengma = "";
                    setBtn();
                }
            }
        });
        etMima1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                if (!StringUtils.isEmpty(str)) {
                    mima1 = str;
                    setBtn();
                } else {
                    mima1 = "";
                    setBtn();
                }
            }
        });
        etMima2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                if (!StringUtils.isEmpty(str)) {
                    mima2 = str;
                    setBtn();
                } else {
                    mima2 = "";
                    setBtn();
                }
            }
        });
    }

    /**
     * Only swaps backgrounds and never enables or disables either button, so zhuce still validates
     * on its own. The code button turns blue once the phone has 6 or more characters. The submit
     * button turns blue only when, in addition, the code has 6 or more characters and both
     * passwords are non-empty and equal. Example: a 7-character phone with a 4-character code
     * gives a blue code button and a grey submit button.
     */
    void setBtn() {
        if (!StringUtils.isEmpty(name)) {
            if (name.length() >= 6) {
                btnYanzhengma.setBackground(getResources().getDrawable(R.drawable.selector_btn_blue));
            } else {
                btnYanzhengma.setBackground(getResources().getDrawable(R.drawable.shape_gary_btn));
            }
            if (!StringUtils.isEmpty(yanzhengma) && name.length() >= 6 && yanzhengma.length() >= 6) {
                if (!StringUtils.isEmpty(mima1) && !StringUtils.isEmpty(mima2) && mima1.equals(mima2)) {
                    btnDenglu.setBackground(getResources().getDrawable(R.drawable.selector_btn_blue));
                } else {
                    btnDenglu.setBackground(getResources().getDrawable(R.drawable.shape_gary_btn));
                }
            } else {
                btnDenglu.setBackground(getResources().getDrawable(R.drawable.shape_gary_btn));
            }
        } else {
            btnYanzhengma.setBackground(getResources().getDrawable(R.drawable.shape_gary_btn));
            btnDenglu.setBackground(getResources().getDrawable(R.drawable.shape_gary_btn));
        }


    }

    /**
     * Checks the fields in a fixed order and toasts only the first failure: phone, code, password,
     * confirmation, matching passwords, name, then whether a code was requested (sId). When
     * isbiaoji is 1 or 4, the agreement checkbox must also be ticked; otherwise the same request
     * is sent without that check.
     */
    void zhuce() {
        if (StringUtils.isEmpty(etZhanghao.getText().toString())) {
            ToastUtil.showToast("请输入手机号");
        } else if (StringUtils.isEmpty(etYanzhengma.getText().toString())) {
            ToastUtil.showToast("请输入验证码");
        } else if (StringUtils.isEmpty(etMima1.getText().toString())) {
            ToastUtil.showToast("请输入密码");
        } else if (StringUtils.isEmpty(etMima2.getText().toString())) {
            ToastUtil.showToast("请输入确认密码");
        } else if (!etMima1.getText().toString().equals(etMima2.getText().toString())) {
            ToastUtil.showToast("两次密码输入不一致");
        } else if (StringUtils.isEmpty(etMingcheng.getText().toString())) {
            ToastUtil.showToast("请输入姓名");
        }else if(StringUtils.isEmpty(sId)){
            ToastUtil.showToast("请先发送验证码");
        } else if (BaseNetHeader.isbiaoji == 1 || BaseNetHeader.isbiaoji == 4) {//货运,家政
            if (cbWuliuxieyi.isChecked()) {
                String phone = etZhanghao.getText().toString();
                String pwd = etMima1.getText().toString();
                String pwd2 = etMima2.getText().toString();
                // The encoded password is sent, not the typed one, and the same encoded value
                // fills both newPwd and confirmPwd.
                pwd = basePwd(pwd);
                // The loading indicator is dismissed in both onNext and onError, so every reply
                // path clears it.
                showLoading();
                RegisterBean rb = new RegisterBean();
                rb.setBranchCode(BaseNetHeader.branchCode);
                rb.setPhone(phone);
                rb.setConfirmPwd(pwd);
                // drrverType is sent as a decimal string, e.g. "2" for 维修师傅.
                rb.setDriverType(""+drrverType);
                rb.setNewPwd(pwd);
                rb.setRecommendedMan(""+etTuijian.getText().toString());
                rb.setUserRole("driver");
                rb.setVerifyCode(etYanzhengma.getText().toString());
                rb.setName(etMingcheng.getText().toString());
                // Uid and isRegister are sent as empty strings.
                rb.setUid("");
                rb.setIsRegister("");
                Net.register(rb, new OnNetSubscriberListener() {
                    @Override
                    public void onNext(RespBean respBean) {
                        RegisterActivity.this.dismissLoading();
                        // Only a returnCode of exactly "SUCCESS" counts. The constant-first
                        // comparison sends a null returnCode to the else branch.
                        if ("SUCCESS".equals(respBean.resp.returnCode)) {
                            ToastUtil.showToast("注册成功！");
                            Intent intent = new Intent();
                            intent.putExtra(LoginActivity.PHONE, phone);
                            // LoginActivity.TOregister is passed as the result code, with the
                            // phone number in the PHONE extra.
                            RegisterActivity.this.setResult(LoginActivity.TOregister, intent);
                            RegisterActivity.this.finish();
                        } else {
                            ToastUtil.showToast("" + respBean.resp.message);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        RegisterActivity.this.dismissLoading();
                        ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
                    }
                });
            } else
                ToastUtil.showToast("请同意服务协议！");
        } else {
            // 其他版本不需要勾选服务协议
            String phone = etZhanghao.getText().toString();
            String pwd = etMima1.getText().toString();
            String pwd2 = etMima2.getText().toString();
            pwd = basePwd(pwd);
            // Builds the same RegisterBean, field for field, as the agreement branch, so any
            // change to the request must be made in both places.
            showLoading();
            RegisterBean rb = new RegisterBean();
            rb.setBranchCode(BaseNetHeader.branchCode);
            rb.setPhone(phone);
            rb.setConfirmPwd(pwd);
            rb.setDriverType(""+drrverType);
            rb.setNewPwd(pwd);
            rb.setRecommendedMan(""+etTuijian.getText().toString());
            rb.setUserRole("driver");
            rb.setVerifyCode(etYanzhengma.getText().toString());
            rb.setName(etMingcheng.getText().toString());
            rb.setUid("");
            rb.setIsRegister("");
            Net.register(rb, new OnNetSubscriberListener() {
                @Override
                public void onNext(RespBean respBean) {
                    RegisterActivity.this.dismissLoading();
                    if ("SUCCESS".equals(respBean.resp.returnCode)) {
                        ToastUtil.showToast("注册成功！");
                        Intent intent = new Intent();
                        intent.putExtra(LoginActivity.PHONE, phone);
                        RegisterActivity.this.setResult(LoginActivity.TOregister, intent);
                        RegisterActivity.this.finish();
                    } else {
                        ToastUtil.showToast("" + respBean.resp.message);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    RegisterActivity.this.dismissLoading();
                    ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
                }
            });
        }
    }

    /**
     * Requests a registration code for the typed phone. Only emptiness is checked, with no length
     * rule. The countdown on the code button starts before the request is sent and does not depend
     * on its outcome.
     */
    void verifyCode() {
        String phone = etZhanghao.getText().toString();
        if (!StringUtils.isEmpty(phone)) {
            TimeUtil.startCountDown(btnYanzhengma, 60, "");
            showLoading();
            Net.getVerify(phone, "register", new OnNetSubscriberListener() {
                @Override
                public void onNext(RespBean respBean) {
                    RegisterActivity.this.dismissLoading();
                    if ("SUCCESS".equals(respBean.resp.returnCode)) {
                        // Serialising resp.obj back to JSON and parsing that as VerifyBean maps
                        // whatever shape obj was parsed into onto the typed fields by name.
                        VerifyBean vb = gson.fromJson(gson.toJson(respBean.resp.obj), VerifyBean.class);
                        ToastUtil.showToast("" + respBean.resp.message);
                        vCode = vb.verifyCode;
                        // Setting sId here is what lets zhuce proceed. A failed request leaves sId
                        // unchanged, so an earlier successful one still counts.
                        sId = vb.sessionId;
                    } else {
                        ToastUtil.showToast("错误！" + respBean.resp.message);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    RegisterActivity.this.dismissLoading();
                    ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
                }
            });
        } else {
            ToastUtil.showToast("请输入手机号！");
        }
    }

    /**
     * Returns the Base64 form of pwd via EncryptUtil. If encoding throws, it shows a toast and
     * returns "", and the caller goes on with that.
     */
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
     * Target shape for the code request's obj; Gson fills these fields by matching JSON keys to
     * their names.
     */
    public class VerifyBean {
        public String isRegister;
        public String sessionId;
        public String verifyCode;
    }

}
