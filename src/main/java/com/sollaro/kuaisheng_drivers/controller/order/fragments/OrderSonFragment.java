/*
 * Shows a paged list of the driver's orders, filtered by the status tab currently selected in
 * OrderFragment, and keeps the count badges on those tabs and on the main tab current. A pull-down
 * refresh resets the page counter to 1 and reloads; a pull-up load-more requests the next page.
 * Both go through loadData, which also fetches order counts each time. The page counter is kept
 * with setPageIndex on the recycler and advances only after a non-empty page. Opening an order
 * uses request code 1, and returning from it starts a new refresh.
 */
package com.sollaro.kuaisheng_drivers.controller.order.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ixrevik.frame.imageloading.picassolib.PicassoUtil;
import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.ixrevik.frame.tool.StringUtils;
import com.ixrevik.frame.tool.ToastUtil;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.view.BaseFragment;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.controller.OrderFragment;
import com.sollaro.kuaisheng_drivers.controller.order.details.OrderDetailsActivity;
import com.sollaro.kuaisheng_drivers.model.adapter.goods_adapter.OrderSonAdapter;
import com.sollaro.kuaisheng_drivers.model.bean.order.OrderSonBean;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OrderSonFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;

    private OrderSonAdapter mAdapter;
    private Object picassoTag = new Object();
    /**
     * User code read from shared preferences at each load; when no user is stored it keeps its
     * previous value.
     */
    private String code;
    private Gson gson = new Gson();

    /**
     * Orders parsed from the most recent non-empty page.
     */
    List<OrderSonBean> rs = new ArrayList<>();

    /**
     * Creates a bare fragment; the title argument is not stored.
     */
    public static OrderSonFragment getInstance(String title) {
        OrderSonFragment sf = new OrderSonFragment();
        return sf;

    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_order_son);
        setMyAdapter();
        refresh();
    }


    /**
     * index 1 means a refresh, which replaces rows, and 0 means a load-more, which appends rows;
     * it also picks which animation dismissRefresh ends.
     */
    void loadData(final int index, final TwinklingRefreshLayout refreshLayout) {
        if (SharedPreferencesUtil.getInstance().getUserBean() != null) {
            code = SharedPreferencesUtil.getInstance().getUserBean().code;
        }

        String status = "";
        // Maps the tab position in OrderFragment to the server status filter: tab 1 to "2", tab 2
        // to "3", tab 3 to "4", and tab 0 or any other position to an empty filter.
        switch (OrderFragment.index) {
            case 1:
                status = "2";
                break;
            case 2:
                status = "3";
                break;
            case 3:
                status = "4";
                break;
            case 0:
                status = "";
                break;
        }
        // The page is captured before the request. After a refresh sets it to 1, the reply to page
        // 1 moves the counter to 2, so the next load-more asks for page 2.
        final int page = getPageIndex(recycler);
        Net.orderDetailList(page, code, status,
                new OnNetSubscriberListener() {
                    @Override
                    public void onNext(RespBean homePageBean) {
                        dismissRefresh(index, refreshLayout);
                        if ("SUCCESS".equals(homePageBean.resp.returnCode)) {
                            // A list that prints as "[]" leaves the page counter unchanged, but a
                            // refresh still clears the old rows.
                            if ("[]".equals(homePageBean.resp.list.toString())) {
                                if (index == 1) {
                                    mAdapter.clearData();
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                Type type = new TypeToken<ArrayList<OrderSonBean>>() {
                                }.getType();
                                // resp.list arrives without its element type, so it is serialized
                                // again with Gson and parsed into OrderSonBean objects.
                                String s = gson.toJson(homePageBean.resp.list);
                                rs = gson.fromJson(s, type);
                                if (index == 1) {
                                    mAdapter.clearData();
                                }
                                setPageIndex(recycler, page + 1);
                                mAdapter.addAllData(rs);
                            }
                        } else {
                            // A non-SUCCESS reply to a refresh empties the list; a failed
                            // load-more keeps the orders already shown.
                            if (index == 1) {
                                mAdapter.clearData();
                            }
                            mAdapter.addAllData(new ArrayList<OrderSonBean>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissRefresh(index, refreshLayout);
                    }
                });
        // Runs on every load, alongside the list request, to redraw the tab badges.
        Net.getOrderCount(new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean homePageBean) {
                // The generic reply is converted to OrderCountBean by a Gson round trip so the
                // status and count pairs can be read.
                String json = gson.toJson(homePageBean);
                OrderCountBean orderCountBean = gson.fromJson(json, OrderCountBean.class);
                OrderCountBean.RespBean resp = orderCountBean.resp;
                if (resp.returnCode.equals("SUCCESS")) {
                    // The badges on sub-tabs 1 to 3 are cleared first, so a status missing from
                    // the reply loses its badge; tab 3's badge is not shown again here.
                    OrderFragment.getSlidingTabLayout().hideMsg(1);
                    OrderFragment.getSlidingTabLayout().hideMsg(2);
                    OrderFragment.getSlidingTabLayout().hideMsg(3);
                    int totalCount = 0;
                    // Status 2 feeds tab 1 and status 3 feeds tab 2; other statuses are skipped.
                    // Example: status 2 with 3 orders and status 3 with 2 orders gives badges of 3
                    // and 2 and a main-tab total of 5.
                    for (int i = 0; i < resp.list.size(); i++) {
                        switch (resp.list.get(i).status) {
                            case 2:
                                OrderFragment.getSlidingTabLayout().showMsg(1, resp.list.get(i).orderCount);
                                totalCount += resp.list.get(i).orderCount;
                                break;
                            case 3:
                                OrderFragment.getSlidingTabLayout().showMsg(2, resp.list.get(i).orderCount);
                                totalCount += resp.list.get(i).orderCount;
                                break;
                        }
                    }
                    // The main tab badge shows the sum only when the sum is non-zero.
                    if (totalCount != 0) {
                        MainActivity.getSlidingTabLayout().showMsg(1, totalCount);
                    } else {
                        MainActivity.getSlidingTabLayout().hideMsg(1);
                    }
                }
            }

            // A failed count request leaves the existing badges as they are.
            @Override
            public void onError(Throwable e) {

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the order-detail launch in setMyAdapter; the list reloads on return
        // whatever the result code.
        if (requestCode == 1) {
            tr.startRefresh();
        }
    }

    public void startRefresh() {
        // Guards calls made before the view is bound, while tr is still null.
        if (tr != null) {
            tr.startRefresh();
        }
    }

    void setMyAdapter() {
        mAdapter = new OrderSonAdapter(getContext(), new ArrayList<OrderSonBean>(), new OrderSonAdapter.OnMyAdapterLinstener() {
            @Override
            public void pos(View v, int position) {

            }
        });
        mAdapter.setClickListener(new OrderSonAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String id, String status, int position) {
                // Status is parsed as a double and then truncated, so "5" and "5.0" both count as
                // cancelled and show a toast instead of opening details; an empty status opens
                // details.
                if (!StringUtils.isEmpty(status) && (int) Double.parseDouble(status) == 5) {
                    ToastUtil.showToast("订单已取消！");
                } else {
                    Intent intent = new Intent(getContext(), OrderDetailsActivity.class);
                    intent.putExtra("orderCode", id);
                    startActivityForResult(intent, 1);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PicassoUtil.picassoResumeTag(getContext(), picassoTag);
                } else {
                    PicassoUtil.picassoPauseTag(getContext(), picassoTag);
                }
            }
        });
    }


    /**
     * Both gestures wait 100 ms on a Handler before loading. Refresh first resets the page counter
     * to 1, while load-more keeps it so the next page is fetched.
     */
    void refresh() {
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        tr.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getContext());
        tr.setBottomView(loadingView);
        tr.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setPageIndex(recycler, 1);
                        loadData(1, refreshLayout);
                    }
                }, 100);
            }
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData(0, refreshLayout);
                    }
                }, 100);
            }

        });
    }

    /**
     * Called first in each reply and each error so the spinner stops whatever the outcome; index 1
     * ends the header animation and other values end the footer animation.
     */
    void dismissRefresh(int index, TwinklingRefreshLayout refreshLayout) {
        if (index == 1) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }

}
