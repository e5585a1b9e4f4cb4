/*
 * Fills and later clears the view fields of an OrderSonAdapter row holder for ButterKnife. The
 * constructor looks up each of the thirteen views in the inflated row by id and stores it on the
 * holder. unbind nulls the same fields and then the target, so it can succeed only once per
 * binding.
 */
package com.sollaro.kuaisheng_drivers.model.adapter.goods_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;

public class OrderSonAdapter$MyViewHolder_ViewBinding<T extends OrderSonAdapter.MyViewHolder> implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  @UiThread
  public OrderSonAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type, so a layout change shows up at bind time rather than as a null later.
    target.ivZhaungtai = Utils.findRequiredViewAsType(source, R.id.iv_zhaungtai, "field 'ivZhaungtai'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvQuhuo = Utils.findRequiredViewAsType(source, R.id.tv_quhuo, "field 'tvQuhuo'", TextView.class);
    target.tvSonghuo = Utils.findRequiredViewAsType(source, R.id.tv_songhuo, "field 'tvSonghuo'", TextView.class);
    target.tvXiangqing = Utils.findRequiredViewAsType(source, R.id.tv_xiangqing, "field 'tvXiangqing'", TextView.class);
    target.tvPingjia = Utils.findRequiredViewAsType(source, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
    target.tvFeiyong = Utils.findRequiredViewAsType(source, R.id.tv_feiyong, "field 'tvFeiyong'", TextView.class);
    target.tvPaotuiType = Utils.findRequiredViewAsType(source, R.id.tv_paotui_type, "field 'tvPaotuiType'", TextView.class);
    target.llQuhuodidian = Utils.findRequiredViewAsType(source, R.id.ll_quhuodidian, "field 'llQuhuodidian'", LinearLayout.class);
    // This is a plain View lookup with no cast, matching the field's View type.
    target.viQuhuoxian = Utils.findRequiredView(source, R.id.vi_quhuoxian, "field 'viQuhuoxian'");
    target.tvSonghuod = Utils.findRequiredViewAsType(source, R.id.tv_songhuod, "field 'tvSonghuod'", TextView.class);
    target.tvQuhuod = Utils.findRequiredViewAsType(source, R.id.tv_quhuod, "field 'tvQuhuod'", TextView.class);
    target.tvSpxq = Utils.findRequiredViewAsType(source, R.id.tv_spxq, "field 'tvSpxq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivZhaungtai = null;
    target.tvTime = null;
    target.tvQuhuo = null;
    target.tvSonghuo = null;
    target.tvXiangqing = null;
    target.tvPingjia = null;
    target.tvFeiyong = null;
    target.tvPaotuiType = null;
    target.llQuhuodidian = null;
    target.viQuhuoxian = null;
    target.tvSonghuod = null;
    target.tvQuhuod = null;
    target.tvSpxq = null;

    this.target = null;
  }
}
