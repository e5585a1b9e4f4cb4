/*
 * Shows the activity_register_page layout. It handles only closing, opening the agreement and
 * toggling the agreement checkbox itself; the code and submit buttons pass the user on to
 * RegisterActivity. onCreate inflates the layout and lets Butter Knife fill every @BindView field
 * and route the five ids in @OnClick to onClick. The fields stay null until bind returns, and
 * onClick reads only cbWuliuxieyi.
 */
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

import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.controller.user.RegisterActivity;
import com.sollaro.kuaisheng_drivers.login.web.AgreementActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Registration page of the third-party sign-in path (which no button reaches, so nothing opens
 * it): RegisterActivity's form plus a profile block.
 */
public class RegisterPage extends BaseActivity {
    /**
     * Every id below must exist in activity_register_page with a compatible widget type, or
     * ButterKnife.bind throws in onCreate.
     */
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
    /**
     * Declared as a plain View, so whatever widget carries this id binds without a type error.
     */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because bind searches the activity's current content for
        // each id.
        setContentView(R.layout.activity_register_page);
        ButterKnife.bind(this);
    }

    // Sending the code and registering are RegisterActivity's: this page hands over to it.
    @OnClick({R.id.iv_close, R.id.btn_yanzhengma, R.id.btn_denglu, R.id.tv_wuliuxieyi, R.id.ll_wuliuxieyi})
    public void onClick(View view) {
        // Only the five ids listed in @OnClick ever reach this switch; other views have no
        // handler.
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_yanzhengma:
            case R.id.btn_denglu:
                // Finishing right after starting RegisterActivity means Back from there skips this
                // page.
                startActivity(new Intent(getContext(), RegisterActivity.class));
                finish();
                break;
            case R.id.tv_wuliuxieyi:
                // This page is not finished, so closing the agreement returns here with the form
                // intact.
                startActivity(new Intent(getContext(), AgreementActivity.class));
                break;
            case R.id.ll_wuliuxieyi:
                // Tapping the whole row flips the checkbox, for example unchecked to checked, so
                // the row works as a larger target for the box.
                cbWuliuxieyi.setChecked(!cbWuliuxieyi.isChecked());
                break;
        }
    }
}
