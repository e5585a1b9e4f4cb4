/*
 * Wires HomeFragment's four text views and its message-entry click to the views under a given
 * root, and clears them again on unbind.
 */
package com.sollaro.kuaisheng_drivers.controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  private View llXiaoxiView;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type, and the message
    // names the field.
    target.tvQiang = Utils.findRequiredViewAsType(source, R.id.tv_qiang, "field 'tvQiang'", TextView.class);
    target.tvPai = Utils.findRequiredViewAsType(source, R.id.tv_pai, "field 'tvPai'", TextView.class);
    target.tvPao = Utils.findRequiredViewAsType(source, R.id.tv_pao, "field 'tvPao'", TextView.class);
    target.tvShouyi = Utils.findRequiredViewAsType(source, R.id.tv_shouyi, "field 'tvShouyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xiaoxi, "method 'onClick'");
    llXiaoxiView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap opens a single message
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQiang = null;
    target.tvPai = null;
    target.tvPao = null;
    target.tvShouyi = null;

    // Removing the listener drops its reference to the fragment.
    llXiaoxiView.setOnClickListener(null);
    llXiaoxiView = null;

    this.target = null;
  }
}
