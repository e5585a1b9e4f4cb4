/*
 * Binds GoodsActivity's views and sends clicks on iv_qiang and iv_close to the activity's
 * onClick(View). Each clickable view is stored both in the activity field and in a private field
 * here, and each gets its own debouncing listener that forwards the clicked view. unbind() nulls
 * the nine activity fields, then uses the private references to remove both listeners before
 * dropping target.
 */
package com.sollaro.kuaisheng_drivers.controller.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sollaro.kuaisheng_drivers.R;

public class GoodsActivity_ViewBinding<T extends GoodsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can remove the listener; set only by the constructor, so unbind() depends on
   * the constructor having finished.
   */
  private View ivQiangView;

  private View ivCloseView;

  @UiThread
  public GoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local reused for both clickable lookups; its value is copied into the matching private
    // field before being overwritten.
    View view;
    target.tvQiang = Utils.findRequiredViewAsType(source, R.id.tv_qiang, "field 'tvQiang'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvJiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tvJiage'", TextView.class);
    target.tvJuli = Utils.findRequiredViewAsType(source, R.id.tv_juli, "field 'tvJuli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_qiang, "field 'ivQiang' and method 'onClick'");
    target.ivQiang = Utils.castView(view, R.id.iv_qiang, "field 'ivQiang'", ImageView.class);
    ivQiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onClick can tell the two ids apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tl6 = Utils.findRequiredViewAsType(source, R.id.tl_6, "field 'tl6'", SlidingTabLayout.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind() throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQiang = null;
    target.tvGoodsType = null;
    target.tvJiage = null;
    target.tvJuli = null;
    target.ivQiang = null;
    target.ivClose = null;
    target.tl6 = null;
    target.llType = null;
    target.vp = null;

    // Removing the listeners releases their captured reference to the activity.
    ivQiangView.setOnClickListener(null);
    ivQiangView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    this.target = null;
  }
}
