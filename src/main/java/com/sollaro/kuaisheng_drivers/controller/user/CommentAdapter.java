/*
 * Shows a list of DriverCommentBean entries in a RecyclerView, one item_comment layout per entry.
 * onBindViewHolder reads the entry at each position and fills in content, time and two star
 * ratings, converting each text grade with star(). The list passed to the constructor is used
 * directly rather than copied, and addAllData and clearData change it in place, then refresh the
 * whole list.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.controller.user.bean.DriverCommentBean;
import com.xl.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists customers' comments on the driver: text, speed and service grades as stars, and time.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.MyViewHolder> {

    private Context mContext;
    private List<DriverCommentBean> dataList;
    // Both listeners have no methods: rows have no actions.
    public OnMyAdapterLinstener onMyAdapterLinstener;
    private OnItemClickListener clickListener;

    /**
     * dataList must be non-null: getItemCount() and both mutators call it unguarded.
     */
    public CommentAdapter(Context context, ArrayList<DriverCommentBean> dataList, OnMyAdapterLinstener onMyAdapterLinstener) {
        this.mContext = context;
        this.dataList = dataList;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }

    /**
     * A null batch is ignored; duplicates are appended as they come, with no check.
     */
    public void addAllData(List<DriverCommentBean> data) {
        if (data != null) {
            dataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the caller's own list too, since the adapter holds that same instance.
     */
    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DriverCommentBean bean = dataList.get(position);
        holder.tvContent.setText(bean.getContent());
        holder.rbSpeed.setStar(star(bean.getSpeed_grade()));
        holder.rbService.setStar(star(bean.getService_grade()));
        holder.tvTime.setText(bean.getCreate_time());
    }

    // A grade such as "4.0" as whole stars; a missing one as none.
    private int star(String grade) {
        // Math.round on a float returns an int, so "3.5" gives 4 and "2.4" gives 2; text that is
        // not a number makes parseFloat throw NumberFormatException during binding.
        return grade == null ? 0 : Math.round(Float.parseFloat(grade));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public interface OnItemClickListener {
    }

    public interface OnMyAdapterLinstener {
    }

    /**
     * Looks up its four views once per inflated row, so binding only sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        MyRatingBar rbSpeed;
        MyRatingBar rbService;
        TextView tvTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            rbSpeed = itemView.findViewById(R.id.rb_speed);
            rbService = itemView.findViewById(R.id.rb_service);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
