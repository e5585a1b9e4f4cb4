/*
 * Shows, page by page, the list that Net.transferApplyList returns for the current user, with
 * pull-to-refresh and load-more. onCreate binds the views, derives usercode from the stored user,
 * builds the adapter and then calls refresh. refresh installs the refresh callbacks and starts the
 * first pull. Both callbacks go through loadData, which requests the page index stored on
 * recycler, stops the matching spinner through dismissRefresh, and either replaces or extends the
 * adapter's rows. CashFlowBean is the row type that Gson fills from each list entry.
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
import butterknife.OnClick;

import com.ixrevik.frame.imageloading.picassolib.PicassoUtil;
import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.ixrevik.frame.tool.EncryptUtil;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.model.adapter.goods_adapter.CashFlowAdapter;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CashFlowHistoryActivity extends BaseActivity {

    @BindView(R.id.ll_head_left)
    LinearLayout llHeadLeft;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    /**
     * Created in setMyAdapter before any load starts; loadData writes to it without a null check.
     */
    private CashFlowAdapter mAdapter;

    /**
     * One Gson instance is reused for the toJson/fromJson round trip in loadData.
     */
    private Gson gson = new Gson();
    /**
     * Holds the Base64 form of the stored user's code. It stays empty when no user is stored or
     * encoding throws, and requests are then sent with the empty string.
     */
    private String usercode = "";
    /**
     * Shared tag that the scroll listener pauses and resumes; only image loads tagged with this
     * same object are affected.
     */
    private Object picassoTag = new Object();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_flow_history);
        // Must run before tvHeadTitle, tr or recycler are used, since these fields are null until
        // bind fills them.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(CashFlowHistoryActivity.this, Color.parseColor(MainActivity.COLOR_BINZHOU_LVSE));
        tvHeadTitle.setText("提现历史");
        SharedPreferencesUtil.UserBean userBean = SharedPreferencesUtil.getInstance().getUserBean();
        if (userBean != null) {
            try {
                usercode = EncryptUtil.base64Encoder(userBean.code);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // setMyAdapter must come before refresh: startRefresh leads to loadData, which writes to
        // mAdapter.
        setMyAdapter();
        refresh();
    }

    /**
     * Only ll_head_left has an action (closing the screen); every other bound id falls through to
     * default.
     */
    @OnClick({R.id.ll_head_left, R.id.iv_search_icon, R.id.tv_search, R.id.cb_chuche_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head_left:
                finish();
                break;
            default:
                break;
        }
    }

    void refresh() {
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xFF745D5C);
        tr.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(getContext());
        tr.setBottomView(loadingView);
        tr.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The fetch is posted 100 ms later on a Handler for the calling thread's looper.
                // The page index is reset to 1 inside that same runnable, just before loadData
                // reads it.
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
                        // Load-more passes 0 and keeps the current index, which the last non-empty
                        // page has already advanced.
                        loadData(0, refreshLayout);
                    }
                }, 100);
            }
        });
        // Starts the header spinner in code, so the first page arrives through onRefresh, the same
        // path as a user pull.
        tr.startRefresh();
    }

    /**
     * The page to fetch is read from the index stored on recycler. refreshFlag decides which
     * spinner to stop and whether a fetched page replaces the rows (1) or is added to them (0).
     */
    void loadData(final int refreshFlag, final TwinklingRefreshLayout refreshLayout) {
        Net.transferApplyList(getPageIndex(recycler), usercode, new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                // The spinner is stopped before the reply is examined, so it ends on every reply,
                // whatever its returnCode.
                dismissRefresh(refreshFlag, refreshLayout);
                // Any returnCode other than "SUCCESS" empties the list on a refresh; a failed
                // load-more keeps the rows already shown.
                if (!"SUCCESS".equals(bean.resp.returnCode)) {
                    if (refreshFlag == 1) {
                        mAdapter.clearData();
                    }
                    List<CashFlowBean> cashFlows = new ArrayList<>();
                    mAdapter.addAllData(cashFlows);
                    return;
                }
                // A page whose list prints as "[]" changes no rows and does not advance the index,
                // so the next load-more requests the same page again.
                if ("[]".equals(bean.resp.list.toString())) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    List<CashFlowBean> cashFlows = new ArrayList<>();
                    Type type = new TypeToken<ArrayList<CashFlowBean>>() {
                    }.getType();
                    // Round trip through JSON: the generic list is written back out and read as
                    // ArrayList<CashFlowBean>. Each entry's keys must therefore equal the bean's
                    // field names.
                    cashFlows = gson.fromJson(gson.toJson(bean.resp.list), type);
                    // Worked example: a refresh sets the index to 1, fetches page 1 and leaves 2.
                    // A following load-more fetches page 2 and leaves 3.
                    setPageIndex(recycler, getPageIndex(recycler)+1);
                    // A refresh (page 1 again) clears first; load-more adds its page to those shown.
                    if (refreshFlag == 1) {
                        mAdapter.clearData();
                    }
                    mAdapter.addAllData(cashFlows);
                }
             }

            @Override
            public void onError(Throwable e) {
                // On a network error only the spinner stops; the rows and the page index stay as
                // they were.
                dismissRefresh(refreshFlag, refreshLayout);
            }
        });
    }

    void setMyAdapter() {
        // Both adapter callbacks are empty, so taps on rows have no effect.
        mAdapter = new CashFlowAdapter(getContext(), new ArrayList<CashFlowBean>(), new CashFlowAdapter.OnMyAdapterLinstener() {
            @Override
            public void qiang(View view, String code, int pos) {
            }
        });
        mAdapter.setClickListener(new CashFlowAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String code, int position) {
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
        // The listener is added once here, so scroll state reaches picassoTag for the whole life
        // of the screen.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loads tagged with picassoTag resume when scrolling stops and pause while the
                // list moves.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PicassoUtil.picassoResumeTag(getContext(), picassoTag);
                } else {
                    PicassoUtil.picassoPauseTag(getContext(), picassoTag);
                }
            }
        });
    }

    // refreshFlag 1 ends a pull-to-refresh, anything else ends a load-more
    void dismissRefresh(int refreshFlag, TwinklingRefreshLayout refreshLayout) {
        if (refreshFlag == 1) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * Gson fills these private fields by name from the JSON keys, so renaming a field stops its
     * value from being read. Every value, money included, is kept as a String exactly as received.
     */
    public class CashFlowBean {

        private String order_code;
        private String apply_time;
        private String applyer;
        private String applyer_code;
        private String bank_acount_name;
        private String bank_name;
        private String bank_number;
        private String branch_code;
        private String code;
        private String id;
        private String money;
        private String pay_order_credence;
        private String pay_order_number;
        private String remark;
        private String status;
        private String transfer_time;

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getApply_time() {
            return apply_time;
        }

        public void setApply_time(String apply_time) {
            this.apply_time = apply_time;
        }

        public String getApplyer() {
            return applyer;
        }

        public void setApplyer(String applyer) {
            this.applyer = applyer;
        }

        public String getApplyer_code() {
            return applyer_code;
        }

        public void setApplyer_code(String applyer_code) {
            this.applyer_code = applyer_code;
        }

        public String getBank_acount_name() {
            return bank_acount_name;
        }

        public void setBank_acount_name(String bank_acount_name) {
            this.bank_acount_name = bank_acount_name;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_number() {
            return bank_number;
        }

        public void setBank_number(String bank_number) {
            this.bank_number = bank_number;
        }

        public String getBranch_code() {
            return branch_code;
        }

        public void setBranch_code(String branch_code) {
            this.branch_code = branch_code;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPay_order_credence() {
            return pay_order_credence;
        }

        public void setPay_order_credence(String pay_order_credence) {
            this.pay_order_credence = pay_order_credence;
        }

        public String getPay_order_number() {
            return pay_order_number;
        }

        public void setPay_order_number(String pay_order_number) {
            this.pay_order_number = pay_order_number;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTransfer_time() {
            return transfer_time;
        }

        public void setTransfer_time(String transfer_time) {
            this.transfer_time = transfer_time;
        }
    }
}
