/*
 * Connects GoodsFragment to its layout: the constructor looks up seven views by id into the
 * fragment's fields and sends clicks on three of them to target.onClick. unbind then clears those
 * fields and listeners so the fragment no longer holds the view tree, and it may run only once.
 */
package com.sollaro.kuaisheng_drivers.controller;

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

public class GoodsFragment_ViewBinding<T extends GoodsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove this view's click listener; this one holds ll_head_left.
   */
  private View view2131624452;

  private View view2131624129;

  private View view2131624453;

  /**
   * Each required lookup fails with an exception naming the quoted field if the id is absent from
   * source or has another type.
   */
  @UiThread
  public GoodsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.tvzaixian = Utils.findRequiredViewAsType(source, R.id.tv_zaixian, "field 'tvzaixian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_head_left, "field 'llHeadLeft' and method 'onClick'");
    target.llHeadLeft = Utils.castView(view, R.id.ll_head_left, "field 'llHeadLeft'", LinearLayout.class);
    view2131624452 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before passing
    // one to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tr, "field 'tr' and method 'onClick'");
    target.tr = Utils.castView(view, R.id.tr, "field 'tr'", TwinklingRefreshLayout.class);
    view2131624129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vZhuangtai = Utils.findRequiredView(source, R.id.v_zhuangtai, "field 'vZhuangtai'");
    // ll_head_r is the only bound click that GoodsFragment.onClick acts on, opening the
    // work-status switch.
    view = Utils.findRequiredView(source, R.id.ll_head_r, "field 'llHeadR' and method 'onClick'");
    target.llHeadR = Utils.castView(view, R.id.ll_head_r, "field 'llHeadR'", LinearLayout.class);
    view2131624453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call finds target already null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.tvzaixian = null;
    target.llHeadLeft = null;
    target.recycler = null;
    target.tr = null;
    target.vZhuangtai = null;
    target.llHeadR = null;

    // The listeners reference target, so clearing them lets the fragment be released even if the
    // views live on.
    view2131624452.setOnClickListener(null);
    view2131624452 = null;
    view2131624129.setOnClickListener(null);
    view2131624129 = null;
    view2131624453.setOnClickListener(null);
    view2131624453 = null;

    this.target = null;
  }
}
