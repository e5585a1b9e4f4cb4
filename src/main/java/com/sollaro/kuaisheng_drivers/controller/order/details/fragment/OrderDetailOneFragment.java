/*
 * Loads one order's details over the network and fills this detail screen with them. loadData runs
 * on creation and again through updataData. It requests the order named by the static usercode and
 * orderCode of OrderDetailsActivity, turns the response payload into an OrderDetailBean and hands
 * it to setData. setData chooses the status label, layout and button texts from the step value and
 * from the last character of the service name. It then colours the contact text, shows the payment
 * state and wires the call and photo buttons to that bean; later blocks in setData overwrite
 * earlier ones, so their order decides what is shown.
 */
package com.sollaro.kuaisheng_drivers.controller.order.details.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.ixrevik.frame.tool.StringUtils;
import com.ixrevik.frame.tool.ToastUtil;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseFragment;
import com.sollaro.kuaisheng_drivers.controller.order.details.LookImgsActivity;
import com.sollaro.kuaisheng_drivers.controller.order.details.OrderDetailsActivity;
import com.sollaro.kuaisheng_drivers.model.adapter.goods_adapter.OrderSonAdapter;
import com.sollaro.kuaisheng_drivers.model.bean.order.OrderDetailBean;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.google.gson.Gson;

