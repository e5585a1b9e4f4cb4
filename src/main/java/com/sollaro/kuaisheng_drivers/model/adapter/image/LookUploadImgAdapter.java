/*
 * Shows one image row per UploadImgBean, loading the bean's URL into the row's ImageView on each
 * bind. addAllData appends to the backing list and clearData empties it, both followed by a full
 * refresh. A tap reports the URL, the image view and the position to clickListener.
 */
package com.sollaro.kuaisheng_drivers.model.adapter.image;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixrevik.frame.imageloading.picassolib.PicassoUtil;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.model.bean.order.UploadImgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 照片列表适配器: one row per photo URL.
 */
public class LookUploadImgAdapter extends RecyclerView.Adapter<LookUploadImgAdapter.MyViewHolder> {
    private OnItemClickListener clickListener;
    private List<UploadImgBean> dataList;
    private Context mContext;

    /**
     * The given list becomes the backing list itself.
     */
    public LookUploadImgAdapter(Context context, ArrayList<UploadImgBean> list, OnMyAdapterLinstener ml) {
        // Later addAllData and clearData calls change the caller's list too.
        this.mContext = context;
        this.dataList = list;
    }

    /**
     * A null argument leaves the list and the display unchanged.
     */
    public void addAllData(List<UploadImgBean> list) {
        if (list != null) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        /**
         * url is the row's image URL, vbg the row's image view.
         */
        void onClick(View view, String url, View vbg, int position);
    }

    public void setClickListener(OnItemClickListener mClickListener) {
        this.clickListener = mClickListener;
    }

    public interface OnMyAdapterLinstener {
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent's context, while image loading uses mContext.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_look_upload_img, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The load runs on every bind, so a recycled holder is pointed at its new row's URL rather
        // than keeping the old picture.
        PicassoUtil.loadPicassoRGB_565(mContext, dataList.get(position).getUrl(), holder.ivImg, true);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView ivImg;

        public MyViewHolder(View view) {
            super(view);
            ivImg = view.findViewById(R.id.iv_img);
            // The whole row, not only the image, takes the tap.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                int position = getAdapterPosition();
                // ivImg is passed alongside the tapped row view v, so the listener gets the image
                // view itself.
                clickListener.onClick(v, dataList.get(position).getUrl(), ivImg, position);
            }
        }
    }
}
