/*
 * Shows one order's progress through a four-stage service flow and lets the driver move it
 * forward. loadData fetches the order using the codes held in OrderDetailsActivity. setData
 * compares the order's step with 4, 7 and 8 to highlight stages and to set the texts and the
 * destination. The click handler lets each stage button act only at its matching step, and loadNet
 * posts the new step and reloads the order on success, so the screen is redrawn from the server's
 * answer. Optional photos go through an image picker, compression, upload and UploadImgActivity
 * before a reload, and the last step needs a code sent by SMS and kept in SharedPreferencesUtil.
 */
package com.sollaro.kuaisheng_drivers.controller.order.details.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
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
import com.ixrevik.frame.tool.StringUtils;
import com.ixrevik.frame.tool.ToastUtil;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseFragment;
import com.sollaro.kuaisheng_drivers.controller.order.details.OrderDetailsActivity;
import com.sollaro.kuaisheng_drivers.controller.order.details.RoutePlanningActivity;
import com.sollaro.kuaisheng_drivers.controller.order.util.GPSUtil;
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
import java.util.ArrayList;

//订单配送 / 送货
public class OrderDetailThreeFragment extends BaseFragment {
    @BindView(R.id.iv_step_1)
    ImageView iv_step_1;
    @BindView(R.id.iv_step_2)
    ImageView iv_step_2;
    @BindView(R.id.iv_step_3)
    ImageView iv_step_3;
    @BindView(R.id.iv_step_two)
    ImageView iv_step_two;
    @BindView(R.id.view_line0)
    View view_line0;
    @BindView(R.id.view_line1)
    View view_line1;
    @BindView(R.id.view_line2)
    View view_line2;
    @BindView(R.id.view_line3)
    View view_line3;
    @BindView(R.id.view_line4)
    View view_line4;
    @BindView(R.id.iv_buzhou_three)
    ImageView iv_buzhou_three;
    @BindView(R.id.iv_buzhou_four)
    ImageView iv_buzhou_four;
    @BindView(R.id.ll_buzhou_2)
    LinearLayout ll_buzhou_2;
    @BindView(R.id.ll_buzhou_3)
    LinearLayout ll_buzhou_3;
    @BindView(R.id.ll_buzhou_4)
    LinearLayout ll_buzhou_4;
    @BindView(R.id.btn_buzhou_2)
    AppCompatButton btn_buzhou_2;
    @BindView(R.id.btn_buzhou_3)
    Button btn_buzhou_3;
    @BindView(R.id.btn_buzhou_4)
    Button btn_buzhou_4;
    @BindView(R.id.iv_buzhou_2)
    ImageView iv_buzhou_2;
    @BindView(R.id.iv_buzhou_3)
    ImageView iv_buzhou_3;
    @BindView(R.id.iv_buzhou_4)
    ImageView iv_buzhou_4;
    @BindView(R.id.tv_buzhou_title_2)
    TextView tv_buzhou_title_2;
    @BindView(R.id.tv_buzhou_title_3)
    TextView tv_buzhou_title_3;
    @BindView(R.id.tv_buzhou_title_4)
    TextView tv_buzhou_title_4;
    @BindView(R.id.tv_buzhou_con_2)
    TextView tv_buzhou_con_2;
    @BindView(R.id.tv_buzhou_con_3)
    TextView tv_buzhou_con_3;
    @BindView(R.id.tv_buzhou_con_4)
    TextView tv_buzhou_con_4;
    /**
     * Pull-to-refresh container; refresh() sets it up, and a pull reloads the order through
     * loadData.
     */
    @BindView(R.id.tr_order_detail_two)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    @BindView(R.id.tv_shouru)
    TextView tv_shouru;
    @BindView(R.id.tv_dizhi)
    TextView tv_dizhi;
    /**
     * Code entry button; sendYzm shows it in place of btn_buzhou_4 once a code has been sent, and
     * a correct code swaps them back.
     */
    @BindView(R.id.btn_bz8_yzm)
    Button btn_bz8_yzm;
    /**
     * Shown with the income text once the step reaches 8, while ll_layout_step is hidden.
     */
    @BindView(R.id.ll_order_over)
    LinearLayout ll_order_over;
    @BindView(R.id.ll_layout_step)
    LinearLayout ll_layout_step;
    /**
     * Third-party order row; it is made visible only for tripartite orders when
     * BaseNetHeader.isbiaoji is 4, and it is never hidden again by this class.
     */
    @BindView(R.id.ll_third)
    LinearLayout ll_third;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_step_name1)
    TextView tv_step_name1;
    @BindView(R.id.tv_step_name2)
    TextView tv_step_name2;

    /**
     * Last order parsed by loadData; it is null until the first successful load, which is why the
     * route button checks it before use.
     */
    private OrderDetailBean orderDetailBean;
    private Gson gson = new Gson();
    /**
     * Server step as an int, set in setData. The click handler compares it with 4 and 7 to decide
     * which stage button may act. It starts at 0, so before any load only the second-stage row and
     * button respond.
     */
    private int mStep = 0;

    /**
     * Stays "" when the service name is empty. It picks the wording in setData and decides whether
     * the arrive and finish buttons show the photo-capable dialogs.
     */
    private String mPin = "";   //服务名称的最后一个字

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_order_detail_three);
        refresh();
        loadData();
    }

    /**
     * Fetches the order for OrderDetailsActivity.usercode and orderCode, then hands it to setData.
     * loadNet and the photo flow call it again to redraw after every state change.
     */
    public void loadData() {
        // Paired with dismissLoading in both callbacks so the loading indicator closes whether the
        // request succeeds or fails.
        showLoading();
        Net.orderPaotuiDetail(OrderDetailsActivity.usercode, OrderDetailsActivity.orderCode, new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                dismissLoading();
                if ("SUCCESS".equals(bean.resp.returnCode)) {      //根据返回值来判断接口操作是否成功
                    if (bean.resp.obj != null && !StringUtils.isEmpty(bean.resp.obj.toString())) {
                        // The untyped obj is written back to JSON and read again as
                        // OrderDetailBean, which turns the generic response body into the typed
                        // bean.
                        orderDetailBean = gson.fromJson(gson.toJson(bean.resp.obj), OrderDetailBean.class);
                        setData(orderDetailBean);
                    } else {
                        // A non-SUCCESS returnCode only hides the loading indicator; only an empty
                        // body produces this toast.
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

    /**
     * Single optional callback, replaced by each setDataListener call. setData runs it every time
     * the loaded step is above 0, including on every reload.
     */
    public DataListener mDataListener;

    public interface DataListener {
        void dataListener();
    }

    public void setDataListener(DataListener dataListener) {
        mDataListener = dataListener;
    }

    /**
     * Redraws the whole screen from one order. It sets the header texts and the finished state,
     * picks the destination from the step, restyles the four stages, and then rewrites the stage
     * wording from the last character of the service name.
     */
    public void setData(OrderDetailBean bean) {
            // is_tripartite goes through Double, so both "1" and "1.0" count as a third-party
            // order.
            if (BaseNetHeader.isbiaoji == 4 && bean.is_tripartite != null && Double.valueOf(bean.is_tripartite) == 1){          //三方跑腿单
            ll_third.setVisibility(View.VISIBLE);
            tv_order_code.setText("三方订单:" + bean.getOrder_code());
        }
        tv_order_number.setText("订单编号:" + bean.getMain_order_code());
        // Goes through Double and intValue, so a fractional value such as 7.0 becomes 7. The
        // thresholds used below are 4, 7 and 8.
        mStep = Double.valueOf(bean.getStep()).intValue();              //0   4  7  8

        //当step大于等于8的时候   显示本单收入
        if (mStep >= 8) {
            // The step strip is hidden from step 8 on, but the stage views below are still
            // restyled.
            ll_order_over.setVisibility(View.VISIBLE);
            ll_layout_step.setVisibility(View.GONE);
            tv_shouru.setText("本单收入:" + bean.getDelivery_fee_practical() + "元");
        }
        //目的地
        if (mStep < 4) {
            // Before step 4 the destination is the shipment address, or the consignee address if
            // that is empty. For example, step 0 with an empty shipment address shows the
            // consignee address. From step 4 on, the consignee address is always shown.
            tv_dizhi.setText("" + bean.getShipments_address());
            if (StringUtils.isEmpty(bean.getShipments_address())) {
                tv_dizhi.setText("" + bean.getConsignee_address());    //订单的收货地址
            }
        } else {
            tv_dizhi.setText("" + bean.getConsignee_address());
        }

        //步骤大于0时  通知监听
        if (mDataListener != null && mStep > 0)
            mDataListener.dataListener();

        Resources resources = getResources();

        //第一步界面
        iv_step_1.setImageResource(mStep >= 4 ? R.mipmap.p_g_1 : R.mipmap.p_g_0);                            //第一步里面的图片
        // getColor on Resources is used for every colour here, while the backgrounds come through
        // ContextCompat.getDrawable.
        view_line0.setBackgroundColor(mStep >= 4 ? resources.getColor(R.color.colorGreenLine) : resources.getColor(R.color.colorBG));   //当步骤大于等于4的时候   灰色背景     变绿色背景
        iv_step_two.setColorFilter(mStep >= 4 ? resources.getColor(R.color.colorOrange) : resources.getColor(R.color.colorWhite));

        //第二步界面
        ll_buzhou_2.setBackground(mStep >= 4 ? ContextCompat.getDrawable(getContext(), R.color.colorDanOrange) : ContextCompat.getDrawable(getContext(), R.drawable.selector_btn_all));   //背景
        btn_buzhou_2.setBackground(mStep >= 4 ? ContextCompat.getDrawable(getContext(), R.drawable.shape_danorg) : ContextCompat.getDrawable(getContext(), R.drawable.shape_org));       //button的背景
        btn_buzhou_2.setTextColor(mStep >= 4 ? resources.getColor(R.color.colorOrange) : resources.getColor(R.color.colorWhite));    //button的字
        iv_buzhou_2.setVisibility(mStep >= 4 ? View.VISIBLE : View.GONE);
        tv_buzhou_title_2.setTextColor(mStep >= 4 ? resources.getColor(R.color.colorOrange) : resources.getColor(R.color.colorWhite));     //第二步的标题
        tv_buzhou_con_2.setTextColor(mStep >= 4 ? resources.getColor(R.color.colorGrey2) : resources.getColor(R.color.colorWhite));       //第二步的内容

        // Stages three and four are only touched once the previous threshold is met; below it
        // their views keep what the layout or an earlier setData call gave them.
        if (mStep >= 4) {
            iv_step_2.setImageResource(mStep >= 7 ? R.mipmap.p_g_3 : R.mipmap.p_g_2);      //第二步的数字
            view_line1.setBackgroundColor(mStep >= 7 ? resources.getColor(R.color.colorGreenLine) : resources.getColor(R.color.colorBG));   //jiedian2的背景
            view_line2.setBackgroundColor(mStep >= 7 ? resources.getColor(R.color.colorGreenLine) : resources.getColor(R.color.colorBG));   //jiedian2的背景
            iv_buzhou_three.setColorFilter(mStep >= 7 ? resources.getColor(R.color.colorOrange) : resources.getColor(R.color.colorWhite));  //第三步中的图片颜色

            //第三步  页面
            ll_buzhou_3.setBackground(mStep >= 7 ? ContextCompat.getDrawable(getContext(), R.color.colorDanOrange) : ContextCompat.getDrawable(getContext(), R.drawable.selector_btn_all));     //第三步背景颜色
            btn_buzhou_3.setBackground(mStep >= 7 ? ContextCompat.getDrawable(getContext(), R.drawable.shape_danorg) : ContextCompat.getDrawable(getContext(), R.drawable.shape_org));   //第三步里面的按钮背景颜色
            btn_buzhou_3.setTextColor(mStep >= 7 ? resources.getColor(R.color.colorOrange) : resources.getColor(R.color.colorWhite));      //第三步按钮里面的字体颜色
            iv_buzhou_3.setVisibility(mStep >= 7 ? View.VISIBLE : View.GONE);
            tv_buzhou_title_3.setTextColor(mStep >= 7 ? resources.getColor(R.color.colorOrange) : resources.getColor(R.color.colorWhite)); //第三步名字颜色    白==橙色
            tv_buzhou_con_3.setTextColor(mStep >= 7 ? resources.getColor(R.color.colorGrey2) : resources.getColor(R.color.colorWhite));       //第三步内容颜色

        }
        // Step 7 or more reaches stage four; iv_step_3 picks p_g_5 only at 8.
        if (mStep >= 7) {
            iv_step_3.setImageResource(mStep >= 8 ? R.mipmap.p_g_5 : R.mipmap.p_g_4);   //第三个数字

            //第四步
            view_line3.setBackgroundColor(mStep >= 8 ? resources.getColor(R.color.colorGreenLine) : resources.getColor(R.color.colorBG));   //jiedian3的背景
            view_line4.setBackgroundColor(mStep >= 8 ? resources.getColor(R.color.colorGreenLine) : resources.getColor(R.color.colorBG));
            iv_buzhou_four.setColorFilter(mStep >= 8 ? resources.getColor(R.color.colorOrange) : resources.getColor(R.color.colorWhite));  //第四步中的图片颜色

            ll_buzhou_4.setBackground(mStep >= 8 ? ContextCompat.getDrawable(getContext(), R.color.colorDanOrange) : ContextCompat.getDrawable(getContext(), R.drawable.selector_btn_all));      //第四步背景颜色
            btn_buzhou_4.setBackground(mStep >= 8 ? ContextCompat.getDrawable(getContext(), R.drawable.shape_danorg) : ContextCompat.getDrawable(getContext(), R.drawable.shape_org));      //第四步里面的按钮背景颜色
            btn_buzhou_4.setTextColor(mStep >= 8 ? resources.getColor(R.color.colorOrange) : resources.getColor(R.color.colorWhite));       //第四步按钮里面的字体颜色
            iv_buzhou_4.setVisibility(mStep >= 8 ? View.VISIBLE : View.GONE);
            tv_buzhou_title_4.setTextColor(mStep >= 8 ? resources.getColor(R.color.colorOrange) : resources.getColor(R.color.colorWhite)); //第四步名字颜色    白==橙色
            tv_buzhou_con_4.setTextColor(mStep >= 8 ? resources.getColor(R.color.colorGrey2) : resources.getColor(R.color.colorWhite));          //第四步内容颜色

        }

        // Takes the final character of getPaotui_name. For example, a name ending in 驾 gives mPin
        // "驾", and an empty name gives "".
        mPin = StringUtils.isEmpty(bean.getPaotui_name()) ? "" : bean.getPaotui_name().substring(bean.getPaotui_name().length() - 1, bean.getPaotui_name().length());             //取出服务名称的最后一个字
        // Only the endings 驾, 修, 洁 and 办 change the stage texts; any other ending keeps the
        // layout's default wording.
        if (mPin.equals("驾")) {          //根据服务类型显示对应文字
            tv_buzhou_con_2.setText("到达代驾地点后点击 我已到达");
            tv_buzhou_con_3.setText("到达终点点击 到达终点");
            btn_buzhou_3.setText("到达终点");
            tv_step_name1.setText("汇合");
            tv_step_name2.setText("代驾");
        } else if (mPin.equals("修") || mPin.equals("洁")) {
            tv_buzhou_con_2.setText("到达服务地点后点击 我已到达");
            tv_buzhou_title_3.setText("拍照上传（第三步）");
            tv_buzhou_con_3.setText("为避免服务纠纷请签收时拍照为证");
            tv_step_name1.setText("出发");
            tv_step_name2.setText("服务");
        } else if (mPin.equals("办")) {
            tv_buzhou_con_2.setText("到达帮办地点后点击 我已到达");
            tv_buzhou_title_3.setText("拍照上传（第三步）");
            tv_buzhou_con_3.setText("为避免帮办纠纷请签收时拍照为证");
            tv_step_name1.setText("出发");
            tv_step_name2.setText("帮办");
        }
    }

    /**
     * Row and button of each stage share one case, and each case checks mStep first. The stage two
     * case acts below 4, stage three only at exactly 4, and stage four only at exactly 7, so a tap
     * outside the matching step does nothing.
     */
    @OnClick({R.id.ll_buzhou_2, R.id.btn_buzhou_2, R.id.ll_buzhou_3, R.id.btn_buzhou_3, R.id.ll_buzhou_4, R.id.btn_buzhou_4, R.id.btn_luxianguihua,R.id.btn_bz8_yzm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bz8_yzm:  //验证码的
                // Numeric input dialog for the code the customer received. This case does not
                // check mStep, and the button is only made visible by sendYzm after a code was
                // sent.
                new MaterialDialog.Builder(getContext()).title("请向对方索要验证码").inputType(InputType.TYPE_CLASS_NUMBER)
                        .input("输入索要的验证码", "", new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                if (!StringUtils.isEmpty("" + input)) {
                                    // isCode asks whether a code has been stored for this order,
                                    // which sendYzm does after a successful send. isVcode then
                                    // compares the typed value with that stored code.
                                    boolean isCode = SharedPreferencesUtil.getInstance().isCode(OrderDetailsActivity.orderCode);
                                    if (isCode) {
                                        boolean isVcode = SharedPreferencesUtil.getInstance().isVcode(OrderDetailsActivity.orderCode, input.toString());
                                        if (isVcode) {
                                            ToastUtil.showToast("验证成功");
                                            // After a match the buttons are swapped back and step
                                            // 8 is posted, which finishes the order once loadNet
                                            // reloads it.
                                            btn_bz8_yzm.setVisibility(View.GONE);
                                            btn_buzhou_4.setVisibility(View.VISIBLE);
                                            loadNet(8, "");          //操作数据接口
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
                        })
                        .show();
                break;
            case R.id.btn_luxianguihua:
                // Needs a loaded order with a consignee latitude. openGaode picks the destination
                // itself from mStep.
                if (orderDetailBean != null && !StringUtils.isEmpty(orderDetailBean.getConsignee_latitude())) {
                    Intent intent = new Intent(getContext(), RoutePlanningActivity.class);
                    intent.putExtra("lat1", StringUtils.isEmpty(orderDetailBean.getShipments_latitude()) ? -1 : Double.parseDouble(orderDetailBean.getShipments_latitude()));
                    intent.putExtra("lat2", StringUtils.isEmpty(orderDetailBean.getConsignee_latitude()) ? -1 : Double.parseDouble(orderDetailBean.getConsignee_latitude()));
                    intent.putExtra("lng1", StringUtils.isEmpty(orderDetailBean.getShipments_longitude()) ? -1 : Double.parseDouble(orderDetailBean.getShipments_longitude()));
                    intent.putExtra("lng2", StringUtils.isEmpty(orderDetailBean.getConsignee_longitude()) ? -1 : Double.parseDouble(orderDetailBean.getConsignee_longitude()));
                    intent.putExtra("step", mStep);
                    openGaode();
                } else {
                    ToastUtil.showToast("数据为空！");
                }
                break;
            case R.id.ll_buzhou_2:
            case R.id.btn_buzhou_2:     //在这个页面  步骤为   4
                // Before step 4 this posts step 4 ("arrived"). For 修, 洁 and 办 there is only a
                // confirm dialog with no photo option; other services get dialogShow(4), which
                // also offers a photo.
                if (mStep < 4) {
                    if (mPin.equals("修") || mPin.equals("洁") || mPin.equals("办")) {
                        new MaterialDialog.Builder(getContext()).title("确认提醒！").content("我已到达确认").positiveText("下一步")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        loadNet(4, "");          //操作数据接口
                                    }
                                }).negativeText("返回").show();
                    } else {
                        dialogShow(4);
                    }
                }
                break;
            case R.id.ll_buzhou_3:
            case R.id.btn_buzhou_3:     //在这个页面  步骤为   7
                // Exactly at step 4 this posts step 7. For 修, 洁 and 办 the dialog offers a photo,
                // with phoneIndex 7, or finishing without one; other services use dialogShow(7).
                if (mStep == 4) {   //  当前到达中
                    if (mPin.equals("修") || mPin.equals("洁") || mPin.equals("办")) {
                        new MaterialDialog.Builder(getContext()).title("拍照提醒！").content("是否上传照片？")
                                .positiveText("拍照").onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // phoneIndex is set before the picker opens because loadImg reads
                                // it after the activity result to choose the upload request code.
                                phoneIndex = 7;
                                Intent intent2 = new Intent(getContext(), ImageGridActivity.class);   //    跳转单选
                                startActivityForResult(intent2, 59001);
                            }
                        }).negativeText("不拍了，完成!").onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                loadNet(7, "");          //操作数据接口
                            }
                        }).show();
                    } else {
                        dialogShow(7);
                    }
                }
                break;
            case R.id.ll_buzhou_4:
            case R.id.btn_buzhou_4:
                // At step 7 completion is not posted directly: confirming sends an SMS code, and
                // the step 8 post only happens after the code is entered correctly.
                if (mStep == 7) {
                    new MaterialDialog.Builder(getContext()).title("确认提醒！").content("确认完成,并向对方发送验证码").positiveText("下一步")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    sendYzm();
                                }
                            }).negativeText("返回").show();
                }
                break;
        }
    }
    /**
     * Asks the server to send a code to the order's consignee phone. It reads orderDetailBean
     * without a null check, and it is only reached from the stage four button, which needs a
     * loaded step of 7.
     */
    private void sendYzm() {
        //获取验证码
        Net.smsVerifyCode(orderDetailBean.getConsignee_phone(), new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                if ("SUCCESS".equals(bean.resp.returnCode)) {      //根据返回值来判断接口操作是否成功
                    ToastUtil.showToast("验证码发送成功,请稍后！");

                    // The response is parsed into VerificationCodeBean and its code field is set
                    // to the order code, so isCode and isVcode can later find it by order.
                    SharedPreferencesUtil.VerificationCodeBean codeBean = gson.fromJson(gson.toJson(bean.resp.obj), SharedPreferencesUtil.VerificationCodeBean.class);
                    codeBean.code = OrderDetailsActivity.orderCode;
                    SharedPreferencesUtil.getInstance().setVerificationCode(codeBean);  //保存验证码 到本地
                    // The send button is swapped for the code entry button only after a successful
                    // send.
                    btn_bz8_yzm.setVisibility(View.VISIBLE);
                    btn_buzhou_4.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast("验证码发送失败！");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
            }
        });
    }
    /**
     * Shared arrive/finish dialog for services other than 修, 洁 and 办. "返回" only closes it. "拍照"
     * stores the step in phoneIndex and opens the picker with request code 59001. "不拍了，完成！" posts
     * the step right away.
     */
    private void dialogShow(final int step) {
        new AlertDialog.Builder(getContext())
                .setTitle("提醒")
                .setMessage("为避免纠纷，起送尽量拍照上传! 确认到达吗？")
                .setNegativeButton("返回", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .setNeutralButton("拍照", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        phoneIndex = step;
                        Intent intent2 = new Intent(getContext(), ImageGridActivity.class);   //    跳转单选
                        startActivityForResult(intent2, 59001);
                    }
                })
                .setPositiveButton("不拍了，完成！", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        loadNet(step, "");          //操作数据接口
                    }
                })
                .create()
                .show();
    }

    /**
     * Request codes for UploadImgActivity: loadImg uses 1001 when phoneIndex is 4 and 1002 when it
     * is 7, and either result triggers a reload.
     */
    public static int INTENT_PAIZHAO_1 = 1001;
    public static int INTENT_PAIZHAO_2 = 1002;
    /**
     * Step the pending photo belongs to. It is set by the photo dialogs before the picker opens
     * and read in loadImg after the upload.
     */
    private int phoneIndex = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked first, so any picker return with RESULT_CODE_ITEMS but
        // missing data or another request code only gives the "没有数据" toast.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {      //判断是否有choices的结果返回
            if (data != null && requestCode == 59001) {         //判断是否有返回值
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);  //获取到选择的图片的地址
                // Only the first selected image is used.
                String path = images.get(0).path;
                if (!StringUtils.isEmpty(path)) {
                    // The photo is compressed into a new file before upload, and that file is what
                    // loadImg sends.
                    File file = CompressHelper.getDefault(getContext()).compressToFile(new File(path));        //压缩图片

                    loadImg(file);      //上传图片至服务器
                } else {
                    ToastUtil.showToast("图片选择出错！请重试");
                }
            } else {
                ToastUtil.showToast("没有数据");
            }
        } else if (requestCode == INTENT_PAIZHAO_1) {
            loadData();
        } else if (requestCode == INTENT_PAIZHAO_2) {
            loadData();
        }
    }

    /**
     * Uploads the compressed photo. On success it opens UploadImgActivity with the returned image
     * value, the order's getCode and phoneIndex as a string.
     */
    void loadImg(File img) {
        Net.imgUpload(img, new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                if ("SUCCESS".equals(bean.resp.returnCode)) {      //根据返回值来判断接口操作是否成功
                    Intent intent = new Intent(getContext(), UploadImgActivity.class);   // 上传
                    intent.putExtra("img", bean.resp.obj.toString());
                    intent.putExtra("code", orderDetailBean.getCode());           //订单编号
                    intent.putExtra("index", "" + phoneIndex);            // 下标
                    // phoneIndex values other than 4 and 7 start nothing after a successful
                    // upload.
                    if (phoneIndex == 4) {
                        startActivityForResult(intent, INTENT_PAIZHAO_1);
                    } else if (phoneIndex == 7) {
                        startActivityForResult(intent, INTENT_PAIZHAO_2);
                    }
                } else {
                    // The server message is appended to the failure toast.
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
     * 调用高德地图APP,路径规划
     */
    void openGaode() {
        // Before step 4 the target is the shipment point. When the shipment address (not its
        // coordinates) is empty, the consignee coordinates are used instead. From step 4 on, the
        // consignee point is always the target. Any empty coordinate becomes -1 before conversion.
        double LATITUDE_B = 0;  //目的地的纬度
        double LONGTITUDE_B = 0; //目的地的经度

        Log.d("xxxxxxxxx", "step: " + mStep);

        if (mStep < 4) {//当订单的步骤小于4时，取出 商户的经纬度。
            LATITUDE_B = StringUtils.isEmpty(orderDetailBean.getShipments_latitude()) ? -1 : Double.parseDouble(orderDetailBean.getShipments_latitude());
            LONGTITUDE_B = StringUtils.isEmpty(orderDetailBean.getShipments_longitude()) ? -1 : Double.parseDouble(orderDetailBean.getShipments_longitude());
            Log.d("xxxxxxxxx", "openGaode: " + orderDetailBean.getShipments_address());
            if (StringUtils.isEmpty(orderDetailBean.getShipments_address())) {   //如果商家地址为空的话 更改为 客户的地址数据
                LATITUDE_B = StringUtils.isEmpty(orderDetailBean.getConsignee_latitude()) ? -1 : Double.parseDouble(orderDetailBean.getConsignee_latitude());
                LONGTITUDE_B = StringUtils.isEmpty(orderDetailBean.getConsignee_longitude()) ? -1 : Double.parseDouble(orderDetailBean.getConsignee_longitude());
                Log.d("xxxxxxxxxxx", "openGaode: " + LATITUDE_B + "---" + LONGTITUDE_B);
            }
        } else {      //步骤大于等于4  去配送给客户
            LATITUDE_B = StringUtils.isEmpty(orderDetailBean.getConsignee_latitude()) ? -1 : Double.parseDouble(orderDetailBean.getConsignee_latitude());
            LONGTITUDE_B = StringUtils.isEmpty(orderDetailBean.getConsignee_longitude()) ? -1 : Double.parseDouble(orderDetailBean.getConsignee_longitude());
        }
        Log.d("xxxxxxxxx", "openGaode11: " + LATITUDE_B + "---" + LONGTITUDE_B);
        // The pair goes through GPSUtil.bd09_To_Gcj02; element 0 of the result is used as latitude
        // and element 1 as longitude.
        double[] doubles = GPSUtil.bd09_To_Gcj02(LATITUDE_B, LONGTITUDE_B);
        LATITUDE_B = doubles[0];
        LONGTITUDE_B = doubles[1];
        Log.d("xxxxxxxxx", "openGaode2222: " + LATITUDE_B + "---" + LONGTITUDE_B);


        try {
            // The route URI carries the converted destination as dlat/dlon and the shown
            // destination text as dname. Uri.encode keeps Chinese text and spaces intact. The
            // intent is built first but only started when the map package has a launch intent.
            Intent intent = Intent.getIntent("androidamap://route?sourceApplication=softname&sname=我的位置&dlat=" + LATITUDE_B + "&dlon=" + LONGTITUDE_B + "&dname=" + Uri.encode(tv_dizhi.getText().toString()) + "&dev=0&m=0&t=1");
            if (isInstallByread("com.autonavi.minimap")) {        //判断是否安装高德地图客户端
                startActivity(intent);
                Log.e(ImagePicker.TAG, "高德地图客户端已经安装");
            } else {
                Log.e(ImagePicker.TAG, "没有安装高德地图客户端");
                Toast.makeText(getContext(), "请安装高德地图客户端", Toast.LENGTH_LONG).show();
            }
        } catch (URISyntaxException e) {
            // A malformed route URI is only logged, and nothing is shown to the user.
            e.printStackTrace();
        }
    }

    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    private boolean isInstallByread(String packageName) {
        // A package counts as installed here only if the package manager returns a launch intent
        // for it, so an installed app without a launcher entry reads as missing.
        return getContext().getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    /**
     * Configures the pull-down header and footer views. The header text colour is passed as a
     * literal ARGB int.
     */
    void refresh() {
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        mTwinklingRefreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getContext());
        mTwinklingRefreshLayout.setBottomView(loadingView);
        // Load-more is turned off, so only pull-down refresh triggers loadData.
        mTwinklingRefreshLayout.setEnableLoadmore(false);
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Waits 500 ms on the main thread, then starts loadData and closes the header
                // right away. The header therefore closes before the response arrives, and the
                // loading indicator from loadData covers the wait.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();                         //数据加载
                        refreshLayout.finishRefreshing();
                    }
                }, 500);
            }
        });
    }

    //提交订单步骤
    void loadNet(int staus, String url) {
        // Posts the new step as a string with the order codes from OrderDetailsActivity. The url
        // argument is passed through unchanged, and every call in this class passes "".
        showLoading();
        Net.setOrderStep(OrderDetailsActivity.usercode, OrderDetailsActivity.orderCode, url, "" + staus, new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                dismissLoading();
                if ("SUCCESS".equals(bean.resp.returnCode)) {      //根据返回值来判断接口操作是否成功
                    ToastUtil.showToast("恭喜您，操作成功！");
                    // On success the order is reloaded, so setData redraws the stages from the
                    // server's new step and mStep is updated for the next tap.
                    loadData();
                } else {
                    // On failure mStep and the screen stay as they were, so the same button can be
                    // tapped again to retry.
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

}
