/*
 * Shows CashFlowBean records in item_cash_flow rows, filling each row from the bean's getters on
 * bind. The list passed to the constructor is the one the adapter reads and changes. addAllData
 * and clearData edit it in place and redraw every row. A tap on a row is forwarded to
 * clickListener with that bean's code and its position.
 */
package com.sollaro.kuaisheng_drivers.model.adapter.goods_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.controller.user.CashFlowHistoryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists withdrawals: amount, bank, application time and status of each.
 */
public class CashFlowAdapter extends RecyclerView.Adapter<CashFlowAdapter.MyViewHolder> {

    private OnItemClickListener clickListener;
    private Context mContext;
    private List<CashFlowHistoryActivity.CashFlowBean> dataList;
    // Rows have no action button, so nothing calls it.
    public OnMyAdapterLinstener onMyAdapterLinstener;

    /**
     * dataList is stored as given, not copied, so the caller and the adapter share one list;
     * editing it elsewhere needs notifyDataSetChanged to show.
     */
    public CashFlowAdapter(Context context, ArrayList<CashFlowHistoryActivity.CashFlowBean> dataList, OnMyAdapterLinstener onMyAdapterLinstener) {
        this.mContext = context;
        this.dataList = dataList;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }

    /**
     * A null list is ignored. Otherwise rows are appended after the existing ones, and the full
     * refresh rebinds every visible row.
     */
    public void addAllData(List<CashFlowHistoryActivity.CashFlowBean> data) {
        if (data != null) {
            dataList.addAll(data);
            notifyDataSetChanged();
        }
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
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cash_flow, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CashFlowHistoryActivity.CashFlowBean bean = dataList.get(position);
        // The amount is shown as text with 元 appended, for example "250" becomes "250元".
        holder.tvMoney.setText(bean.getMoney() + "元");
        holder.tvBank.setText(bean.getBank_name());
        holder.tvTime.setText(bean.getApply_time());
        // The status string is shown as the bean holds it, with no mapping to labels or colours.
        holder.tvStatus.setText(bean.getStatus());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {
        /**
         * data carries the bean's code and id carries the row position.
         */
        void onClick(View view, String data, int id);
    }

    public interface OnMyAdapterLinstener {
        void qiang(View v, String id, int position);
    }

    /**
     * A click on a row reports the withdrawal's code and position to clickListener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvMoney;
        TextView tvBank;
        TextView tvTime;
        TextView tvStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvBank = itemView.findViewById(R.id.tv_bank);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvStatus = itemView.findViewById(R.id.tv_status);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, a tap does nothing.
            if (clickListener != null) {
                // getAdapterPosition gives the row's current place in dataList, which holds even
                // after rows were added or cleared.
                int pos = getAdapterPosition();
                clickListener.onClick(v, dataList.get(pos).getCode(), pos);
            }
        }
    }
}
