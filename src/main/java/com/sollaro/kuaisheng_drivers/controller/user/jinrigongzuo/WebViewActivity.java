/*
 * Full-screen WebView that loads one of three HTML pages, chosen by the Jump int extra, from a
 * host picked in BaseNetHeader by its isbiaoji flag. The back key first steps back through the
 * page history and closes the activity only when there is no history left.
 */
package com.sollaro.kuaisheng_drivers.controller.user.jinrigongzuo;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;

public class WebViewActivity extends BaseActivity {
    public WebView myWebView;
    private Intent intent;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        myWebView = findViewById(R.id.webview);
        intent=getIntent();
        // A missing extra defaults to 1, the guid page; values other than 1, 2 or 3 load nothing.
        int Jump=intent.getIntExtra("Jump",1);

        setUrl(Jump);
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        // Wide viewport plus overview mode lay pages out at their declared width and zoom out to
        // fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // A cached copy is used whenever one exists, even if stale; the network is used only on a
        // cache miss.
        myWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        myWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the first back press's key-down acts; its key-up, and repeats from a held
                // key, fall through to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                    if (myWebView != null && myWebView.canGoBack()) {
                        myWebView.goBack();
                    } else {
                        finish();
                    }
                    return true;
                }
                return false;
            }
        });

    }

    void setUrl(int jump){
        // Each case appends a fixed path to a host, and the path is the same whichever host is
        // chosen.
        switch (jump){
            case 1:
                // A flag value of 6 selects the baseUrldingdongbang host for every page.
                if(BaseNetHeader.isbiaoji==6){
                    myWebView.loadUrl(BaseNetHeader.baseUrldingdongbang+"/html/guid.html");
                }else {//其他
                    myWebView.loadUrl(BaseNetHeader.baseUrlfenxiang+"/html/guid.html");
                }
                break;
            case 2:
                if(BaseNetHeader.isbiaoji==6){
                    myWebView.loadUrl(BaseNetHeader.baseUrldingdongbang+"/html/jiagetixi.html");
                }else {//其他
                    myWebView.loadUrl(BaseNetHeader.baseUrlfenxiang+"/html/jiagetixi.html");
                }
                break;
            case 3:
                if(BaseNetHeader.isbiaoji==6){
                    myWebView.loadUrl(BaseNetHeader.baseUrldingdongbang+"/html/xieyi.html");
                }else if(BaseNetHeader.isbiaoji==4){
                    myWebView.loadUrl(BaseNetHeader.baseUrlfenxiang_kuaisheng + "/html/xieyi.html");
                }else {//其他
                    myWebView.loadUrl(BaseNetHeader.baseUrlfenxiang + "/html/xieyi.html");
                }

                break;
        }
    }
}
