/*
 * Wires UserFragment's profile screen. It finds and assigns 28 view fields, and routes each
 * clickable view to the fragment's single onClick(View) through one shared debouncing listener.
 * Helper clicked() does the lookup, attaches that listener and records the view, so both bound
 * fields and the two click-only views end up in clickViews. unbind() reverses this: it nulls every
 * field, clears the listener on each recorded view, then drops the list and target, after which
 * the binding cannot be reused.
 */
package com.sollaro.kuaisheng_drivers.controller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrevik.frame.imageloading.phono.RoundImageView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.sollaro.kuaisheng_drivers.R;

import java.util.ArrayList;
import java.util.List;

public class UserFragment_ViewBinding<T extends UserFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * The 16 clicked views, kept so unbind() can detach their listener.
   */
  private List<View> clickViews = new ArrayList<>();

  /**
   * Must run on the UI thread once the fragment's layout is inflated. Every lookup is required, so
   * a missing id or a view of the wrong class stops binding with an exception whose message
   * carries the description string given for that field or method.
   */
  @UiThread
  public UserFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Every @OnClick id goes to onClick(View), which switches on the id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so it holds the fragment until unbind() clears it from
        // every view.
        target.onClick(p0);
      }
    };
    target.tvJinrigongzuo = Utils.findRequiredViewAsType(source, R.id.tv_jinrigongzuo, "field 'tvJinrigongzuo'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", RoundImageView.class);
    // clicked() returns the plain View with the listener already attached; castView then checks
    // that it is a Button before the field is assigned.
    target.btnDenglu = Utils.castView(clicked(source, R.id.btn_denglu, "field 'btnDenglu' and method 'onClick'", click), R.id.btn_denglu, "field 'btnDenglu'", Button.class);
    target.ivXiugai = Utils.castView(clicked(source, R.id.iv_xiugai, "field 'ivXiugai' and method 'onClick'", click), R.id.iv_xiugai, "field 'ivXiugai'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.btnTuichu = Utils.castView(clicked(source, R.id.btn_tuichu, "field 'btnTuichu' and method 'onClick'", click), R.id.btn_tuichu, "field 'btnTuichu'", Button.class);
    target.tr = Utils.findRequiredViewAsType(source, R.id.tr, "field 'tr'", TwinklingRefreshLayout.class);
    target.tvYuE = Utils.findRequiredViewAsType(source, R.id.tv_yu_e, "field 'tvYuE'", TextView.class);
    target.tvMyYue = Utils.findRequiredViewAsType(source, R.id.tv_my_yue, "field 'tvMyYue'", TextView.class);
    target.tvDingdan = Utils.findRequiredViewAsType(source, R.id.tv_dingdan, "field 'tvDingdan'", TextView.class);
    target.tvMyDingdan = Utils.findRequiredViewAsType(source, R.id.tv_my_dingdan, "field 'tvMyDingdan'", TextView.class);
    target.tvShouyi = Utils.findRequiredViewAsType(source, R.id.tv_shouyi, "field 'tvShouyi'", TextView.class);
    target.tvMyShouyi = Utils.findRequiredViewAsType(source, R.id.tv_my_shouyi, "field 'tvMyShouyi'", TextView.class);
    target.vpYeji = Utils.findRequiredViewAsType(source, R.id.vp_yeji, "field 'vpYeji'", ViewPager.class);
    // vP1 and vP2 are taken as plain View, so no type check applies to them.
    target.vP1 = Utils.findRequiredView(source, R.id.v_p1, "field 'vP1'");
    target.vP2 = Utils.findRequiredView(source, R.id.v_p2, "field 'vP2'");
    target.llGeren = Utils.castView(clicked(source, R.id.ll_geren, "field 'llGeren' and method 'onClick'", click), R.id.ll_geren, "field 'llGeren'", LinearLayout.class);
    target.llRenzheng = Utils.castView(clicked(source, R.id.ll_renzheng, "field 'llRenzheng' and method 'onClick'", click), R.id.ll_renzheng, "field 'llRenzheng'", LinearLayout.class);
    target.llLianxi = Utils.castView(clicked(source, R.id.ll_lianxi, "field 'llLianxi' and method 'onClick'", click), R.id.ll_lianxi, "field 'llLianxi'", LinearLayout.class);
    target.llTixian = Utils.castView(clicked(source, R.id.ll_tixian, "field 'llTixian' and method 'onClick'", click), R.id.ll_tixian, "field 'llTixian'", LinearLayout.class);
    target.llDingdan = Utils.castView(clicked(source, R.id.ll_dingdan, "field 'llDingdan' and method 'onClick'", click), R.id.ll_dingdan, "field 'llDingdan'", LinearLayout.class);
    target.llShouyi = Utils.castView(clicked(source, R.id.ll_shouyi, "field 'llShouyi' and method 'onClick'", click), R.id.ll_shouyi, "field 'llShouyi'", LinearLayout.class);
    target.llYue = Utils.castView(clicked(source, R.id.ll_yue, "field 'llYue' and method 'onClick'", click), R.id.ll_yue, "field 'llYue'", LinearLayout.class);
    target.llYijian = Utils.castView(clicked(source, R.id.ll_yijian, "field 'llYijian' and method 'onClick'", click), R.id.ll_yijian, "field 'llYijian'", LinearLayout.class);
    target.llPingjia = Utils.castView(clicked(source, R.id.ll_pingjia, "field 'llPingjia' and method 'onClick'", click), R.id.ll_pingjia, "field 'llPingjia'", LinearLayout.class);
    target.llDingdan2 = Utils.castView(clicked(source, R.id.ll_dingdan2, "field 'llDingdan2' and method 'onClick'", click), R.id.ll_dingdan2, "field 'llDingdan2'", LinearLayout.class);
    target.llBanben = Utils.castView(clicked(source, R.id.ll_banben, "field 'llBanben' and method 'onClick'", click), R.id.ll_banben, "field 'llBanben'", LinearLayout.class);
    // These two ids get the click listener but no field; their only reference is the entry that
    // clicked() adds to clickViews.
    clicked(source, R.id.ll_caozuozhinan, "method 'onClick'", click);
    clicked(source, R.id.ll_yaoqing, "method 'onClick'", click);
  }

  /**
   * Looks up a required view, sets the shared listener, appends the view to clickViews and returns
   * it so callers can cast it; who is the description used in the lookup's error message. Only
   * valid before unbind(), which sets clickViews to null.
   */
  private View clicked(View source, int id, String who, View.OnClickListener click) {
    View view = Utils.findRequiredView(source, id, who);
    view.setOnClickListener(click);
    clickViews.add(view);
    return view;
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment's views be released while the fragment object lives on.
    target.tvJinrigongzuo = null;
    target.ivImage = null;
    target.btnDenglu = null;
    target.ivXiugai = null;
    target.tvName = null;
    target.tvPhone = null;
    target.btnTuichu = null;
    target.tr = null;
    target.tvYuE = null;
    target.tvMyYue = null;
    target.tvDingdan = null;
    target.tvMyDingdan = null;
    target.tvShouyi = null;
    target.tvMyShouyi = null;
    target.vpYeji = null;
    target.vP1 = null;
    target.vP2 = null;
    target.llGeren = null;
    target.llRenzheng = null;
    target.llLianxi = null;
    target.llTixian = null;
    target.llDingdan = null;
    target.llShouyi = null;
    target.llYue = null;
    target.llYijian = null;
    target.llPingjia = null;
    target.llDingdan2 = null;
    target.llBanben = null;

    // Clearing each listener removes the views' references to the listener and, through it, to the
    // fragment.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // The list is dropped, not emptied; together with target being null, this binding is finished
    // and can't be bound again.
    clickViews = null;

    this.target = null;
  }
}
