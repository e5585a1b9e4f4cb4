/*
 * Binds CashFlowHistoryActivity's header, list and refresh layout, and forwards clicks on four
 * views to the activity's onClick(View): the header's left area, iv_search_icon, tv_search and
 * cb_chuche_more. Only the first of these has an activity field; the other three exist here solely
 * as private fields, which unbind() needs in order to detach their listeners. unbind() first nulls
 * the four activity fields, then clears the four listeners, then target.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class CashFlowHistoryActivity_ViewBinding<T extends CashFlowHistoryActivity> implements Unbinder {
  protected T target;

  private View llHeadLeftView;

  private View ivSearchIconView;

  private View tvSearchView;

  /**
   * Typed as plain View: the click-only lookups skip castView, so these three ids may be any view
   * class.
   */
  private View cbChucheMoreView;

  @UiThread
  public CashFlowHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_head_left, "field 'llHeadLeft' and method 'onClick'");
    target.llHeadLeft = Utils.castView(view, R.id.ll_head_left, "field 'llHeadLeft'", LinearLayout.class);
    llHeadLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings: these three views get no listener.
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tr = Utils.findRequiredViewAsType(source, R.id.tr, "field 'tr'", TwinklingRefreshLayout.class);
    // The same onClick receives all four clicks, so it tells them apart only by the view passed
    // in.
    view = Utils.findRequiredView(source, R.id.iv_search_icon, "method 'onClick'");
    ivSearchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_chuche_more, "method 'onClick'");
    cbChucheMoreView = view;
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
    // Throws on a repeated call, before the private views below, already null, would be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llHeadLeft = null;
    target.tvHeadTitle = null;
    target.recycler = null;
    target.tr = null;

    // Removing each listener also drops its captured reference to the activity.
    llHeadLeftView.setOnClickListener(null);
    llHeadLeftView = null;
    ivSearchIconView.setOnClickListener(null);
    ivSearchIconView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    cbChucheMoreView.setOnClickListener(null);
    cbChucheMoreView = null;

    this.target = null;
  }
}
