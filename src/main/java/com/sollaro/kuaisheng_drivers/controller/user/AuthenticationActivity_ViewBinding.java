/*
 * Binds the views of AuthenticationActivity's layout to its fields and sends taps on seven of them
 * to the activity's single onClick. The constructor looks each view up by id in source and casts
 * it to the field's type. For the clickable views it also keeps the raw view in a private field
 * and attaches a debouncing listener. unbind reverses both steps: it nulls the target's fields,
 * clears the listeners through the kept views and drops target. It may run only once after the
 * constructor.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;

/**
 * T lets the same binding fill the fields of AuthenticationActivity or of any subclass of it.
 */
public class AuthenticationActivity_ViewBinding<T extends AuthenticationActivity> implements Unbinder {
  protected T target;

  /**
   * Each private ...View field keeps a clickable view only so that unbind can detach its listener;
   * the cast copy held on target is nulled separately.
   */
  private View llHeadLeftView;

  private View llShenfenzhengView;

  private View llShenfenzhengFanView;

  private View llShouchiView;

  private View btnSaveView;

  private View llJiashizhengView;

  private View llXingshizhengView;

  @UiThread
  public AuthenticationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent from source. A layout missing any of these ids therefore fails during binding rather
    // than later with a null field.
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    // A clickable view is first found as a plain View and then cast, so one reference serves both
    // the activity field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_head_left, "field 'llHeadLeft' and method 'onClick'");
    target.llHeadLeft = Utils.castView(view, R.id.ll_head_left, "field 'llHeadLeft'", LinearLayout.class);
    llHeadLeftView = view;
    // DebouncingOnClickListener drops taps that arrive before its re-enable has been posted back,
    // so a quick double tap reaches onClick once; the activity tells the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etXingming = Utils.findRequiredViewAsType(source, R.id.et_xingming, "field 'etXingming'", EditText.class);
    target.etShenfenzhenghao = Utils.findRequiredViewAsType(source, R.id.et_shenfenzhenghao, "field 'etShenfenzhenghao'", EditText.class);
    target.ivShenfenzheng = Utils.findRequiredViewAsType(source, R.id.iv_shenfenzheng, "field 'ivShenfenzheng'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shenfenzheng, "field 'llShenfenzheng' and method 'onClick'");
    target.llShenfenzheng = Utils.castView(view, R.id.ll_shenfenzheng, "field 'llShenfenzheng'", LinearLayout.class);
    llShenfenzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShenfenzhengFan = Utils.findRequiredViewAsType(source, R.id.iv_shenfenzheng_fan, "field 'ivShenfenzhengFan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shenfenzheng_fan, "field 'llShenfenzhengFan' and method 'onClick'");
    target.llShenfenzhengFan = Utils.castView(view, R.id.ll_shenfenzheng_fan, "field 'llShenfenzhengFan'", LinearLayout.class);
    llShenfenzhengFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShouchi = Utils.findRequiredViewAsType(source, R.id.iv_shouchi, "field 'ivShouchi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shouchi, "field 'llShouchi' and method 'onClick'");
    target.llShouchi = Utils.castView(view, R.id.ll_shouchi, "field 'llShouchi'", LinearLayout.class);
    llShouchiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvZhaungtai = Utils.findRequiredViewAsType(source, R.id.tv_zhaungtai, "field 'tvZhaungtai'", TextView.class);
    target.ivJiashizheng = Utils.findRequiredViewAsType(source, R.id.iv_jiashizheng, "field 'ivJiashizheng'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_jiashizheng, "field 'llJiashizheng' and method 'onClick'");
    target.llJiashizheng = Utils.castView(view, R.id.ll_jiashizheng, "field 'llJiashizheng'", LinearLayout.class);
    llJiashizhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivXingshizheng = Utils.findRequiredViewAsType(source, R.id.iv_xingshizheng, "field 'ivXingshizheng'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xingshizheng, "field 'llXingshizheng' and method 'onClick'");
    target.llXingshizheng = Utils.castView(view, R.id.ll_xingshizheng, "field 'llXingshizheng'", LinearLayout.class);
    llXingshizhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llZuihou gets no listener, so there is no private View field for it to clean up in unbind.
    target.llZuihou = Utils.findRequiredViewAsType(source, R.id.ll_zuihou, "field 'llZuihou'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here instead of calling
    // setOnClickListener on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.llHeadLeft = null;
    target.etXingming = null;
    target.etShenfenzhenghao = null;
    target.ivShenfenzheng = null;
    target.llShenfenzheng = null;
    target.ivShenfenzhengFan = null;
    target.llShenfenzhengFan = null;
    target.ivShouchi = null;
    target.llShouchi = null;
    target.btnSave = null;
    target.tvZhaungtai = null;
    target.ivJiashizheng = null;
    target.llJiashizheng = null;
    target.ivXingshizheng = null;
    target.llXingshizheng = null;
    target.llZuihou = null;

    // The anonymous listeners capture target, so clearing them through the kept views stops the
    // views from holding the activity after unbinding.
    llHeadLeftView.setOnClickListener(null);
    llHeadLeftView = null;
    llShenfenzhengView.setOnClickListener(null);
    llShenfenzhengView = null;
    llShenfenzhengFanView.setOnClickListener(null);
    llShenfenzhengFanView = null;
    llShouchiView.setOnClickListener(null);
    llShouchiView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llJiashizhengView.setOnClickListener(null);
    llJiashizhengView = null;
    llXingshizhengView.setOnClickListener(null);
    llXingshizhengView = null;

    // Nulling target last arms the guard at the top of this method against any later call.
    this.target = null;
  }
}
