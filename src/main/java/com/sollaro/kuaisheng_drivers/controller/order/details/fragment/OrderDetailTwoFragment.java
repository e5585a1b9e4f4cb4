/*
 * Shows one delivery order as a checklist of steps 2 to 8 and moves the order forward one step at
 * a time. loadData fetches the order detail for the static OrderDetailsActivity.usercode and
 * orderCode. setData then turns the bean's step number and the last character of paotui_name (kept
 * in pin) into row styling, visibility and labels. A tap goes through onClick, which acts only
 * when the stored step is the one just before the tapped row; next then shows a confirm, photo or
 * call dialog, and loadNet posts the step and calls loadData again on success. Photos go from the
 * picker through compression and upload to a preview screen, after which the order is reloaded;
 * step 8 instead sends an SMS code that is saved locally and must be typed back before the step is
 * posted.
 */
package com.sollaro.kuaisheng_drivers.controller.order.details.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.ixrevik.frame.tool.LogUtil;
import com.ixrevik.frame.tool.StringUtils;
import com.ixrevik.frame.tool.ToastUtil;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseFragment;
import com.sollaro.kuaisheng_drivers.controller.order.details.LookUploadImgActivity;
import com.sollaro.kuaisheng_drivers.controller.order.details.OrderDetailsActivity;
import com.sollaro.kuaisheng_drivers.controller.order.details.RoutePlanningActivity;
import com.sollaro.kuaisheng_drivers.controller.order.util.GPSUtil;
import com.sollaro.kuaisheng_drivers.model.adapter.goods_adapter.OrderSonAdapter;
import com.sollaro.kuaisheng_drivers.model.bean.order.OrderDetailBean;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 订单详情第二页
 */
public class OrderDetailTwoFragment extends BaseFragment {
    @BindView(R.id.tv_top)
    TextView tvTop;
    /**
     * Pull-to-refresh container configured in refresh(); load-more is switched off there, so only
     * the pull-down gesture triggers a reload.
     */
    @BindView(R.id.tr_order_detail_two)
    TwinklingRefreshLayout trOrderDetailTwo;
    /**
     * Income summary panel, visible only when step is 8 or more; in that case setData hides the
     * address hint, the countdown block and every step row.
     */
    @BindView(R.id.ll_order_over)
    LinearLayout llOrderOver;
    /**
     * Visible together with the step rows while the order is below step 8, hidden once it reaches
     * 8.
     */
    @BindView(R.id.ll_shijiandaojishi)
    LinearLayout llShijiandaojishi;
    @BindView(R.id.ll_address_hint)
    LinearLayout llAddressHint;
    /**
     * End-point labels; setData overwrites them for 驾, 修, 洁 and 办 orders and leaves the layout
     * text for any other pin.
     */
    @BindView(R.id.tv_dian_quhuo)
    TextView tvDianQuhuo;
    @BindView(R.id.tv_dian_songhuo)
    TextView tvDianSonghuo;
    /**
     * vPg1 to vPg5 and ivPg1 to ivPg3 together form the three-stage progress bar that updataYuan
     * recolours as the step grows.
     */
    @BindView(R.id.v_pg_1)
    View vPg1;
    @BindView(R.id.v_pg_2)
    View vPg2;
    @BindView(R.id.v_pg_3)
    View vPg3;
    @BindView(R.id.v_pg_4)
    View vPg4;
    @BindView(R.id.v_pg_5)
    View vPg5;
    @BindView(R.id.iv_pg_1)
    ImageView ivPg1;
    @BindView(R.id.iv_pg_2)
    ImageView ivPg2;
    @BindView(R.id.iv_pg_3)
    ImageView ivPg3;
    /**
     * Each step row N from 2 to 8 has the same views: the row, an icon, a title, a description, a
     * button and a check mark (ivBuzhouIvN) that is visible only while the row is in the done
     * state. Rows and buttons are both bound in onClick, so either one advances the step.
     */
    @BindView(R.id.ll_buzhou_2)
    LinearLayout llBuzhou2;
    @BindView(R.id.iv_buzhou_img_2)
    ImageView ivBuzhouImg2;
    @BindView(R.id.tv_buzhou_title_2)
    TextView tvBuzhouTitle2;
    @BindView(R.id.tv_buzhou_con_2)
    TextView tvBuzhouCon2;
    /**
     * Opens AMap navigation through openGaode; setData hides it from step 8 on and shows it again
     * below 8.
     */
    @BindView(R.id.btn_luxianguihua)
    Button btnLuxianguihua;
    @BindView(R.id.btn_fenxiang)
    Button btnFenxiang;
    @BindView(R.id.iv_buzhou_iv_2)
    ImageView ivBuzhouIv2;
    @BindView(R.id.btn_buzhou_btn_2)
    Button btnBuzhouBtn2;
    @BindView(R.id.ll_buzhou_3)
    LinearLayout llBuzhou3;
    @BindView(R.id.iv_buzhou_img_3)
    ImageView ivBuzhouImg3;
    @BindView(R.id.tv_buzhou_title_3)
    TextView tvBuzhouTitle3;
    @BindView(R.id.tv_buzhou_con_3)
    TextView tvBuzhouCon3;
    @BindView(R.id.btn_img)
    Button btnImg;
    @BindView(R.id.iv_buzhou_iv_3)
    ImageView ivBuzhouIv3;
    @BindView(R.id.btn_buzhou_btn_3)
    Button btnBuzhouBtn3;
    @BindView(R.id.ll_buzhou_4)
    LinearLayout llBuzhou4;
    @BindView(R.id.iv_buzhou_img_4)
    ImageView ivBuzhouImg4;
    @BindView(R.id.tv_buzhou_title_4)
    TextView tvBuzhouTitle4;
    @BindView(R.id.tv_buzhou_con_4)
    TextView tvBuzhouCon4;
    @BindView(R.id.iv_buzhou_iv_4)
    ImageView ivBuzhouIv4;
    @BindView(R.id.btn_buzhou_btn_4)
    Button btnBuzhouBtn4;
    @BindView(R.id.ll_buzhou_5)
    LinearLayout llBuzhou5;
    @BindView(R.id.iv_buzhou_img_5)
    ImageView ivBuzhouImg5;
    @BindView(R.id.tv_buzhou_title_5)
    TextView tvBuzhouTitle5;
    @BindView(R.id.tv_buzhou_con_5)
    TextView tvBuzhouCon5;
    @BindView(R.id.iv_buzhou_iv_5)
    ImageView ivBuzhouIv5;
    @BindView(R.id.btn_buzhou_btn_5)
    Button btnBuzhouBtn5;
    @BindView(R.id.ll_buzhou_6)
    LinearLayout llBuzhou6;
    @BindView(R.id.iv_buzhou_img_6)
    ImageView ivBuzhouImg6;
    @BindView(R.id.tv_buzhou_title_6)
    TextView tvBuzhouTitle6;
    @BindView(R.id.tv_buzhou_con_6)
    TextView tvBuzhouCon6;
    @BindView(R.id.iv_buzhou_iv_6)
    ImageView ivBuzhouIv6;
    @BindView(R.id.btn_buzhou_btn_6)
    Button btnBuzhouBtn6;
    @BindView(R.id.ll_buzhou_7)
    LinearLayout llBuzhou7;
    @BindView(R.id.iv_buzhou_img_7)
    ImageView ivBuzhouImg7;
    @BindView(R.id.tv_buzhou_title_7)
    TextView tvBuzhouTitle7;
    @BindView(R.id.tv_buzhou_con_7)
    TextView tvBuzhouCon7;
    @BindView(R.id.iv_buzhou_iv_7)
    ImageView ivBuzhouIv7;
    @BindView(R.id.btn_buzhou_btn_7)
    Button btnBuzhouBtn7;
    @BindView(R.id.ll_buzhou_8)
    LinearLayout llBuzhou8;
    @BindView(R.id.iv_buzhou_img_8)
    ImageView ivBuzhouImg8;
    @BindView(R.id.tv_buzhou_title_8)
    TextView tvBuzhouTitle8;
    @BindView(R.id.tv_buzhou_con_8)
    TextView tvBuzhouCon8;
    @BindView(R.id.iv_buzhou_iv_8)
    ImageView ivBuzhouIv8;
    @BindView(R.id.btn_buzhou_btn_8)
    Button btnBuzhouBtn8;
    /**
     * Resend-code button; setData sets it to GONE on every call, in both the completed and the
     * active branch.
     */
    @BindView(R.id.btn_chongfa)
    Button btnChongfa;
    @BindView(R.id.tv_daojishi)
    TextView tvDaojishi;
    @BindView(R.id.tv_shouru)
    TextView tvShouru;
    @BindView(R.id.tv_haoshi)
    TextView tvHaoshi;
    @BindView(R.id.tv_shixian)
    TextView tvShixian;
    @BindView(R.id.tv_dingdanhao)
    TextView tvDingdanhao;
    /**
     * Destination address for the current stage. Both navigation buttons also pass its text as the
     * destination name, so it only matches their coordinates after setData has filled it.
     */
    @BindView(R.id.tv_dizhi)
    TextView tvDizhi;
    /**
     * Opens Baidu Map; setData hides it from step 8 on and does not set it visible below 8, so
     * there its visibility comes from the layout.
     */
    @BindView(R.id.btn_luxianguihuaB)
    Button btnLuxianguihuaB;
    /**
     * Code-entry button that takes the place of btnBuzhouBtn8 after sendYzm succeeds; a correct
     * code or a pull refresh swaps the two back.
     */
    @BindView(R.id.btn_bz8_yzm)
    Button btn_bz8_yzm;

