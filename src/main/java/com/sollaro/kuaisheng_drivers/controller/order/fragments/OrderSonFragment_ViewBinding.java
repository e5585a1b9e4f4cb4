/*
 * Binds OrderSonFragment's list and its refresh layout to views under source; unbind() nulls both
 * fields and target so the fragment does not keep its views after they are released. Both lookups
 * are required, so the layout must contain recycler and tr.
 */
package com.sollaro.kuaisheng_drivers.controller.order.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class OrderSonFragment_ViewBinding<T extends OrderSonFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderSonFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tr = Utils.findRequiredViewAsType(source, R.id.tr, "field 'tr'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler = null;
    target.tr = null;

    this.target = null;
  }
}
