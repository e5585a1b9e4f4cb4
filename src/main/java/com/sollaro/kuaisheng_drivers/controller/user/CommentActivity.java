/*
 * Shows a driver's averaged rating grades and a paged list of comments. onCreate binds the views,
 * builds the adapter and scroll listener, sets up pull-to-refresh, and then settou fetches the
 * grade summary. The page index stored on the RecyclerView through setPageIndex and getPageIndex
 * is state shared by several methods. onRefresh resets it to 1, loadData reads it, and
 * dismissRefresh advances it after every response or error. Refresh loads replace the list and
 * load-more loads append to it.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrevik.frame.imageloading.picassolib.PicassoUtil;
import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.ixrevik.frame.tool.ToastUtil;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.controller.user.bean.DriverCommentBean;
import com.sollaro.kuaisheng_drivers.controller.user.bean.MyCommentBean;
import com.sollaro.kuaisheng_drivers.model.bean.jpush.JpushOrderBean;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.xl.ratingbar.MyRatingBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity {
    /**
     * Tag passed to PicassoUtil's pause and resume calls in the scroll listener. Those calls
     * affect only requests made under this same object.
     */
    private Object picassoTag = new Object();

    @BindView(R.id.ll_head_left)
    LinearLayout llHeadLeft;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    @BindView(R.id.tv_totalAverage)
    TextView tvTotalAverage;
    @BindView(R.id.textView22)
    TextView textView22;
    @BindView(R.id.imageView6)
    View imageView6;
    @BindView(R.id.textView19)
    TextView textView19;
    @BindView(R.id.rb_speed)
    MyRatingBar rbSpeed;
    @BindView(R.id.textView20)
    TextView textView20;
    @BindView(R.id.rb_service)
    MyRatingBar rbService;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    private CommentAdapter mAdapter;
    private Gson gson = new Gson();
    private List<JpushOrderBean> jpushOrderBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, Color.parseColor(MainActivity.COLOR_BINZHOU_LVSE));

        tvHeadTitle.setText("订单评价");
        llHeadLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentActivity.this.finish();
            }
        });

        // The adapter must exist before refresh() runs, because startRefresh at its end leads to
        // onRefresh, which calls clearData on mAdapter and then loadData.
        setMyAdapter();//配置adapter
        refresh();//刷新
        settou();

    }

    /**
     * Fetches the averaged grades once. The untyped obj is turned into MyCommentBean by
     * serialising it back to JSON with Gson and parsing that into the bean type. Errors and
     * non-SUCCESS codes are ignored, so the header keeps its layout defaults.
     */
    void settou() {
        Net.getMyComment(new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                if ("SUCCESS".equals(bean.resp.returnCode)) {//成功
                    MyCommentBean rs = new MyCommentBean();
                    Type type = new TypeToken<MyCommentBean>() {
                    }.getType();
                    rs = gson.fromJson(gson.toJson(bean.resp.obj), type);
                    tvTotalAverage.setText(rs.getAvg_basic_grade());
                    try {
                        // Grades arrive as strings and are rounded to whole stars: "4.6" becomes 5
                        // and "4.4" becomes 4. A null or non-numeric speed grade throws inside the
                        // try, so the service bar is then not set either.
                        rbSpeed.setStar(Math.round(new Float(rs.getAvg_speed_grade())));
                        rbService.setStar(Math.round(new Float(rs.getAvg_service_grade())));
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Requests the page index currently stored on the recycler. refreshType 1 means
     * pull-to-refresh and 0 means load-more. dismissRefresh runs first in both callbacks, so the
     * spinner stops and the index moves on whatever the outcome.
     */
    void loadData(final int refreshType/*刷新的类型*/, final TwinklingRefreshLayout refreshLayout) {
        Net.getDriverCommentList(getPageIndex(recycler), new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                dismissRefresh(refreshType, refreshLayout);
                if ("SUCCESS".equals(bean.resp.returnCode)) {//成功
                    // An empty array only re-renders the current items. On a refresh, onRefresh
                    // has already cleared the list, so it stays empty.
                    if ("[]".equals(bean.resp.list.toString())) {
                        mAdapter.notifyDataSetChanged();
                    } else {
                        List<DriverCommentBean> rs = new ArrayList<>();
                        Type type = new TypeToken<ArrayList<DriverCommentBean>>() {
                        }.getType();
                        rs = gson.fromJson(gson.toJson(bean.resp.list), type);
                        // Clearing right before addAllData makes a refresh replace the items. A
                        // load-more keeps them and appends.
                        if (refreshType == 1) {
                            mAdapter.clearData();
                        }
                        mAdapter.addAllData(rs);

                    }

                } else {
                    // A non-SUCCESS code adds an empty list, which leaves a refreshed list empty
                    // and a loaded-more list unchanged.
                    if (refreshType == 1) {
                        mAdapter.clearData();
                    }
                    mAdapter.addAllData(new ArrayList<DriverCommentBean>());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissRefresh(refreshType, refreshLayout);
            }
        });
    }

    /**
     * Installs the header and footer views and the two callbacks. startRefresh then starts a
     * refresh, whose onRefresh callback makes the first load.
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
                // The work is posted 300 ms later. The list is cleared and the index set to 1
                // before loadData, so getPageIndex returns 1 for that request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.clearData();
                        setPageIndex(recycler, 1);
                        loadData(1, refreshLayout);
                    }
                }, 300);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Load-more waits 100 ms, then requests the current index with type 0 so the
                // results are appended.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast("没有更多数据啦");
                        loadData(0, refreshLayout);
                    }
                }, 100);
            }
        });
        tr.startRefresh();
    }

    void setMyAdapter() {
        mAdapter = new CommentAdapter(getContext(), new ArrayList<DriverCommentBean>(), new CommentAdapter.OnMyAdapterLinstener() {
        });
        mAdapter.setClickListener(new CommentAdapter.OnItemClickListener() {
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
        //监控滚动
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //RecyclerView滚动状态改变时候
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//不滚动
                    PicassoUtil.picassoResumeTag(getContext(), picassoTag);
                } else {
                    PicassoUtil.picassoPauseTag(getContext(), picassoTag);
                }
            }
        });
    }

    void dismissRefresh(int refreshType, TwinklingRefreshLayout refreshLayout) {
        // The index is the next page to load: a refresh loads page 1, each load-more the next one.
        if (refreshType == 1) {
            setPageIndex(recycler, 2);
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
            // The index advances whether or not the load succeeded. For example, a load-more of
            // page 2 leaves it at 3 either way.
            setPageIndex(recycler, getPageIndex(recycler) + 1);
        }
    }
}
