/*
 * Connects RegisterActivity's annotated fields to the views in an inflated layout and routes
 * clicks back to the activity. The constructor looks up each id under source, casts it to the
 * field's type and assigns it. For the five clickable views, it also keeps the view in its own
 * field and installs a DebouncingOnClickListener that forwards to target.onClick. unbind reverses
 * this: it nulls every bound field, removes the five listeners and drops target, so a second call
 * fails.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Generic over T, so one binder serves RegisterActivity and any subclass; target is held only
 * until unbind.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept apart from the target's fields so unbind can still reach them to
   * clear their listeners after those fields are nulled.
   */
  private View ivCloseView;

  private View btnYanzhengmaView;

  private View btnDengluView;

  private View tvWuliuxieyiView;

  private View llWuliuxieyiView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.etZhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'etZhanghao'", MaterialEditText.class);
    target.etMima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'etMima'", MaterialEditText.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_yanzhengma, "field 'btnYanzhengma' and method 'onClick'");
    target.btnYanzhengma = Utils.castView(view, R.id.btn_yanzhengma, "field 'btnYanzhengma'", Button.class);
    btnYanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llYanzhengma = Utils.findRequiredViewAsType(source, R.id.ll_yanzhengma, "field 'llYanzhengma'", LinearLayout.class);
    target.etMima1 = Utils.findRequiredViewAsType(source, R.id.et_mima1, "field 'etMima1'", MaterialEditText.class);
    target.etMima2 = Utils.findRequiredViewAsType(source, R.id.et_mima2, "field 'etMima2'", MaterialEditText.class);
    target.etMingcheng = Utils.findRequiredViewAsType(source, R.id.et_mingcheng, "field 'etMingcheng'", MaterialEditText.class);
    target.etTuijian = Utils.findRequiredViewAsType(source, R.id.et_tuijian, "field 'etTuijian'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_denglu, "field 'btnDenglu' and method 'onClick'");
    target.btnDenglu = Utils.castView(view, R.id.btn_denglu, "field 'btnDenglu'", Button.class);
    btnDengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
    target.llSjlx = Utils.findRequiredViewAsType(source, R.id.ll_sjlx, "field 'llSjlx'", LinearLayout.class);
    // zhucleixx is typed as a plain View, so it is looked up without a cast.
    target.zhucleixx = Utils.findRequiredView(source, R.id.zhucleixx, "field 'zhucleixx'");
    target.cbWuliuxieyi = Utils.findRequiredViewAsType(source, R.id.cb_wuliuxieyi, "field 'cbWuliuxieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_wuliuxieyi, "field 'tvWuliuxieyi' and method 'onClick'");
    target.tvWuliuxieyi = Utils.castView(view, R.id.tv_wuliuxieyi, "field 'tvWuliuxieyi'", TextView.class);
    tvWuliuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wuliuxieyi, "field 'llWuliuxieyi' and method 'onClick'");
    target.llWuliuxieyi = Utils.castView(view, R.id.ll_wuliuxieyi, "field 'llWuliuxieyi'", LinearLayout.class);
    llWuliuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llmima1 = Utils.findRequiredViewAsType(source, R.id.llmima1, "field 'llmima1'", LinearLayout.class);
    target.llmima2 = Utils.findRequiredViewAsType(source, R.id.llmima2, "field 'llmima2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClose = null;
    target.etZhanghao = null;
    target.etMima = null;
    target.etYanzhengma = null;
    target.btnYanzhengma = null;
    target.llYanzhengma = null;
    target.etMima1 = null;
    target.etMima2 = null;
    target.etMingcheng = null;
    target.etTuijian = null;
    target.btnDenglu = null;
    target.spinner2 = null;
    target.llSjlx = null;
    target.zhucleixx = null;
    target.cbWuliuxieyi = null;
    target.tvWuliuxieyi = null;
    target.llWuliuxieyi = null;
    target.llmima1 = null;
    target.llmima2 = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnYanzhengmaView.setOnClickListener(null);
    btnYanzhengmaView = null;
    btnDengluView.setOnClickListener(null);
    btnDengluView = null;
    tvWuliuxieyiView.setOnClickListener(null);
    tvWuliuxieyiView = null;
    llWuliuxieyiView.setOnClickListener(null);
    llWuliuxieyiView = null;

    // Cleared last, so a repeated unbind hits the guard above instead of nulling fields again.
    this.target = null;
  }
}
