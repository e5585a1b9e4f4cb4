/*
 * Connects the views of an order-detail layout to fields and a click handler on an
 * OrderDetailTwoFragment, and later disconnects them. The constructor looks each view up by
 * resource id under the given root view, checks its type, and stores it on the target. For twenty
 * clickable views it also installs a debouncing listener that forwards the click to the target's
 * single onClick method, and keeps the view in a private field here. unbind has to run after the
 * constructor has completed: it nulls every bound field and removes each listener, and a second
 * call throws.
 */
package com.sollaro.kuaisheng_drivers.controller.order.details.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * The type parameter lets a subclass of the fragment reuse this binding. Every view is written
 * straight into target's fields, so those fields must be visible from this package.
 */
public class OrderDetailTwoFragment_ViewBinding<T extends OrderDetailTwoFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here as its sign that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Each of these private View fields holds a view whose click listener this class installed, so
   * unbind can reach it again to remove the listener. Views bound without a listener are not kept
   * here.
   */
  private View btnBuzhouBtn2View;

  private View llBuzhou2View;

  private View btnBuzhouBtn3View;

  private View llBuzhou3View;

  private View btnBuzhouBtn4View;

  private View llBuzhou4View;

  private View btnBuzhouBtn5View;

  private View llBuzhou5View;

  private View btnBuzhouBtn6View;

  private View llBuzhou6View;

  private View btnBuzhouBtn7View;

  private View llBuzhou7View;

  private View btnBuzhouBtn8View;

  private View llBuzhou8View;

  private View btnLuxianguihuaView;

  private View btnLuxianguihuaBView;

  private View btnFenxiangView;

  private View btnChongfaView;

  private View btnImgView;

  private View btnBz8YzmView;

  /**
   * Must run on the UI thread, as the annotation declares, since it reads views and sets
   * listeners. Lookups happen in the written order, and the first missing id or wrong view type
   * throws. The target is then left partly bound: fields assigned before the failure stay set, and
   * no later listener is installed.
   */
  @UiThread
  public OrderDetailTwoFragment_ViewBinding(T target, View source) {
    // Kept so unbind can reach the fields it must clear. The listeners below capture the
    // constructor parameter itself, not this field.
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts the result. The quoted text is
    // only used in the exception message when the id is absent or the view has another type, and
    // it names the field that failed.
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.tvDingdanhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanhao, "field 'tvDingdanhao'", TextView.class);
    // vPg1 to vPg5 are bound as plain View with no cast, so a view of any type with these ids is
    // accepted.
    target.vPg1 = Utils.findRequiredView(source, R.id.v_pg_1, "field 'vPg1'");
    target.vPg2 = Utils.findRequiredView(source, R.id.v_pg_2, "field 'vPg2'");
    target.vPg3 = Utils.findRequiredView(source, R.id.v_pg_3, "field 'vPg3'");
    target.vPg4 = Utils.findRequiredView(source, R.id.v_pg_4, "field 'vPg4'");
    target.vPg5 = Utils.findRequiredView(source, R.id.v_pg_5, "field 'vPg5'");
    target.ivPg1 = Utils.findRequiredViewAsType(source, R.id.iv_pg_1, "field 'ivPg1'", ImageView.class);
    target.ivPg2 = Utils.findRequiredViewAsType(source, R.id.iv_pg_2, "field 'ivPg2'", ImageView.class);
    target.ivPg3 = Utils.findRequiredViewAsType(source, R.id.iv_pg_3, "field 'ivPg3'", ImageView.class);
    target.tvDizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    target.tvShixian = Utils.findRequiredViewAsType(source, R.id.tv_shixian, "field 'tvShixian'", TextView.class);
    target.tvDaojishi = Utils.findRequiredViewAsType(source, R.id.tv_daojishi, "field 'tvDaojishi'", TextView.class);
    target.ivBuzhouImg2 = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_img_2, "field 'ivBuzhouImg2'", ImageView.class);
    target.tvBuzhouTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_title_2, "field 'tvBuzhouTitle2'", TextView.class);
    target.tvBuzhouCon2 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_con_2, "field 'tvBuzhouCon2'", TextView.class);
    // Clickable views are bound in two steps. findRequiredView fetches the view with a message
    // naming both the field and onClick, then castView checks its type. The uncast reference is
    // the one kept for unbind.
    View view = Utils.findRequiredView(source, R.id.btn_buzhou_btn_2, "field 'btnBuzhouBtn2' and method 'onClick'");
    target.btnBuzhouBtn2 = Utils.castView(view, R.id.btn_buzhou_btn_2, "field 'btnBuzhouBtn2'", Button.class);
    // Kept apart from target.btnBuzhouBtn2 because unbind nulls the target field before it removes
    // listeners.
    btnBuzhouBtn2View = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending. It does this because ButterKnife shares one enabled flag across all such
    // listeners and restores it with a runnable posted to the main thread. Two very fast taps on
    // different views here therefore yield only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls this same target method with the clicked
        // view. The fragment therefore has to tell them apart, for example by view id.
        target.onClick(p0);
      }
    });
    target.ivBuzhouIv2 = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_iv_2, "field 'ivBuzhouIv2'", ImageView.class);
    // btnBuzhouBtn2 and llBuzhou2 both get a listener. A tap on either reaches onClick, but with a
    // different view argument. The same pair of listeners repeats for suffixes 3 to 8.
    view = Utils.findRequiredView(source, R.id.ll_buzhou_2, "field 'llBuzhou2' and method 'onClick'");
    target.llBuzhou2 = Utils.castView(view, R.id.ll_buzhou_2, "field 'llBuzhou2'", LinearLayout.class);
    llBuzhou2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same group as suffix 2, now for suffix 3: image, title text, content text, button with
    // listener, second image, and a clickable LinearLayout.
    target.ivBuzhouImg3 = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_img_3, "field 'ivBuzhouImg3'", ImageView.class);
    target.tvBuzhouTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_title_3, "field 'tvBuzhouTitle3'", TextView.class);
    target.tvBuzhouCon3 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_con_3, "field 'tvBuzhouCon3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buzhou_btn_3, "field 'btnBuzhouBtn3' and method 'onClick'");
    target.btnBuzhouBtn3 = Utils.castView(view, R.id.btn_buzhou_btn_3, "field 'btnBuzhouBtn3'", Button.class);
    btnBuzhouBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBuzhouIv3 = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_iv_3, "field 'ivBuzhouIv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_buzhou_3, "field 'llBuzhou3' and method 'onClick'");
    target.llBuzhou3 = Utils.castView(view, R.id.ll_buzhou_3, "field 'llBuzhou3'", LinearLayout.class);
    llBuzhou3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBuzhouImg4 = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_img_4, "field 'ivBuzhouImg4'", ImageView.class);
    target.tvBuzhouTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_title_4, "field 'tvBuzhouTitle4'", TextView.class);
    target.tvBuzhouCon4 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_con_4, "field 'tvBuzhouCon4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buzhou_btn_4, "field 'btnBuzhouBtn4' and method 'onClick'");
    target.btnBuzhouBtn4 = Utils.castView(view, R.id.btn_buzhou_btn_4, "field 'btnBuzhouBtn4'", Button.class);
    btnBuzhouBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBuzhouIv4 = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_iv_4, "field 'ivBuzhouIv4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_buzhou_4, "field 'llBuzhou4' and method 'onClick'");
    target.llBuzhou4 = Utils.castView(view, R.id.ll_buzhou_4, "field 'llBuzhou4'", LinearLayout.class);
    llBuzhou4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBuzhouImg5 = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_img_5, "field 'ivBuzhouImg5'", ImageView.class);
    target.tvBuzhouTitle5 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_title_5, "field 'tvBuzhouTitle5'", TextView.class);
    target.tvBuzhouCon5 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_con_5, "field 'tvBuzhouCon5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buzhou_btn_5, "field 'btnBuzhouBtn5' and method 'onClick'");
    target.btnBuzhouBtn5 = Utils.castView(view, R.id.btn_buzhou_btn_5, "field 'btnBuzhouBtn5'", Button.class);
    btnBuzhouBtn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBuzhouIv5 = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_iv_5, "field 'ivBuzhouIv5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_buzhou_5, "field 'llBuzhou5' and method 'onClick'");
    target.llBuzhou5 = Utils.castView(view, R.id.ll_buzhou_5, "field 'llBuzhou5'", LinearLayout.class);
    llBuzhou5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBuzhouImg6 = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_img_6, "field 'ivBuzhouImg6'", ImageView.class);
    target.tvBuzhouTitle6 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_title_6, "field 'tvBuzhouTitle6'", TextView.class);
    target.tvBuzhouCon6 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_con_6, "field 'tvBuzhouCon6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buzhou_btn_6, "field 'btnBuzhouBtn6' and method 'onClick'");
    target.btnBuzhouBtn6 = Utils.castView(view, R.id.btn_buzhou_btn_6, "field 'btnBuzhouBtn6'", Button.class);
    btnBuzhouBtn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBuzhouIv6 = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_iv_6, "field 'ivBuzhouIv6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_buzhou_6, "field 'llBuzhou6' and method 'onClick'");
    target.llBuzhou6 = Utils.castView(view, R.id.ll_buzhou_6, "field 'llBuzhou6'", LinearLayout.class);
    llBuzhou6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBuzhouImg7 = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_img_7, "field 'ivBuzhouImg7'", ImageView.class);
    target.tvBuzhouTitle7 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_title_7, "field 'tvBuzhouTitle7'", TextView.class);
    target.tvBuzhouCon7 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_con_7, "field 'tvBuzhouCon7'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buzhou_btn_7, "field 'btnBuzhouBtn7' and method 'onClick'");
    target.btnBuzhouBtn7 = Utils.castView(view, R.id.btn_buzhou_btn_7, "field 'btnBuzhouBtn7'", Button.class);
    btnBuzhouBtn7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBuzhouIv7 = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_iv_7, "field 'ivBuzhouIv7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_buzhou_7, "field 'llBuzhou7' and method 'onClick'");
    target.llBuzhou7 = Utils.castView(view, R.id.ll_buzhou_7, "field 'llBuzhou7'", LinearLayout.class);
    llBuzhou7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBuzhouImg8 = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_img_8, "field 'ivBuzhouImg8'", ImageView.class);
    target.tvBuzhouTitle8 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_title_8, "field 'tvBuzhouTitle8'", TextView.class);
    target.tvBuzhouCon8 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_con_8, "field 'tvBuzhouCon8'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buzhou_btn_8, "field 'btnBuzhouBtn8' and method 'onClick'");
    target.btnBuzhouBtn8 = Utils.castView(view, R.id.btn_buzhou_btn_8, "field 'btnBuzhouBtn8'", Button.class);
    btnBuzhouBtn8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBuzhouIv8 = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_iv_8, "field 'ivBuzhouIv8'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_buzhou_8, "field 'llBuzhou8' and method 'onClick'");
    target.llBuzhou8 = Utils.castView(view, R.id.ll_buzhou_8, "field 'llBuzhou8'", LinearLayout.class);
    llBuzhou8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnLuxianguihua and btnLuxianguihuaB are separate ids with separate tracking fields,
    // although both call the same onClick.
    view = Utils.findRequiredView(source, R.id.btn_luxianguihua, "field 'btnLuxianguihua' and method 'onClick'");
    target.btnLuxianguihua = Utils.castView(view, R.id.btn_luxianguihua, "field 'btnLuxianguihua'", Button.class);
    btnLuxianguihuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_luxianguihuaB, "field 'btnLuxianguihuaB' and method 'onClick'");
    target.btnLuxianguihuaB = Utils.castView(view, R.id.btn_luxianguihuaB, "field 'btnLuxianguihuaB'", Button.class);
    btnLuxianguihuaBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views without a listener are only assigned to the target. They are not tracked
    // here, and unbind just nulls their fields.
    target.llAddressHint = Utils.findRequiredViewAsType(source, R.id.ll_address_hint, "field 'llAddressHint'", LinearLayout.class);
    target.llShijiandaojishi = Utils.findRequiredViewAsType(source, R.id.ll_shijiandaojishi, "field 'llShijiandaojishi'", LinearLayout.class);
    target.tvShouru = Utils.findRequiredViewAsType(source, R.id.tv_shouru, "field 'tvShouru'", TextView.class);
    target.tvHaoshi = Utils.findRequiredViewAsType(source, R.id.tv_haoshi, "field 'tvHaoshi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_fenxiang, "field 'btnFenxiang' and method 'onClick'");
    target.btnFenxiang = Utils.castView(view, R.id.btn_fenxiang, "field 'btnFenxiang'", Button.class);
    btnFenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llOrderOver is bound between two clickable buttons but gets no listener itself, so taps on
    // it never reach onClick.
    target.llOrderOver = Utils.findRequiredViewAsType(source, R.id.ll_order_over, "field 'llOrderOver'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_chongfa, "field 'btnChongfa' and method 'onClick'");
    target.btnChongfa = Utils.castView(view, R.id.btn_chongfa, "field 'btnChongfa'", Button.class);
    btnChongfaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img, "field 'btnImg' and method 'onClick'");
    target.btnImg = Utils.castView(view, R.id.btn_img, "field 'btnImg'", Button.class);
    btnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDianQuhuo = Utils.findRequiredViewAsType(source, R.id.tv_dian_quhuo, "field 'tvDianQuhuo'", TextView.class);
    target.tvDianSonghuo = Utils.findRequiredViewAsType(source, R.id.tv_dian_songhuo, "field 'tvDianSonghuo'", TextView.class);
    // This target field keeps the name btn_bz8_yzm, while its tracking field here is
    // btnBz8YzmView. A change to this binding has to touch both names, in the constructor and in
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_bz8_yzm, "field 'btn_bz8_yzm' and method 'onClick'");
    target.btn_bz8_yzm = Utils.castView(view, R.id.btn_bz8_yzm, "field 'btn_bz8_yzm'", Button.class);
    btnBz8YzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup. The view must be a TwinklingRefreshLayout, or castView throws. It gets no
    // listener here, so any refresh callback has to be set up by the fragment itself.
    target.trOrderDetailTwo = Utils.findRequiredViewAsType(source, R.id.tr_order_detail_two, "field 'trOrderDetailTwo'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so that the null check and the clearing all use one reference. this.target
    // itself is only cleared at the very end.
    T target = this.target;
    // A second call after a completed unbind finds target already null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field lets the fragment outlive its view hierarchy without holding the
    // old views. Any fragment code that reads these fields after unbind sees null.
    target.tvTop = null;
    target.tvDingdanhao = null;
    target.vPg1 = null;
    target.vPg2 = null;
    target.vPg3 = null;
    target.vPg4 = null;
    target.vPg5 = null;
    target.ivPg1 = null;
    target.ivPg2 = null;
    target.ivPg3 = null;
    target.tvDizhi = null;
    target.tvShixian = null;
    target.tvDaojishi = null;
    target.ivBuzhouImg2 = null;
    target.tvBuzhouTitle2 = null;
    target.tvBuzhouCon2 = null;
    target.btnBuzhouBtn2 = null;
    target.ivBuzhouIv2 = null;
    target.llBuzhou2 = null;
    target.ivBuzhouImg3 = null;
    target.tvBuzhouTitle3 = null;
    target.tvBuzhouCon3 = null;
    target.btnBuzhouBtn3 = null;
    target.ivBuzhouIv3 = null;
    target.llBuzhou3 = null;
    target.ivBuzhouImg4 = null;
    target.tvBuzhouTitle4 = null;
    target.tvBuzhouCon4 = null;
    target.btnBuzhouBtn4 = null;
    target.ivBuzhouIv4 = null;
    target.llBuzhou4 = null;
    target.ivBuzhouImg5 = null;
    target.tvBuzhouTitle5 = null;
    target.tvBuzhouCon5 = null;
    target.btnBuzhouBtn5 = null;
    target.ivBuzhouIv5 = null;
    target.llBuzhou5 = null;
    target.ivBuzhouImg6 = null;
    target.tvBuzhouTitle6 = null;
    target.tvBuzhouCon6 = null;
    target.btnBuzhouBtn6 = null;
    target.ivBuzhouIv6 = null;
    target.llBuzhou6 = null;
    target.ivBuzhouImg7 = null;
    target.tvBuzhouTitle7 = null;
    target.tvBuzhouCon7 = null;
    target.btnBuzhouBtn7 = null;
    target.ivBuzhouIv7 = null;
    target.llBuzhou7 = null;
    target.ivBuzhouImg8 = null;
    target.tvBuzhouTitle8 = null;
    target.tvBuzhouCon8 = null;
    target.btnBuzhouBtn8 = null;
    target.ivBuzhouIv8 = null;
    target.llBuzhou8 = null;
    target.btnLuxianguihua = null;
    target.btnLuxianguihuaB = null;
    target.llAddressHint = null;
    target.llShijiandaojishi = null;
    target.tvShouru = null;
    target.tvHaoshi = null;
    target.btnFenxiang = null;
    target.llOrderOver = null;
    target.btnChongfa = null;
    target.btnImg = null;
    target.tvDianQuhuo = null;
    target.tvDianSonghuo = null;
    target.btn_bz8_yzm = null;
    target.trOrderDetailTwo = null;

    // Each anonymous listener captured the target when the constructor ran. Without this removal,
    // the views would keep the fragment reachable through their listeners even after this.target
    // is cleared. Each tracked view is dereferenced here, which the constructor ensures is
    // possible only when it completed.
    btnBuzhouBtn2View.setOnClickListener(null);
    btnBuzhouBtn2View = null;
    llBuzhou2View.setOnClickListener(null);
    llBuzhou2View = null;
    btnBuzhouBtn3View.setOnClickListener(null);
    btnBuzhouBtn3View = null;
    llBuzhou3View.setOnClickListener(null);
    llBuzhou3View = null;
    btnBuzhouBtn4View.setOnClickListener(null);
    btnBuzhouBtn4View = null;
    llBuzhou4View.setOnClickListener(null);
    llBuzhou4View = null;
    btnBuzhouBtn5View.setOnClickListener(null);
    btnBuzhouBtn5View = null;
    llBuzhou5View.setOnClickListener(null);
    llBuzhou5View = null;
    btnBuzhouBtn6View.setOnClickListener(null);
    btnBuzhouBtn6View = null;
    llBuzhou6View.setOnClickListener(null);
    llBuzhou6View = null;
    btnBuzhouBtn7View.setOnClickListener(null);
    btnBuzhouBtn7View = null;
    llBuzhou7View.setOnClickListener(null);
    llBuzhou7View = null;
    btnBuzhouBtn8View.setOnClickListener(null);
    btnBuzhouBtn8View = null;
    llBuzhou8View.setOnClickListener(null);
    llBuzhou8View = null;
    btnLuxianguihuaView.setOnClickListener(null);
    btnLuxianguihuaView = null;
    btnLuxianguihuaBView.setOnClickListener(null);
    btnLuxianguihuaBView = null;
    btnFenxiangView.setOnClickListener(null);
    btnFenxiangView = null;
    btnChongfaView.setOnClickListener(null);
    btnChongfaView = null;
    btnImgView.setOnClickListener(null);
    btnImgView = null;
    // The last tracked view. A new clickable binding needs a field, a constructor block and a
    // matching pair of lines here. Otherwise its listener keeps holding the target.
    btnBz8YzmView.setOnClickListener(null);
    btnBz8YzmView = null;
    // Cleared last, because it also serves as the already-unbound sign checked at the top of this
    // method.
    this.target = null;
  }
}
