/*
 * Shows a vertical list of photos for one order step, lets the driver add more, and submits the
 * whole set. onCreate builds the list from the comma-separated "img" extra. Picking an image
 * through ImageGridActivity compresses it, uploads it with Net.imgUpload and appends the returned
 * URL. The upload button joins every URL and sends them with Net.setOrderStep together with the
 * "index" extra. The field list is what the adapter is refilled from after each change, and index
 * decides both the step sent and the result code returned to the caller.
 */
package com.sollaro.kuaisheng_drivers.controller.order.details.fragment;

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
import com.sollaro.kuaisheng_drivers.controller.order.details.LookImgActivity;
import com.sollaro.kuaisheng_drivers.controller.order.details.OrderDetailsActivity;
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

public class UploadImgActivity extends BaseActivity {

    @BindView(R.id.ll_head_left)
    LinearLayout llHeadLeft;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tr)
    TwinklingRefreshLayout tr;

    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.btn_upload)
    Button btnUpload;

    private LookUploadImgAdapter mAdapter;
    /**
     * Tag used by the scroll listener: Picasso loads under it pause while the list scrolls and
     * resume when it settles.
     */
    private Object picassoTag = new Object();
    /**
     * Holds the most recently built entry; each new entry replaces it.
     */
    UploadImgBean bean;
    /**
     * Ordered entries behind the adapter; this order is also the order of the URLs sent by
     * loadNet.
     */
    private List<UploadImgBean> list = new ArrayList<>();

    String con;
    private String code;
    /**
     * Step number from the launching intent; it is sent to setOrderStep, and the value "4" selects
     * INTENT_PAIZHAO_1 as the result code.
     */
    private String index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_upload_img);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, Color.parseColor(MainActivity.COLOR_BINZHOU_LVSE));

        tvHeadTitle.setText("照片列表");
        // The adapter and refresh layout are set up before the extras are read, because the parsed
        // list is pushed into mAdapter at the end of onCreate.
        setMyAdapter();
        refresh();

        Intent intent = getIntent();
        con = intent.getStringExtra("img");
        code = intent.getStringExtra("code");
        index = intent.getStringExtra("index");

        // Splits the URL string into entries, each tagged id 2. For example, "a.jpg,b.jpg" yields
        // two entries, and String.split drops trailing empty pieces, so "a.jpg," yields one. A
        // string without a comma becomes a single entry as it is.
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
        // Clears first so the adapter holds exactly the contents of list.
        mAdapter.clearData();
        mAdapter.addAllData(list);
    }

    @OnClick({R.id.recycler, R.id.ll_head_left, R.id.btn_upload, R.id.ll_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                Intent intent = new Intent(UploadImgActivity.this, ImageGridActivity.class);
                // 59001 is the request code that onActivityResult checks before it accepts picked
                // images.
                startActivityForResult(intent, 59001);
                break;
            case R.id.btn_upload:
                loadNet();
                break;
            case R.id.ll_head_left:
                Intent intent1 = new Intent();
                // Leaving through the header back button reports result code 1011 with an empty
                // intent, not the step result codes used after a successful submit.
                setResult(1011, intent1);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker's own result code is handled; any other result, such as a
        // cancelled pick, is ignored without a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 59001) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Only the first picked image is used, and it is compressed with CompressHelper
                // before uploading.
                String path = images.get(0).path;
                if (!StringUtils.isEmpty(path)) {
                    File file = CompressHelper.getDefault(UploadImgActivity.this).compressToFile(new File(path));
                    uploadImg(file);
                } else {
                    Toast.makeText(getContext(), "图片选择出错！请重试", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "图片选择出错！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uploads one file behind a loading dialog. On a SUCCESS reply, the server's obj as a string
     * is the URL, which updata appends. A non-SUCCESS reply only closes the dialog, and a network
     * error shows the shared error toast.
     */
    void uploadImg(File file) {
        showLoading();
        Net.imgUpload(file, new OnNetSubscriberListener() {
            @Override
            public void onNext(RespBean homePageBean) {
                dismissLoading();
                if ("SUCCESS".equals(homePageBean.resp.returnCode)) {
                    String url = homePageBean.resp.obj.toString();
                    updata(url);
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
     * Appends an uploaded URL tagged id 1, unlike the id 2 given to entries from the launching
     * intent, then refills the adapter from the whole list.
     */
    void updata(String url) {
        bean = new UploadImgBean();
        bean.setId(1);
        bean.setUrl(url);
        list.add(bean);
        mAdapter.clearData();
        mAdapter.addAllData(list);
    }

    /**
     * Joins every URL with commas and no trailing separator, so [a, b, c] gives "a,b,c" and an
     * empty list sends an empty string. On SUCCESS the screen finishes with a result code chosen
     * by index; on failure it stays open so the driver can retry.
     */
    void loadNet() {
        StringBuffer consb = new StringBuffer("");
        for (int i = 0; i < list.size(); i++) {
            UploadImgBean bean = list.get(i);
            if (i < list.size() - 1) {
                consb.append(bean.getUrl() + ",");
            } else {
                consb.append(bean.getUrl());
            }
        }
        LogUtil.d("传照片数据" + OrderDetailsActivity.usercode + "  " + OrderDetailsActivity.orderCode + "  " + consb.toString()
                + "  " + index);
        showLoading();
        // The user and order codes come from static fields on OrderDetailsActivity, so they hold
        // whatever that screen last set.
        Net.setOrderStep(OrderDetailsActivity.usercode, OrderDetailsActivity.orderCode, consb.toString(),
                "" + index, new OnNetSubscriberListener() {
                    @Override
                    public void onNext(RespBean homePageBean) {
                        dismissLoading();
                        if ("SUCCESS".equals(homePageBean.resp.returnCode)) {
                            ToastUtil.showToast("恭喜您，操作成功！");
                            Intent intent = new Intent();
                            if ("4".equals(index)) {
                                setResult(OrderDetailTwoFragment.INTENT_PAIZHAO_1, intent);
                            } else {
                                setResult(OrderDetailTwoFragment.INTENT_PAIZHAO_2, intent);
                            }
                            finish();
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

    void setMyAdapter() {
        mAdapter = new LookUploadImgAdapter(this, new ArrayList<UploadImgBean>(), new LookUploadImgAdapter.OnMyAdapterLinstener() {
        });
        mAdapter.setClickListener(new LookUploadImgAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, String id, View vbg, int position) {
                // Tapping an entry opens LookImgActivity and passes it the string the adapter
                // hands back as the "img" extra.
                Intent intent = new Intent(UploadImgActivity.this, LookImgActivity.class);
                intent.putExtra("img", id);
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recycler.setItemAnimator(new DefaultItemAnimator());
        recycler.setAdapter(mAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    PicassoUtil.picassoResumeTag(UploadImgActivity.this, picassoTag);
                } else {
                    PicassoUtil.picassoPauseTag(UploadImgActivity.this, picassoTag);
                }
            }
        });
    }


    /**
     * Sets up the pull layout in pure scroll mode. The refresh callback's runnable is empty, and
     * load-more only closes its footer after 100 ms, so neither gesture reloads data; the list
     * changes only in onCreate and updata.
     */
    void refresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        tr.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        tr.setBottomView(loadingView);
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
     * Ends the header animation for index 1 and the footer animation for any other value.
     */
    void dismissRefresh(int index, TwinklingRefreshLayout refreshLayout) {
        if (index == 1) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }

}
