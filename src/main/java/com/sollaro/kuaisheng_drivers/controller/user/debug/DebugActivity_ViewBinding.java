/*
 * Connects DebugActivity to its layout for ButterKnife. The constructor finds each annotated view
 * in source and stores it in the activity's fields, then gives the three buttons a click listener
 * that forwards to DebugActivity.onClick. unbind undoes this by nulling the fields and detaching
 * the listeners, and it can succeed only once per binding.
 */
package com.sollaro.kuaisheng_drivers.controller.user.debug;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;

public class DebugActivity_ViewBinding<T extends DebugActivity> implements Unbinder {
  /**
   * Becomes null after unbind, which uses this to reject a second call.
   */
  protected T target;

  /**
   * The three view fields keep the clickable buttons so unbind can remove their listeners without
   * looking them up again.
   */
  private View view2131624226;

  private View view2131624228;

  private View view2131624229;

  @UiThread
  public DebugActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in the message.
    target.tvDebug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'tvDebug'", TextView.class);
    target.tvDebug2 = Utils.findRequiredViewAsType(source, R.id.tv_debug2, "field 'tvDebug2'", TextView.class);
    target.tvDebugb = Utils.findRequiredViewAsType(source, R.id.tv_debugb, "field 'tvDebugb'", TextView.class);
    target.tvDebug3 = Utils.findRequiredViewAsType(source, R.id.tv_debug3, "field 'tvDebug3'", TextView.class);
    target.etDizhi = Utils.findRequiredViewAsType(source, R.id.et_dizhi, "field 'etDizhi'", EditText.class);
    target.etBarch = Utils.findRequiredViewAsType(source, R.id.et_barch, "field 'etBarch'", EditText.class);
    // Each button is found once as a plain View and then cast for the field, so the same reference
    // can carry the listener.
    view = Utils.findRequiredView(source, R.id.btn_queren, "field 'btnQueren' and method 'onClick'");
    target.btnQueren = Utils.castView(view, R.id.btn_queren, "field 'btnQueren'", Button.class);
    view2131624226 = view;
    // All three buttons route to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDebug4 = Utils.findRequiredViewAsType(source, R.id.tv_debug4, "field 'tvDebug4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_moren, "field 'btnMoren' and method 'onClick'");
    target.btnMoren = Utils.castView(view, R.id.btn_moren, "field 'btnMoren'", Button.class);
    view2131624228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buquan, "field 'btnBuquan' and method 'onClick'");
    target.btnBuquan = Utils.castView(view, R.id.btn_buquan, "field 'btnBuquan'", Button.class);
    view2131624229 = view;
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDebug = null;
    target.tvDebug2 = null;
    target.tvDebugb = null;
    target.tvDebug3 = null;
    target.etDizhi = null;
    target.etBarch = null;
    target.btnQueren = null;
    target.tvDebug4 = null;
    target.btnMoren = null;
    target.btnBuquan = null;

    // Detaching the listeners drops their reference to target, so the activity is not kept
    // reachable through its buttons.
    view2131624226.setOnClickListener(null);
    view2131624226 = null;
    view2131624228.setOnClickListener(null);
    view2131624228 = null;
    view2131624229.setOnClickListener(null);
    view2131624229 = null;

    this.target = null;
  }
}
