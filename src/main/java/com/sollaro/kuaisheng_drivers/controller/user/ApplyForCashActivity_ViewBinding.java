/*
 * Wires an ApplyForCashActivity to its layout. The constructor looks up each annotated view in the
 * source View, stores it in the target's field, and for three clickable views installs a listener
 * that forwards to target.onClick. It keeps references to those three views so that unbind can
 * remove their listeners. unbind clears every field, listener and the target, and a second call
 * throws IllegalStateException.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;

/**
 * T lets this binding fill the fields of ApplyForCashActivity or of any subclass of it.
 */
public class ApplyForCashActivity_ViewBinding<T extends ApplyForCashActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can detach the click listener from the head-left view.
   */
  private View view2131624452;

  private View view2131624142;

  private View view2131624143;

  @UiThread
  public ApplyForCashActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error that is raised when the required view is
    // absent or has another type.
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_head_left, "field 'llHeadLeft' and method 'onClick'");
    target.llHeadLeft = Utils.castView(view, R.id.ll_head_left, "field 'llHeadLeft'", LinearLayout.class);
    view2131624452 = view;
    // Clicks pass through DebouncingOnClickListener before they reach target.onClick, and all
    // three listeners share that one handler, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shenqing, "field 'btnShenqing' and method 'onClick'");
    target.btnShenqing = Utils.castView(view, R.id.btn_shenqing, "field 'btnShenqing'", Button.class);
    view2131624142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMingcheng = Utils.findRequiredViewAsType(source, R.id.et_mingcheng, "field 'etMingcheng'", EditText.class);
    target.etKahao = Utils.findRequiredViewAsType(source, R.id.et_kahao, "field 'etKahao'", EditText.class);
    target.etXingming = Utils.findRequiredViewAsType(source, R.id.et_xingming, "field 'etXingming'", EditText.class);
    target.etJine = Utils.findRequiredViewAsType(source, R.id.et_jine, "field 'etJine'", EditText.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tixianlishi, "field 'tvTixianlishi' and method 'onClick'");
    target.tvTixianlishi = Utils.castView(view, R.id.tv_tixianlishi, "field 'tvTixianlishi'", TextView.class);
    view2131624143 = view;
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
    // The target field doubles as the bound flag: it is nulled at the end, so a repeated unbind
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.llHeadLeft = null;
    target.tvHint = null;
    target.btnShenqing = null;
    target.etMingcheng = null;
    target.etKahao = null;
    target.etXingming = null;
    target.etJine = null;
    target.etBeizhu = null;
    target.tvTixianlishi = null;

    // Listeners are removed before the view references are dropped, so the views keep no callbacks
    // that reach the cleared target.
    view2131624452.setOnClickListener(null);
    view2131624452 = null;
    view2131624142.setOnClickListener(null);
    view2131624142 = null;
    view2131624143.setOnClickListener(null);
    view2131624143 = null;

    this.target = null;
  }
}
