/*
 * Shows a list of JpushOrderBean orders as rows built from item_goods_son. onCreateViewHolder
 * inflates a row and wraps it in a MyViewHolder that binds its views. onBindViewHolder then fills
 * them from the order at that position: addresses, a time label from jinMing, price, distance,
 * type, payment state and the grab button text. The list given to the constructor is shared with
 * the caller; addAllData and clearData change it and redraw every row. Row taps go to the
 * OnItemClickListener and grab-button taps to OnMyAdapterLinstener, each with the order code and
 * the live position.
 */
package com.sollaro.kuaisheng_drivers.model.adapter.goods_adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrevik.frame.imageloading.picassolib.PicassoUtil;
import com.ixrevik.frame.tool.DateUtils;
import com.ixrevik.frame.tool.LogUtil;
import com.ixrevik.frame.tool.StringUtils;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.model.bean.jpush.JpushOrderBean;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

public class GoodsSonAdapter extends RecyclerView.Adapter<GoodsSonAdapter.MyViewHolder> {

    private OnItemClickListener clickListener;
    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's own, so changes made through the
     * adapter are seen by the caller too.
     */
    private List<JpushOrderBean> dataList = new ArrayList<>();
    private View mView = null;
    private int mPos = -1;
    public OnMyAdapterLinstener onMyAdapterLinstener;

    public GoodsSonAdapter(Context context, ArrayList<JpushOrderBean> dataList, OnMyAdapterLinstener onMyAdapterLinstener) {
        this.mContext = context;
        this.dataList = dataList;
        this.onMyAdapterLinstener = onMyAdapterLinstener;
    }

    /**
     * A null argument is ignored. notifyDataSetChanged redraws all rows, not just the added ones.
     */
    public void addAllData(List<JpushOrderBean> data) {
        if (data != null) {
            this.dataList.addAll(data);
            this.notifyDataSetChanged();
        }
    }

