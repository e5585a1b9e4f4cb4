/*
 * Shows the order hall: a pull-to-refresh list of pushed orders read from JpushOrderHandle, plus a
 * header switch for the driver's online/offline work status. Each reload runs refresh's listener
 * or the broadcast receiver, then loadData copies the cached order list into jpushOrderBeanList
 * and the adapter and updates the main screen's badge. Long-pressing or grabbing an order can
 * remove it from the cache and start a refresh. The work status is read from the server into
 * isZhuangtai, which the switch dialog then sends back. onCreateView must build the adapter before
 * refresh() starts the first refresh, because the refresh listener calls mAdapter.
 */
package com.sollaro.kuaisheng_drivers.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrevik.frame.imageloading.picassolib.PicassoUtil;
import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.ixrevik.frame.tool.EncryptUtil;
import com.ixrevik.frame.tool.ItemClickSupport;
import com.ixrevik.frame.tool.LogUtil;
import com.ixrevik.frame.tool.StringUtils;
import com.ixrevik.frame.tool.ToastUtil;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.application.BaseApp;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseFragment;
import com.sollaro.kuaisheng_drivers.controller.goods.GoodsActivity;
import com.sollaro.kuaisheng_drivers.model.adapter.goods_adapter.GoodsSonAdapter;
import com.sollaro.kuaisheng_drivers.model.bean.jpush.JpushOrderBean;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.model.data.goods_order_jpush.JpushOrderHandle;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

