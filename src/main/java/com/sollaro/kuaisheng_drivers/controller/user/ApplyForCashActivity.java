/*
 * Collects a withdrawal request from five text fields, checks it against required fields, an
 * amount range and a balance passed in by the launching Intent, then submits it through
 * Net.transferWithdrawalsApply. onCreate must run first, since it binds the views and reads the
 * "yue" extra that tixian compares against. onClick sends taps to closing the screen, submitting,
 * or opening CashFlowHistoryActivity. The network callback hides the loading indicator on both
 * outcomes; on a "SUCCESS" return code it clears the form and shows a confirmation dialog,
 * otherwise it shows the server's message.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.ixrevik.frame.tool.StringUtils;
import com.ixrevik.frame.tool.ToastUtil;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.sollaro.kuaisheng_drivers.publics.utils.MyWatcher;
import com.jaeger.library.StatusBarUtil;

/**  申请提现
 */
public class ApplyForCashActivity extends BaseActivity {

    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.ll_head_left)
    LinearLayout llHeadLeft;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_shenqing)
    Button btnShenqing;
    @BindView(R.id.et_mingcheng)
    EditText etMingcheng;
    @BindView(R.id.et_kahao)
    EditText etKahao;
    @BindView(R.id.et_xingming)
    EditText etXingming;
    @BindView(R.id.et_jine)
    EditText etJine;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_tixianlishi)
    TextView tvTixianlishi;
    /**
     * Balance read from the launching Intent; tixian uses it as the upper bound for the entered
     * amount.
     */
    double yue=0.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_for_cash);
        // Binding has to come before any use of the annotated fields, which stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor(MainActivity.COLOR_BINZHOU_LVSE));

        tvHeadTitle.setText("提现");
        etJine.addTextChangedListener(new MyWatcher(-1,2));

        // With no "yue" extra the balance stays 0.0, so every amount of 100 or more then fails the
        // balance check in tixian.
        yue=getIntent().getDoubleExtra("yue",0.00);
    }

    /**
     * One handler serves three views, and the switch picks the behaviour by the clicked view's id.
     */
    @OnClick({R.id.btn_shenqing,R.id.tv_tixianlishi, R.id.ll_head_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head_left:
                finish();
                break;
            case R.id.btn_shenqing:
                tixian();
                break;
            case R.id.tv_tixianlishi:
                Intent mainIntent = new Intent(this, CashFlowHistoryActivity.class);
                startActivity(mainIntent);
                break;
        }
    }

    /**
     * Validates the form and then submits it; each failed check shows a toast and returns before
     * any network call.
     */
    void tixian() {
        // Only the first four fields are required; etBeizhu is never checked and may be sent
        // empty.
        if (StringUtils.isEmpty(etMingcheng.getText().toString())) {
            ToastUtil.showToast("请补全信息");
            return;
        }
        if (StringUtils.isEmpty(etKahao.getText().toString())) {
            ToastUtil.showToast("请补全信息");
            return;
        }
        if (StringUtils.isEmpty(etXingming.getText().toString())) {
            ToastUtil.showToast("请补全信息");
            return;
        }
        if (StringUtils.isEmpty(etJine.getText().toString())) {
            ToastUtil.showToast("请补全信息");
            return;
        }
        double jine = Double.parseDouble(etJine.getText().toString());
        // The range is inclusive at both ends: 100 and 10000 pass, while 99.99 and 10000.01 are
        // rejected.
        if (!(jine >= 100 && jine <= 10000)) {
            ToastUtil.showToast("！提现金额不在限制范围之内。");
            return;
        }

        // Example: with yue 500, an amount of 600 stops here and 500 passes.
        if (yue < jine) {
            ToastUtil.showToast("您没有那么多的余额。");
            return;
        }

        // The indicator shown here is dismissed in both onNext and onError, so any new callback
        // path must also dismiss it.
        showLoading();
        // The amount goes out as the raw field text, not the parsed double, and the name field
        // etXingming is passed first.
        Net.transferWithdrawalsApply(etXingming.getText().toString(),
                etMingcheng.getText().toString(),
                etKahao.getText().toString(),
                etJine.getText().toString(),
                etBeizhu.getText().toString(),
                new OnNetSubscriberListener() {
                    @Override
                    public void onNext(RespBean resp) {
                        dismissLoading();
                        // Only an exact "SUCCESS" return code counts as success; any other code
                        // shows resp.resp.message instead.
                        if ("SUCCESS".equals(resp.resp.returnCode)) {
                            // Clearing all five fields means another tap on the button fails
                            // validation until the form is filled again.
                            etMingcheng.setText("");
                            etKahao.setText("");
                            etXingming.setText("");
                            etJine.setText("");
                            etBeizhu.setText("");

                            new MaterialDialog.Builder(getContext())
                                    .title("提现申请提交成功")
                                    .content("我们将以最快的速度审核并通知您结果，请耐心等待，祝您工作愉快。")
                                    .positiveText("返回")
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                        }
                                    }).show();
                        } else {
                            ToastUtil.showToast(resp.resp.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // Network failures show a fixed message from BaseNetHeader rather than the
                        // exception's own text.
                        ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
                    }
                });
    }
}
