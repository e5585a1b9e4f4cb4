/*
 * Shows a read-only list of photos handed over as one comma-separated "img" extra. onCreate splits
 * that string into UploadImgBean entries and loads them into a LookUploadImgAdapter, and tapping a
 * row opens LookImgActivity for that row. The refresh layout runs in pure scroll mode, giving only
 * an overscroll bounce, and its listeners close each refresh or load-more 100 ms after it starts.
 * While the list moves, Picasso requests tagged with picassoTag are paused, and they resume once
 * scrolling stops.
 */
package com.sollaro.kuaisheng_drivers.controller.order.details;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrevik.frame.imageloading.picassolib.PicassoUtil;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.model.adapter.image.LookUploadImgAdapter;
import com.sollaro.kuaisheng_drivers.model.bean.order.UploadImgBean;
import com.jaeger.library.StatusBarUtil;
import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

public class LookImgsActivity extends BaseActivity {

    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.ll_head_left)
    LinearLayout llHeadLeft;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    private LookUploadImgAdapter mAdapter;
    /**
     * Pause and resume in the scroll listener act only on Picasso requests that carry this exact
     * object as their tag.
     */
    private Object picassoTag = new Object();

    UploadImgBean bean;
    private String imgs;
    /**
     * Every bean built from the extra, kept in order and handed to the adapter in one go.
     */
    private List<UploadImgBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_imgs);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor(MainActivity.COLOR_BINZHOU_LVSE));

        tvHeadTitle.setText("照片列表");
        // setMyAdapter must run before the list is loaded, since it creates the mAdapter used at
        // the end of onCreate.
        setMyAdapter();
        refresh();

        imgs = getIntent().getStringExtra("img");
        // A string with commas yields one bean per piece, so "a,b" gives two rows; String.split
        // drops trailing empty pieces, so "a," gives one row. Every bean gets id 2.
        if (imgs.contains(",")) {
            String[] str = imgs.split(",");
            for (String url : str) {
                bean = new UploadImgBean();
                bean.setId(2);
                bean.setUrl(url);
                list.add(bean);
            }
        } else {
            // Without a comma the whole string becomes the single row.
            String str = imgs;
            bean = new UploadImgBean();
            bean.setId(2);
            bean.setUrl(str);
            list.add(bean);
        }

        // Clearing first makes the adapter show exactly the contents of list.
        mAdapter.clearData();
        mAdapter.addAllData(list);

    }

    @OnClick({R.id.ll_head_left, R.id.btn_upload})
    public void onClick(View view) {
        // Tapping the header back area finishes the screen.
        switch (view.getId()) {
            case R.id.ll_head_left:
                finish();
                break;

        }
    }

    /**
     * Builds the adapter with an empty list and a listener that overrides nothing, wires the row
     * tap, and sets up a vertical list whose image loading pauses while it scrolls.
     */
    void setMyAdapter() {
        mAdapter = new LookUploadImgAdapter(this, new ArrayList<>(), new LookUploadImgAdapter.OnMyAdapterLinstener() {
        });

        mAdapter.setClickListener(new LookUploadImgAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String trackId, View vbg, int position) {
                Intent intent = new Intent(LookImgsActivity.this, LookImgActivity.class);
                intent.putExtra("img", trackId);
                LookImgsActivity.this.startActivity(intent);
            }
        });


        //设置管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(LookImgsActivity.this);
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);


        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //设置滚动监听
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state resumes loading; dragging and settling both pause it, so
                // rows that fly past do not start fetches.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //继续加载
                    PicassoUtil.picassoResumeTag(LookImgsActivity.this, picassoTag);
                } else {
                    //暂停加载
                    PicassoUtil.picassoPauseTag(LookImgsActivity.this, picassoTag);
                }
            }
        });

    }


    /**
     * Sets up the header and footer views, switches the layout to pure scroll mode and starts one
     * refresh.
     */
    void refresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        tr.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(this);
        tr.setBottomView(loadingView);

        //TwinklingRefreshLayout有开关来控制这种模式，你只要调用setPureScrollModeOn()就可以了
        //或者在xml中设置进去
        tr.setPureScrollModeOn(true);

        tr.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The Handler binds to the looper of the thread that calls onRefresh, and
                // finishRefreshing runs there 100 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                    }
                }, 100);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();

                    }
                }, 100);
            }
        });

        // Triggers onRefresh once, and that refresh closes itself after 100 ms.
        tr.startRefresh();
    }

    /**
     * Type 1 ends a pull-down refresh; any other value ends a load-more.
     */
    void dismissRefresh(int type, TwinklingRefreshLayout refreshLayout) {
        if (type == 1) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }
}
