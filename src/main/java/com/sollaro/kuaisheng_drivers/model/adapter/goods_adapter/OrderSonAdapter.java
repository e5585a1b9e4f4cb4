/*
 * Shows a list of order rows in a RecyclerView and reports row taps. The list is the one handed to
 * the constructor; addAllData grows it and clearData empties it, and each is followed by a full
 * refresh. onBindViewHolder turns one OrderSonBean into text and a status icon, deriving the fee
 * text from the pay type and status strings. The holder's click handler reads the row's code and
 * status at tap time and passes them to the listener set by setClickListener.
 */
package com.sollaro.kuaisheng_drivers.model.adapter.goods_adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrevik.frame.imageloading.picassolib.PicassoUtil;
import com.ixrevik.frame.tool.StringUtils;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.model.bean.order.OrderSonBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Order列表适配器
 */
public class OrderSonAdapter extends RecyclerView.Adapter<OrderSonAdapter.MyViewHolder> {
    private OnItemClickListener clickListener;
    public OnMyAdapterLinstener onMyAdapterLinstener;//回调
    private List<OrderSonBean> dataList = new ArrayList<>();
    private Context mContext;
    private View mView = null;
    private int mPos = -1;

    /**
     * The given list is stored by reference, not copied, so addAllData and clearData change the
     * caller's list too.
     */
    public OrderSonAdapter(Context context, ArrayList<OrderSonBean> list,OnMyAdapterLinstener ml) {
        this.mContext = context;
        this.dataList = list;
        this.onMyAdapterLinstener=ml;
    }

