/*
 * Connects RegisterPage fields to views in its inflated layout and routes clicks on five of those
 * views to the page's onClick. The constructor is called once with the root view; every lookup
 * fails at once if an id is missing or a view has the wrong type. unbind reverses the work: it
 * clears each target field, detaches the five click listeners using the saved view references, and
 * then nulls target, so a second unbind throws.
 */
package com.sollaro.kuaisheng_drivers.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * The bound type is generic so any RegisterPage subclass can reuse this binding.
 */
public class RegisterPage_ViewBinding<T extends RegisterPage> implements Unbinder {
  /**
   * Set to null by unbind, which makes it the marker that bindings have been cleared.
   */
  protected T target;

  /**
   * The clickable views are kept apart from the target fields because unbind nulls those fields
   * first and still needs these references to remove listeners.
   */
  private View viewIvClose;

  private View viewBtnYanzhengma;

  private View viewBtnDenglu;

  private View viewTvWuliuxieyi;

  private View viewLlWuliuxieyi;

  /**
   * Must be constructed on the main thread, since it touches views and sets listeners.
   */
  @UiThread
  public RegisterPage_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    // castView throws with the same description if the view is not an ImageView.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // Wrapping in DebouncingOnClickListener filters rapid repeated taps before they reach the
    // page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share target.onClick, so the page must tell them apart by the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one step and fails on a missing id or wrong
    // type.
    target.etZhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'etZhanghao'", MaterialEditText.class);
    target.etMima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'etMima'", MaterialEditText.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_yanzhengma, "field 'btnYanzhengma' and method 'onClick'");
    target.btnYanzhengma = Utils.castView(view, R.id.btn_yanzhengma, "field 'btnYanzhengma'", Button.class);
    viewBtnYanzhengma = view;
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
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
    target.llSjlx = Utils.findRequiredViewAsType(source, R.id.ll_sjlx, "field 'llSjlx'", LinearLayout.class);
    // Bound as a plain View, so no type is checked for this field.
    target.zhucleixx = Utils.findRequiredView(source, R.id.zhucleixx, "field 'zhucleixx'");
    target.etTuijian = Utils.findRequiredViewAsType(source, R.id.et_tuijian, "field 'etTuijian'", MaterialEditText.class);
    // The submit button follows the same pattern: field, saved view, then a debounced click
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_denglu, "field 'btnDenglu' and method 'onClick'");
    target.btnDenglu = Utils.castView(view, R.id.btn_denglu, "field 'btnDenglu'", Button.class);
    viewBtnDenglu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    target.imageBoy = Utils.findRequiredViewAsType(source, R.id.image_boy, "field 'imageBoy'", ImageView.class);
    target.layoutBoy = Utils.findRequiredViewAsType(source, R.id.layout_boy, "field 'layoutBoy'", LinearLayout.class);
    target.imageGril = Utils.findRequiredViewAsType(source, R.id.image_gril, "field 'imageGril'", ImageView.class);
    target.layoutGril = Utils.findRequiredViewAsType(source, R.id.layout_gril, "field 'layoutGril'", LinearLayout.class);
    target.edtMail = Utils.findRequiredViewAsType(source, R.id.edt_mail, "field 'edtMail'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.cbWuliuxieyi = Utils.findRequiredViewAsType(source, R.id.cb_wuliuxieyi, "field 'cbWuliuxieyi'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_wuliuxieyi, "field 'tvWuliuxieyi' and method 'onClick'");
    target.tvWuliuxieyi = Utils.castView(view, R.id.tv_wuliuxieyi, "field 'tvWuliuxieyi'", TextView.class);
    viewTvWuliuxieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement text and its surrounding layout both call onClick, so a tap on either reaches
    // the same handler.
    view = Utils.findRequiredView(source, R.id.ll_wuliuxieyi, "field 'llWuliuxieyi' and method 'onClick'");
    target.llWuliuxieyi = Utils.castView(view, R.id.ll_wuliuxieyi, "field 'llWuliuxieyi'", LinearLayout.class);
    viewLlWuliuxieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llmima1 = Utils.findRequiredViewAsType(source, R.id.llmima1, "field 'llmima1'", LinearLayout.class);
    target.llmima2 = Utils.findRequiredViewAsType(source, R.id.llmima2, "field 'llmima2'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call super so that listeners and fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here rather than calling methods on view references that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the page holding views after its layout is gone.
    target.ivClose = null;
    target.etZhanghao = null;
    target.etMima = null;
    target.etYanzhengma = null;
    target.btnYanzhengma = null;
    target.llYanzhengma = null;
    target.etMima1 = null;
    target.etMima2 = null;
    target.etMingcheng = null;
    target.spinner2 = null;
    target.llSjlx = null;
    target.zhucleixx = null;
    target.etTuijian = null;
    target.btnDenglu = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvEnsure = null;
    target.imageBoy = null;
    target.layoutBoy = null;
    target.imageGril = null;
    target.layoutGril = null;
    target.edtMail = null;
    target.edtPassword = null;
    target.cbWuliuxieyi = null;
    target.tvWuliuxieyi = null;
    target.llWuliuxieyi = null;
    target.llmima1 = null;
    target.llmima2 = null;

    // Removing each listener drops the anonymous handler, which captures target, from the view.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnYanzhengma.setOnClickListener(null);
    viewBtnYanzhengma = null;
    viewBtnDenglu.setOnClickListener(null);
    viewBtnDenglu = null;
    viewTvWuliuxieyi.setOnClickListener(null);
    viewTvWuliuxieyi = null;
    viewLlWuliuxieyi.setOnClickListener(null);
    viewLlWuliuxieyi = null;

    // Cleared last, so the guard above trips on any later unbind call.
    this.target = null;
  }
}
