/*
 * Lets the user type feedback and submit it. onCreate binds the views, colours the status bar and
 * sets the title. The save button calls save, which sends non-empty text through Net.feedback and
 * closes the screen only when the reply's returnCode is SUCCESS.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.jaeger.library.StatusBarUtil;

public class SuggestActivity extends AppCompatActivity {

    @BindView(R.id.ll_head_left)
    LinearLayout llHeadLeft;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.et_content)
    EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor(MainActivity.COLOR_BINZHOU_LVSE));
        tvHeadTitle.setText("意见反馈");
    }

    @OnClick({R.id.btn_save, R.id.ll_head_left})
    public void onClick(View view) {
        // Save submits the text; the header's left area closes the screen without sending.
        switch (view.getId()) {
            case R.id.btn_save:
                save();
                break;
            case R.id.ll_head_left:
                finish();
                break;
        }
    }

    /**
     * The server's message is toasted in both outcomes. On failure the screen stays open with the
     * text intact, so it can be sent again.
     */
    void save() {
        String con = etContent.getText().toString();
        // Only emptiness is checked; text of any length is sent as typed.
        if (!StringUtils.isEmpty(con)) {
            Net.feedback(con, new OnNetSubscriberListener() {
                @Override
                public void onNext(RespBean respBean) {
                    if ("SUCCESS".equals(respBean.resp.returnCode)) {
                        ToastUtil.showToast("" + respBean.resp.message);
                        SuggestActivity.this.finish();
                    } else {
                        ToastUtil.showToast("" + respBean.resp.message);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    // A transport error shows the shared network error text and leaves the screen
                    // open.
                    ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
                }
            });
        } else {
            ToastUtil.showToast("请输入反馈内容");
        }

    }
}
