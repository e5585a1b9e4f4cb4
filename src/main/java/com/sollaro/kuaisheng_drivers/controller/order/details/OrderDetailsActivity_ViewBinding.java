/*
 * Binds OrderDetailsActivity's header, cancel text, tab strip and pager, and routes clicks on
 * three views to onClick(View): the header's left area, tv_quxiao and tv_lianxi_shangjia. The last
 * has no activity field, so its private field here is its only reference. unbind() nulls the five
 * activity fields and then detaches all three listeners through the private fields.
 */
package com.sollaro.kuaisheng_drivers.controller.order.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;
import com.flyco.tablayout.SlidingTabLayout;

public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  protected T target;

  private View viewTvQuxiao;

  private View viewLlHeadLeft;

  private View viewTvLianxiShangjia;

  @UiThread
  public OrderDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    // Declared at first use and reused for each later clickable lookup.
    View view = Utils.findRequiredView(source, R.id.ll_head_left, "field 'llHeadLeft' and method 'onClick'");
    target.llHeadLeft = Utils.castView(view, R.id.ll_head_left, "field 'llHeadLeft'", LinearLayout.class);
    viewLlHeadLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onClick'");
    target.tvQuxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
    viewTvQuxiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'stl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // Click-only: the lookup is still required, so the layout must contain this id even though no
    // field receives it.
    view = Utils.findRequiredView(source, R.id.tv_lianxi_shangjia, "method 'onClick'");
    viewTvLianxiShangjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call throws here rather than failing on the already-null private views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.llHeadLeft = null;
    target.tvQuxiao = null;
    target.stl = null;
    target.vp = null;

    // Listeners are cleared in a different order than they were set; the order does not matter,
    // since each view is handled on its own.
    viewTvQuxiao.setOnClickListener(null);
    viewTvQuxiao = null;
    viewLlHeadLeft.setOnClickListener(null);
    viewLlHeadLeft = null;
    viewTvLianxiShangjia.setOnClickListener(null);
    viewTvLianxiShangjia = null;

    this.target = null;
  }
}