public class GoodsFragment extends BaseFragment {
    /**
     * Identity object used only as a Picasso tag, so all image loads tagged with it can be paused
     * and resumed as a group while the list scrolls.
     */
    private Object picassoTag = new Object();
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    @BindView(R.id.ll_head_left)
    LinearLayout llHeadLeft;
    @BindView(R.id.ll_head_r)
    LinearLayout llHeadR;
    @BindView(R.id.v_zhuangtai)
    View vZhuangtai;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.tv_zaixian)
    TextView tvzaixian;
    private GoodsSonAdapter mAdapter;
    private Gson gson = new Gson();
    /**
     * Row source for the click and long-press listeners, which index it by adapter position, so it
     * must hold the same list loadData hands to the adapter.
     */
    private List<JpushOrderBean> jpushOrderBeanList = new ArrayList<>();
    /**
     * Starts at 1 until the first status reply arrives, and is written only from a successful
     * getWorkStatus response.
     */
    private int isZhuangtai = 1; // 1 离线, 0 在线

    /**
     * 更新adapter的广播
     */
    LocalBroadcastManager broadcastManager = null;
    /**
     * Created in onActivityCreated and unregistered in onDestroyView, so it only reloads while
     * this fragment's views exist.
     */
    BroadcastReceiver mItemViewListClickReceiver = null;

    /**
     * The adapter is set up before refresh() because refresh ends with startRefresh, whose
     * listener clears and fills mAdapter.
     */
    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_goods);
        tvHeadTitle.setText("抢单大厅");
        setMyAdapter();
        refresh();
        updataZhaungTai();

    }

    @OnClick({R.id.ll_head_left, R.id.tr, R.id.ll_head_r})
    public void onClick(View view) {
        // Only ll_head_r has a case, so clicks on the other two bound views do nothing here.
        switch (view.getId()) {
            case R.id.ll_head_r:
                qiehuan();
                break;
        }
    }

    //更新 在线/离线 状态
    void updataZhaungTai() {
        // Asks the server for the current work status and repaints the dot and label; failures
        // only show a toast and leave isZhuangtai unchanged.
        Net.getWorkStatus(new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    // The response object is serialised back to JSON and parsed as WorkStatusBean,
                    // which turns the untyped obj into named fields.
                    WorkStatusBean tem = gson.fromJson(gson.toJson(bean.resp.obj), WorkStatusBean.class);
                    // A numeric compare accepts "0" and "0.0" alike; a null workStatus, or any
                    // non-zero value, is shown as online with isZhuangtai 0.
                    if (tem.workStatus != null && Double.valueOf(tem.workStatus) == 0) {
                        vZhuangtai.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shpae_yuan_red));
                        tvzaixian.setText("离线: ");
                        tvzaixian.setTextColor(Color.rgb(149, 107, 62));
                        isZhuangtai = 1;
                    } else {
                        vZhuangtai.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shpae_yuan_green));
                        tvzaixian.setText("在线: ");
                        tvzaixian.setTextColor(Color.WHITE);
                        isZhuangtai = 0;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
            }
        });
    }

    // 切换在线状态
    void qiehuan() {
        // The dialog text names the state being switched to: isZhuangtai 1 (offline) offers going
        // to work, 0 offers going off duty.
        String content = "";
        if (isZhuangtai == 1) {
            content = "切换到工作中.";
        } else {
            content = "切换到休息中,下线后无法收到订单推送消息.";
        }
        new MaterialDialog.Builder(getContext()).title("切换工作状态提醒!")
                .content("" + content)
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the positive button reaches the network; "返回" just closes the
                        // dialog.
                        updataNetZhuangtai();
                    }
                }).negativeText("返回").show();
    }

    // 切换在线状态 网络
    void updataNetZhuangtai() {
        // If there is no stored user, reading .code throws, the catch keeps usercode as "", and
        // the request is still sent with it.
        String usercode = "";
        try {
            usercode = EncryptUtil.base64Encoder(SharedPreferencesUtil.getInstance().getUserBean().code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // isZhuangtai is the opposite of the server's last status, so sending it requests the
        // other state: after the server reported 0, isZhuangtai is 1 and "1" is sent; after any
        // other reported value, "0" is sent.
        Net.driverSwitchWorkStatus(usercode, "" + isZhuangtai, new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    ToastUtil.showToast("切换成功");
                    // The new state is read back from the server instead of being flipped locally,
                    // so the label follows what the server actually stored.
                    updataZhaungTai();
                } else {
                    ToastUtil.showToast(bean.resp.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(BaseNetHeader.ERROR_NET_LOG);
            }
        });
    }

    void loadData(int type, TwinklingRefreshLayout refreshLayout) {
        // The first read and the local Gson only feed the log line; the second read is the list
        // actually shown.
        List<JpushOrderBean> list = JpushOrderHandle.getInstance().getOrderList();
        Gson gson = new Gson();
        LogUtil.e(gson.toJson(list));
        jpushOrderBeanList = JpushOrderHandle.getInstance().getOrderList();
        // Callers clear the adapter first, so addAllData here rebuilds the rows instead of
        // appending duplicates.
        mAdapter.addAllData(jpushOrderBeanList);


        //设置首页消息小红点
        if (jpushOrderBeanList != null && jpushOrderBeanList.size() > 0) {
            ((MainActivity) getActivity()).setMsgNum(jpushOrderBeanList.size());
        } else {
            ((MainActivity) getActivity()).setMsgNum(0);
        }


        // A null layout means a silent reload from the broadcast receiver, with no spinner to
        // stop.
        if (refreshLayout != null) dismissRefresh(type, refreshLayout);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 comes from the item click's startActivityForResult; any result code
            // from the detail screen triggers a refresh.
            case 1: {
                tr.startRefresh();
                if (data != null) {
                    String code = data.getStringExtra("code");
                }
            }
            break;
        }
    }

    void setMyAdapter() {
        // A long press asks whether to drop the order from the cached list; confirming removes it
        // by code and refreshes the list through the refresh listener.
        ItemClickSupport.addTo(recycler).setOnItemLongClickListener(new ItemClickSupport.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClicked(RecyclerView recyclerView, final int position, View v) {
                LogUtil.d("长按");
                if (position == RecyclerView.NO_POSITION) return false; // a row not laid out again yet
                // The order is taken when the item is long-pressed, so a list reloaded while the
                // dialog is open does not change which order is removed.
                final String code = jpushOrderBeanList.get(position).getCode();
                new MaterialDialog.Builder(getContext()).title("是否从列表删除本单")
                        .content("")
                        .positiveText("移除")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                JpushOrderHandle.getInstance().shanchu(code);
                                tr.startRefresh();
                            }
                        }).negativeText("取消").show();

                return false;
            }
        });
        // The grab callback checks login and review status first, and each early exit calls
        // dismissLoading to close the loader opened by showLoading.
        mAdapter = new GoodsSonAdapter(getContext(), new ArrayList<JpushOrderBean>(), new GoodsSonAdapter.OnMyAdapterLinstener() {
            @Override
            public void qiang(View view, final String code, int pos) {
                showLoading();
                //判断是否登录, 是否审核通过
                if (SharedPreferencesUtil.getInstance().getUserBean() == null) {
                    dismissLoading();
                    Toast.makeText(getContext(), "请先登录", Toast.LENGTH_LONG).show();
                } else {
                    SharedPreferencesUtil.UserBean dbean = SharedPreferencesUtil.getInstance().getUserBean();
                    // An empty authStatus passes; otherwise it must parse to 3, so "3" or "3.0"
                    // continue while "2" shows the not-approved toast.
                    if (!StringUtils.isEmpty(dbean.authStatus)
                            && (int) Double.parseDouble(dbean.authStatus) != 3) {
                        dismissLoading();
                        Toast.makeText(getContext(), "您的账号审核未审核通过", Toast.LENGTH_LONG).show();
                    } else {
                        Net.orderReceive(code, new OnNetSubscriberListener() {
                            @Override
                            public void onNext(RespBean bean) {
                                dismissLoading();
                                if ("SUCCESS".equals(bean.resp.returnCode)) {
                                    ToastUtil.showToast("" + bean.resp.message);
                                    // After a successful grab the main screen switches to its page
                                    // 1.
                                    MainActivity.gotoPage(1);
                                } else {
                                    ToastUtil.showToast("" + bean.resp.message);
                                    // A failed grab removes the order from the cache and
                                    // refreshes, so it is not offered again.
                                    JpushOrderHandle.getInstance().shanchu(code);
                                    tr.startRefresh();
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
            }
        });
        mAdapter.setClickListener(new GoodsSonAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String code, final int position) {
                // The clicked order is passed to GoodsActivity under the Serializable key "bean",
                // inside a Bundle stored as "bundle".
                Intent intent = new Intent(getContext(), GoodsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", jpushOrderBeanList.get(position));
                intent.putExtra("bundle", bundle);
                startActivityForResult(intent, 1);
                getActivity().overridePendingTransition(R.anim.zoomin, R.anim.zoomax);
            }
        });
        // A single vertical column with default add/remove animations.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Picasso loads tagged with picassoTag pause during drag and fling and resume only when
                // scrolling is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PicassoUtil.picassoResumeTag(getContext(), picassoTag);
                } else {
                    PicassoUtil.picassoPauseTag(getContext(), picassoTag);
                }
            }
        });
    }

    void refresh() {
        // Header and footer views are styled here before the listener is set and the first refresh
        // starts.
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        tr.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getContext());
        tr.setBottomView(loadingView);
        tr.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // After a 300 ms delay the rows are cleared and rebuilt from the cache, and
                // loadData ends the spinner with type 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.clearData();
                        loadData(1, refreshLayout);
                    }
                }, 300);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Every order comes from the local cache in one read, so load-more only shows a
                // "no more data" toast and closes the footer.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast("没有更多数据啦");
                        refreshLayout.finishLoadmore();
                    }
                }, 100);

            }
        });
        // Triggers onRefresh, which performs the first load of the list.
        tr.startRefresh();
    }

    //关闭刷新图标
    void dismissRefresh(int type, TwinklingRefreshLayout refreshLayout) {
        // Type 1 ends a pull-down refresh and any other type ends load-more; both loadData callers
        // pass 1.
        if (type == 1) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }


    /**
     * All fields are strings, so Gson stores numeric JSON values as their text.
     */
    public class ZhuangTaiBean {

        public String id;
        public String code;
        public String userCode;
        public String phone;
        public String countyCode;
        public String applyTimes;
        public String createTime;
        public String delFlag;
        public String authStatus;
        public String authTime;
        public String provinceCode;
        public String bond;
        public String cityCode;
        public String score;
        public String balance;
        public String natgasCard;
        public String oilCard;
        public String workStatus;
        public String driverType;
        public String isFreeze;
        public String freezingAmount;
        public String isLeave;
        public String workCompany;
        public String etc;
        public String branchCode;
        public String transGoodsType;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered with the application context, so the manager outlives this fragment and the
        // receiver must be removed in onDestroyView.
        broadcastManager = LocalBroadcastManager.getInstance(BaseApp.context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PushCache.shuaxin");
        intentFilter.addAction("PushCache.bushuaxin");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, final Intent intent) {
                // The 400 ms delay runs on a Handler created where the broadcast is delivered.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // "PushCache.shuaxin" reloads with the visible spinner; the other action,
                        // "PushCache.bushuaxin", clears and reloads silently with no layout to
                        // finish.
                        if (intent.getAction().equals("PushCache.shuaxin")) {
                            tr.startRefresh();
                        } else {
                            mAdapter.clearData();
                            loadData(1, null);
                        }
                    }
                }, 400);


            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }

    // A receiver left behind by a closed main screen would reload a hall that has no activity.
    @Override
    public void onDestroyView() {
        broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        super.onDestroyView();
    }
}
