/*
 * Shows the driver's own page: a profile header, a balance, order-count and earnings summary, a
 * one-page work pager, and menu rows that open other screens or share an invite link. onCreateView
 * sets up the WeChat API, starts the summary request, wires pull-to-refresh, builds the pager and
 * then draws the header. onResume, a return with request code 1 and each pull-down redraw the
 * header; the pull-down also reloads the summary and the pager page. The stored user bean decides
 * logged-in versus logged-out everywhere. BaseNetHeader.isRenzheng, written after a successful
 * summary load, gates several menu rows.
 */
package com.sollaro.kuaisheng_drivers.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.ixrevik.frame.imageloading.phono.RoundImageView;
import com.ixrevik.frame.imageloading.picassolib.PicassoUtil;
import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.ixrevik.frame.tool.EncryptUtil;
import com.ixrevik.frame.tool.StringUtils;
import com.ixrevik.frame.tool.ToastUtil;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseFragment;
import com.sollaro.kuaisheng_drivers.controller.user.AboutUsActivity;
import com.sollaro.kuaisheng_drivers.controller.user.ApplyForCashActivity;
import com.sollaro.kuaisheng_drivers.controller.user.AuthenticationActivity;
import com.sollaro.kuaisheng_drivers.controller.user.CommentActivity;
import com.sollaro.kuaisheng_drivers.controller.user.LoginActivity;
import com.sollaro.kuaisheng_drivers.controller.user.MyInformationActivity;
import com.sollaro.kuaisheng_drivers.controller.user.SuggestActivity;
import com.sollaro.kuaisheng_drivers.controller.user.jinrigongzuo.JRGZOneFragment;
import com.sollaro.kuaisheng_drivers.controller.user.jinrigongzuo.JRGZTwoFragment;
import com.sollaro.kuaisheng_drivers.model.bean.driver.DriverVehicleInfo;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.sollaro.kuaisheng_drivers.wxapi.Util;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.PgyUpdateManager;
import com.pgyersdk.update.UpdateManagerListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class UserFragment extends BaseFragment {
    /**
     * Always two decimals and at least one integer digit, so 3.5 becomes "3.50" and 0.456 becomes
     * "0.46"; loadYue formats with its own local DecimalFormat of the same effect, which shadows
     * this field.
     */
    private DecimalFormat df = new DecimalFormat("######0.00");

    @BindView(R.id.tv_jinrigongzuo)
    TextView tvJinrigongzuo;
    @BindView(R.id.iv_image)
    RoundImageView ivImage;
    @BindView(R.id.btn_denglu)
    Button btnDenglu;
    @BindView(R.id.iv_xiugai)
    ImageView ivXiugai;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_tuichu)
    Button btnTuichu;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    @BindView(R.id.tv_yu_e)
    TextView tvYuE;
    @BindView(R.id.tv_my_yue)
    TextView tvMyYue;
    @BindView(R.id.tv_dingdan)
    TextView tvDingdan;
    @BindView(R.id.tv_my_dingdan)
    TextView tvMyDingdan;
    @BindView(R.id.tv_shouyi)
    TextView tvShouyi;
    @BindView(R.id.tv_my_shouyi)
    TextView tvMyShouyi;
    @BindView(R.id.vp_yeji)
    ViewPager vpYeji;
    @BindView(R.id.v_p1)
    View vP1;
    @BindView(R.id.v_p2)
    View vP2;
    @BindView(R.id.ll_geren)
    LinearLayout llGeren;
    @BindView(R.id.ll_renzheng)
    LinearLayout llRenzheng;
    @BindView(R.id.ll_lianxi)
    LinearLayout llLianxi;
    @BindView(R.id.ll_tixian)
    LinearLayout llTixian;
    @BindView(R.id.ll_dingdan)
    LinearLayout llDingdan;
    @BindView(R.id.ll_shouyi)
    LinearLayout llShouyi;
    @BindView(R.id.ll_yue)
    LinearLayout llYue;
    @BindView(R.id.ll_yijian)
    LinearLayout llYijian;
    @BindView(R.id.ll_pingjia)
    LinearLayout llPingjia;
    @BindView(R.id.ll_dingdan2)
    LinearLayout llDingdan2;


    @BindView(R.id.ll_banben)
    LinearLayout llBanben;
    /**
     * Backing list for MyPagerAdapter; the pager shows exactly as many pages as this list holds,
     * and setFragments replaces it with a list holding only oneFragment.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Read by getPageTitle with the same position used for mFragments.
     */
    private String[] mTitles = {"今日工作1", "今日工作2"};

    /**
     * Created in setFragments; updataUser's logged-out branch, the logout confirmation and
     * updataJin all call into it, so none of them may run before setFragments.
     */
    private JRGZOneFragment oneFragment;
    private JRGZTwoFragment twoFragment;

    /**
     * Shared by the loadYue callback, which serialises the untyped response obj back to JSON and
     * parses it again as YueBean.
     */
    private Gson gson = new Gson();


    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Set by registerWeChat during onCreateView and used only by the invite row's WeChat branch to
     * send the share request.
     */
    public IWXAPI api;

    /**
     * 注册到微信
     *
     * @param context
     */
    public void registerWeChat(Context context) {
        // The third argument is the WeChat SDK's signature-check flag; the instance must be
        // registered with the same app id before sendReq is used.
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_user);

        //注册微信SDK
        registerWeChat(getContext());
        // Fired before the refresh layout and pager are set up; the response arrives later and its
        // callback fills the three summary texts.
        loadYue();

        // Configures tr, which must happen before onResume calls tr.startRefresh.
        refresh();
        // setFragments must run before init, because updataUser's logged-out branch calls
        // oneFragment.clearData().
        setFragments();
        init();
    }

    //验证认证信息提示
    void renzhengtishi() {
        // Fetches the vehicle record, stores its auth status in BaseNetHeader.isRenzheng and
        // reminds the driver to verify unless the status equals 3; called only from loadYue's
        // success path.
        Net.myVehicle(new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                dismissLoading();
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    Gson gson = new Gson();
                    DriverVehicleInfo dbean =
                            gson.fromJson(gson.toJson(bean.resp.obj), DriverVehicleInfo.class);
                    // An empty status is stored as "" instead of null, so the equals checks in
                    // onClick can call it directly. Those checks require the exact string "3.0",
                    // whereas the test below accepts any value parsing to 3, such as "3" or "3.0".
                    BaseNetHeader.isRenzheng = StringUtils.isEmpty(dbean.getAuthStatus()) ? "" : dbean.getAuthStatus();
                    System.out.print("isRenzheng==" + BaseNetHeader.isRenzheng);
                    if (!StringUtils.isEmpty(dbean.getAuthStatus())) {
                        // parseDouble then an int cast truncates, so "3.0" and "3.9" both give 3
                        // and show no toast, "2.0" gives 2 and shows it; a non-numeric status
                        // throws NumberFormatException inside this callback.
                        if ((int) Double.parseDouble(dbean.getAuthStatus()) != 3) {
                            ToastUtil.showToast("请尽快进行身份认证!");
                        }
                    }
                } else {
                    ToastUtil.showToast("" + bean.resp.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                // A failed request shows the same reminder as an unverified status.
                ToastUtil.showToast("请尽快进行身份认证!");

            }
        });
    }

    public void init() {
        // Only redraws the header; the summary data comes from loadYue and the refresh listener.
        updataUser();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // One item with group, id and order all 0.
        menu.add(0, 0, 0, "分享");
        return true;
    }


    void refresh() {
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        tr.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getContext());
        tr.setBottomView(loadingView);
        // Load-more is off, so only the pull-down gesture triggers onRefresh.
        tr.setEnableLoadmore(false);
        tr.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The no-argument Handler binds to the calling thread's Looper, so the reloads run
                // on that thread 500 ms after the pull.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadYue();
                        updataJin();
                        updataUser();
                        // Called straight after starting the requests, so the spinner stops before
                        // their responses arrive; the texts update later from the callbacks.
                        refreshLayout.finishRefreshing();
                    }
                }, 500);
            }
        });
    }

    /**
     * ll_caozuozhinan and ll_yaoqing have no bound field but still receive clicks through this
     * annotation.
     */
    @OnClick({R.id.ll_banben, R.id.ll_caozuozhinan, R.id.btn_denglu, R.id.iv_xiugai, R.id.ll_dingdan2,
            R.id.ll_yue, R.id.ll_dingdan, R.id.ll_geren, R.id.ll_tixian, R.id.ll_shouyi, R.id.ll_renzheng, R.id.ll_lianxi, R.id.ll_pingjia, R.id.ll_yijian, R.id.btn_tuichu, R.id.ll_yaoqing})
    public void onClick(View view) {
        // Rows guarded by isLogin do nothing beyond its toast when no user is stored; some rows
        // additionally require the auth status "3.0".
        switch (view.getId()) {
            case R.id.ll_banben:  //版本号
                updataV();
                break;
            case R.id.btn_denglu:
                Intent intentlogin = new Intent(getContext(), LoginActivity.class);
                // Both login and profile editing use request code 1, which onActivityResult
                // handles identically.
                startActivityForResult(intentlogin, 1);
                break;
            case R.id.iv_xiugai:
                Intent intentg = new Intent(getContext(), MyInformationActivity.class);
                startActivityForResult(intentg, 1);
                break;
            case R.id.ll_yue:
                // These three rows only shake their label for 700 ms; they open nothing.
                YoYo.with(Techniques.Shake).duration(700).playOn(tvYuE);
                break;
            case R.id.ll_dingdan:
                YoYo.with(Techniques.Shake).duration(700).playOn(tvDingdan);
                break;
            case R.id.ll_shouyi:
                YoYo.with(Techniques.Shake).duration(700).playOn(tvShouyi);
                break;
            case R.id.ll_renzheng:
                if (isLogin()) {
                    Intent intentrr = new Intent(getContext(), AuthenticationActivity.class);
                    startActivity(intentrr);
                }
                break;
            case R.id.ll_dingdan2:
                if (isLogin()) {
                    // Only the exact string "3.0" written by renzhengtishi opens the page; any
                    // other value, including "" before the first successful check, shows the
                    // toast.
                    if (BaseNetHeader.isRenzheng.equals("3.0")) {
                        MainActivity.gotoPage(1);
                    } else {
                        ToastUtil.showToast("请先提交认证信息，管理员审核通过后可进行相关操作");
                    }
                }
                break;
            case R.id.ll_tixian:
                if (isLogin()) {
                    if (BaseNetHeader.isRenzheng.equals("3.0")) {
                        Intent intentt = new Intent(getContext(), ApplyForCashActivity.class);
                        // Passes the last balance parsed by loadYue, which stays 0.0 until a
                        // successful response arrives.
                        intentt.putExtra("yue", yue);
                        startRightIn(intentt);
                    } else {
                        ToastUtil.showToast("请先提交认证信息，管理员审核通过后可进行相关操作");
                    }
                }
                break;
            case R.id.ll_pingjia:
                if (isLogin()) {
                    if (BaseNetHeader.isRenzheng.equals("3.0")) {
                        Intent intenypj = new Intent(getContext(), CommentActivity.class);
                        startRightIn(intenypj);
                    } else {
                        ToastUtil.showToast("请先提交认证信息，管理员审核通过后可进行相关操作");
                    }
                }
                break;
            case R.id.ll_yaoqing:
                //判断是否安装微信
                boolean isWeixinAvilible = isWeixinAvilible(getContext());
                // Checked before login, so without WeChat installed even a logged-in user gets
                // only this toast; return and break have the same effect here.
                if (!isWeixinAvilible) {
                    ToastUtil.showToast("您还没有安装微信，请先安装微信客户端");
                    return;
                }
                if (isLogin()) {
                    // isbiaoji picks the channel: 4 sends a WeChat webpage card, any other value
                    // opens the system share sheet with a plain-text link whose base URL depends
                    // on whether the value is 6.
                    if (BaseNetHeader.isbiaoji == 4) {
                        WXWebpageObject webpage = new WXWebpageObject();
                        // getUserBean is non-null here because isLogin just returned true; the
                        // user's code is appended as the last query value.
                        webpage.webpageUrl = BaseNetHeader.baseUrlfenxiang_kuaisheng + "/kuaiche/topage/topage?page=register_driver&code=" + SharedPreferencesUtil.getInstance().getUserBean().code;
                        WXMediaMessage msg = new WXMediaMessage(webpage);
                        msg.title = "捎带跑腿赚外快，轻松创业不是梦！快省跑腿!帮您跑腿、办事!告别没时间!!!";
                        msg.description = "帮您跑腿、办事，告别没时间";
                        Bitmap thumb = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.ksds_qishou);
                        // Only the 120x120 scaled copy goes into thumbData, so the full-size
                        // decoded bitmap is recycled right after scaling.
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 120, 120, true);
                        thumb.recycle();
                        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // Tags the request with "webpage" plus the current millisecond count so
                        // each share gets a distinct transaction.
                        req.transaction = buildTransaction("webpage");
                        req.message = msg;
                        // WXSceneSession sends the card to a single chat instead of moments or
                        // favourites.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        api.sendReq(req);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Share");
                        if (BaseNetHeader.isbiaoji == 6) {
                            intent.putExtra(android.content.Intent.EXTRA_TEXT, BaseNetHeader.baseUrldingdongbang +
                                    "/kuaiche/topage/topage?page=register_driver&code=" + SharedPreferencesUtil.getInstance().getUserBean().code);
                        } else {
                            intent.putExtra(android.content.Intent.EXTRA_TEXT, BaseNetHeader.baseUrlfenxiang +
                                    "/kuaiche/topage/topage?page=register_driver&code=" + SharedPreferencesUtil.getInstance().getUserBean().code);
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(Intent.createChooser(intent, "分享"));
                    }
                }
                break;
            case R.id.ll_caozuozhinan:
                if (isLogin()) {
                    Intent intentczzn = new Intent(getContext(), AboutUsActivity.class);
                    // This row and ll_lianxi open the same activity and differ only by the Peizhi
                    // extra, 2 here and 1 there.
                    intentczzn.putExtra("Peizhi", 2);
                    startActivity(intentczzn);
                }
                break;
            case R.id.ll_yijian:
                if (isLogin()) {
                    Intent intent = new Intent(getContext(), SuggestActivity.class);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("请登录");
                }
                break;
            case R.id.ll_lianxi:
                // Unlike the other rows that open screens, this one needs no login.
                Intent intent = new Intent(getContext(), AboutUsActivity.class);
                intent.putExtra("Peizhi", 1);
                startActivity(intent);
                break;
            case R.id.btn_tuichu:
                // Asks for confirmation first; nothing is cleared if the dialog is cancelled.
                new MaterialDialog.Builder(getContext())
                        .title("退出登录提醒")
                        .content("您真的要退出登录吗？")
                        .positiveText("退出").onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        //退出停止jpush
                        Log.d("debug", "未登录状态 停止jpush");
                        // Push stops before the stored data is cleared, while the context is still
                        // attached in this callback.
                        JPushInterface.stopPush(getContext());
                        // Must precede updataUser, which chooses the logged-out branch only when
                        // the stored user bean is gone; that branch also zeroes the summary texts.
                        SharedPreferencesUtil.getInstance().clear();
                        updataUser();
                        // Drops the home screen's static cached data so it is not shown to the
                        // next user.
                        HomeFragment.jinBean = null;
                        oneFragment.clearData();
                        ((MainActivity) getActivity()).clearHomeData();
                        //更新消息角标显示
                        ((MainActivity) getActivity()).setMsgNum(0);
                    }
                }).negativeText("取消")
                        .show();
                break;
        }
    }

    private String buildTransaction(String type) {
        // A null type yields just the millisecond count; any other type is prefixed, such as
        // "webpage" followed by the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the login or profile screen, including a cancelled one, redraws the
        // header and restarts the refresh, since resultCode is not checked.
        if (requestCode == 1) {
            updataUser();
            tr.startRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, so a login or logout made elsewhere shows up
        // without a manual pull.
        updataUser();
        // Starts the refresh configured in refresh(), whose delayed task reloads the summary, the
        // pager page and the header.
        tr.startRefresh();
    }

    /**
     * Last balance in yuan parsed by loadYue, 0 when the server sends an empty value; read only by
     * the ll_tixian row.
     */
    double yue = 0.0;

    /**
     * Loads balance, order count and total earnings for the stored user. Errors are ignored, so the
     * views keep their previous text.
     */
    void loadYue() {
        // usercode stays "" when no user is stored or when encoding throws, and is still sent.
        String usercode = "";
        SharedPreferencesUtil.UserBean userBean = SharedPreferencesUtil.getInstance().getUserBean();
        if (userBean != null) {
            try {
                usercode = EncryptUtil.base64Encoder(userBean.code);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only a "SUCCESS" return code updates anything; other codes and errors leave the texts as
        // they were.
        OnNetSubscriberListener listener = new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    YueBean bean1 = gson.fromJson(gson.toJson(bean.resp.obj), YueBean.class);
                    tvMyYue.setText(StringUtils.pointsForTwo(bean1.getBalance()) + "元");
                    // An empty balance gives 0, while a non-numeric one throws
                    // NumberFormatException inside this callback.
                    yue = StringUtils.isEmpty(bean1.getBalance()) ? 0 : Double.parseDouble(bean1.getBalance());
                    String dingdan;
                    if (StringUtils.isEmpty(bean1.getOrderCount())) {
                        dingdan = "0";
                    } else {
                        // The count may arrive as a decimal string, so "12.0" is parsed, truncated
                        // to 12 and shown as "12单".
                        dingdan = (int) Double.parseDouble(bean1.getOrderCount()) + "";
                    }
                    tvMyDingdan.setText(dingdan + "单");

                    DecimalFormat df = new DecimalFormat("0.00");

                    String s = "";
                    if (StringUtils.isEmpty(bean1.getTotalFee())) {
                        s = "0";
                    } else
                        s = df.format(Double.parseDouble(bean1.getTotalFee())) + "";

                    tvMyShouyi.setText(StringUtils.pointsForTwo(s) + "元");
                    // Runs only after a successful summary load, so isRenzheng is refreshed on
                    // each pull, resume or return that succeeds.
                    renzhengtishi();   //验证认证信息提示

                }
            }

            @Override
            public void onError(Throwable e) {

            }
        };
        Net.driverCountInfo(usercode, listener);
    }

    void updataV() {
        // Registers an update check with the update SDK under the given provider authority;
        // exactly one of the two callbacks reports the outcome.
        PgyUpdateManager.register(getActivity(), "com.sollaro.apaotui_driver.publics.provider.MyProvider",
                new UpdateManagerListener() {

                    @Override
                    public void onNoUpdateAvailable() {
                        ToastUtil.showToast("当前已是最新版本。");
                    }

                    @Override
                    public void onUpdateAvailable(final String info) {
                        AppBean appBean = getAppBeanFromString(info);
                        // The only button sits in the negative slot and starts the download;
                        // dismissing the dialog otherwise skips the update.
                        new AlertDialog.Builder(getActivity()).setTitle("更新")
                                .setMessage("V:" + appBean.getVersionName() + "\n" + appBean.getReleaseNote())
                                .setNegativeButton(
                                        "确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                startDownloadTask(getActivity(), appBean.getDownloadURL());
                                            }
                                        }).show();
                    }
                });
    }


    /**
     * Switches the header between logged-in and logged-out purely on whether a stored user bean
     * exists. The logged-in branch sets only avatar, name and phone; the summary texts come from
     * loadYue.
     */
    void updataUser() {
        SharedPreferencesUtil.UserBean userBean = SharedPreferencesUtil.getInstance().getUserBean();
        if (userBean != null) {
            ivImage.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.VISIBLE);
            btnDenglu.setVisibility(View.GONE);
            btnTuichu.setVisibility(View.VISIBLE);
            ivXiugai.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(userBean.img)) {
                // A stored image path is loaded; an empty one falls back to the bundled default
                // avatar, as in the logged-out branch.
                PicassoUtil.loadPicassoRGB_565(getContext(), userBean.img, ivImage, true);
            } else {
                PicassoUtil.loadPicassoRGB_565(getContext(), R.mipmap.debugandroid, ivImage, true);
            }
            tvName.setText(userBean.nickname);
            tvPhone.setText(userBean.phone);
        } else {
            ivImage.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            tvPhone.setVisibility(View.GONE);
            btnDenglu.setVisibility(View.VISIBLE);
            btnTuichu.setVisibility(View.GONE);
            ivXiugai.setVisibility(View.GONE);
            tvName.setText("");
            tvPhone.setText("");
            PicassoUtil.loadPicassoRGB_565(getContext(), R.mipmap.debugandroid, ivImage, true);

            tvMyYue.setText("0.00 元");
            tvMyDingdan.setText("0 单");
            tvMyShouyi.setText("0.00 元");
            // Needs oneFragment to exist, which is why onCreateView calls setFragments before
            // init.
            oneFragment.clearData();
        }
    }


    void setFragments() {
        // Page 0 starts selected, so the first dot gets shape_yuan_pao_or1 and the second
        // shape_yuan_pao_or2; onPageSelected swaps them.
        vP1.setBackground(getContext().getResources().getDrawable(R.drawable.shape_yuan_pao_or1));
        vP2.setBackground(getContext().getResources().getDrawable(R.drawable.shape_yuan_pao_or2));

        // The only fragment added, so the pager has one page even though mTitles holds two titles.
        oneFragment = new JRGZOneFragment();

        mFragments = new ArrayList<>();
        mFragments.add(oneFragment);


        vpYeji.setAdapter(new MyPagerAdapter(getActivity().getSupportFragmentManager()));
        vpYeji.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 marks the first dot; any other position marks the second.
                if (position == 0) {
                    vP1.setBackground(getContext().getResources().getDrawable(R.drawable.shape_yuan_pao_or1));
                    vP2.setBackground(getContext().getResources().getDrawable(R.drawable.shape_yuan_pao_or2));
                } else {
                    vP1.setBackground(getContext().getResources().getDrawable(R.drawable.shape_yuan_pao_or2));
                    vP2.setBackground(getContext().getResources().getDrawable(R.drawable.shape_yuan_pao_or1));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpYeji.setCurrentItem(0);
    }


    /**
     * Serves pages straight from mFragments, so the list must be filled before the adapter is set
     * and must not change size without notifying it.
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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }


    public void updataJin() {
        // Asks the single pager page to reload its data; called from the refresh listener.
        oneFragment.loadData();
    }


    /**
     * Returns true whenever a user bean is stored; otherwise it shows the login toast itself, so
     * callers only need to skip their action.
     */
    public boolean isLogin() {
        SharedPreferencesUtil.UserBean userBean = SharedPreferencesUtil.getInstance().getUserBean();
        if (userBean != null) {
            return true;
        } else {
            ToastUtil.showToast("您还未登录,请登录");
            return false;
        }
    }


    /**
     * Gson target for the driverCountInfo response; without annotations the JSON keys must match
     * these field names exactly. All values are strings and loadYue parses the numeric ones, and
     * commet_count is not read in this file.
     */
    public static class YueBean {
        private String balance;
        private String commet_count;
        private String orderCount;
        private String totalFee;

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCommet_count() {
            return commet_count;
        }

        public void setCommet_count(String commet_count) {
            this.commet_count = commet_count;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }
    }


    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Flag 0 requests only basic package info, which is enough to compare package names.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                // Stops at the first package named com.tencent.mm; a null list or no match returns
                // false.
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
