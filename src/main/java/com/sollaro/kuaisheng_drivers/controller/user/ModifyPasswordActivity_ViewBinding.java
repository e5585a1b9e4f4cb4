/*
 * Binds ModifyPasswordActivity's header title, back area, three password fields and submit button
 * from the inflated layout, and clears those bindings on unbind. The constructor looks up each
 * view by id, casts it to the field's type and assigns it on the target. The back area and the
 * submit button both send debounced clicks to the target's single onClick, which tells them apart
 * by view id. unbind can run only once, because it nulls target and then throws on any later call.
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

public class ModifyPasswordActivity_ViewBinding<T extends ModifyPasswordActivity> implements Unbinder {
  protected T target;
  /**
   * The two clickable views are kept here so that unbind can detach their listeners after the
   * target's fields have been nulled.
   */
  private View viewLlHeadLeft;
  private View viewBtnXiugai;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    View view;
    // The view is looked up once and then used twice: it is cast for the field and it gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_head_left, "field 'llHeadLeft' and method 'onClick'");
    target.llHeadLeft = Utils.castView(view, R.id.ll_head_left, "field 'llHeadLeft'", LinearLayout.class);
    viewLlHeadLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etJiumima = Utils.findRequiredViewAsType(source, R.id.et_jiumima, "field 'etJiumima'", EditText.class);
    target.etXinmima = Utils.findRequiredViewAsType(source, R.id.et_xinmima, "field 'etXinmima'", EditText.class);
    target.etQuerenmima = Utils.findRequiredViewAsType(source, R.id.et_querenmima, "field 'etQuerenmima'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_xiugai, "field 'btnXiugai' and method 'onClick'");
    target.btnXiugai = Utils.castView(view, R.id.btn_xiugai, "field 'btnXiugai'", Button.class);
    viewBtnXiugai = view;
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
    // A second unbind finds target already null and fails here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.llHeadLeft = null;
    target.etJiumima = null;
    target.etXinmima = null;
    target.etQuerenmima = null;
    target.btnXiugai = null;

    // The listeners are detached so the views no longer reach the target's onClick once the
    // bindings are cleared.
    viewLlHeadLeft.setOnClickListener(null);
    viewLlHeadLeft = null;
    viewBtnXiugai.setOnClickListener(null);
    viewBtnXiugai = null;

    this.target = null;
  }
}
