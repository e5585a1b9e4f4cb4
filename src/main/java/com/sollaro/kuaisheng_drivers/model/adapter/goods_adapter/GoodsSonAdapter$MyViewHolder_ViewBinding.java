/*
 * Binds the views of one GoodsSonAdapter row holder; ButterKnife.bind in MyViewHolder reaches it
 * by its class name. The constructor looks up each view in the row by id and stores it in the
 * matching holder field. unbind nulls every one of those fields and drops the holder, so it may
 * run only once per binding.
 */
package com.sollaro.kuaisheng_drivers.model.adapter.goods_adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;

public class GoodsSonAdapter$MyViewHolder_ViewBinding<T extends GoodsSonAdapter.MyViewHolder> implements Unbinder {
  /**
   * The holder being filled; null after unbind, which the guard in unbind checks.
   */
  protected T target;

  @UiThread
  public GoodsSonAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from the row or the view has another type, with the quoted field
    // name in the message, so the layout must hold every id listed here.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivLift = Utils.findRequiredViewAsType(source, R.id.iv_lift, "field 'ivLift'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    target.tvGongli = Utils.findRequiredViewAsType(source, R.id.tv_gongli, "field 'tvGongli'", TextView.class);
    target.tvQudandizhi = Utils.findRequiredViewAsType(source, R.id.tv_qudandizhi, "field 'tvQudandizhi'", TextView.class);
    target.tvSonghuodizhi = Utils.findRequiredViewAsType(source, R.id.tv_songhuodizhi, "field 'tvSonghuodizhi'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.btnQiang = Utils.findRequiredViewAsType(source, R.id.btn_qiang, "field 'btnQiang'", Button.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvZhifutype = Utils.findRequiredViewAsType(source, R.id.tv_zhifutype, "field 'tvZhifutype'", TextView.class);
    target.tvSonghuodidian = Utils.findRequiredViewAsType(source, R.id.tv_songhuodidian, "field 'tvSonghuodidian'", TextView.class);
    target.tvQuhuodidian = Utils.findRequiredViewAsType(source, R.id.tv_quhuodidian, "field 'tvQuhuodidian'", TextView.class);
    target.tvBzxx = Utils.findRequiredViewAsType(source, R.id.tv_bzxx, "field 'tvBzxx'", TextView.class);
    target.llFahuo = Utils.findRequiredViewAsType(source, R.id.ll_fahuo, "field 'llFahuo'", LinearLayout.class);
    // Kept as a plain View, so no type check is made; the adapter only changes its visibility.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.ivRight = null;
    target.ivLift = null;
    target.tvTime = null;
    target.tvJiage = null;
    target.tvGongli = null;
    target.tvQudandizhi = null;
    target.tvSonghuodizhi = null;
    target.tvBeizhu = null;
    target.btnQiang = null;
    target.tvType = null;
    target.tvZhifutype = null;
    target.tvSonghuodidian = null;
    target.tvQuhuodidian = null;
    target.tvBzxx = null;
    target.llFahuo = null;
    target.view = null;

    // Clearing the reference last is what makes a repeated unbind hit the guard above.
    this.target = null;
  }
}
