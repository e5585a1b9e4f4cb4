/*
 * Shows notification rows built from CargoNotiBean, each with title, text, time and a read flag.
 * The adapter keeps its own copy of the starting list, and addAllData and clearData edit that copy
 * and redraw everything. A tap is checked against a stale position and then reported to up to two
 * listeners: first the position-only one, then the full one with the bean's codes and type.
 */
package com.sollaro.kuaisheng_drivers.model.adapter.msg;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.publics.jpushs.bean.CargoNotiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the push notices: title, text, time and whether read (sta 0 = unread).
 */
public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.MyViewHolder> {

    private Context mContext;
    private List<CargoNotiBean> dataList;
    private OnMyAdapterLinstener onMyAdapterLinstener;
    private OnItemClickListener clickListener;

    /**
     * The rows are a copy of dataList, changed only through addAllData and clearData.
     */
    public MsgAdapter(Context context, List<CargoNotiBean> dataList, OnMyAdapterLinstener onMyAdapterLinstener) {
        this.mContext = context;
        // Copying means later changes to the caller's list never reach the rows; only addAllData
        // and clearData do.
        this.dataList = new ArrayList<>(dataList);
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }

    public void addAllData(List<CargoNotiBean> data) {
        // The new items go after the current rows, and a full refresh redraws them all.
        dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CargoNotiBean bean = dataList.get(position);
        holder.tvTitle.setText(bean.title);
        holder.tvCon.setText(bean.con);
        holder.tvTime.setText(bean.time);
        // Only sta == 0 shows the unread label in red; every other value, such as 1 or 2, shows
        // the read label.
        if (bean.sta == 0) {
            holder.tvSta.setText("未读");
            holder.tvSta.setTextColor(Color.RED);
        } else {
            holder.tvSta.setText("已读");
            // 0xFF999999 is an opaque mid-grey.
            holder.tvSta.setTextColor(0xFF999999);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnMyAdapterLinstener {
        void pos(View view, int pos);
    }

    /**
     * key is the notice's type; dCode is the order code, mainCode the main (hall) order code.
     */
    public interface OnItemClickListener {
        void onClick(View view, String orderCode, String dCode, String mainCode, int key, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle;
        TextView tvCon;
        TextView tvTime;
        TextView tvSta;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvCon = itemView.findViewById(R.id.tv_con);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvSta = itemView.findViewById(R.id.tv_sta);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION comes back when the row was removed and layout has not caught up; such a
            // tap is dropped instead of indexing the list.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            CargoNotiBean bean = dataList.get(position);
            // Either listener may be set, both, or neither; when both are set, pos runs before
            // onClick.
            if (onMyAdapterLinstener != null) {
                onMyAdapterLinstener.pos(v, position);
            }
            if (clickListener != null) {
                // The bean's type is passed as key, and mainOrderCode as mainCode.
                clickListener.onClick(v, bean.orderCode, bean.orderCode, bean.mainOrderCode, bean.type, position);
            }
        }
    }
}
