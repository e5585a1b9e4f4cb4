/*
 * Wires the login screen's views into a LoginActivity. The constructor looks up each id in source,
 * casts the view to its widget type and stores it on the target's field. The eight tappable views
 * also get a debounced listener that forwards to target.onClick. unbind reverses this by clearing
 * the target's fields and then the listeners. The constructor must run after the layout holding
 * every one of these ids is inside source, and unbind may be called only once.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each view that gets a click listener is also kept here, because unbind clears the target's
   * fields before it removes the listeners.
   */
  private View ivCloseView;

  private View btnYanzhengmaView;

  private View btnDengluView;

  private View tvZhuceView;

  private View tvWangmiView;

  private View ivQqView;

  private View ivWeixinView;

  private View tv_login_wuliuxieyiView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, if source
    // lacks this id. A layout that drops the id fails here instead of leaving a null field for
    // later.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    // castView throws if the view found is not an ImageView, so swapping the widget class in the
    // layout also fails at bind time.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call and get no ...View field, since
    // unbind has no listener to remove from them.
    target.etZhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'etZhanghao'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_yanzhengma, "field 'btnYanzhengma' and method 'onClick'");
    target.btnYanzhengma = Utils.castView(view, R.id.btn_yanzhengma, "field 'btnYanzhengma'", Button.class);
    btnYanzhengmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb2'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", MaterialEditText.class);
    target.etMima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'etMima'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_denglu, "field 'btnDenglu' and method 'onClick'");
    target.btnDenglu = Utils.castView(view, R.id.btn_denglu, "field 'btnDenglu'", Button.class);
    btnDengluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuce, "field 'tvZhuce' and method 'onClick'");
    target.tvZhuce = Utils.castView(view, R.id.tv_zhuce, "field 'tvZhuce'", TextView.class);
    tvZhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wangmi, "field 'tvWangmi' and method 'onClick'");
    target.tvWangmi = Utils.castView(view, R.id.tv_wangmi, "field 'tvWangmi'", TextView.class);
    tvWangmiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onClick'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    ivQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'ivWeixin' and method 'onClick'");
    target.ivWeixin = Utils.castView(view, R.id.iv_weixin, "field 'ivWeixin'", ImageView.class);
    ivWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description and the field use the underscored name exactly as the activity declares it.
    view = Utils.findRequiredView(source, R.id.tv_login_wuliuxieyi, "field 'tv_login_wuliuxieyi' and method 'onClick'");
    target.tv_login_wuliuxieyi = Utils.castView(view, R.id.tv_login_wuliuxieyi, "field 'tv_login_wuliuxieyi'", TextView.class);
    tv_login_wuliuxieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If any lookup above throws, the fields already assigned stay set on the target, because
    // there is no rollback.
    target.llYanzhengma = Utils.findRequiredViewAsType(source, R.id.ll_yanzhengma, "field 'llYanzhengma'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's view fields releases the activity's hold on the view tree even if the
    // activity object itself stays alive.
    target.ivClose = null;
    target.etZhanghao = null;
    target.btnYanzhengma = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rg = null;
    target.etYanzhengma = null;
    target.etMima = null;
    target.btnDenglu = null;
    target.tvZhuce = null;
    target.tvWangmi = null;
    target.ivQq = null;
    target.ivWeixin = null;
    target.tv_login_wuliuxieyi = null;
    target.llYanzhengma = null;

    // Removing each listener breaks the view-to-listener-to-target chain that the anonymous
    // classes created.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnYanzhengmaView.setOnClickListener(null);
    btnYanzhengmaView = null;
    btnDengluView.setOnClickListener(null);
    btnDengluView = null;
    tvZhuceView.setOnClickListener(null);
    tvZhuceView = null;
    tvWangmiView.setOnClickListener(null);
    tvWangmiView = null;
    ivQqView.setOnClickListener(null);
    ivQqView = null;
    ivWeixinView.setOnClickListener(null);
    ivWeixinView = null;
    tv_login_wuliuxieyiView.setOnClickListener(null);
    tv_login_wuliuxieyiView = null;

    // Marks the binding as spent, so the null check above rejects any later call.
    this.target = null;
  }
}