    /**
     * data
     *
     * @param list
     */
    public void addAllData(List<OrderSonBean> list) {
        // A null argument is ignored and no refresh is sent.
        if (list != null) {
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }
    public void clearData(){
        if (dataList!=null){
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Interface
     */
    public interface OnItemClickListener {
        void onClick(View view, String id, String status, int position);
    }
    public void setClickListener(OnItemClickListener mClickListener) {
        this.clickListener = mClickListener;
    }
    public interface OnMyAdapterLinstener {
        void pos(View view,int i);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached (false), since RecyclerView
        // attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_son, parent, false);
        return new MyViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // String concatenation turns a null field into the text "null" rather than throwing.
        holder.tvTime.setText(""+dataList.get(position).getReceiveTime());
        holder.tvQuhuo.setText(""+dataList.get(position).getShipmentsAddress());
        holder.tvSonghuo.setText(""+dataList.get(position).getConsigneeAddress());
        holder.tvFeiyong.setText(""+dataList.get(position).getDeliveryFeePractical());
        // Static flag from BaseNetHeader: the three FormMes fields are shown only when it is
        // nonzero; when it is zero, these views are not written here.
        if (BaseNetHeader.isbiaoji!=0){
            holder.tvQuhuod.setText(""+dataList.get(position).getFormMes().getShipmentsAddress());
            holder.tvSonghuod.setText(""+dataList.get(position).getFormMes().getConsigneeAddress());
            holder.tvSpxq.setText(""+dataList.get(position).getFormMes().getBuyNeeds());
        }

        // The line view beside the pickup block is hidden and shown together with it, so the two
        // always match.
        if(StringUtils.isEmpty(dataList.get(position).getShipmentsAddress())){//取货地址为空则隐藏
            holder.llQuhuodidian.setVisibility(View.GONE);
            holder.viQuhuoxian.setVisibility(View.GONE);
        }else {
            holder.llQuhuodidian.setVisibility(View.VISIBLE);
            holder.viQuhuoxian.setVisibility(View.VISIBLE);
        }

        int pay_type;//付钱方式
        if (StringUtils.isEmpty(dataList.get(position).getPayType())){
            pay_type=0;
        }else{
            // Parsed as a double and then cut to int, so "1" and "1.0" both give 1; a non-numeric
            // string makes parseDouble throw NumberFormatException.
            pay_type=(int)Double.parseDouble(dataList.get(position).getPayType());
        }
        // Any value other than 1, including 0 for an empty type, keeps the plain fee text set
        // above.
        if(pay_type==1){//付款方式为到付
            holder.tvFeiyong.setText(dataList.get(position).getDeliveryFeePractical()+"(货到付款)");
        }
        //跑腿类型
        holder.tvPaotuiType.setText("");
        // An empty name shows the default label "送".
        if (StringUtils.isEmpty(dataList.get(position).getPaotuiName())||dataList.get(position).getPaotuiName().length()<1){
            holder.tvPaotuiType.setText("送");
        }else{
            holder.tvPaotuiType.setText(""+dataList.get(position).getPaotuiName());
        }

        //订单状态设置
        int status;
        String st=dataList.get(position).getStatus();
        // An empty status, or one outside 0 to 5, shows no icon.
        Picasso.with(mContext).cancelRequest(holder.ivZhaungtai);
        holder.ivZhaungtai.setImageDrawable(null);
        if (StringUtils.isEmpty(st)) {
        }else {
            // Same double-then-int parse as the pay type; for example "4.0" gives 4 and shows f1.
            status=(int)Double.parseDouble(st);
            switch (status){
                case 0:
                    PicassoUtil.loadPicassoRGB_565(mContext,R.mipmap.f5,holder.ivZhaungtai,new boolean[]{true});
                    break;
                case 1:
                    PicassoUtil.loadPicassoRGB_565(mContext,R.mipmap.f4,holder.ivZhaungtai,new boolean[]{true});
                    break;
                case 2:
                    PicassoUtil.loadPicassoRGB_565(mContext,R.mipmap.f2,holder.ivZhaungtai,new boolean[]{true});
                    break;
                case 3:
                    PicassoUtil.loadPicassoRGB_565(mContext,R.mipmap.f3,holder.ivZhaungtai,new boolean[]{true});
                    break;
                case 4:
                    PicassoUtil.loadPicassoRGB_565(mContext,R.mipmap.f1,holder.ivZhaungtai,new boolean[]{true});
                    break;
                case 5:
                    PicassoUtil.loadPicassoRGB_565(mContext,R.mipmap.f6,holder.ivZhaungtai,new boolean[]{true});
                    // Set after the cash-on-delivery text, so a cancelled order with pay type 1
                    // shows the fee with only "(已取消)".
                    holder.tvFeiyong.setText(dataList.get(position).getDeliveryFeePractical()+"(已取消)");
                    break;
            }
        }
        //显示详情
        holder.tvXiangqing.setText(""+dataList.get(position).getBuyNeeds());
        // The evaluation text is fixed at "无" for every row.
        holder.tvPingjia.setText("无");
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * ViewHolder
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_zhaungtai)
        ImageView ivZhaungtai;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_quhuo)
        TextView tvQuhuo;
        @BindView(R.id.tv_xiangqing)
        TextView tvXiangqing;
        @BindView(R.id.tv_pingjia)
        TextView tvPingjia;
        @BindView(R.id.tv_songhuo)
        TextView tvSonghuo;
        @BindView(R.id.tv_feiyong)
        TextView tvFeiyong;
        @BindView(R.id.tv_paotui_type)
        TextView tvPaotuiType;
        @BindView(R.id.ll_quhuodidian)
        LinearLayout llQuhuodidian;
        @BindView(R.id.vi_quhuoxian)
        View viQuhuoxian;
        @BindView(R.id.tv_songhuod)
        TextView tvSonghuod;
        @BindView(R.id.tv_quhuod)
        TextView tvQuhuod;
        @BindView(R.id.tv_spxq)
        TextView tvSpxq;

        /**
         * Refers to the same view as the inherited itemView field; this private field hides the
         * inherited one.
         */
        private View itemView;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated binding class; the returned
            // Unbinder is not kept.
            ButterKnife.bind(this, view);
            itemView = view;
            // The whole row is the click target, and taps go to onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // getAdapterPosition is read at click time, so the id and status match the row
                // currently at that spot, even after items have moved. Until the list is laid out
                // again after a change it is NO_POSITION, and the tap is ignored.
                clickListener.onClick(v, dataList.get(getAdapterPosition()).getCode() + "",dataList.get(getAdapterPosition()).getStatus()+"", getAdapterPosition());//订单id，status,列表位置
            }
        }

    }

}
