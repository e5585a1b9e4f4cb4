/*
 * Wires ForgetPwdActivity's fields and click handling to the views in a source hierarchy. The back
 * area and both buttons are looked up, cast, and saved in a private field each. Each gets a
 * debouncing listener that forwards to target.onClick, which switches on the view id. The edit
 * texts are only looked up. unbind nulls the activity's fields, detaches the three listeners
 * through the saved views, and clears the target, so it can succeed only once.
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

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
  protected T target;

  /**
   * Saved so unbind can detach the listener after the activity's own field has been nulled.
   */
  private View view2131624452;

  private View view2131624241;

  private View view2131624244;

  @UiThread
  public ForgetPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    View view;
    // The description names both the field and the method and appears in the error if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.ll_head_left, "field 'llHeadLeft' and method 'onClick'");
    target.llHeadLeft = Utils.castView(view, R.id.ll_head_left, "field 'llHeadLeft'", LinearLayout.class);
    view2131624452 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yanzhengma, "field 'btnYanzhengma' and method 'onClick'");
    target.btnYanzhengma = Utils.castView(view, R.id.btn_yanzhengma, "field 'btnYanzhengma'", Button.class);
    view2131624241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhaohui, "field 'btnZhaohui' and method 'onClick'");
    target.btnZhaohui = Utils.castView(view, R.id.btn_zhaohui, "field 'btnZhaohui'", Button.class);
    view2131624244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etShoujihao = Utils.findRequiredViewAsType(source, R.id.et_shoujihao, "field 'etShoujihao'", EditText.class);
    target.etMima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'etMima'", EditText.class);
    target.etXinmima = Utils.findRequiredViewAsType(source, R.id.et_xinmima, "field 'etXinmima'", EditText.class);
    target.etQuerenmima = Utils.findRequiredViewAsType(source, R.id.et_querenmima, "field 'etQuerenmima'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.llHeadLeft = null;
    target.btnYanzhengma = null;
    target.btnZhaohui = null;
    target.etShoujihao = null;
    target.etMima = null;
    target.etXinmima = null;
    target.etQuerenmima = null;

    // The listeners are removed through the saved views because the activity's matching fields
    // were already set to null above.
    view2131624452.setOnClickListener(null);
    view2131624452 = null;
    view2131624241.setOnClickListener(null);
    view2131624241 = null;
    view2131624244.setOnClickListener(null);
    view2131624244 = null;

    this.target = null;
  }
}
