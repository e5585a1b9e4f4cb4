/*
 * Binds OrderFragment's sliding tab strip and pager to views found under source, and unbinds them
 * again. Both lookups are required: an absent id or a wrong view type makes the constructor throw,
 * so the layout must contain stl and vp.
 */
package com.sollaro.kuaisheng_drivers.controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sollaro.kuaisheng_drivers.R;

public class OrderFragment_ViewBinding<T extends OrderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.stl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'stl'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind(), which throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stl = null;
    target.vp = null;

    this.target = null;
  }
}