public class OrderDetailOneFragment extends BaseFragment {
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_fahuol)
    TextView tvFahuol;
    @BindView(R.id.tv_fahuotimel)
    TextView tvFahuotimel;
    /**
     * Like tvShouhuotimel, this is filled only where setData makes rlWushouhuo visible, and it
     * receives the consignee text.
     */
    @BindView(R.id.tv_shouhuol)
    TextView tvShouhuol;
    @BindView(R.id.tv_shouhuotimel)
    TextView tvShouhuotimel;
    @BindView(R.id.tv_shouhuotime)
    TextView tvShouhuotime;
    @BindView(R.id.tv_shouhuo)
    TextView tvShouhuo;
    @BindView(R.id.tv_fahuo)
    TextView tvFahuo;

    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;


    @BindView(R.id.tv_dingdantype)
    TextView tvDingdantype;


    @BindView(R.id.tv_dingdanhao)
    TextView tvDingdanhao;


    @BindView(R.id.tv_jiage)
    TextView tvJiage;

    @BindView(R.id.tv_jiedantime)
    TextView tvJiedantime;

    @BindView(R.id.btn_boda)
    Button btnBoda;

    @BindView(R.id.btn_chakan)
    Button btnChakan;

    @BindView(R.id.btn_chakan_song)
    Button btnChakanSong;

    @BindView(R.id.btn_boda_song)
    Button btnBodaSong;

    @BindView(R.id.iv_zhaungtai)
    ImageView ivZhaungtai;


    @BindView(R.id.tv_zhaungtai)
    TextView tvZhaungtai;

    @BindView(R.id.tvQu)
    TextView tvQu;

    @BindView(R.id.tvSong)
    TextView tvSong;

    @BindView(R.id.tvSongl)
    TextView tvSongl;

    @BindView(R.id.ll_xiangqing_1)
    LinearLayout llXiangqing1;


    @BindView(R.id.ll_xiangqing_2)
    LinearLayout llXiangqing2;

    @BindView(R.id.ll_xiangqing_3)
    LinearLayout llXiangqing3;

    @BindView(R.id.ll_xiangqing_4)
    LinearLayout llXiangqing4;


    @BindView(R.id.ll_xiangqing_1l)
    LinearLayout llXiangqing1l;


    @BindView(R.id.ll_xiangqing_2l)
    LinearLayout llXiangqing2l;

    @BindView(R.id.ll_xiangqing_3l)
    LinearLayout llXiangqing3l;

    @BindView(R.id.ll_xiangqing_4l)
    LinearLayout llXiangqing4l;


    /**
     * rlWushouhuo and rlYoufahuo are toggled as a pair: wherever setData touches them, one is
     * shown and the other hidden. rlWushouhuo is the layout used when there is no pickup address.
     */
    @BindView(R.id.rl_wushouhuo)
    RelativeLayout rlWushouhuo;

    @BindView(R.id.rl_youfahuo)
    RelativeLayout rlYoufahuo;

    @BindView(R.id.tv_jiaofu_jiage)
    TextView tvJiaofuJiage;

    @BindView(R.id.tv_fahuotime)
    TextView tvFahuotime;

    private OrderSonAdapter mAdapter;
    /**
     * Used by loadData to reshape the response payload into an OrderDetailBean.
     */
    private Gson gson = new Gson();
    private Object obj = new Object();
    public static OrderDetailOneFragment getInstance(String title) {
        OrderDetailOneFragment sf = new OrderDetailOneFragment();
        return sf;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The content view is set before loadData, so the request only starts once this fragment's
        // layout exists.
        setContentView(R.layout.fragment_order_detail_one);
        loadData();
    }

    @OnClick({R.id.tv_beizhu, R.id.btn_boda, R.id.btn_boda_song, R.id.btn_chakan, R.id.btn_chakan_song})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Public refresh hook. It re-runs the same request with the loading indicator, and setData
     * then rebuilds every text and click listener from the new bean.
     */
    public void updataData() {
        loadData();
    }

    /**
     * Each call starts one request. The loading indicator is dismissed in whichever callback runs,
     * so it does not stay up after a reply.
     */
    void loadData() {
        showLoading();
        Net.orderPaotuiDetail(OrderDetailsActivity.usercode,OrderDetailsActivity.orderCode, new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                dismissLoading();

                // Only a "SUCCESS" return code is acted on; any other code just ends the loading
                // state with no message.
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    // A null payload, or one whose string form is empty, counts as no data and
                    // shows a toast instead of calling setData.
                    if (bean.resp.obj != null && !StringUtils.isEmpty(bean.resp.obj.toString())) {
                        // Serializing obj and parsing the JSON again converts the payload into a
                        // typed OrderDetailBean.
                        OrderDetailBean orderDetailBean = gson.fromJson(gson.toJson(bean.resp.obj), OrderDetailBean.class);
                        OrderDetailOneFragment.this.setData(orderDetailBean);
                    } else {
                        ToastUtil.showToast("数据为空");
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                dismissLoading();
                ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
            }
        });
    }
    @BindView(R.id.ll_third)
    LinearLayout ll_third;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_orderOne_orderTime)
    TextView tv_orderOne_orderTime;
    @BindView(R.id.tv_goumaixuq)
    TextView tvgoumaixuq;
    //显示数据
    public void setData(final OrderDetailBean bean) {
        // The third-party row appears only when the global isbiaoji flag is 4 and is_tripartite
        // parses to the number 1, so "1" and "1.0" both match. The null check comes first so a
        // missing value is never parsed.
        if(BaseNetHeader.isbiaoji == 4 && bean.is_tripartite != null && Double.valueOf(bean.is_tripartite) == 1) {
            ll_third.setVisibility(View.VISIBLE);
            tv_order_code.setText("三方订单:"+bean.getOrder_code());
        }
        tvDingdanhao.setText("订单编号:"+bean.getMain_order_code());
        tv_orderOne_orderTime.setText("预约时间:"+bean.getOrder_time());
        // 服务类型取名称的最后一个字
        String pin = StringUtils.isEmpty(bean.getPaotui_name()) ? "送" : bean.getPaotui_name().substring(bean.getPaotui_name().length()-1, bean.getPaotui_name().length()) + "";
        if (StringUtils.isEmpty(bean.getPaotui_name()) || bean.getPaotui_name().length()<1) {
            tvGoodsType.setText("送");
        } else {
            tvGoodsType.setText(bean.getPaotui_name());
        }
        //订单状态
        if (!StringUtils.isEmpty(bean.getStep())) {
            // step may arrive as a decimal string, so it is parsed as a double and truncated:
            // "5.0" gives 5, which falls in the 4 to 7 band.
            int biaoji = (int) Double.parseDouble(bean.getStep());
            // There are three bands: below 4, 4 to 7, and 8 or more. In the first two, the generic
            // label is set first and then replaced when pin is "驾", "修", "洁" or "办". In the first
            // band, "修", "洁" and "办" also split on step: 2 or 3 gives a different label than 0 or
            // 1.
            if (biaoji < 4) {
                tvZhaungtai.setText("取货中");
                if (pin.equals("驾")) {
                    tvZhaungtai.setText("汇合中");
                } else if (pin.equals("修") || pin.equals("洁")) {
                    if (biaoji > 1) {
                        tvZhaungtai.setText("服务中");
                    } else {
                        tvZhaungtai.setText("已出发");
                    }
                } else if (pin.equals("办")) {
                    if (biaoji > 1) {
                        tvZhaungtai.setText("进行中");
                    } else {
                        tvZhaungtai.setText("已出发");
                    }
                }
            } else if (biaoji >= 4 && biaoji < 8) {
                tvZhaungtai.setText("派送中");

                if (pin.equals("驾")) {
                    tvZhaungtai.setText("代驾中");
                } else if (pin.equals("修") || pin.equals("洁")) {
                    tvZhaungtai.setText("服务中");
                } else if (pin.equals("办")) {
                    tvZhaungtai.setText("进行中");
                }
            } else if (biaoji >= 8) {
                tvZhaungtai.setText("已完成");
            }
        }
        //订单接单时间
        tvJiedantime.setText(jieTime(bean.getReceive_time()));
        tvJiage.setText(bean.getDelivery_fee_practical() + "元");
        //发货人手机号
        String addre = bean.getShipments_address();
        String name = bean.getShipments_name();
        // With a phone, name becomes " name-联系电话:phone"; without one it stays the bare name, with
        // no leading space.
        if (!StringUtils.isEmpty(bean.getShipments_phone())) {
            name = " " + bean.getShipments_name()+"-"+"联系电话:" + bean.getShipments_phone();
        }

        String a = addre + name;
        SpannableStringBuilder b= new SpannableStringBuilder(a);

        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.BLUE);

        // The span starts at the address length, so only the appended name and phone are blue. For
        // example, a 10-character address in a 25-character string colours indices 10 to 24.
        b.setSpan(blueSpan, addre.length(), a.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFahuo.setText(b);
//有送货 地址
        String addre2 = bean.getConsignee_address();
        // Unlike the sender text, the consignee name and phone are always appended, even when the
        // phone is empty.
        String name2 = " " + bean.getConsignee_name()+"-" + "联系电话:" + bean.getConsignee_phone();
        String a2 = addre2 + name2;
        SpannableStringBuilder b2 = new SpannableStringBuilder(a2);
        ForegroundColorSpan blueSpan2 = new ForegroundColorSpan(Color.BLUE);

        b2.setSpan(blueSpan2, addre2.length(), a2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvShouhuo.setText(b2);

        // Layout is chosen by pin. "驾" keeps both address rows and hides the pickup call button.
        // "修" and "洁" switch to the single-address layout. Any other value shows the
        // pickup-and-delivery layout with both call buttons.
        if (pin.equals("驾")) {
            // This branch does not toggle rlWushouhuo or rlYoufahuo, so they keep the visibility
            // they had from the layout or a previous setData.
            btnBoda.setVisibility(View.GONE);
            tvQu.setText("起");
            tvSong.setText("终");
            //到达 出发 时间
            tvShouhuotime.setText("到达时间:" + bean.getArve_conads_time());
            tvFahuotime.setText("出发时间:" + bean.getArve_shipads_time());
            btnChakan.setText("查看起送照片");
            btnChakanSong.setText("查看到达照片");
            btnBodaSong.setText("拨打客户电话");

        } else if (pin.equals("修") || pin.equals("洁")) {
            //无送货地址
            rlWushouhuo.setVisibility(View.VISIBLE);
            rlYoufahuo.setVisibility(View.GONE);
            btnBoda.setVisibility(View.GONE);
            btnChakan.setVisibility(View.GONE);
            tvShouhuol.setText(b2);
            tvSongl.setText("终");
            btnBodaSong.setText("拨打客户电话");
            btnChakanSong.setText("查看帮" + pin + "照片");

        } else {
            //到达 出发

            tvQu.setText("取");

            tvSong.setText("送");
            tvShouhuotime.setText("送货时间:" + bean.getArve_conads_time());
            tvFahuotime.setText("取货时间:" + bean.getArve_shipads_time());
            btnBoda.setText("拨打取货电话");
            btnBodaSong.setText("拨打送货电话");
            btnChakan.setText("查看取货照片");
            btnChakanSong.setText("查看送货照片");
            btnBoda.setVisibility(View.VISIBLE);
            rlWushouhuo.setVisibility(View.GONE);
            rlYoufahuo.setVisibility(View.VISIBLE);

        }
        // A "办" order has already gone through the last branch above; this block changes only the
        // tvSongl label.
        if (pin.equals("办")) {
            tvSongl.setText("办");

        }
        // This comes after the pin branches, so a missing pickup address forces the single-address
        // layout for any service type. It also re-hides the pickup call and photo buttons that the
        // last branch made visible.
        if(StringUtils.isEmpty(bean.getShipments_address())) {
            //无送货地址
            rlWushouhuo.setVisibility(View.VISIBLE);
            rlYoufahuo.setVisibility(View.GONE);
            btnBoda.setVisibility(View.GONE);
            btnChakan.setVisibility(View.GONE);
            tvShouhuol.setText(b2);
            tvShouhuotimel.setText("帮" + pin + "时间:" + bean.getArve_shipads_time());

            btnBodaSong.setText("拨打客户电话");

            btnChakanSong.setText("查看帮" + pin + "照片");
        }
        // is_pay and pay_type are numeric strings parsed the same way as step. Empty values stay 0
        // and produce the default texts.
        int ispay =0;
        if(!StringUtils.isEmpty(bean.getIs_pay())) {
            ispay = (int) Double.parseDouble(bean.getIs_pay());
        }
        if(ispay==1) {
            tvJiaofuJiage.setText("客户已支付"+bean.getDelivery_fee_practical()+"元");
        }else {
            tvJiaofuJiage.setText("未支付"+bean.getDelivery_fee_practical()+"元");

        }

        int paytype = 0;
        if(!StringUtils.isEmpty(bean.getPay_type())) {

            paytype = (int) Double.parseDouble(bean.getPay_type());
        }

        // This is checked after is_pay, so a pay_type of 1 replaces the paid or unpaid text even
        // when is_pay is 1.
        if(paytype == 1) {
            tvJiaofuJiage.setText("货到付款：请向客户收取"+bean.getDelivery_fee_practical()+"元");
        }
        tvBeizhu.setText(bean.getReturn_remark());
        tvgoumaixuq.setText(bean.getBuy_needs());

        // Listeners are re-created on every setData and capture this bean, so after a refresh
        // through updataData the buttons use the new data. ACTION_DIAL only opens the dialer with
        // the number filled in; the user still places the call.
        btnBoda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number stops here, before the confirmation dialog is built.
                if(StringUtils.isEmpty(bean.getShipments_phone())) {
                    ToastUtil.showToast("缺少电话无法拨打");
                }else {
                    new MaterialDialog.Builder(getContext())
                            .title("拨打电话")
                            .content(bean.getShipments_name() + " " + bean.getShipments_phone())
                            .positiveText("拨打")

                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getShipments_phone()));
                                    startActivity(intent);
                                }
                            })
                            .negativeText("返回")
                            .show();
                    }

            }
        });
        btnBodaSong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the pickup button, but using the consignee's name and phone.
                if(StringUtils.isEmpty(bean.getConsignee_phone())) {
                    ToastUtil.showToast("缺少电话无法拨打");
                }else {
                    new MaterialDialog.Builder(getContext())
                            .title("拨打电话")
                            .content(bean.getConsignee_name() + " " + bean.getConsignee_phone())
                            .positiveText("拨打")

                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getConsignee_phone()));
                                    startActivity(intent);
                                }
                            })
                            .negativeText("返回")
                            .show();
                }
            }
        });

        btnChakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picture string is passed unchanged under the "img" extra, and
                // LookImgsActivity interprets it.
                if(!StringUtils.isEmpty(bean.getPick_picture())) {
                    Intent intent = new Intent(getContext(),LookImgsActivity.class);
                    intent.putExtra("img",bean.getPick_picture());
                    startActivity(intent);
                }else {
                    ToastUtil.showToast("没有图片！");
                }

            }
        });
        btnChakanSong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses sign_picture, the counterpart of pick_picture, for the second photo button.
                if(!StringUtils.isEmpty(bean.getSign_picture())) {

                    Intent intent = new Intent(getContext(),LookImgsActivity.class);
                    intent.putExtra("img",bean.getSign_picture());
                    startActivity(intent);
                }else {
                    ToastUtil.showToast("没有图片！");
                }
            }
        });
    }

    /**
     * Keeps the five characters that end three before the end of the string. For "xxxx 12:34:56"
     * (13 characters) it takes substring(5, 10), which is "12:34". Empty strings, or strings of 9
     * characters or fewer, give an empty label.
     */
    private String jieTime(String send_time) {
        if(!StringUtils.isEmpty(send_time) && send_time.length()>9) {
            return send_time.substring(send_time.length()-8, send_time.length()-3);
        } else {
            return "";
        }

    }

}
