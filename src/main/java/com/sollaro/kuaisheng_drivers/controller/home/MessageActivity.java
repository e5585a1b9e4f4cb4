/*
 * Lists stored push notifications newest first in a pull-to-refresh list and marks them read when
 * the screen pauses. loadData reads a JSON array from a private file with FileUtil and Gson,
 * reverses it and hands it to MsgAdapter; biaoji writes it back in stored order. onCreate starts a
 * refresh, so the first load runs through the refresh listener about 100 ms later. Tapping a
 * message either finishes with BaseApp.mainFrameIndex set or opens OrderDetailsActivity. finish
 * sets result code 2.
 */
package com.sollaro.kuaisheng_drivers.controller.home;

import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;

import com.ixrevik.frame.tool.FileUtil;
import com.ixrevik.frame.tool.LogUtil;
import com.ixrevik.frame.tool.StringUtils;
import com.ixrevik.frame.tool.ToastUtil;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.application.BaseApp;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.controller.order.details.OrderDetailsActivity;
import com.sollaro.kuaisheng_drivers.model.adapter.msg.MsgAdapter;
import com.sollaro.kuaisheng_drivers.model.bean.jpush.JpushOrderBean;
import com.sollaro.kuaisheng_drivers.model.data.goods_order_jpush.JpushOrderHandle;
import com.sollaro.kuaisheng_drivers.publics.jpushs.bean.CargoNotiBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    @BindView(R.id.ll_head_left)
    LinearLayout llHeadLeft;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor(MainActivity.COLOR_BINZHOU_LVSE));
        tvHeadTitle.setText("通知消息");
        // setMyAdapter must run before refresh, because the refresh callback calls loadData, which
        // uses mAdapter.
        setMyAdapter();
        refresh();
    }

    @OnClick(R.id.ll_head_left)
    public void onClick() {
        finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Read flags are saved each time the screen leaves the foreground, including on the way
        // out through finish.
        biaoji();
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // Every close through finish sets result code 2 with an empty intent: the header button,
        // item clicks and the default back press.
        setResult(2, intent);
        super.finish();
    }

    // 将所有消息标记为已读并保存
    void biaoji() {
        // A null or empty list writes nothing. The list is reversed in place to undo the reversal
        // in loadData, so the file keeps its stored order, and back again so a later pause saves
        // the same order. Status 0 becomes 1; other values are kept.
        if (newsList != null && newsList.size() > 0) {
            Collections.reverse(newsList);
            for (int i = 0; i < newsList.size(); i++) {
                if (newsList.get(i).sta == 0) newsList.get(i).sta = 1;
            }
            fileUtil.save(gson.toJson(newsList), FileUtil.FILENAME_JPUSHNOTI, Context.MODE_PRIVATE);
            Collections.reverse(newsList);
        }
    }


    /**
     * loadData replaces this reference, and biaoji saves whichever list is current.
     */
    private List<CargoNotiBean> newsList = new ArrayList<>();
    private Gson gson = new Gson();
    private FileUtil fileUtil = new FileUtil(MessageActivity.this);

    /**
     * Called only from the refresh callback, after the adapter has been cleared. A stored [a, b,
     * c] is shown as [c, b, a], newest first. A malformed file makes gson.fromJson throw.
     */
    void loadData() {
        String cacheJson = fileUtil.load(FileUtil.FILENAME_JPUSHNOTI);
        if (!StringUtils.isEmpty(cacheJson)) {
            Type typeOrder = new TypeToken<ArrayList<CargoNotiBean>>() {
            }.getType();
            newsList = gson.fromJson(cacheJson, typeOrder);
            Collections.reverse(newsList);
            mAdapter.addAllData(newsList);
        } else {
            // A missing or empty file gives an empty list, so biaoji writes nothing afterwards.
            newsList = new ArrayList<>();
            mAdapter.addAllData(newsList);
        }
        // Ends the header animation that tr.startRefresh or a pull started.
        tr.finishRefreshing();
    }

    private MsgAdapter mAdapter;

    void setMyAdapter() {
        mAdapter = new MsgAdapter(getContext(), newsList, new MsgAdapter.OnMyAdapterLinstener() {
            @Override
            public void pos(View view, int pos) {

            }
        });

        mAdapter.setClickListener(new MsgAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String orderCode, String dCode, String mainCode, int key, int position) {
                LogUtil.d("orderCode=" + orderCode);
                LogUtil.d("dCode=" + dCode);
                LogUtil.d("mCode=" + mainCode);
                LogUtil.d("key=" + key);

                // Keys 1001 to 1003 finish with frame index 1. Key 1004 opens order details for
                // dCode and stays on this screen. With no dCode it looks up mainCode and finishes
                // with index 1 only when the lookup returns null. If both codes are empty, nothing
                // happens. Any other key finishes with index 3.
                if (key == 1001
                        || key == 1002
                        || key == 1003) {

                    BaseApp.mainFrameIndex = 1;
                    finish();

                } else if (key == 1004) {
                    if (!StringUtils.isEmpty(dCode)) {
                        Intent intent = new Intent(MessageActivity.this, OrderDetailsActivity.class);
                        intent.putExtra("orderCode", "" + dCode);
                        intent.putExtra("both", "0");
                        startActivity(intent);
                    } else if (!StringUtils.isEmpty(mainCode)) {
                        // If a bean is found, nothing further happens here.
                        JpushOrderBean bean = JpushOrderHandle.getInstance().sCode(mainCode);
                        if (bean == null) {
                            BaseApp.mainFrameIndex = 1;
                            finish();
                        }
                    }
                } else {
                    BaseApp.mainFrameIndex = 3;
                    finish();
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
    }

    /**
     * Sets up the pull header and load-more footer, then starts a refresh, which performs the
     * first load.
     */
    void refresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xFF745D5C);
        tr.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(this);
        tr.setBottomView(loadingView);

        tr.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The Handler posts to the current thread's looper, so clearData and loadData run
                // there 100 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first keeps repeated refreshes from adding the same messages
                        // twice.
                        mAdapter.clearData();
                        loadData();
                    }
                }, 100);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

                // Everything is loaded in one go, so load-more just ends its animation and shows a
                // no-more-data toast.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                        ToastUtil.showToast("没有数据啦");
                    }
                }, 100);
            }
        });

        tr.startRefresh();

    }

}
