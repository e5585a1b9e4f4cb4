/*
 * Shows the service agreement as HTML in a WebView. onCreate binds the views, sets the title and
 * status bar colour and configures the WebView, then calls getPhone. getPhone asks
 * Net.branchDetail for branch details and, on a SUCCESS return code, maps the response object
 * through Gson onto AboutUsActivity.PhoneBean and loads its agreement HTML if it is non-empty. A
 * failure code or a network error shows a toast instead. The left head button closes the activity.
 */
package com.sollaro.kuaisheng_drivers.login.web;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.controller.user.AboutUsActivity;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

public class AgreementActivity extends BaseActivity {

    private Gson gson = new Gson();
    @BindView(R.id.ll_head_left)
    LinearLayout llHeadLeft;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Stays empty until a successful response arrives; an empty agreement from the server leaves
     * the WebView blank, with no toast.
     */
    String serviceAgreement = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor(MainActivity.COLOR_BINZHOU_LVSE));
        tvHeadTitle.setText("服务协议");

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Runs after the settings above, so the agreement HTML is rendered with JavaScript, zoom
        // and UTF-8 already in place.
        getPhone();
    }

    public void getPhone() {
        Net.branchDetail(new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                // The constant goes first, so a null returnCode falls through to the failure toast
                // rather than throwing.
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    // Round-trips obj through JSON text so Gson can map it onto PhoneBean,
                    // whatever generic form the response parser gave obj.
                    String gsonString = gson.toJson(bean.resp.obj);
                    AboutUsActivity.PhoneBean phoneBean = gson.fromJson(gsonString, AboutUsActivity.PhoneBean.class);
                    serviceAgreement = phoneBean.getServiceAgreement();
                    if (!StringUtils.isEmpty(serviceAgreement)) {
                        // Loads the HTML string directly with no base URL; the WebView does not
                        // fetch a page for the agreement.
                        webView.loadDataWithBaseURL(null, serviceAgreement, "text/html", "utf-8", null);
                    }
                } else {
                    ToastUtil.showToast("服务协议获取失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("网络或者服务器异常");
            }
        });
    }

    @OnClick({R.id.ll_head_left, R.id.ll_head_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head_left:
                finish();
                break;
            // The right head button is bound but does nothing here.
            case R.id.ll_head_right:
                break;
        }
    }
}
