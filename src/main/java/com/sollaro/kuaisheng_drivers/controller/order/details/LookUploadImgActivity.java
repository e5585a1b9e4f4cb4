/*
 * Shows the photos passed in, lets the user add more, and submits the whole set for one order
 * step. onCreate turns the comma-separated "img" extra into rows and stores the "index" and "code"
 * extras. The add button opens the image picker; onActivityResult compresses the first picked
 * image, uploadImg sends it, and on success updata appends the returned address. The submit button
 * runs loadNet, which joins every row address with commas, posts it with the order details, and
 * then finishes with a result code chosen by index. list is the single source for both the adapter
 * and the submitted string.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixrevik.frame.imageloading.picassolib.PicassoUtil;
import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.ixrevik.frame.tool.LogUtil;
import com.ixrevik.frame.tool.StringUtils;
import com.ixrevik.frame.tool.ToastUtil;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.controller.order.details.fragment.OrderDetailTwoFragment;
import com.sollaro.kuaisheng_drivers.model.adapter.image.LookUploadImgAdapter;
import com.sollaro.kuaisheng_drivers.model.bean.order.UploadImgBean;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.jaeger.library.StatusBarUtil;
import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LookUploadImgActivity extends BaseActivity {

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
    private Object picassoTag = new Object();

    UploadImgBean bean;
    /**
     * Rows from the extra come first with id 2, uploaded images are appended with id 1, and
     * loadNet sends them in this order.
     */
    private List<UploadImgBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_upload_img);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.parseColor(MainActivity.COLOR_BINZHOU_LVSE));

        tvHeadTitle.setText("照片列表");
        setMyAdapter();
        // setMyAdapter must run before the rows are loaded, since it creates mAdapter.
        refresh();

        con = getIntent().getStringExtra("img");
        code = getIntent().getStringExtra("code");
        index = getIntent().getStringExtra("index");
        // "a,b" yields two rows with id 2; a string without commas takes the other branch and
        // becomes one row.
        if (con.contains(",")) {
            String[] str = con.split(",");
            for (String url : str) {
                bean = new UploadImgBean();
                bean.setId(2);
                bean.setUrl(url);
                list.add(bean);
            }
        } else {
            String str = con;
            bean = new UploadImgBean();
            bean.setId(2);
            bean.setUrl(str);
            list.add(bean);
        }

        // Clearing first makes the adapter mirror list exactly.
        mAdapter.clearData();
        mAdapter.addAllData(list);
    }

    @OnClick({R.id.ll_head_left, R.id.btn_upload, R.id.ll_add, R.id.recycler})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                Intent intent1 = new Intent(LookUploadImgActivity.this, ImageGridActivity.class);
                // 59001 is the request code that onActivityResult checks, so changing one without
                // the other drops the picked image.
                startActivityForResult(intent1, 59001);
                break;
            case R.id.btn_upload:
                // Submits every row, including ones just uploaded.
                loadNet();
                break;
            case R.id.ll_head_left:
                Intent intent = new Intent();
                // Going back reports result 1011 with an empty intent, which differs from the
                // codes loadNet sets on success.
                setResult(1011, intent);
                finish();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with any other code are ignored without a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 59001) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Only the first picked image is used, so the returned list must hold at least one
                // item.
                String path = images.get(0).path;


                if (!StringUtils.isEmpty(path)) {
                    File oldFile = new File(path);
                    // The compressed copy, not the picked file, is what gets uploaded.
                    File img = CompressHelper.getDefault(this).compressToFile(oldFile);
                    uploadImg(img);
                } else {
                    Toast.makeText(getContext(), "图片选择出错！请重试", Toast.LENGTH_SHORT).show();
                }

            } else {
                // Reached when data is null or the request code is not 59001.
                Toast.makeText(LookUploadImgActivity.this, "图片选择出错！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the loading overlay for the whole request; both callbacks dismiss it, and a response
     * other than SUCCESS just closes it without adding a row.
     */
    void uploadImg(File img) {
        showLoading();
        Net.imgUpload(img, new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                dismissLoading();
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    // The server's obj, as text, becomes the address of the new row.
                    updata(bean.resp.obj.toString());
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
     * Appends the uploaded image as a row with id 1 and reloads the adapter from the full list, so
     * earlier rows keep their places.
     */
    void updata(String path) {
        bean = new UploadImgBean();
        bean.setId(1);
        bean.setUrl(path);
        list.add(bean);

        mAdapter.clearData();
        mAdapter.addAllData(list);
    }

    /**
     * Builds the comma-joined photo string and posts it with the user and order codes from
     * OrderDetailsActivity and this screen's index. On SUCCESS it sets a result and closes;
     * otherwise it shows a toast and stays open.
     */
    void loadNet() {
        //照片集合
        StringBuffer consb = new StringBuffer("");
        for (int i = 0; i < list.size(); i++) {
            UploadImgBean bean = list.get(i);
            // The comma goes after every row except the last: rows a, b, c give "a,b,c", one row
            // gives "a", and an empty list gives an empty string.
            if (i < (list.size() - 1)) {
                consb.append(bean.getUrl() + ",");
            } else {
                consb.append(bean.getUrl());
            }
        }

        LogUtil.d("传照片数据" + OrderDetailsActivity.usercode + "  " + OrderDetailsActivity.orderCode + "  " + consb.toString() + "  " + index);
        showLoading();
        // usercode and orderCode are static fields of OrderDetailsActivity, so they must already
        // be set when this screen submits.
        Net.orderStep(OrderDetailsActivity.usercode, OrderDetailsActivity.orderCode, consb.toString(), index + "", new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean bean) {
                dismissLoading();
                if ("SUCCESS".equals(bean.resp.returnCode)) {
                    ToastUtil.showToast("恭喜您，操作成功！");

                    Intent intent = new Intent();
                    // The literal on the left keeps this null-safe: index "3" sets
                    // INTENT_PAIZHAO_1, and any other value, null included, sets INTENT_PAIZHAO_2.
                    if ("3".equals(index)) {
                        setResult(OrderDetailTwoFragment.INTENT_PAIZHAO_1, intent);
                    } else {
                        setResult(OrderDetailTwoFragment.INTENT_PAIZHAO_2, intent);
                    }

                    LookUploadImgActivity.this.finish();
                } else {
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

    /**
     * Same setup as the read-only list: an empty adapter, a row tap that opens LookImgActivity
     * with the row's string, a vertical layout, and image loading paused while scrolling.
     */
    void setMyAdapter() {
        mAdapter = new LookUploadImgAdapter(this, new ArrayList<>(), new LookUploadImgAdapter.OnMyAdapterLinstener() {
        });

        mAdapter.setClickListener(new LookUploadImgAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String trackId, View vbg, int position) {
                Intent intent = new Intent(LookUploadImgActivity.this, LookImgActivity.class);
                intent.putExtra("img", trackId);
                LookUploadImgActivity.this.startActivity(intent);
            }
        });


        //设置管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(LookUploadImgActivity.this);
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);


        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //设置滚动监听
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state resumes Picasso requests tagged picassoTag; dragging and
                // settling pause them.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //继续加载
                    PicassoUtil.picassoResumeTag(LookUploadImgActivity.this, picassoTag);
                } else {
                    //暂停加载
                    PicassoUtil.picassoPauseTag(LookUploadImgActivity.this, picassoTag);
                }
            }
        });

    }

    /**
     * The raw comma-separated "img" extra, read once in onCreate.
     */
    String con;
    /**
     * Step value from the "index" extra; it is sent with the submission and picks the result code.
     */
    private String index;
    private String code;

    /**
     * Sets up the header and footer, turns on pure scroll mode and starts a refresh; a load-more
     * is closed 100 ms after it begins.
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
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
