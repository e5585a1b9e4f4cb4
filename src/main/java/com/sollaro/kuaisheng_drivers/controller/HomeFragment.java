package com.sollaro.kuaisheng_drivers.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.ixrevik.frame.tool.StringUtils;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.application.BaseApp;
import com.sollaro.kuaisheng_drivers.base.view.BaseFragment;
import com.sollaro.kuaisheng_drivers.controller.home.MessageActivity;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;

/**
 * 主页: today's work of the logged-in driver and the entry to the push notices.
 */
public class HomeFragment extends BaseFragment {
    /**
     * Last answer of Net.orderTodayWork; null when logged out. The user tab's pages read it.
     */
    public static JinBean jinBean;

    @BindView(R.id.tv_qiang)
    TextView tvQiang;
    @BindView(R.id.tv_pai)
    TextView tvPai;
    @BindView(R.id.tv_pao)
    TextView tvPao;
    @BindView(R.id.tv_shouyi)
    TextView tvShouyi;

    private Gson gson = new Gson();

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_home);
        showJin();
    }

    /**
     * Runs on creation too, so the figures load whenever the main screen comes back. Coming back
     * from MessageActivity (opened here or by a tapped notice), it goes to the tab the notice
     * asked for (BaseApp.mainFrameIndex, 0 = none).
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
        if (BaseApp.mainFrameIndex != 0) {
            MainActivity.gotoPage(BaseApp.mainFrameIndex);
            BaseApp.mainFrameIndex = 0;
        }
    }

    @OnClick(R.id.ll_xiaoxi)
    public void onClick() {
        startActivity(new Intent(getContext(), MessageActivity.class));
    }

    void loadData() {
        if (SharedPreferencesUtil.getInstance().getUserBean() == null) {
            return;
        }
        Net.orderTodayWork(new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    jinBean = gson.fromJson(gson.toJson(bean.resp.obj), JinBean.class);
                    showJin();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Counts show their integer part ("3.0" shows 3), money two decimals, distance as sent.
     */
    void showJin() {
        if (jinBean == null || tvQiang == null) {
            return;
        }
        tvQiang.setText(zhengshu(jinBean.getOrderReceive()));
        tvPai.setText(zhengshu(jinBean.getSendOrders()));
        tvShouyi.setText(StringUtils.pointsForTwo(jinBean.getRealMoney()));
        tvPao.setText(StringUtils.isEmpty(jinBean.getPredictDistance()) ? "0" : jinBean.getPredictDistance());
    }

    private String zhengshu(String s) {
        return "" + (StringUtils.isEmpty(s) ? 0 : (int) Double.parseDouble(s));
    }

    /**
     * Called when the page is selected; does nothing before the view exists.
     */
    public void startAnim() {
        if (tvQiang == null) {
            return;
        }
        for (View v : new View[]{tvQiang, tvPai, tvPao, tvShouyi}) {
            YoYo.with(Techniques.Bounce).duration(700).playOn(v);
        }
    }

    /**
     * Logged out: forgets today's work and shows 0 (the figures only once the view exists).
     */
    public void clearData() {
        jinBean = null;
        if (tvQiang != null) {
            tvQiang.setText("0");
            tvPai.setText("0");
            tvPao.setText("0");
            tvShouyi.setText("0");
        }
    }

    public static class JinBean {
        private String orderReceive;
        private String sendOrders;
        private String realMoney;
        private String predictDistance;

        public String getOrderReceive() {
            return orderReceive;
        }

        public String getSendOrders() {
            return sendOrders;
        }

        public String getRealMoney() {
            return realMoney;
        }

        public String getPredictDistance() {
            return predictDistance;
        }
    }
}
