/*
 * Shows one order's details in a two-tab pager and lets the driver cancel the order. onCreate
 * picks the second page by BaseNetHeader.isbiaoji, wires the pager to the tab strip, and refreshes
 * whichever page the user selects. It then sets the static usercode and orderCode fields and calls
 * loadData, which fetches the order and shows or hides the cancel button by its step. Both
 * loadData and quxiao read usercode and orderCode, so those fields must be set before either runs.
 * A successful quxiao returns result code 1 to the caller and closes the screen.
 */
package com.sollaro.kuaisheng_drivers.controller.order.details;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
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
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.controller.order.details.fragment.OrderDetailOneFragment;
import com.sollaro.kuaisheng_drivers.controller.order.details.fragment.OrderDetailThreeFragment;
import com.sollaro.kuaisheng_drivers.controller.order.details.fragment.OrderDetailTwoFragment;
import com.sollaro.kuaisheng_drivers.model.bean.order.OrderDetailBean;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

/**
 * 订单详情
 */

public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.ll_head_left)
    LinearLayout llHeadLeft;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;

    @BindView(R.id.stl)
    SlidingTabLayout stl;
    @BindView(R.id.vp)
    ViewPager vp;


    /**
     * Pages in tab order; the adapter reads its size and items, and mTitles is indexed by the same
     * positions, so both must hold the same number of entries.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * getPageTitle indexes this array directly, so a third page without a third title would throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] mTitles = {"任务详情","任务状态"};

    /**
     * These are static, so a second instance of this screen replaces the values the first one used
     * for its requests; each instance sets orderCode again from its intent when it resumes.
     */
    public static String usercode = "";
    public static String orderCode = "";
    /**
     * Used to turn the untyped response object back into JSON and then into an OrderDetailBean.
     */
    private Gson gson = new Gson();
    /**
     * Last step read by loadData; an empty step field counts as 0.
     */
    private int step = 0;

    /**
     * onCreate assigns only one of twoFragment and threeFragment, chosen by
     * BaseNetHeader.isbiaoji, and every later use checks that same flag before touching either
     * one.
     */
    private OrderDetailOneFragment oneFragment;
    private OrderDetailTwoFragment twoFragment;
    private OrderDetailThreeFragment threeFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor(MainActivity.COLOR_BINZHOU_LVSE));
        tvHeadTitle.setText("我的订单");


        // The list always gets two pages: page 0 is oneFragment, and page 1 is threeFragment or
        // twoFragment. After a recreation the pager shows the restored pages, so those are taken.
        oneFragment = restoredOr(R.id.vp, 0, new OrderDetailOneFragment());
        mFragments.add(oneFragment);
        // A flag value of 4 selects the three-fragment page; any other value, including 0, selects
        // the two-fragment page.
        if (BaseNetHeader.isbiaoji==4){
            threeFragment = restoredOr(R.id.vp, 1, new OrderDetailThreeFragment());
            mFragments.add(threeFragment);
        }else{
            twoFragment = restoredOr(R.id.vp, 1, new OrderDetailTwoFragment());
            mFragments.add(twoFragment);
        }


        // The adapter is created after mFragments is filled, because getCount and getItem read
        // that list directly.
        MyPagerAdapter mPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mPagerAdapter);
        // Called after setAdapter so the tab strip can take its tab count and titles from the
        // adapter.
        stl.setViewPager(vp);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selection reloads the page just shown; position 1 repeats the onCreate flag
                // check, so it calls the fragment that was actually added.
                if (position == 0) {
                    oneFragment.updataData();
                } else if (position == 1) {
                    if (BaseNetHeader.isbiaoji==4){
                        threeFragment.loadData();
                    }else{
                        twoFragment.updataData();
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vp.setCurrentItem(0);

        // If there is no stored user or encoding throws, usercode keeps its earlier static value,
        // which starts as an empty string.
        SharedPreferencesUtil.UserBean userBean = SharedPreferencesUtil.getInstance().getUserBean();
        if (userBean != null) {
            try {
                usercode = EncryptUtil.base64Encoder(userBean.code);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Read before loadData because the request sends it; it is null when the intent has no
        // "orderCode" extra.
        orderCode = getIntent().getStringExtra("orderCode");
        loadData();
        // These fragment callbacks also set the cancel button's visibility, so they and loadData
        // can override each other, and the call that runs last decides what is shown. The
        // three-fragment callback always hides the button; the two-fragment callback hides it for
        // pos 0 and shows it for any other value.
        if (BaseNetHeader.isbiaoji==4){
            threeFragment.setDataListener(new OrderDetailThreeFragment.DataListener() {
                @Override
                public void dataListener() {
                    tvQuxiao.setVisibility(View.GONE);
                }
            });
        }else{
            twoFragment.initQuxiaoListener(new OrderDetailTwoFragment.OnQuxiaoListener() {
                @Override
                public void updataQuxiao(int pos) {
                    if (pos == 0) {
                        tvQuxiao.setVisibility(View.GONE);
                    } else {
                        tvQuxiao.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

    }



    @Override
    protected void onResume() {
        super.onResume();
        orderCode = getIntent().getStringExtra("orderCode");
    }

    /**
     * The cancel text starts quxiao, and the head's left area closes the screen without setting a
     * result.
     */
    @OnClick({R.id.tv_quxiao, R.id.ll_head_left, R.id.tv_lianxi_shangjia})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_quxiao://取消订单
                quxiao();
                break;
            case R.id.tv_lianxi_shangjia:
                break;
            case R.id.ll_head_left:
                finish();
                break;
        }
    }

    /**
     * Fetches the order for usercode and orderCode and uses only its step. A non-SUCCESS return
     * code shows nothing, and an empty object shows the "数据为空" toast.
     */
    public void loadData() {
        Net.orderPaotuiDetail(usercode, orderCode, new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    if (bean.resp.obj != null && !StringUtils.isEmpty(bean.resp.obj.toString())) {
                        OrderDetailBean orderDetailBean = gson.fromJson(gson.toJson(bean.resp.obj), OrderDetailBean.class);
                        // The step string is parsed as a double and truncated toward zero, so
                        // "3.0" gives 3 and "4.7" gives 4.
                        step = (StringUtils.isEmpty(orderDetailBean.getStep())) ? 0 : (int) Double.parseDouble(orderDetailBean.getStep());

                        // From step 4 upward the cancel button is hidden; for example step 3 shows
                        // it and step 4 hides it.
                        if (step>= 4) {
                            tvQuxiao.setVisibility(View.GONE);
                        } else {
                            tvQuxiao.setVisibility(View.VISIBLE);

                        }
                    } else {
                        ToastUtil.showToast("数据为空");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
            }
        });
    }

    /**
     * 取消订单
     */
    void quxiao() {
        // The loading indicator is dismissed in both onNext and onError, so it closes whether the
        // request succeeds or fails.
        showLoading();
        Net.orderCancelReceive(usercode, orderCode, new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                dismissLoading();
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    ToastUtil.showToast(bean.resp.message);
                    Intent intent = new Intent();
                    // Result code 1 with an empty intent tells the calling screen the cancellation
                    // went through.
                    setResult(1, intent);
                    finish();
                } else {
                    // On failure the server message is shown and the screen stays open.
                    ToastUtil.showToast(bean.resp.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
            }
        });
    }

























    /**
     * 配置 适配器
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * Pages are supplied by the enclosing activity's mFragments and mTitles.
         */
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        /**
         * Pages come straight from mFragments, so the adapter returns the same instances set in
         * onCreate.
         */
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


}