    private Object obj = new Object();
    /**
     * Host callback set through initQuxiaoListener; it may stay null, so updataQuxiao checks it on
     * every call.
     */
    private OnQuxiaoListener onQuxiaoListener;
    /**
     * Turns the untyped resp.obj of each reply into a bean by writing it to JSON and reading it
     * back as the target class.
     */
    private Gson gson = new Gson();
    /**
     * Step that started the current photo flow. It is written in next before the picker opens and
     * read in loadImg after the upload to choose the request code, so a photo taken for step 7 is
     * reported as step 7 and not as the default 3.
     */
    private int phoneIndex = 3;//拍照所在的步骤，3或7
    private OrderSonAdapter mAdapter;
    /**
     * Request codes for the upload preview screen; onActivityResult reloads the order for either
     * of them whenever the result is not an image-picker result.
     */
    public static int INTENT_PAIZHAO_1 = 1001;//第三步拍照
    public static int INTENT_PAIZHAO_2 = 1002;//第七步拍照
    /**
     * Last step read from the server, truncated to int. It stays 0 until a detail carrying a step
     * arrives, which lets the step 2 row respond before any load because onClick accepts step <= 1
     * there.
     */
    private int step = 0;
    /**
     * Replaced only inside setData and only when the bean carries a step, so it can still be null
     * after a load; the navigation buttons check for null, while the call, resend and upload paths
     * read it directly.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Last character of paotui_name, or empty; compared against 驾, 修, 洁 and 办 to decide which rows
     * are shown, how they are labelled and which step jumps onClick allows.
     */
    public String pin = "";

    /**
     * Registers the host's listener; a second call replaces the first.
     */
    public void initQuxiaoListener(OnQuxiaoListener onQuxiaoListener) {
        this.onQuxiaoListener = onQuxiaoListener;
    }

