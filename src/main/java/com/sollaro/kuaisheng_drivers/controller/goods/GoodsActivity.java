/*
 * Presents one order, read from the launching intent, as a header plus two swipeable pages, order
 * details and an order map, and lets the driver grab it or close the screen. onCreate binds views,
 * plays entrance animations and builds the pager from the two fragments. It then hands the same
 * order to the header and to both fragments. Grabbing sends the order code through
 * Net.orderReceive. A "SUCCESS" reply, like closing, sets result code 1, asks MainActivity to go
 * to page 1 and finishes with the zoom transition set in finish.
 */
package com.sollaro.kuaisheng_drivers.controller.goods;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.ixrevik.frame.tool.ToastUtil;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.controller.goods.fragment.GoodsDetailOneFragment;
import com.sollaro.kuaisheng_drivers.controller.goods.fragment.GoodsDetailTwoFragment;
import com.sollaro.kuaisheng_drivers.model.bean.jpush.JpushOrderBean;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.flyco.tablayout.SlidingTabLayout;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

public class GoodsActivity extends BaseActivity {
    @BindView(R.id.tv_qiang)
    TextView    tvQiang;
    @BindView(R.id.tv_goods_type)
    TextView    tvGoodsType;
    @BindView(R.id.tv_jiage)
    TextView    tvJiage;
    @BindView(R.id.tv_juli)
    TextView    tvJuli;
    @BindView(R.id.iv_qiang)
    ImageView   ivQiang;
    @BindView(R.id.iv_close)
    ImageView   ivClose;
    @BindView(R.id.tl_6)
    SlidingTabLayout tl6;
    @BindView(R.id.ll_type)
    LinearLayout llType;

    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Null when the bundle holds no "bean" entry; then the header and fragments stay unfilled and
     * the grab button only shows a toast.
     */
    private JpushOrderBean bean;

    private GoodsDetailOneFragment goodsDetailOneFragment;
    private GoodsDetailTwoFragment goodsDetailTwoFragment;
    /**
     * Page order is index 0 for the detail fragment and index 1 for the map fragment, matching the
     * positions in mTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private final String[] mTitles = {
            "订单详情", "订单地图"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods2);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor(MainActivity.COLOR_BINZHOU_LVSE));
        // Title, grab image and type row bounce or slide in over the same 700 ms.
        YoYo.with(Techniques.BounceInDown)
                .duration(700)
                .playOn(tvQiang);
        YoYo.with(Techniques.BounceInDown)
                .duration(700)
                .playOn(ivQiang);
        YoYo.with(Techniques.BounceInLeft)
                .duration(700)
                .playOn(llType);
        // Precondition: the intent carries a Bundle extra named "bundle"; getBundleExtra returns
        // null without it, and the chained getSerializable call then throws NullPointerException.
        bean = (JpushOrderBean) this.getIntent().getBundleExtra("bundle").getSerializable("bean");
        // After a recreation the pager shows the pages the manager restored, so those get the order.
        goodsDetailOneFragment = restoredOr(R.id.vp, 0, new GoodsDetailOneFragment());
        goodsDetailTwoFragment = restoredOr(R.id.vp, 1, new GoodsDetailTwoFragment());
        mFragments.add(goodsDetailOneFragment);
        mFragments.add(goodsDetailTwoFragment);
        // The adapter is attached only after mFragments is filled, because getCount reads its
        // size.
        vp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // The tab strip builds its tabs from the attached adapter's page titles, so it is linked
        // after setAdapter.
        tl6.setViewPager(vp);

        if (bean != null){
            init(bean);
            // Both fragments get the order right after the adapter is set;
            // GoodsDetailOneFragment.init defers its view writes by 300 ms and starts its detail
            // request at once.
            goodsDetailOneFragment.init(bean);
            goodsDetailTwoFragment.init(bean);
        }else {
            ToastUtil.showToast("初始化订单异常！");
        }

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the detail page.
        vp.setCurrentItem(0);
    }

    @OnClick({R.id.iv_close, R.id.iv_qiang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                Intent i = new Intent();
                // Close reports result code 1 with an empty intent and switches MainActivity to
                // page 1, the same exit a successful grab takes.
                setResult(1, i);
                MainActivity.gotoPage(1);
                this.finish();
                break;
            case R.id.iv_qiang:
                // Without an order there is no code to send, so the tap ends at a toast.
                if (bean == null) {
                    ToastUtil.showToast("初始化订单异常！");
                    break;
                }
                showLoading();
                // Inside this callback, bean is the server response and shadows the order field.
                Net.orderReceive(bean.getCode(), new OnNetSubscriberListener() {
                    @Override
                    public void onNext(RespBean bean) {
                        dismissLoading();
                        // Only returnCode "SUCCESS" ends the screen; any other reply shows the
                        // server message and leaves the screen open for another tap. The "" +
                        // prefix turns a null message into the text "null".
                        if("SUCCESS".equals(bean.resp.returnCode)) {
                            ToastUtil.showToast("" + bean.resp.message);
                            Intent i = new Intent();
                            setResult(1, i);
                            MainActivity.gotoPage(1);
                            finish();
                        } else {
                            ToastUtil.showToast(""+bean.resp.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading indicator is dismissed on both the reply path and the
                        // failure path.
                        dismissLoading();
                        ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
                    }
                });
                break;
        }
    }

    @Override
    public void finish() {
        // Every finish, from either button or from elsewhere, plays the zoom pair instead of the
        // default transition.
        super.finish();
        overridePendingTransition(R.anim.zoomin, R.anim.zoomax);
    }

    void init(JpushOrderBean bean) {
        // Header shows the type name, the fee with the yuan unit and the total distance in
        // kilometres; "" + turns a null name into "null".
        tvGoodsType.setText("" + bean.getPaotuiTypeName());
        tvJiage.setText(bean.getDeliveryFeePractical() + "元");
        tvJuli.setText("本单总距离"+bean.getPredictDistance()+"公里");
    }

    /**
     * getItem hands back the instances onCreate picked, so the fragments that received init are
     * the ones displayed. getCount follows mFragments, not mTitles.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // mTitles has two entries, so a third fragment added without a third title would index
            // past the array's end here.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