    public void clearData() {
        if (dataList != null) {
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    public void setClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_son, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // getFormList() must be non-null for every order or binding throws; the "" + form turns a
        // null field into the text "null".
        holder.tvSonghuodidian.setText("" + dataList.get(position).getFormList().getConsigneeAddress());
        holder.tvQuhuodidian.setText("" + dataList.get(position).getFormList().getShipmentsAddress());
        holder.tvBzxx.setText("" + dataList.get(position).getFormList().getBuyNeeds());
        holder.tvTime.setText("" + jinMing(dataList.get(position).getOrderTime()));

        holder.tvQudandizhi.setText(dataList.get(position).getShipmentsAddress());

        // With no shipment address the pickup block and its divider are hidden.
        if (StringUtils.isEmpty(dataList.get(position).getShipmentsAddress())) {
            holder.llFahuo.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
            holder.tvSonghuodidian.setText("" + dataList.get(position).getFormList().getConsigneeAddress());
        } else {
            // Both branches set the visibility because holders are recycled; without this, a row
            // could keep GONE from an earlier order.
            holder.llFahuo.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.VISIBLE);
        }
        holder.tvSonghuodizhi.setText(dataList.get(position).getConsigneeAddress());//收货地点
        holder.tvJiage.setText(dataList.get(position).getDeliveryFeePractical() + "元");//价格
        holder.tvBeizhu.setText(dataList.get(position).getBuyNeeds());//备注信息
        holder.tvGongli.setText("总距离" + dataList.get(position).getPredictDistance() + "公里");//公里数


        // isOrder is parsed as a double and truncated, so "1" and "1.0" both show the liji image,
        // while empty or other values show yuyue. Text that is not a number throws
        // NumberFormatException.
        if (!StringUtils.isEmpty(dataList.get(position).getIsOrder()) && ((int) Double.parseDouble(dataList.get(position).getIsOrder()) == 1)) {
            PicassoUtil.loadPicassoRGB_565(mContext, R.mipmap.liji, holder.ivRight, true);
        } else {
            PicassoUtil.loadPicassoRGB_565(mContext, R.mipmap.yuyue, holder.ivRight, true);
        }

        // An empty type name falls back to "送".
        if (StringUtils.isEmpty(dataList.get(position).getPaotuiTypeName()) || dataList.get(position).getPaotuiTypeName().length() < 1) {
            holder.tvType.setText("送");
        } else {
            holder.tvType.setText(dataList.get(position).getPaotuiTypeName());
        }

        // The 700 ms bounce replays on every bind, including when a recycled row scrolls back into
        // view.
        YoYo.with(Techniques.Bounce)
                .duration(700)
                .playOn(holder.btnQiang);
        //抢单
        holder.btnQiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The live position, as for a row tap: the bind-time one is stale once the list
                // changed, until the rows are laid out again.
                if (onMyAdapterLinstener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onMyAdapterLinstener.qiang(v, dataList.get(holder.getAdapterPosition()).getCode(), holder.getAdapterPosition());
                }
            }
        });

        // Accepts either spelling of 1006, as the value may arrive with a trailing ".0".
        if (!StringUtils.isEmpty(dataList.get(position).getIsPai()) && ("1006".equals(dataList.get(position).getIsPai()) || "1006.0".equals(dataList.get(position).getIsPai()))) {
            holder.btnQiang.setText("派单:接单");
        } else {
            holder.btnQiang.setText("立即抢单");
        }


        // The second check overrides the first. For example, payType "1" with isPay "1" gives red
        // "货到付款", payType "2" with isPay "1" gives green "已支付", and any payType with isPay "0" or
        // empty gives red "未支付".
        int zhifutype = 0;
        int ispay = 0;



        if(StringUtils.isEmpty(dataList.get(position).getPayType())){
            zhifutype = 0;
        }else {
            // Truncated like isOrder, so "1.0" counts as 1; non-numeric text throws.
            zhifutype  = (int)Double.parseDouble(dataList.get(position).getPayType());
        }


        if (zhifutype == 1) {
            holder.tvZhifutype.setText("货到付款");
            holder.tvZhifutype.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
        } else {
            holder.tvZhifutype.setText("已支付");
            holder.tvZhifutype.setTextColor(ContextCompat.getColor(mContext, R.color.Green));
        }

        if(!StringUtils.isEmpty(dataList.get(position).getIsPay())){
            ispay = (int)Double.parseDouble(dataList.get(position).getIsPay());
        }

        if (ispay != 1) {
            holder.tvZhifutype.setText("未支付");
            holder.tvZhifutype.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
        }
        // payType and isPay are logged back to back with no separator.
        LogUtil.d("订单支付方式=" + dataList.get(position).getPayType() + dataList.get(position).getIsPay());
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Expects year, month, day, hour, minute and second in fields 0 to 5. For example, today the
     * 15th and an order on the 15th of the same month at 09:30 give "今09:30", while an order on
     * the 16th gives "预约:16号" and one on the 15th of another month "预约:15号". Any other field
     * count gives "时间异常".
     */
    private String jinMing(String data) {
        String jinming = "";

        String[] times_string_arr = DateUtils.division(DateUtils.getTodayDateTime2());//今天的年月日时分秒
        String[] times_string_arr2 = DateUtils.division(DateUtils.times(DateUtils.dataOne(data)));//订单的时间

        if (times_string_arr.length == 6 && times_string_arr2.length == 6) {
            // An empty day field counts as 0; the truncation drops leading zeros, so "05" becomes
            // 5.
            int data1 = StringUtils.isEmpty(times_string_arr[2])?0:(int)Double.parseDouble(times_string_arr[2]);
            int data2 = StringUtils.isEmpty(times_string_arr2[2])?0:(int)Double.parseDouble(times_string_arr2[2]);
            // The day is compared as a number but the year and month as exact strings, so both
            // dates must format those the same way.
            if (data1 == data2 && times_string_arr[0].equals(times_string_arr2[0]) && times_string_arr[1].equals(times_string_arr2[1])) {
                // Hour and minute are shown as they appear in the order time, with no
                // reformatting.
                jinming = "今" + times_string_arr2[3] + ":" + times_string_arr2[4];
            } else {
                // Uses the parsed day, so an order on "05" shows "预约:5号".
                jinming = "预约:" + data2 + "号";
            }
        } else {
            jinming = "时间异常";
        }
        return jinming;
    }

    /**
     * The data argument is the order code turned into text, so a null code arrives as "null".
     */
    public interface OnItemClickListener {
        void onClick(View view, String data, int id);
    }

    public interface OnMyAdapterLinstener {
        void qiang(View v, String id, int position);
    }

    /**
     * An inner class, so its click handler reads the adapter's current dataList and clickListener.
     * The whole row is the click target.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Shadows ViewHolder's public itemView with the same view.
         */
        private View itemView;
        @BindView(R.id.iv_right)
        ImageView ivRight;
        @BindView(R.id.iv_lift)
        ImageView ivLift;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_jiage)
        TextView tvJiage;
        @BindView(R.id.tv_gongli)
        TextView tvGongli;
        @BindView(R.id.tv_qudandizhi)
        TextView tvQudandizhi;
        @BindView(R.id.tv_songhuodizhi)
        TextView tvSonghuodizhi;
        @BindView(R.id.tv_beizhu)
        TextView tvBeizhu;
        @BindView(R.id.btn_qiang)
        Button btnQiang;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_zhifutype)
        TextView tvZhifutype;
        @BindView(R.id.tv_songhuodidian)
        TextView tvSonghuodidian;
        @BindView(R.id.tv_quhuodidian)
        TextView tvQuhuodidian;
        @BindView(R.id.tv_bzxx)
        TextView tvBzxx;
        @BindView(R.id.ll_fahuo)
        LinearLayout llFahuo;
        @BindView(R.id.view)
        View view;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding; it must run before
            // onBindViewHolder touches them.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Reads the live adapter position at click time, not the one captured at bind; a row
            // whose list changed and is not laid out again yet has none.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onClick(v, dataList.get(getAdapterPosition()).getCode() + "", getAdapterPosition());
            }
        }
    }
}
