/*
 * Shows either an about page or an operation-guide page, chosen by the "Peizhi" intent extra,
 * which defaults to 1. onCreate binds the views, sets the logo and website text from
 * BaseNetHeader.isbiaoji, fills the mode-specific texts, then calls getPhone, whose network reply
 * fills the hotline and company names. In about mode the rows open the website, dial the hotline
 * and check for updates; in guide mode the same three rows open WebViewActivity with Jump 1, 2 or
 * 3. Taps on the version row also feed a counter, and a long press on that row reads it to open a
 * password dialog leading to DebugActivity.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrevik.frame.network.BaseRetrofitConfig;
import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.ixrevik.frame.tool.StringUtils;
import com.ixrevik.frame.tool.ToastUtil;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.controller.user.debug.DebugActivity;
import com.sollaro.kuaisheng_drivers.controller.user.jinrigongzuo.WebViewActivity;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;

public class AboutUsActivity extends BaseActivity {


    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.ll_head_left)
    LinearLayout llHeadLeft;
    @BindView(R.id.tv_wangzhi)
    TextView tvWangzhi;
    @BindView(R.id.ll_wangzhi)
    LinearLayout llWangzhi;
    @BindView(R.id.tv_sphone)
    TextView tvSphone;
    @BindView(R.id.ll_rexian)
    LinearLayout llRexian;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.ll_banben)
    LinearLayout llBanben;
    @BindView(R.id.no1z)
    TextView no1z;//操作手册
    @BindView(R.id.no2z)
    TextView no2z;//价格体系
    @BindView(R.id.no3z)
    TextView no3z;//服务标准及守则
    @BindView(R.id.iv_tubiao)
    ImageView ivTubiao;
    @BindView(R.id.shangname)
    TextView shangname;
    @BindView(R.id.xianame)
    TextView xianame;


    /**
     * Launch intent, read once in onCreate for the Peizhi extra.
     */
    private Intent intent;
    /**
     * Counts update checks; onClick starts updataV only while it is 0, so each screen instance
     * checks once.
     */
    private int updateCheckCount;

    //1为关于我们的界面，其他为操作指南的界面
    private int peizhi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        intent = getIntent();
        updateCheckCount = 0;
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor(MainActivity.COLOR_BINZHOU_LVSE));

        // A missing extra defaults to 1, the about page.
        peizhi = intent.getIntExtra("Peizhi", 1);

        // Each isbiaoji value from 1 to 7 gets its own logo and website text; any other value
        // reuses the pair used for value 2.
        if (BaseNetHeader.isbiaoji == 1) {
            ivTubiao.setImageResource(R.mipmap.ic_suda);
            tvWangzhi.setText("www.site-one.example");
        } else if (BaseNetHeader.isbiaoji == 2) {
            ivTubiao.setImageResource(R.mipmap.xiangyunkehu_logo);
            tvWangzhi.setText("site-two.example");
        } else if (BaseNetHeader.isbiaoji == 3) {
            ivTubiao.setImageResource(R.mipmap.ic_xiongmao);
            tvWangzhi.setText("site-three.example");
        } else if (BaseNetHeader.isbiaoji == 4) {
            ivTubiao.setImageResource(R.mipmap.ksds_qishou);
            tvWangzhi.setText("site-four.example");
        } else if (BaseNetHeader.isbiaoji == 5) {
            ivTubiao.setImageResource(R.mipmap.ic_hongfeng_siji);
            tvWangzhi.setText("site-five.example");
        } else if (BaseNetHeader.isbiaoji == 6) {
            ivTubiao.setImageResource(R.mipmap.dingdong);
            tvWangzhi.setText("site-six.example");
        } else if (BaseNetHeader.isbiaoji == 7) {
            ivTubiao.setImageResource(R.mipmap.youda_qishou_logo);
            tvWangzhi.setText("site-seven.example");
        } else {
            ivTubiao.setImageResource(R.mipmap.xiangyunkehu_logo);
            tvWangzhi.setText("site-two.example");
        }

        if (peizhi == 1) {
            tvHeadTitle.setText("关于我们");
            tvBanben.setText("V" + BaseRetrofitConfig.getAppVersionName(getContext()));
            // The password dialog opens only when debugindex is exactly 3. For example, three taps
            // followed by a long press reset it to 0 and show the dialog, while a fourth tap makes
            // it 4. Nothing else lowers it, so after that the long press stays inert for this
            // screen instance.
            llBanben.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (debugindex == 3) {
                        debugindex = 0;
                        showRoot(3);
                    }

                    return false;
                }
            });
        } else {
            tvHeadTitle.setText("操作指南");
            // Guide mode clears the website text set above; in this mode the row opens
            // WebViewActivity rather than a browser.
            tvWangzhi.setText("");
            no1z.setText("操作手册");
            no2z.setText("价格体系");
            no3z.setText("服务标准及守则");
        }

        // Runs after peizhi is set, because the reply handler reads peizhi to decide whether to
        // show the phone number.
        getPhone();
    }


    /**
     * Counts version-row taps in about mode; the long-press listener reads it and resets it.
     */
    int debugindex = 0;


    /**
     * Clicks from the four rows arrive here through the binding class, and each row's action
     * depends on peizhi.
     */
    @OnClick({R.id.ll_head_left, R.id.ll_wangzhi, R.id.ll_rexian, R.id.ll_banben})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head_left:
                finish();
                break;
            case R.id.ll_wangzhi:
                if (peizhi == 1) {
                    String urli = "http://" + tvWangzhi.getText().toString();
                    Intent intenti = new Intent(Intent.ACTION_VIEW);
                    intenti.setData(Uri.parse(urli));
                    startActivity(intenti);
                } else {
                    Intent intentczzn = new Intent(getContext(), WebViewActivity.class);
                    intentczzn.putExtra("Jump", 1);
                    startActivity(intentczzn);
                }

                break;
            case R.id.ll_rexian:
                if (peizhi == 1) {
                    String phone = tvSphone.getText().toString();
                    if (!StringUtils.isEmpty(phone)) {
                        //用intent启动拨打电话
                        Intent intentr = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(intentr);
                    } else {
                        ToastUtil.showToast("电话号码为空");
                    }
                } else {
                    Intent intentczzn = new Intent(getContext(), WebViewActivity.class);
                    intentczzn.putExtra("Jump", 2);
                    startActivity(intentczzn);
                }

                break;
            case R.id.ll_banben:
                if (peizhi == 1) {
                    // Only the first tap triggers the update check, but every tap, the first
                    // included, still increments debugindex.
                    if (updateCheckCount == 0) {
                        updataV();
                        updateCheckCount++;
                    }
                    countDebugClick();
                } else {
                    Intent intentczzn = new Intent(getContext(), WebViewActivity.class);
                    intentczzn.putExtra("Jump", 3);
                    startActivity(intentczzn);
                }

                break;
        }
    }

    /**
     * Registers with the update manager under this provider authority. The listener either shows a
     * toast when no update exists, or shows a dialog whose button starts downloading the reported
     * URL.
     */
    void updataV() {
        PgyUpdateManager.register(this, "com.sollaro.apaotui_driver.publics.provider.MyProvider", new UpdateManagerListener() {
            @Override
            public void onNoUpdateAvailable() {
                ToastUtil.showToast("当前已是最新版本。");
            }

            @Override
            public void onUpdateAvailable(final String appJson) {
                // The JSON is parsed into an AppBean whose version name and release note fill the
                // dialog; the download starts only when the dialog button is pressed.
                final AppBean appBean = getAppBeanFromString(appJson);
                new AlertDialog.Builder(AboutUsActivity.this).setTitle("更新").setMessage("V:" + appBean.getVersionName() + "\n" + appBean.getReleaseNote()).setNegativeButton("确定", new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startDownloadTask(AboutUsActivity.this, appBean.getDownloadURL());
                            }
                        }).show();
            }
        });
    }

    void countDebugClick() {
        debugindex++;
    }

    /**
     * Asks for a password in a dialog. Only an exact, case-sensitive match with the fixed string
     * opens DebugActivity and finishes this screen; a non-empty mismatch just dismisses the
     * dialog, and empty input skips the check.
     */
    void showRoot(int level) {
        final EditText editText = new EditText(getContext());
        editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(getContext());
        inputDialog.setTitle("SuperAdministrator").setIcon(android.R.drawable.ic_dialog_info).setView(editText).setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String password = editText.getText().toString();
                        if (!StringUtils.isEmpty(password)) {
                            if ("kt56kt56".equals(password)) {
                                Intent intent = new Intent(getContext(), DebugActivity.class);
                                startActivity(intent);
                                finish();
                            }
                            dialog.dismiss();
                        }
                    }
                })
                .setNegativeButton("exit", null)
                .show();
    }

    /**
     * Used by getPhone's reply handler for the JSON round trip.
     */
    private Gson gson = new Gson();

    public void getPhone() {
        // Prints the server base URL to standard output before the request is sent.
        System.out.print("服务器地址==" + BaseNetHeader.baseUrl);

        Net.branchDetail(new OnNetSubscriberListener() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(RespBean bean) {
                // Only a SUCCESS return code updates the screen; any other code is ignored, like
                // an error.
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    // resp.obj is serialized back to JSON and parsed as PhoneBean to get typed
                    // fields.
                    PhoneBean phoneBean = gson.fromJson(gson.toJson(bean.resp.obj), PhoneBean.class);
                    // Guide mode keeps the phone text empty.
                    if (peizhi == 1)
                        tvSphone.setText("" + phoneBean.phone);
                    else
                        tvSphone.setText("");
                    shangname.setText("" + phoneBean.name);
                    xianame.setText(phoneBean.name + " 版权所有");

                }
            }
        });
    }

    /**
     * Holds the branch details that Gson reads from the reply; getPhone uses only name and phone.
     */
    public class PhoneBean {

        private String name;
        private String id;
        private String phone;
        private String code;
        private String pushModel;//推送模式：1自动推单 2抢单模式
        private String priceModel;//起步价模式: 1元1公里
        private String checkModel;//验收模式：1自由验收，2统一验收
        private String quoteTimes;//报价次数：0无限次，
        private String delFlag;//0未删除，1删除
        private String timeMoney;
        private String mchId;
        private String webchatAppid;
        private String webchatSecret;
        private String serviceAgreement;

        public String getServiceAgreement() {
            return serviceAgreement;
        }

        public void setServiceAgreement(String serviceAgreement) {
            this.serviceAgreement = serviceAgreement;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPushModel() {
            return pushModel;
        }

        public void setPushModel(String pushModel) {
            this.pushModel = pushModel;
        }

        public String getPriceModel() {
            return priceModel;
        }

        public void setPriceModel(String priceModel) {
            this.priceModel = priceModel;
        }

        public String getCheckModel() {
            return checkModel;
        }

        public void setCheckModel(String checkModel) {
            this.checkModel = checkModel;
        }

        public String getQuoteTimes() {
            return quoteTimes;
        }

        public void setQuoteTimes(String quoteTimes) {
            this.quoteTimes = quoteTimes;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public String getTimeMoney() {
            return timeMoney;
        }

        public void setTimeMoney(String timeMoney) {
            this.timeMoney = timeMoney;
        }

        public String getMchId() {
            return mchId;
        }

        public void setMchId(String mchId) {
            this.mchId = mchId;
        }

        public String getWebchatAppid() {
            return webchatAppid;
        }

        public void setWebchatAppid(String webchatAppid) {
            this.webchatAppid = webchatAppid;
        }

        public String getWebchatSecret() {
            return webchatSecret;
        }

        public void setWebchatSecret(String webchatSecret) {
            this.webchatSecret = webchatSecret;
        }
    }
}