    public static OrderDetailTwoFragment getInstance(String title) {
        OrderDetailTwoFragment sf = new OrderDetailTwoFragment();
        return sf;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_order_detail_two);
        // refresh works on the bound refresh layout, so it runs after setContentView; loadData
        // then starts the first fetch, and until that answers step is 0 and orderDetailBean is
        // null.
        refresh();
        loadData();
    }

    /**
     * Public entry for the host to refetch the order; identical to loadData, including the loading
     * indicator.
     */
    public void updataData() {
        loadData();
    }

    /**
     * Rebuilds the screen from one detail bean in a fixed order: pin, step and row styling, order
     * number and address, the completed or active layout, then the pin-specific hiding and
     * relabelling. The pin block has to stay last, because the active branch makes rows 2 to 8
     * visible again and would undo its hiding. Labels set for a pin are never set back, so orders
     * with other pins rely on the layout's own text.
     */
    public void setData(OrderDetailBean bean) {
        // Takes the last character of the name: "ab驾" has length 3, so substring(2, 3) yields "驾".
        // An empty name yields "", which matches none of the pin branches below.
        pin = StringUtils.isEmpty(bean.getPaotui_name()) ? "" : bean.getPaotui_name().substring(bean.getPaotui_name().length() - 1, bean.getPaotui_name().length());
        if (!StringUtils.isEmpty(bean.getStep())) {
            // The step comes as a string that may carry a decimal part: "4.0" parses to 4.0 and
            // casts to 4, and "7.9" would truncate to 7. A non-numeric string throws
            // NumberFormatException at this line.
            this.step = (int) Double.parseDouble(bean.getStep());
            LogUtil.d("当前step===" + step);
            System.out.println("当前step===" + step);
            // Row styling runs after pin was set above, because updataBuzhou reads pin for steps 2
            // and 4.
            updataBuzhou(step);
            // The field is replaced only here, so a bean without a step keeps the previous bean
            // and step, while the order number and address below still come from the new bean.
            orderDetailBean = bean;
        }
        tvDingdanhao.setText("订单编号:" + bean.getMain_order_code());
        // Below step 4 the destination is the shipping address, falling back to the consignee
        // address when the shipping one is empty; from step 4 on it is the consignee address. Both
        // navigation paths pick their coordinates by the same rule, so the name shown and passed
        // matches the target point.
        if (step < 4) {
            tvDizhi.setText("" + bean.getShipments_address());
            if (StringUtils.isEmpty(bean.getShipments_address())) {
                tvDizhi.setText("" + bean.getConsignee_address());
            }
        } else {
            tvDizhi.setText("" + bean.getConsignee_address());

        }

        //已完成
        if (step >= 8) {
            // Completed order: show the income panel and hide every step row, the address hint,
            // the countdown and both route buttons.
            llOrderOver.setVisibility(View.VISIBLE);
            tvShouru.setText("本单收入:" + bean.getDelivery_fee_practical() + "元");
            llAddressHint.setVisibility(View.GONE);
            llShijiandaojishi.setVisibility(View.GONE);
            llBuzhou2.setVisibility(View.GONE);
            llBuzhou3.setVisibility(View.GONE);
            llBuzhou4.setVisibility(View.GONE);
            llBuzhou5.setVisibility(View.GONE);
            llBuzhou6.setVisibility(View.GONE);
            llBuzhou7.setVisibility(View.GONE);
            llBuzhou8.setVisibility(View.GONE);
            btnLuxianguihua.setVisibility(View.GONE);
            btnLuxianguihuaB.setVisibility(View.GONE);
            btnChongfa.setVisibility(View.GONE);
        } else {
            // Active order: rows 2 to 8 are reset to visible on every call, so rows hidden for a
            // previous pin do not stay hidden before the pin block below hides the right ones
            // again.
            llOrderOver.setVisibility(View.GONE);
            llAddressHint.setVisibility(View.VISIBLE);
            llShijiandaojishi.setVisibility(View.VISIBLE);
            llBuzhou2.setVisibility(View.VISIBLE);
            llBuzhou3.setVisibility(View.VISIBLE);
            llBuzhou4.setVisibility(View.VISIBLE);
            llBuzhou5.setVisibility(View.VISIBLE);
            llBuzhou6.setVisibility(View.VISIBLE);
            llBuzhou7.setVisibility(View.VISIBLE);
            llBuzhou8.setVisibility(View.VISIBLE);
            btnLuxianguihua.setVisibility(View.VISIBLE);
            btnChongfa.setVisibility(View.GONE);
        }

        //驾 修 洁 办
        if (pin.equals("驾")) {//代驾
            // 驾 orders have no row 5: onClick goes from step 4 straight to next(6), and rows 4, 6,
            // 7 and 8 are relabelled so the visible rows are numbered consecutively up to the
            // seventh step.
            llBuzhou5.setVisibility(View.GONE);

            tvBuzhouCon2.setText("到达代驾地点后点击 我已到达");
            tvBuzhouCon3.setText("为避免纠纷，起送尽量拍照上传");

            tvBuzhouCon4.setText("起送点击 我已起送");
            tvBuzhouTitle4.setText("我已起送（第四步）");
            btnBuzhouBtn4.setText("我已起送");

            tvBuzhouTitle6.setText("我已到达（第五步）");
            tvBuzhouCon6.setText("到达终点点击 到达终点");
            btnBuzhouBtn6.setText("到达终点");

            tvBuzhouTitle7.setText("拍照上传（第六步）");
            tvBuzhouCon7.setText("为避免服务纠纷请签收时拍照为证");

            tvBuzhouTitle8.setText("确认完成（第七步）");

            tvDianQuhuo.setText("汇合");
            tvDianSonghuo.setText("代驾");

        } else if (pin.equals("修") || pin.equals("洁")) {

            // 修 and 洁 orders keep only rows 2, 7 and 8; onClick lets step 2 go straight to
            // next(7), and the titles of rows 7 and 8 are renumbered as the third and fourth
            // steps.
            tvBuzhouCon2.setText("到达服务地点后点击 我已到达");
            tvBuzhouTitle7.setText("拍照上传（第三步）");
            tvBuzhouCon7.setText("为避免服务纠纷请签收时拍照为证");
            tvBuzhouTitle8.setText("确认完成（第四步）");
            tvBuzhouCon8.setText("请等待客户点击确认完成");

            tvDianQuhuo.setText("出发");
            tvDianSonghuo.setText("服务");

            llBuzhou3.setVisibility(View.GONE);
            llBuzhou4.setVisibility(View.GONE);


            llBuzhou5.setVisibility(View.GONE);
            llBuzhou6.setVisibility(View.GONE);

        } else if (pin.equals("办")) {

            // 办 orders use the same three rows and step jump as 修 and 洁, with their own wording.
            tvBuzhouCon2.setText("到达帮办地点后点击 我已到达");

            tvBuzhouTitle7.setText("拍照上传（第三步）");
            tvBuzhouCon7.setText("为避免帮办纠纷请签收时拍照为证");

            tvBuzhouTitle8.setText("确认完成（第四步）");
            tvBuzhouCon8.setText("请等待客户点击确认完成");

            tvDianQuhuo.setText("出发");
            tvDianSonghuo.setText("帮办");

            llBuzhou3.setVisibility(View.GONE);
            llBuzhou4.setVisibility(View.GONE);
            llBuzhou5.setVisibility(View.GONE);
            llBuzhou6.setVisibility(View.GONE);

        }
    }

    //获取订单详情
    void loadData() {
        // Fetches the detail for the order held in OrderDetailsActivity's static fields. Each
        // successful loadNet, each return from the upload preview and each pull refresh come back
        // here, and the reply goes to setData.
        showLoading();
        Net.orderPaotuiDetail(OrderDetailsActivity.usercode, OrderDetailsActivity.orderCode, new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                dismissLoading();
                // A reply other than SUCCESS only dismisses the loader, with no toast and no
                // change to the screen.
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    // A null obj or one whose text is empty counts as no data and shows the
                    // empty-data toast instead of calling setData.
                    if (bean.resp.obj != null && !StringUtils.isEmpty(bean.resp.obj.toString())) {
                        // resp.obj arrives untyped, so it is written back to JSON and read as
                        // OrderDetailBean. This local variable shadows the field; the field
                        // changes only inside setData.
                        OrderDetailBean orderDetailBean = gson.fromJson(gson.toJson(bean.resp.obj),
                                OrderDetailBean.class);
                        setData(orderDetailBean);
                    } else {
                        ToastUtil.showToast("数据为空");
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // Network failure: the loader is dismissed and the screen keeps its current state.
                dismissLoading();
                ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
            }
        });
    }

    /**
     * Each step's row and button share a case. A case calls next only when step equals the step
     * just before that row, so tapping a done or a future row does nothing; for example with step
     * 3 only row 4 responds, and only row 2 responds when step is 0 or 1.
     */
    @OnClick({R.id.btn_buzhou_btn_2, R.id.btn_buzhou_btn_3, R.id.btn_buzhou_btn_4, R.id.btn_buzhou_btn_5, R.id.btn_buzhou_btn_6, R.id.btn_buzhou_btn_7, R.id.btn_buzhou_btn_8, R.id.btn_img, R.id.btn_chongfa, R.id.btn_fenxiang, R.id.btn_luxianguihua, R.id.btn_luxianguihuaB, R.id.btn_bz8_yzm, R.id.ll_buzhou_2, R.id.ll_buzhou_3, R.id.ll_buzhou_4, R.id.ll_buzhou_5, R.id.ll_buzhou_6, R.id.ll_buzhou_7, R.id.ll_buzhou_8})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_buzhou_2:
            case R.id.btn_buzhou_btn_2:
                if (step <= 1) {
                    next(2);
                }
                break;
            case R.id.ll_buzhou_3:
            case R.id.btn_buzhou_btn_3:
                if (step == 2) {
                    next(3);
                }
                break;
            case R.id.ll_buzhou_4:
            case R.id.btn_buzhou_btn_4:
                if (step == 3) {
                    next(4);
                }
                break;
            case R.id.ll_buzhou_5:
            case R.id.btn_buzhou_btn_5:
                if (step == 4) {
                    next(5);
                }
                break;
            case R.id.ll_buzhou_6:
            case R.id.btn_buzhou_btn_6:
                // 驾 orders have no row 5, so at step 4 row 6 is the next one; for other pins row 6
                // needs step 5. The two checks are separate ifs, but at most one matches because
                // step cannot be 4 and 5 at once.
                if (pin.equals("驾") && step == 4) {
                    next(6);
                }
                if (step == 5) {
                    next(6);
                }
                break;
            case R.id.ll_buzhou_7:
            case R.id.btn_buzhou_btn_7:
                // 修, 办 and 洁 orders go from step 2 straight to the photo step 7; every order can
                // also reach it from step 6.
                if ((pin.equals("修") || pin.equals("办") || pin.equals("洁")) && step == 2) {
                    next(7);
                }
                if (step == 6) {
                    next(7);
                }
                break;
            case R.id.ll_buzhou_8:
            case R.id.btn_buzhou_btn_8:
                // Step 8 is only offered when BaseNetHeader.isbiaoji is 4 or 6; with any other
                // value the tap returns before the step check, and next applies the same test
                // again.
                if (!(BaseNetHeader.isbiaoji == 4 || BaseNetHeader.isbiaoji == 6)) {
                    return;
                }
                if (step == 7) {
                    next(8);
                }
                break;
            case R.id.btn_luxianguihuaB:
                // orderDetailBean stays null until a load carrying a step arrives, so it is
                // checked before any coordinate is read.
                if (orderDetailBean == null) {
                    ToastUtil.showToast("数据为空！");
                    return;
                }
                // The destination follows the tvDizhi rule: shipping point below step 4, consignee
                // point when the shipping address is empty, consignee point from step 4 on. An
                // empty coordinate becomes -1 before conversion; a non-numeric one throws
                // NumberFormatException.
                double LATITUDE_ZHONGDIAN = 0;//百度坐标
                double LONGTITUDE_ZHONGDIAN = 0;//百度坐标

                if (step < 4) {
                    if (StringUtils.isEmpty(orderDetailBean.getShipments_latitude())) {
                        LATITUDE_ZHONGDIAN = -1d;
                    } else {
                        LATITUDE_ZHONGDIAN = Double.parseDouble(orderDetailBean.getShipments_latitude());
                    }

                    if (StringUtils.isEmpty(orderDetailBean.getShipments_longitude())) {
                        LONGTITUDE_ZHONGDIAN = -1d;
                    } else {
                        LONGTITUDE_ZHONGDIAN = Double.parseDouble(orderDetailBean.getShipments_longitude());
                    }
                    // The fallback is keyed on the shipping address text, not on the coordinates:
                    // when the address is present, an empty shipping coordinate stays -1.
                    if (StringUtils.isEmpty(orderDetailBean.getShipments_address())) {
                        if (StringUtils.isEmpty(orderDetailBean.getConsignee_latitude())) {
                            LATITUDE_ZHONGDIAN = -1d;
                        } else {
                            LATITUDE_ZHONGDIAN = Double.parseDouble(orderDetailBean.getConsignee_latitude());
                        }
                        if (StringUtils.isEmpty(orderDetailBean.getConsignee_longitude())) {
                            LONGTITUDE_ZHONGDIAN = -1d;
                        } else {
                            LONGTITUDE_ZHONGDIAN = Double.parseDouble(orderDetailBean.getConsignee_longitude());
                        }
                    }
                } else {
                    if (StringUtils.isEmpty(orderDetailBean.getConsignee_latitude())) {
                        LATITUDE_ZHONGDIAN = -1d;
                    } else {
                        LATITUDE_ZHONGDIAN = Double.parseDouble(orderDetailBean.getConsignee_latitude());
                    }

                    if (StringUtils.isEmpty(orderDetailBean.getConsignee_longitude())) {
                        LONGTITUDE_ZHONGDIAN = -1d;
                    } else {
                        LONGTITUDE_ZHONGDIAN = Double.parseDouble(orderDetailBean.getConsignee_longitude());
                    }
                }

                //注意：先将百度坐标转成高德坐标
                double[] ee = GPSUtil.bd09_To_Gcj02(LATITUDE_ZHONGDIAN, LONGTITUDE_ZHONGDIAN);
                // The converted pair is read with latitude at index 0 and longitude at index 1,
                // the same order as the arguments passed in.
                LATITUDE_ZHONGDIAN = ee[0];
                LONGTITUDE_ZHONGDIAN = ee[1];

                Intent intent;
                // Intent.getIntent parses the intent: URI into an explicit intent for the map
                // package. The origin is left to the map app, the destination is the latlng pair
                // plus the address name, and Uri.encode stops characters such as & or | in the
                // address from splitting the query.
                try {
                    //调起百度地图客户端的驾车导航
                    intent = Intent.getIntent("intent://map/direction?" +
                            "origin=我的位置" +
                            "&destination=" +
                            "latlng:" + LATITUDE_ZHONGDIAN + "," + LONGTITUDE_ZHONGDIAN + "|" +
                            "name:" + Uri.encode(tvDizhi.getText().toString()) +
                            "&mode=driving" +
                            "&src=yourCompanyName|yourAppName#Intent;" +
                            "scheme=bdapp;" +
                            "package=com.baidu.BaiduMap;" +
                            "end");

                    // Starts the map only when the package has a launch intent; otherwise the
                    // driver is only told to install the app.
                    if (isInstallByread("com.baidu.BaiduMap")) {
                        startActivity(intent);
                        Log.e(ImagePicker.TAG, "百度地图客户端已经安装");
                    } else {
                        Toast.makeText(getContext(), "请安装百度地图客户端", Toast.LENGTH_LONG).show();
                        Log.e(ImagePicker.TAG, "没有安装百度地图客户端");
                    }
                } catch (URISyntaxException e) {
                    // A malformed URI is only printed to the log; the driver sees no message.
                    e.printStackTrace();
                }


                break;
            // Code entry for step 8: the number typed must match the code sendYzm saved for this
            // order before step 8 is posted.
            case R.id.btn_bz8_yzm:
                //输入向对方索要的验证码
                new MaterialDialog.Builder(getContext())
                        .title("请向对方索要验证码")
                        .inputType(InputType.TYPE_CLASS_NUMBER)
                        .input("输入索要的验证码", "",
                                new MaterialDialog.InputCallback() {
                                    @Override
                                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                        // Checks run in order: non-empty input, a code stored for
                                        // this orderCode, then an exact match. Only a match swaps
                                        // back to the step 8 button and posts step 8 with an empty
                                        // picture; the reload that follows shows the new step.
                                        if (!StringUtils.isEmpty("" + input)) {
                                            boolean isCode = SharedPreferencesUtil.getInstance()
                                                    .isCode(OrderDetailsActivity.orderCode);
                                            if (isCode) {//判断是否发送了验证码
                                                boolean isVcode = SharedPreferencesUtil.getInstance().isVcode
                                                        (OrderDetailsActivity.orderCode, input.toString());//匹配验证码是否正确
                                                if (isVcode) {//验证成功允许步进
                                                    ToastUtil.showToast("验证成功");
                                                    btn_bz8_yzm.setVisibility(View.GONE);
                                                    btnBuzhouBtn8.setVisibility(View.VISIBLE);
                                                    loadNet(8, "");
                                                } else {
                                                    ToastUtil.showToast("验证码输入不正确");
                                                }
                                            } else {
                                                ToastUtil.showToast("本订单还未成功发送验证码！请重新发送。");
                                            }
                                        } else {
                                            Toast.makeText(getContext(), "输入发送给对方的验证码。", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }).show();
                break;
            // Resending is allowed only for 修 or 办 orders sitting at step 2; 洁 and every other pin
            // get the refusal toast.
            case R.id.btn_chongfa:
                boolean req = false;
                if ((pin.equals("修") || pin.equals("办")) && step == 2) {
                    req = true;
                }
                if (step == 6) {
                    req = false;
                }
                //重新发送验证码
                if (req) {
                    // Shows the consignee's name and phone before sending. The reply is stored the
                    // same way as in sendYzm, so a later code entry compares against the code
                    // saved by this call.
                    new MaterialDialog.Builder(getContext())
                            .title("发送验证码提醒！")
                            .content("向对方:" + orderDetailBean.getConsignee_name()
                                    + " 手机号:" + orderDetailBean.getConsignee_phone() + "发送验证码。")
                            .positiveText("发送验证码")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    showLoading();
                                    //发送验证码
                                    Net.smsVerifyCode(orderDetailBean.getConsignee_phone(), new OnNetSubscriberListener() {
                                        @Override
                                        public void onNext(RespBean bean) {
                                            dismissLoading();
                                            if ("SUCCESS".equals(bean.resp.returnCode)) {
                                                SharedPreferencesUtil.VerificationCodeBean codeBean = gson.fromJson
                                                        (gson.toJson(bean.resp.obj), SharedPreferencesUtil.VerificationCodeBean
                                                                .class);
                                                // Tags the stored bean with the current order code,
                                                // which is the value isCode and isVcode are queried
                                                // with later.
                                                codeBean.code = OrderDetailsActivity.orderCode;
                                                SharedPreferencesUtil.getInstance().setVerificationCode
                                                        (codeBean);
                                                ToastUtil.showToast("发送成功！");
                                            } else {
                                                ToastUtil.showToast("验证码发送失败！");
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            dismissLoading();

                                            ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
                                        }
                                    });
                                }
                            })
                            .negativeText("返回")
                            .show();
                } else {
                    ToastUtil.showToast("只有第七步输入验证码时才能重新获取验证码！");
                }
                break;
            case R.id.btn_fenxiang:
                ToastUtil.showToast("功能临时维护！");
                break;
            case R.id.btn_luxianguihua:
                // This button needs at least the consignee latitude; without it a toast is shown
                // and nothing opens.
                if (orderDetailBean == null || StringUtils.isEmpty(orderDetailBean.getConsignee_latitude())) {
                    ToastUtil.showToast("数据为空！");
                    return;
                }
                Intent intent_luxian = new Intent(getContext(), RoutePlanningActivity.class);
                intent_luxian.putExtra("lat1", StringUtils.isEmpty(orderDetailBean.getShipments_latitude()) ? -1 :
                        Double.parseDouble(orderDetailBean.getShipments_latitude()));//起始坐标
                intent_luxian.putExtra("lat2", StringUtils.isEmpty(orderDetailBean.getConsignee_latitude()) ? -1 :
                        Double.parseDouble(orderDetailBean.getConsignee_latitude()));//终点坐标
                intent_luxian.putExtra("lng1", StringUtils.isEmpty(orderDetailBean.getShipments_longitude()) ? -1 :
                        Double.parseDouble(orderDetailBean.getShipments_longitude()));//起始坐标
                intent_luxian.putExtra("lng2", StringUtils.isEmpty(orderDetailBean.getConsignee_longitude()) ? -1 :
                        Double.parseDouble(orderDetailBean.getConsignee_longitude()));//终点坐标
                intent_luxian.putExtra("step", step);//步骤

                // Navigation is handed to the AMap client through openGaode, which computes its
                // own destination from step and orderDetailBean.
                openGaode();
                break;
            default:
                break;
        }
    }


    /**
     * Counts an app as installed when the package manager returns a launch intent for its package
     * name.
     */
    private boolean isInstallByread(String packageName) {
        return getContext().getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    /**
     * Picks the destination by the same step and fallback rule as the Baidu button, converts it
     * with GPSUtil and opens AMap's route screen starting from the driver's position.
     * orderDetailBean must be non-null here; the caller in onClick checks that before calling.
     */
    void openGaode() {

        Log.d("xxxxxxxxx", "step: " + step);
        double LATITUDE_B = 0;//百度坐标
        double LONGTITUDE_B = 0;//百度坐标

        if (step < 4) {
            if (StringUtils.isEmpty(orderDetailBean.getShipments_latitude())) {
                LATITUDE_B = -1d;
            } else {
                LATITUDE_B = Double.parseDouble(orderDetailBean.getShipments_latitude());
            }

            if (StringUtils.isEmpty(orderDetailBean.getShipments_longitude())) {
                LONGTITUDE_B = -1d;
            } else {
                LONGTITUDE_B = Double.parseDouble(orderDetailBean.getShipments_longitude());
            }
            Log.d("xxxxxxxxx", "openGaode: " + orderDetailBean.getShipments_address());
            if (StringUtils.isEmpty(orderDetailBean.getShipments_address())) {
                if (StringUtils.isEmpty(orderDetailBean.getConsignee_latitude())) {
                    LATITUDE_B = -1d;
                } else {
                    LATITUDE_B = Double.parseDouble(orderDetailBean.getConsignee_latitude());
                }
                if (StringUtils.isEmpty(orderDetailBean.getConsignee_longitude())) {
                    LONGTITUDE_B = -1d;
                } else {
                    LONGTITUDE_B = Double.parseDouble(orderDetailBean.getConsignee_longitude());
                }
                Log.d("xxxxxxxxxxx", "openGaode: " + LATITUDE_B + "---" + LONGTITUDE_B);
            }
        } else {
            if (StringUtils.isEmpty(orderDetailBean.getConsignee_latitude())) {
                LATITUDE_B = -1d;
            } else {
                LATITUDE_B = Double.parseDouble(orderDetailBean.getConsignee_latitude());
            }

            if (StringUtils.isEmpty(orderDetailBean.getConsignee_longitude())) {
                LONGTITUDE_B = -1d;
            } else {
                LONGTITUDE_B = Double.parseDouble(orderDetailBean.getConsignee_longitude());
            }
        }
        Log.d("xxxxxxxxx", "openGaode11: " + LATITUDE_B + "---" + LONGTITUDE_B);

        //注意：先将百度坐标转成高德坐标
        double[] ee = GPSUtil.bd09_To_Gcj02(LATITUDE_B, LONGTITUDE_B);
        LATITUDE_B = ee[0];
        LONGTITUDE_B = ee[1];
        Log.d("xxxxxxxxx", "openGaode2222: " + LATITUDE_B + "---" + LONGTITUDE_B);

        Intent intent;
        try {

            // The route URI carries the converted point and the encoded tvDizhi text as
            // destination name, with the start given as the fixed current-position text.
            intent = Intent.getIntent("androidamap://route?" +
                    "sourceApplication=softname" +
                    "&sname=我的位置" +
                    "&dlat=" + LATITUDE_B +
                    "&dlon=" + LONGTITUDE_B +
                    "&dname=" + Uri.encode(tvDizhi.getText().toString()) +
                    "&dev=0" +
                    "&m=0" +
                    "&t=1");
            // com.autonavi.minimap is AMap's package; without a launch intent the driver only gets
            // an install hint and nothing starts.
            if (isInstallByread("com.autonavi.minimap")) {
                startActivity(intent);
                Log.e(ImagePicker.TAG, "高德地图客户端已经安装");
            } else {
                Log.e(ImagePicker.TAG, "没有安装高德地图客户端");
                Toast.makeText(getContext(), "请安装高德地图客户端", Toast.LENGTH_LONG).show();
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the dialog for the step about to be entered and posts it through loadNet only from the
     * button that continues: 2, 4 and 6 get a confirm, 3 and 7 a photo prompt, 5 a call prompt,
     * and 8 sends an SMS code instead of posting. Any other i shows nothing.
     */
    private void next(final int i) {
        if (i == 2 || i == 4 || i == 6) {
            // The default text stays only for i == 2 with a pin other than 办, 修 or 洁; i == 4 and i
            // == 6 always replace it.
            String con = "确认到达吗？";
            if (i == 2) {
                if (pin.equals("办") || pin.equals("修") || pin.equals("洁")) {
                    con = "我已到达确认";
                }

            } else if (i == 4) {
                con = "我已取货确认";
                if (pin.equals("驾")) {
                    con = "我已起送确认";
                }
            } else if (i == 6) {
                con = "我已到达确认";
            }
            new MaterialDialog.Builder(getContext())
                    .title("确认提醒！")
                    .content(con + "")
                    .positiveText("下一步")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull
                                DialogAction which) {
                            // Confirming step 2 reports 3 to the host (value 0) before posting,
                            // after updataQuxiao(2) (value 1) already ran when the dialog opened.
                            if (i == 2) {
                                updataQuxiao(3);
                            }
                            loadNet(i, "");

                        }
                    })
                    .negativeText("返回")
                    .show();
        } else if (i == 3 || i == 7) {

            new MaterialDialog.Builder(getContext())
                    .title("拍照提醒！")
                    .content("是否上传照片？")
                    .positiveText("拍照")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull
                                DialogAction which) {
                            // Saved before leaving the fragment so loadImg can tell step 3 from
                            // step 7 once the upload returns.
                            phoneIndex = i;
                            Intent intent2 = new Intent(getContext(), ImageGridActivity.class);
                            // 59001 is the picker request code that onActivityResult checks.
                            startActivityForResult(intent2, 59001);
                        }
                    })
                    .negativeText("不拍了，完成!")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull
                                DialogAction which) {
                            // Skipping the photo posts the step with an empty picture string.
                            loadNet(i, "");

                        }
                    })
                    .show();
        } else if (i == 5) {
            new MaterialDialog.Builder(getContext())
                    .title("拨打电话提醒！")
                    .content("是否拨打对方电话？" + "\n" + orderDetailBean.getConsignee_name() + " " + orderDetailBean.getConsignee_phone())
                    .positiveText("拨打")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull
                                DialogAction which) {
                            // ACTION_DIAL opens the dialer with the number filled in and needs no
                            // call permission; dialling alone does not advance the step.
                            Intent intent = new Intent(Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + orderDetailBean.getConsignee_phone()));
                            startActivity(intent);
                        }
                    })
                    .negativeText("下一步")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull
                                DialogAction which) {
                            // Only this button posts step 5; the call button leaves the order at
                            // step 4.
                            loadNet(i, "");
                        }
                    })
                    .show();
        } else if (i == 8 && (BaseNetHeader.isbiaoji == 4 || BaseNetHeader.isbiaoji == 6)) {
            // Step 8 is not posted from this dialog: sendYzm sends the code and swaps in the
            // code-entry button, and the step is posted once the code is typed back. When isbiaoji
            // is neither 4 nor 6 no dialog appears for i == 8.
            new MaterialDialog.Builder(getContext())
                    .title("确认提醒！")
                    .content("确认完成,并向对方发送验证码")
                    .positiveText("下一步")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull
                                DialogAction which) {
                            sendYzm();

                        }
                    })
                    .negativeText("返回")
                    .show();
        }
        // Runs for every i as soon as the dialog opens, before the driver chooses anything,
        // including the photo and call branches and an i == 8 that showed no dialog.
        updataQuxiao(i);
    }

    /**
     * Maps a step to the value sent to the host: 3 or higher sends 0, lower sends 1. For example
     * next(2) sends 1 and next(5) sends 0. Nothing happens while no listener is set.
     */
    private void updataQuxiao(int i) {
        if (i >= 3) {
            if (onQuxiaoListener != null) {
                onQuxiaoListener.updataQuxiao(0);
            }
        } else {
            if (onQuxiaoListener != null) {
                onQuxiaoListener.updataQuxiao(1);
            }
        }
    }

    /**
     * Posts step i with an optional picture string for the current order; the step goes out as
     * text, so 6 becomes "6". On SUCCESS the detail is reloaded so step and rows update; any other
     * reply only shows a failure toast and the screen keeps the old step.
     */
    void loadNet(int i, String picture) {
        showLoading();
        Net.orderStep(OrderDetailsActivity.usercode, OrderDetailsActivity.orderCode, picture, "" + i,
                new OnNetSubscriberListener() {
                    @Override
                    public void onNext(RespBean bean) {
                        dismissLoading();
                        if ("SUCCESS".equals(bean.resp.returnCode)) {
                            ToastUtil.showToast("恭喜您，操作成功！");
                            loadData();
                        } else {
                            ToastUtil.showToast("抱歉，操作失败，请重试！");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two flows share this method: the image picker (request 59001 with result
        // RESULT_CODE_ITEMS) and the upload preview (request INTENT_PAIZHAO_1 or INTENT_PAIZHAO_2
        // with any other result). A preview that returned RESULT_CODE_ITEMS would land in the
        // first branch and only show the no-data toast.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 59001) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Only the first selected image is used; the list is indexed without a size check,
                // so the picker must return at least one item.
                String imgPath = images.get(0).path;

                // The image is compressed into a new file before upload, and only that file is
                // sent.
                if (!StringUtils.isEmpty(imgPath)) {
                    //压缩图片

                    File compressedImage = CompressHelper.getDefault(getContext()).compressToFile
                            (new File(imgPath));
                    //上传图片
                    loadImg(compressedImage);
                } else {
                    ToastUtil.showToast("图片选择出错！请重试");
                }
            } else {
                ToastUtil.showToast("没有数据");
            }
        } else {
            // Returning from the preview screen reloads whatever its result code, so a cancelled
            // preview still refreshes the step.
            if (requestCode == INTENT_PAIZHAO_1) {
                loadData();
            } else if (requestCode == INTENT_PAIZHAO_2) {
                loadData();
            }
        }
    }

    void loadImg(File img) {
        // Uploads the compressed file without a loading indicator. On SUCCESS resp.obj is passed
        // on as the image name together with the order code and phoneIndex, and the preview is
        // started for a result so onActivityResult reloads when it closes. A phoneIndex other than
        // 3 or 7 starts nothing.
        Net.imgUpload(img, new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    Intent intent = new Intent(getContext(), LookUploadImgActivity.class);
                    intent.putExtra("img", bean.resp.obj.toString());//图片名字
                    intent.putExtra("code", orderDetailBean.getCode());//单号
                    intent.putExtra("index", phoneIndex + "");//步骤
                    if (phoneIndex == 3) {
                        startActivityForResult(intent, INTENT_PAIZHAO_1);
                    } else if (phoneIndex == 7) {
                        startActivityForResult(intent, INTENT_PAIZHAO_2);
                    }

                } else {
                    // Failure shows the server's message after the fixed prefix.
                    ToastUtil.showToast("失败" + bean.resp.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
            }
        });
    }

    /**
     * Host callback receiving 1 while the reported step is below 3 and 0 from step 3 on, as
     * computed in updataQuxiao.
     */
    public interface OnQuxiaoListener {
        void updataQuxiao(int i);
    }

    /**
     * Colours the three-stage progress bar: 1 marks the first stage, 2 also fills the middle
     * segment and second icon, 3 fills every segment and turns the end cap green. Each case sets
     * all eight views, so the result does not depend on the previous state; any other index leaves
     * the bar unchanged.
     */
    void updataYuan(int index) {
        switch (index) {
            case 1:
                ivPg1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.p_g_1));

                vPg1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_order_green));
                vPg2.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorGreenLine));

                ivPg2.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.p_g_2));


                vPg3.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorBG));


                ivPg3.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.p_g_4));


                vPg4.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorBG));

                vPg5.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_order_grey));
                break;
            case 2:
                ivPg1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.p_g_1));

                vPg1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_order_green));
                vPg2.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorGreenLine));

                ivPg2.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.p_g_3));

                vPg3.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorGreenLine));

                ivPg3.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.p_g_4));

                vPg4.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorBG));

                vPg5.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_order_grey));
                break;
            case 3:
                ivPg1.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.p_g_1));

                vPg1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_order_green));
                vPg2.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorGreenLine));

                ivPg2.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.p_g_3));

                vPg3.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorGreenLine));

                ivPg3.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.p_g_5));

                vPg4.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorGreenLine));

                vPg5.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_order_green));
                break;
        }
    }

    /**
     * Gives each row a state: 0 idle and grey, 1 current with the highlight selector and white
     * text, 2 done in light orange with the check mark. The row after the reached step is current;
     * for example step 3 gives rows 2 and 3 done, row 4 current, rows 5 to 8 idle and progress
     * stage 1. Steps 1 to 3 use stage 1, 4 to 7 stage 2 and 8 stage 3; 0 and any other value fall
     * to default, styled like step 1.
     */
    void updataBuzhou(int index) {

        switch (index) {
            case 1:
                updataLiucheng2(1);
                updataLiucheng3(0);
                updataLiucheng4(0);
                updataLiucheng5(0);
                updataLiucheng6(0);
                updataLiucheng7(0);
                updataLiucheng8(0);
                updataYuan(1);
                break;
            case 2:
                updataLiucheng2(2);
                updataLiucheng3(1);
                updataLiucheng4(0);
                updataLiucheng5(0);
                updataLiucheng6(0);
                // 修, 洁 and 办 orders jump from step 2 to row 7, so row 7 is marked current along
                // with row 3, which setData hides for those pins.
                if (pin.equals("修") || pin.equals("洁") || pin.equals("办")) {
                    updataLiucheng7(1);
                } else {
                    updataLiucheng7(0);
                }
                updataLiucheng8(0);
                updataYuan(1);
                break;
            case 3:
                updataLiucheng2(2);
                updataLiucheng3(2);
                updataLiucheng4(1);
                updataLiucheng5(0);
                updataLiucheng6(0);
                updataLiucheng7(0);
                updataLiucheng8(0);
                updataYuan(1);
                break;
            case 4:
                updataLiucheng2(2);
                updataLiucheng3(2);
                updataLiucheng4(2);
                updataLiucheng5(1);
                // For 驾 the next visible row after 4 is row 6, so it is marked current too while
                // the hidden row 5 is also marked current.
                if (pin.equals("驾")) {
                    updataLiucheng6(1);
                } else {
                    updataLiucheng6(0);
                }
                updataLiucheng7(0);
                updataLiucheng8(0);
                updataYuan(2);
                break;
            case 5:
                updataLiucheng2(2);
                updataLiucheng3(2);
                updataLiucheng4(2);
                updataLiucheng5(2);
                updataLiucheng6(1);
                updataLiucheng7(0);
                updataLiucheng8(0);
                updataYuan(2);
                break;
            case 6:
                updataLiucheng2(2);
                updataLiucheng3(2);
                updataLiucheng4(2);
                updataLiucheng5(2);
                updataLiucheng6(2);
                updataLiucheng7(1);
                updataLiucheng8(0);
                updataYuan(2);
                break;
            case 7:
                updataLiucheng2(2);
                updataLiucheng3(2);
                updataLiucheng4(2);
                updataLiucheng5(2);
                updataLiucheng6(2);
                updataLiucheng7(2);
                updataLiucheng8(1);
                updataYuan(2);
                break;
            case 8:
                updataLiucheng2(2);
                updataLiucheng3(2);
                updataLiucheng4(2);
                updataLiucheng5(2);
                updataLiucheng6(2);
                updataLiucheng7(2);
                updataLiucheng8(2);
                updataYuan(3);
                break;
            default:
                updataLiucheng2(1);
                updataLiucheng3(0);
                updataLiucheng4(0);
                updataLiucheng5(0);
                updataLiucheng6(0);
                updataLiucheng7(0);
                updataLiucheng8(0);
                updataYuan(1);
                break;
        }
    }

    /**
     * 给图片着色
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, ColorStateList colors) {
        // Wrapping lets DrawableCompat apply a tint list on every API level; callers must use the
        // returned wrapper, not the drawable they passed in.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    /**
     * Row 2 styling: 1 current, 2 done, any other value idle. Each branch resets the background,
     * icon tint, both texts, the button and the check mark, so a row can move between any two
     * states; the same pattern repeats for rows 3 to 8 with each row's own icon.
     */
    private void updataLiucheng2(int i) {
        if (i == 1) {
            LogUtil.d("liucheng 2+1");
            llBuzhou2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable
                    .selector_btn_all));
            ivBuzhouImg2.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_daoda1),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorWhite))));
            tvBuzhouTitle2.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            tvBuzhouCon2.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));

            btnBuzhouBtn2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_org));
            btnBuzhouBtn2.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            // The check mark appears only in the done state.
            ivBuzhouIv2.setVisibility(View.GONE);
        } else if (i == 2) {
            LogUtil.d("liucheng 2+2");
            llBuzhou2.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorDanOrange));
            ivBuzhouImg2.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_daoda1),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorOrange))));
            tvBuzhouTitle2.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            tvBuzhouCon2.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));

            btnBuzhouBtn2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable
                    .shape_danorg));
            btnBuzhouBtn2.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            ivBuzhouIv2.setVisibility(View.VISIBLE);//对号
        } else {
            LogUtil.d("liucheng 2+0");
            llBuzhou2.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorWhite));
            ivBuzhouImg2.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_daoda1),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorGrey2))));
            tvBuzhouTitle2.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));
            tvBuzhouCon2.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));

            btnBuzhouBtn2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_grey));
            btnBuzhouBtn2.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));
            ivBuzhouIv2.setVisibility(View.GONE);
        }
    }

    /**
     * Row 3, the first photo row, with the same three states as row 2.
     */
    private void updataLiucheng3(int i) {
        if (i == 1) {
            LogUtil.d("liucheng 3+1");
            llBuzhou3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable
                    .selector_btn_all));
            ivBuzhouImg3.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_paizhao1),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorWhite))));
            tvBuzhouTitle3.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            tvBuzhouCon3.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));

            btnBuzhouBtn3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_org));
            btnBuzhouBtn3.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            ivBuzhouIv3.setVisibility(View.GONE);
        } else if (i == 2) {
            LogUtil.d("liucheng 3+2");
            llBuzhou3.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorDanOrange));
            ivBuzhouImg3.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_paizhao1),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorOrange))));
            tvBuzhouTitle3.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            tvBuzhouCon3.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));

            btnBuzhouBtn3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable
                    .shape_danorg));
            btnBuzhouBtn3.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            ivBuzhouIv3.setVisibility(View.VISIBLE);
        } else {
            LogUtil.d("liucheng 3+0");
            llBuzhou3.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorWhite));
            ivBuzhouImg3.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_paizhao1),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorGrey2))));
            tvBuzhouTitle3.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));
            tvBuzhouCon3.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));

            btnBuzhouBtn3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_grey));
            btnBuzhouBtn3.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));
            ivBuzhouIv3.setVisibility(View.GONE);
        }
    }

    /**
     * Row 4 with its own icon and the same three states.
     */
    private void updataLiucheng4(int i) {
        if (i == 1) {
            LogUtil.d("liucheng 4+1");
            llBuzhou4.setBackground(ContextCompat.getDrawable(getContext(), R.drawable
                    .selector_btn_all));
            ivBuzhouImg4.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_quhuo),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorWhite))));
            tvBuzhouTitle4.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            tvBuzhouCon4.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));

            btnBuzhouBtn4.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_org));
            btnBuzhouBtn4.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            ivBuzhouIv4.setVisibility(View.GONE);
        } else if (i == 2) {
            LogUtil.d("liucheng 4+2");
            llBuzhou4.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorDanOrange));
            ivBuzhouImg4.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_quhuo),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorOrange))));
            tvBuzhouTitle4.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            tvBuzhouCon4.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));

            btnBuzhouBtn4.setBackground(ContextCompat.getDrawable(getContext(), R.drawable
                    .shape_danorg));
            btnBuzhouBtn4.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            ivBuzhouIv4.setVisibility(View.VISIBLE);
        } else {
            LogUtil.d("liucheng 4+0");
            llBuzhou4.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorWhite));
            ivBuzhouImg4.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_quhuo),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorGrey2))));
            tvBuzhouTitle4.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));
            tvBuzhouCon4.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));

            btnBuzhouBtn4.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_grey));
            btnBuzhouBtn4.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));
            ivBuzhouIv4.setVisibility(View.GONE);
        }
    }

    /**
     * Row 5 with its own icon and the same three states; 驾, 修, 洁 and 办 orders hide this row, so
     * there its styling is not seen.
     */
    private void updataLiucheng5(int i) {
        if (i == 1) {
            LogUtil.d("liucheng 4+1");
            llBuzhou5.setBackground(ContextCompat.getDrawable(getContext(), R.drawable
                    .selector_btn_all));
            ivBuzhouImg5.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_songhuo),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorWhite))));
            tvBuzhouTitle5.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            tvBuzhouCon5.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));

            btnBuzhouBtn5.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_org));
            btnBuzhouBtn5.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            ivBuzhouIv5.setVisibility(View.GONE);
        } else if (i == 2) {
            LogUtil.d("liucheng 4+2");
            llBuzhou5.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorDanOrange));
            ivBuzhouImg5.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_songhuo),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorOrange))));
            tvBuzhouTitle5.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            tvBuzhouCon5.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));

            btnBuzhouBtn5.setBackground(ContextCompat.getDrawable(getContext(), R.drawable
                    .shape_danorg));
            btnBuzhouBtn5.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            ivBuzhouIv5.setVisibility(View.VISIBLE);
        } else {
            LogUtil.d("liucheng 4+0");
            llBuzhou5.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorWhite));
            ivBuzhouImg5.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_songhuo),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorGrey2))));
            tvBuzhouTitle5.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));
            tvBuzhouCon5.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));

            btnBuzhouBtn5.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_grey));
            btnBuzhouBtn5.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));
            ivBuzhouIv5.setVisibility(View.GONE);
        }
    }

    /**
     * Row 6 with its own icon; for 驾 orders it is the row reached straight from step 4.
     */
    private void updataLiucheng6(int i) {
        if (i == 1) {
            llBuzhou6.setBackground(ContextCompat.getDrawable(getContext(), R.drawable
                    .selector_btn_all));
            ivBuzhouImg6.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_daoda),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorWhite))));
            tvBuzhouTitle6.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            tvBuzhouCon6.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));

            btnBuzhouBtn6.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_org));
            btnBuzhouBtn6.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            ivBuzhouIv6.setVisibility(View.GONE);
        } else if (i == 2) {
            llBuzhou6.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorDanOrange));
            ivBuzhouImg6.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_daoda),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorOrange))));
            tvBuzhouTitle6.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            tvBuzhouCon6.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));

            btnBuzhouBtn6.setBackground(ContextCompat.getDrawable(getContext(), R.drawable
                    .shape_danorg));
            btnBuzhouBtn6.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            ivBuzhouIv6.setVisibility(View.VISIBLE);
        } else {
            llBuzhou6.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorWhite));
            ivBuzhouImg6.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_daoda),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorGrey2))));
            tvBuzhouTitle6.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));
            tvBuzhouCon6.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));

            btnBuzhouBtn6.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_grey));
            btnBuzhouBtn6.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));
            ivBuzhouIv6.setVisibility(View.GONE);
        }
    }

    /**
     * Row 7, the second photo row, which 修, 洁 and 办 orders reach directly from step 2.
     */
    private void updataLiucheng7(int i) {
        if (i == 1) {
            llBuzhou7.setBackground(ContextCompat.getDrawable(getContext(), R.drawable
                    .selector_btn_all));
            ivBuzhouImg7.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_paizhao),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorWhite))));
            tvBuzhouTitle7.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            tvBuzhouCon7.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));

            btnBuzhouBtn7.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_org));
            btnBuzhouBtn7.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            ivBuzhouIv7.setVisibility(View.GONE);
        } else if (i == 2) {
            llBuzhou7.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorDanOrange));
            ivBuzhouImg7.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_paizhao),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorOrange))));
            tvBuzhouTitle7.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            tvBuzhouCon7.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));

            btnBuzhouBtn7.setBackground(ContextCompat.getDrawable(getContext(), R.drawable
                    .shape_danorg));
            btnBuzhouBtn7.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            ivBuzhouIv7.setVisibility(View.VISIBLE);
        } else {
            llBuzhou7.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorWhite));
            ivBuzhouImg7.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_paizhao),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorGrey2))));
            tvBuzhouTitle7.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));
            tvBuzhouCon7.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));

            btnBuzhouBtn7.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_grey));
            btnBuzhouBtn7.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));
            ivBuzhouIv7.setVisibility(View.GONE);
        }
    }

    /**
     * Row 8 styling changes only the look of btnBuzhouBtn8, not its visibility, so the swap with
     * btn_bz8_yzm done by sendYzm and refresh is not affected by a restyle.
     */
    private void updataLiucheng8(int i) {
        if (i == 1) {
            llBuzhou8.setBackground(ContextCompat.getDrawable(getContext(), R.drawable
                    .selector_btn_all));
            ivBuzhouImg8.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_xiaoxi),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorWhite))));
            tvBuzhouTitle8.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            tvBuzhouCon8.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));

            btnBuzhouBtn8.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_org));
            btnBuzhouBtn8.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
            ivBuzhouIv8.setVisibility(View.GONE);
        } else if (i == 2) {
            llBuzhou8.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorDanOrange));
            ivBuzhouImg8.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_xiaoxi),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorOrange))));
            tvBuzhouTitle8.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            tvBuzhouCon8.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));

            btnBuzhouBtn8.setBackground(ContextCompat.getDrawable(getContext(), R.drawable
                    .shape_danorg));
            btnBuzhouBtn8.setTextColor(ContextCompat.getColor(getContext(), R.color.colorOrange));
            ivBuzhouIv8.setVisibility(View.VISIBLE);
        } else {
            llBuzhou8.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorWhite));
            ivBuzhouImg8.setImageDrawable(tintDrawable(ContextCompat.getDrawable(getContext(),
                    R.mipmap.liucheng_xiaoxi),
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.colorGrey2))));
            tvBuzhouTitle8.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));
            tvBuzhouCon8.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));

            btnBuzhouBtn8.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_grey));
            btnBuzhouBtn8.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGrey2));
            ivBuzhouIv8.setVisibility(View.GONE);
        }
    }


    private LocationManager locationManager;
    private String provider;

    // 位置监听
    LocationListener locationListener = new LocationListener() {

        /**
         * 位置信息变化时触发
         */
        public void onLocationChanged(Location location) {
            String changeInfo = "隔10秒刷新的提示：\n 时间：" + sdf.format(new Date()) + ",\n"
                    + "当前的经度是："
                    + location.getLongitude() + ",\n" + " 当前的纬度是："
                    + location.getLatitude();
            showLocation(location, changeInfo);
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onProviderDisabled(String provider) {
        }

    };
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    // 开启定位服务，优先使用GPS，其次使用网络定位
    void getGPs() {
        // 获取位置管理器
        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        // 直接从系统位置管理器中获取可用的位置提供器
        List<String> providerList = locationManager.getProviders(true);

        if (providerList.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else {
            Toast.makeText(getContext(), "没有位置提供器可供使用", Toast.LENGTH_LONG).show();
            return;
        }

        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getContext(), "没有定位权限", Toast.LENGTH_LONG).show();
            return;
        }
        // 获取上一次的位置信息
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null) {
            String firstInfo = "第一次请求的信息";
            showLocation(location, firstInfo);
        }
        // 位置更新：位置提供器，更新时间（10s），位置间隔（1m），监听
        locationManager.requestLocationUpdates(provider, 10000, 1, locationListener);

    }

    private Double lng1;
    private Double lat1;

    // 记录当前位置
    private void showLocation(Location location, String changeInfo) {
        String currentLocation = "当前的经度是：" + location.getLongitude() + ",\n" + "当前的纬度是："
                + location.getLatitude();
        lng1 = location.getLatitude();
        lat1 = location.getLongitude();
        Log.d("xxxxxxxxx", "showLocation: " + currentLocation);
    }

    /**
     * 发送验证码
     */
    private void sendYzm() {
        //发送验证码
        Net.smsVerifyCode(orderDetailBean.getConsignee_phone(), new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                // On SUCCESS the returned code bean is saved under this order's code and
                // btnBuzhouBtn8 gives way to btn_bz8_yzm, so the driver can only continue by
                // typing the code. On a failed reply the buttons stay as they are and step 8 can
                // be tapped again.
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    ToastUtil.showToast("验证码发送成功,请稍后！");
                    SharedPreferencesUtil.VerificationCodeBean codeBean = gson.fromJson
                            (gson.toJson(bean.resp.obj), SharedPreferencesUtil.VerificationCodeBean.class);
                    codeBean.code = OrderDetailsActivity.orderCode;
                    SharedPreferencesUtil.getInstance().setVerificationCode(codeBean);
                    btn_bz8_yzm.setVisibility(View.VISIBLE);
                    btnBuzhouBtn8.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast("验证码发送失败！");
                }
            }

            @Override
            public void onError(Throwable e) {
                // No loading indicator was shown for this call, so there is nothing to dismiss.
                ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
            }
        });
    }

    /*
  刷新
  */
    void refresh() {
        // Sets up pull-to-refresh with load-more off. A pull waits 500 ms on a Handler of the
        // current thread, starts loadData, restores the step 8 button in place of code entry, and
        // ends the refresh animation at once without waiting for the reply.
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        trOrderDetailTwo.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getContext());
        trOrderDetailTwo.setBottomView(loadingView);

        trOrderDetailTwo.setEnableLoadmore(false);//取消加载功能
        trOrderDetailTwo.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();

                        // Any pending code entry is dropped by this swap; to go on, step 8 has to
                        // be tapped again, which sends a new code.
                        btn_bz8_yzm.setVisibility(View.GONE);
                        btnBuzhouBtn8.setVisibility(View.VISIBLE);

                        refreshLayout.finishRefreshing();
                    }
                }, 500);
            }
        });
    }


}
