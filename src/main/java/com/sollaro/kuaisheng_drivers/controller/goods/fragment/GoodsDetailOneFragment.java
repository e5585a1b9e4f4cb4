/*
 * Fills the order detail page in two stages from one order. init writes addresses, appointment
 * time and the straight-line distance from the driver's last known position to the pickup and
 * delivery points. That position is held in BaiduBackstageService's static lat and lng, and these
 * writes run 300 ms later on the calling thread's Looper. Alongside, loadData asks the server for
 * the order's detail, shows payment state and buyer needs, and writes the normalised pay flags
 * back into the order. updataJpushData then drops the code from JpushOrderHandle and appends the
 * order to a JSON list kept in a file. getDistance supplies the kilometre figures.
 */
package com.sollaro.kuaisheng_drivers.controller.goods.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.ixrevik.frame.tool.EncryptUtil;
import com.ixrevik.frame.tool.FileUtil;
import com.ixrevik.frame.tool.LogUtil;
import com.ixrevik.frame.tool.StringUtils;
import com.ixrevik.frame.tool.ToastUtil;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.application.BaseApp;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseFragment;
import com.sollaro.kuaisheng_drivers.model.adapter.goods_adapter.OrderSonAdapter;
import com.sollaro.kuaisheng_drivers.model.bean.jpush.JpushOrderBean;
import com.sollaro.kuaisheng_drivers.model.bean.order.OrderDetailBean;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.model.data.goods_order_jpush.JpushOrderHandle;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.sollaro.kuaisheng_drivers.publics.service.BaiduBackstageService;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailOneFragment extends BaseFragment {

    @BindView(R.id.tv_juli1)
    TextView    tvJuli1;
    @BindView(R.id.tv_quhuo)
    TextView    tvQuhuo;
    @BindView(R.id.tv_juli2)
    TextView    tvJuli2;
    @BindView(R.id.tv_songhuo)
    TextView    tvSonghuo;
    @BindView(R.id.tv_yuyuetime)
    TextView    tvYuyuetime;
    @BindView(R.id.tv_zffangshi)
    TextView    tvZffangshi;
    @BindView(R.id.tv_quhuodidian)
    TextView    tvQuhuodidian;
    @BindView(R.id.ll_quhuodidian)
    LinearLayout llQuhuodidian;
    @BindView(R.id.tv_songhuodidian)
    TextView    tvSonghuodidian;
    @BindView(R.id.tv_xuqiu)
    TextView    tvXuqiu;
    @BindView(R.id.tv_third)
    TextView tv_third;

    private OrderSonAdapter mAdapter;
    private Object obj = new Object();
    /**
     * One Gson instance serves both the response conversion and the file cache.
     */
    private Gson gson = new Gson();

    public static GoodsDetailOneFragment getInstance(String title) {
        return new GoodsDetailOneFragment();
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_goods_detail_one);
    }

    /**
     * The view writes are posted with a 300 ms delay on a Handler for the calling thread, while
     * loadData below starts immediately.
     */
    public void init(final JpushOrderBean bean) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvQuhuo.setText(bean.getShipmentsAddress());
                tvSonghuo.setText(bean.getConsigneeAddress());
                tvYuyuetime.setText("预约时间："+bean.getOrderTime());
                // These two fields take their addresses from the order's form list, not from the
                // top-level addresses set just above.
                tvQuhuodidian.setText(bean.getFormList().getShipmentsAddress());
                tvSonghuodidian.setText(bean.getFormList().getConsigneeAddress());
                // An empty top-level pickup address hides the pickup row, and its text is then
                // replaced with the form's consignee address.
                if (StringUtils.isEmpty(bean.getShipmentsAddress())) {
                    llQuhuodidian.setVisibility(View.GONE);
                    tvQuhuodidian.setText(""+bean.getFormList().getConsigneeAddress());
                } else {
                    llQuhuodidian.setVisibility(View.VISIBLE);
                }
                // p1 and p3 are both the driver's position as last stored in
                // BaiduBackstageService.
                LatLng p1 = new LatLng(BaiduBackstageService.lat, BaiduBackstageService.lng);
                // An empty coordinate becomes -1, and a point without a latitude shows no distance.
                // A non-empty, non-numeric value throws NumberFormatException.
                LatLng p2 = new LatLng(StringUtils.isEmpty(bean.getShipmentsLatitude()) ? -1 : Double.parseDouble(bean.getShipmentsLatitude()),
                        StringUtils.isEmpty(bean.getShipmentsLongitude()) ? -1 : Double.parseDouble(bean.getShipmentsLongitude()));
                // Only the latitude is tested for -1, so a present latitude with an empty
                // longitude is measured against longitude -1. Example: driver at 30.0, 120.0 and
                // pickup at 30.1, 120.0 give 0.1 × π/180 × 6371 ≈ 11.1, shown with one decimal in
                // the device's default locale.
                tvJuli1.setText(p2.latitude == -1 ? "" : "距离您" + String.format("%.1f", getDistance(p1, p2)) + "公里");
                Log.d("xxxxxxxx", "run: "+BaiduBackstageService.lat+","+BaiduBackstageService.lng);
                // Logs the same coordinates p2 was built from, parsing them a second time.
                Log.d("xxxxxxxx", "run: "+(StringUtils.isEmpty(bean.getShipmentsLatitude()) ? -1 : Double.parseDouble(bean.getShipmentsLatitude()))+","+
                        (StringUtils.isEmpty(bean.getShipmentsLongitude()) ? -1 : Double.parseDouble(bean.getShipmentsLongitude())));

                LatLng p3 = new LatLng(BaiduBackstageService.lat, BaiduBackstageService.lng);
                LatLng p4 = new LatLng(StringUtils.isEmpty(bean.getConsigneeLatitude()) ? -1 : Double.parseDouble(bean.getConsigneeLatitude()),
                        StringUtils.isEmpty(bean.getConsigneeLongitude()) ? -1 : Double.parseDouble(bean.getConsigneeLongitude()));
                // Same rule for the delivery point: an empty consignee latitude leaves tvJuli2
                // blank.
                tvJuli2.setText(p4.latitude == -1 ? "" : "距离您" + String.format("%.1f", getDistance(p3, p4)) + "公里");
            }
        }, 300);
        // The detail request is not delayed, so its reply can arrive before or after the posted
        // runnable.
        loadData(bean);
    }

    void loadData(final JpushOrderBean jbean) {
        // Stays empty when no user is stored or encoding throws, and the request is still sent
        // with it.
        String usercode = "";
        SharedPreferencesUtil.UserBean userBean = SharedPreferencesUtil.getInstance().getUserBean();
        if (userBean != null) {
            try {
                usercode = EncryptUtil.base64Encoder(userBean.code);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Net.orderPaotuiDetail(usercode, jbean.getCode(), new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                // Any other reply leaves the page as init filled it and skips the cache update.
                if ("SUCCESS".equals(bean.resp.returnCode) && !StringUtils.isEmpty(bean.resp.obj.toString())) {
                    // obj arrives as whatever Gson first parsed it into, so it is written back to
                    // JSON and read again as OrderDetailBean.
                    OrderDetailBean orderDetailBean = gson.fromJson(gson.toJson(bean.resp.obj), OrderDetailBean.class);

                    int ispay = 0;
                    // An empty is_pay counts as 0; otherwise it is parsed as a double and
                    // truncated, so "1" and "1.0" both give 1 and "0.9" gives 0.
                    if (StringUtils.isEmpty(orderDetailBean.getIs_pay())) {
                        ispay = 0;
                    } else {
                        ispay = (int) Double.parseDouble(orderDetailBean.getIs_pay());
                    }
                    // Only exactly 1 shows the paid text in green; every other value shows unpaid
                    // in red.
                    if (ispay == 1) {
                        tvZffangshi.setText("支付：客户已支付");
                        tvZffangshi.setTextColor(ContextCompat.getColor(tvZffangshi.getContext(), R.color.Green));
                    } else {
                        tvZffangshi.setText("支付：未支付订单");
                        tvZffangshi.setTextColor(ContextCompat.getColor(tvZffangshi.getContext(), R.color.colorRed));
                    }
                    int pay_type = 0;
                    if (StringUtils.isEmpty(orderDetailBean.getPay_type())) {
                        pay_type = 0;
                    } else {
                        pay_type = (int) Double.parseDouble(orderDetailBean.getPay_type());
                    }
                    // pay_type 1 overrides the payment text and colour set just above, whatever
                    // is_pay was.
                    if (pay_type == 1) {
                        tvZffangshi.setText("支付：货到付款");
                        tvZffangshi.setTextColor(ContextCompat.getColor(tvZffangshi.getContext(), R.color.colorRed));
                    }
                    // The needs line is prefixed with the errand type name; with no needs it is
                    // not written.
                    if (!StringUtils.isEmpty(orderDetailBean.getBuy_needs())) {
                        tvXuqiu.setText(orderDetailBean.getPaotui_type_name() + "需求 : " + orderDetailBean.getBuy_needs());
                    }
                    // The remark goes on a new line when tvXuqiu already has text, otherwise it
                    // stands alone with its own prefix.
                    if (!StringUtils.isEmpty(orderDetailBean.getReturn_remark())) {
                        if (!StringUtils.isEmpty(tvXuqiu.getText())) {
                            tvXuqiu.setText(tvXuqiu.getText() + "\n备注:" + orderDetailBean.getReturn_remark());
                        } else {
                            tvXuqiu.setText("备注: " + orderDetailBean.getReturn_remark());
                        }
                    }

                    // The order now carries both flags as integer strings, e.g. "1.0" from the
                    // server is stored as "1", before it is cached.
                    jbean.setIsPay("" + ispay);
                    jbean.setPayType("" + pay_type);

                    // The third-party order line appears only when BaseNetHeader.isbiaoji is 4 and
                    // is_tripartite parses to 1; Double.valueOf accepts "1" and "1.0" alike.
                    if (BaseNetHeader.isbiaoji == 4) {
                        if (orderDetailBean.is_tripartite != null && Double.valueOf(orderDetailBean.is_tripartite) == 1) {
                            tv_third.setVisibility(View.VISIBLE);
                            tv_third.setText("三方订单:"+orderDetailBean.getOrder_code());
                        }
                    }
                    // Caching happens only after a successful detail reply.
                    updataJpushData(jbean.getCode(), jbean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only shows a toast, and the fields init wrote stay as they are.
                ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
            }
        });
    }

    /**
     * 获取两个经纬度之间的距离
     *
     * @param p1
     * @param p2
     * @return 公里
     */
    public double getDistance(LatLng p1, LatLng p2) {
        // Coordinates are turned from degrees to radians with the factor π/180. The result is the
        // central angle from the spherical law of cosines times 6371, the Earth's mean radius in
        // kilometres; two equal points give acos(1) = 0 km.
        double Lat1 = 0.017453292519943295 * p1.latitude;
        double Lat2 = 0.017453292519943295 * p2.latitude;
        double Lng1 = 0.017453292519943295 * p1.longitude;
        double Lng2 = 0.017453292519943295 * p2.longitude;
        // Rounding can push the cosine of equal points just above 1, where acos gives NaN.
        return Math.acos(Math.min(1, Math.sin(Lat1) * Math.sin(Lat2) + Math.cos(Lat1) * Math.cos(Lat2) * Math.cos(Lng2 - Lng1))) * 6371;
    }

    /**
     * Runs only from the success path of loadData. JpushOrderHandle.shanchu(code) runs first, then
     * the order is appended to the cached list. The file is not checked for an entry with the same
     * code, so repeated calls for one order append it again.
     */
    void updataJpushData(String code, JpushOrderBean jpushOrderBean) {
        JpushOrderHandle.getInstance().shanchu(code);
        FileUtil fileUtil = new FileUtil(BaseApp.context);
        String chaheOrder = fileUtil.load(FileUtil.FILENAME_JPUSHORDER);
        LogUtil.d("订单缓存数据=" + chaheOrder);
        List<JpushOrderBean> list = new ArrayList<JpushOrderBean>();
        // Every branch ends the same way for an empty file, a list that parses as null or empty,
        // or a populated list: the order is appended and the whole list saved back.
        if (!StringUtils.isEmpty(chaheOrder)) {
            Type typeOrder = new TypeToken<ArrayList<JpushOrderBean>>() {
            }.getType();
            // Gson rebuilds ArrayList<JpushOrderBean> through the TypeToken, since a plain class
            // literal cannot carry the element type.
            list = gson.fromJson(chaheOrder, typeOrder);
            if (list != null && list.size() > 0) {
                list.add(jpushOrderBean);
                fileUtil.save(gson.toJson(list), FileUtil.FILENAME_JPUSHORDER, 0);
                LogUtil.d("订单总数据1=" + fileUtil.load(FileUtil.FILENAME_JPUSHORDER));
            } else {
                list = new ArrayList<JpushOrderBean>();
                list.add(jpushOrderBean);
                fileUtil.save(gson.toJson(list), FileUtil.FILENAME_JPUSHORDER, 0);
                LogUtil.d("订单总数据1-2=" + fileUtil.load(FileUtil.FILENAME_JPUSHORDER));
            }
        } else {
            list.add(jpushOrderBean);
            fileUtil.save(gson.toJson(list), FileUtil.FILENAME_JPUSHORDER, 0);
            LogUtil.d("订单总数据2=" + fileUtil.load(FileUtil.FILENAME_JPUSHORDER));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
