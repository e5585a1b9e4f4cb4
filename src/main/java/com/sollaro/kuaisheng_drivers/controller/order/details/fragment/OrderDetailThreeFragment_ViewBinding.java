/*
 * Fills an OrderDetailThreeFragment's fields from its inflated layout and routes clicks on eight
 * views to the fragment's onClick, with unbind reversing every step. The constructor performs only
 * required lookups, so any absent id or mismatched view class makes it throw. Seven of the click
 * sources are also stored in fragment fields. btn_luxianguihua is wired for clicks alone and is
 * reachable afterwards only through this binding's private reference. unbind nulls the fragment's
 * fields, detaches all eight listeners through those private references and clears target, after
 * which another unbind call throws.
 */
package com.sollaro.kuaisheng_drivers.controller.order.details.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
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
 * T lets the binding fill subclasses of OrderDetailThreeFragment; the bound fields are assigned
 * directly, so they cannot be private in the fragment.
 */
public class OrderDetailThreeFragment_ViewBinding<T extends OrderDetailThreeFragment> implements Unbinder {
  /**
   * Fragment receiving the views; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each of the eight private View fields keeps one click source so unbind can remove its listener
   * after the fragment's matching field, where there is one, is already null.
   */
  private View view2131624541;

  private View view2131624545;

  private View view2131624547;

  private View view2131624551;

  private View view2131624553;

  private View view2131624557;

  private View view2131624558;

  private View view2131624562;

  @UiThread
  public OrderDetailThreeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // The refresh layout comes from the TwinklingRefreshLayout library and is looked up under the
    // id tr_order_detail_two, which differs from the field name.
    target.mTwinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.tr_order_detail_two, "field 'mTwinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    // The view_line fields use findRequiredView without a type, so any View satisfies them and
    // only their presence is checked.
    target.view_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'view_line1'");
    target.view_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
    target.view_line3 = Utils.findRequiredView(source, R.id.view_line3, "field 'view_line3'");
    target.view_line4 = Utils.findRequiredView(source, R.id.view_line4, "field 'view_line4'");
    target.iv_step_2 = Utils.findRequiredViewAsType(source, R.id.iv_step_2, "field 'iv_step_2'", ImageView.class);
    target.iv_step_3 = Utils.findRequiredViewAsType(source, R.id.iv_step_3, "field 'iv_step_3'", ImageView.class);
    target.tv_step_name1 = Utils.findRequiredViewAsType(source, R.id.tv_step_name1, "field 'tv_step_name1'", TextView.class);
    target.tv_step_name2 = Utils.findRequiredViewAsType(source, R.id.tv_step_name2, "field 'tv_step_name2'", TextView.class);
    target.ll_order_over = Utils.findRequiredViewAsType(source, R.id.ll_order_over, "field 'll_order_over'", LinearLayout.class);
    target.ll_layout_step = Utils.findRequiredViewAsType(source, R.id.ll_layout_step, "field 'll_layout_step'", LinearLayout.class);
    target.tv_dizhi = Utils.findRequiredViewAsType(source, R.id.tv_dizhi, "field 'tv_dizhi'", TextView.class);
    target.iv_step_1 = Utils.findRequiredViewAsType(source, R.id.iv_step_1, "field 'iv_step_1'", ImageView.class);
    target.view_line0 = Utils.findRequiredView(source, R.id.view_line0, "field 'view_line0'");
    target.iv_step_two = Utils.findRequiredViewAsType(source, R.id.iv_step_two, "field 'iv_step_two'", ImageView.class);
    // ll_buzhou_2 is both a field and a click source: it is found once, cast, stored for unbind
    // and given a listener. The same pattern repeats for btn_buzhou_2, the step 3 and step 4
    // pairs, and btn_bz8_yzm.
    View view = Utils.findRequiredView(source, R.id.ll_buzhou_2, "field 'll_buzhou_2' and method 'onClick'");
    target.ll_buzhou_2 = Utils.castView(view, R.id.ll_buzhou_2, "field 'll_buzhou_2'", LinearLayout.class);
    view2131624541 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a rapid double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners forward to one onClick with the clicked view, leaving the fragment
        // to branch on which view it received.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buzhou_2, "field 'btn_buzhou_2' and method 'onClick'");
    // This cast requires an AppCompatButton, whereas the other buttons only need Button, so a
    // plain Button under this id would make the cast fail.
    target.btn_buzhou_2 = Utils.castView(view, R.id.btn_buzhou_2, "field 'btn_buzhou_2'", AppCompatButton.class);
    view2131624545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_buzhou_2 = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_2, "field 'iv_buzhou_2'", ImageView.class);
    target.tv_buzhou_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_title_2, "field 'tv_buzhou_title_2'", TextView.class);
    target.tv_buzhou_con_2 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_con_2, "field 'tv_buzhou_con_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buzhou_3, "field 'll_buzhou_3' and method 'onClick'");
    target.ll_buzhou_3 = Utils.castView(view, R.id.ll_buzhou_3, "field 'll_buzhou_3'", LinearLayout.class);
    view2131624547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buzhou_3, "field 'btn_buzhou_3' and method 'onClick'");
    target.btn_buzhou_3 = Utils.castView(view, R.id.btn_buzhou_3, "field 'btn_buzhou_3'", Button.class);
    view2131624551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_buzhou_3 = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_3, "field 'iv_buzhou_3'", ImageView.class);
    target.iv_buzhou_three = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_three, "field 'iv_buzhou_three'", ImageView.class);
    target.tv_buzhou_title_3 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_title_3, "field 'tv_buzhou_title_3'", TextView.class);
    target.tv_buzhou_con_3 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_con_3, "field 'tv_buzhou_con_3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_buzhou_4, "field 'll_buzhou_4' and method 'onClick'");
    target.ll_buzhou_4 = Utils.castView(view, R.id.ll_buzhou_4, "field 'll_buzhou_4'", LinearLayout.class);
    view2131624553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buzhou_4, "field 'btn_buzhou_4' and method 'onClick'");
    target.btn_buzhou_4 = Utils.castView(view, R.id.btn_buzhou_4, "field 'btn_buzhou_4'", Button.class);
    view2131624557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_buzhou_4 = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_4, "field 'iv_buzhou_4'", ImageView.class);
    target.iv_buzhou_four = Utils.findRequiredViewAsType(source, R.id.iv_buzhou_four, "field 'iv_buzhou_four'", ImageView.class);
    target.tv_buzhou_title_4 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_title_4, "field 'tv_buzhou_title_4'", TextView.class);
    target.tv_buzhou_con_4 = Utils.findRequiredViewAsType(source, R.id.tv_buzhou_con_4, "field 'tv_buzhou_con_4'", TextView.class);
    target.tv_shouru = Utils.findRequiredViewAsType(source, R.id.tv_shouru, "field 'tv_shouru'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bz8_yzm, "field 'btn_bz8_yzm' and method 'onClick'");
    target.btn_bz8_yzm = Utils.castView(view, R.id.btn_bz8_yzm, "field 'btn_bz8_yzm'", Button.class);
    view2131624558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_third = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'll_third'", LinearLayout.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    // btn_luxianguihua has no fragment field, so the description names only the method and no cast
    // is made; the view is kept solely so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.btn_luxianguihua, "method 'onClick'");
    view2131624562 = view;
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
    // A null target means unbind already ran, so the second call throws IllegalStateException
    // rather than touching cleared state.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor assigned is nulled here, including the refresh layout and the
    // untyped view_line views, so the fragment stops holding the view tree once it is unbound.
    target.mTwinklingRefreshLayout = null;
    target.tv_order_number = null;
    target.view_line1 = null;
    target.view_line2 = null;
    target.view_line3 = null;
    target.view_line4 = null;
    target.iv_step_2 = null;
    target.iv_step_3 = null;
    target.tv_step_name1 = null;
    target.tv_step_name2 = null;
    target.ll_order_over = null;
    target.ll_layout_step = null;
    target.tv_dizhi = null;
    target.iv_step_1 = null;
    target.view_line0 = null;
    target.iv_step_two = null;
    target.ll_buzhou_2 = null;
    target.btn_buzhou_2 = null;
    target.iv_buzhou_2 = null;
    target.tv_buzhou_title_2 = null;
    target.tv_buzhou_con_2 = null;
    target.ll_buzhou_3 = null;
    target.btn_buzhou_3 = null;
    target.iv_buzhou_3 = null;
    target.iv_buzhou_three = null;
    target.tv_buzhou_title_3 = null;
    target.tv_buzhou_con_3 = null;
    target.ll_buzhou_4 = null;
    target.btn_buzhou_4 = null;
    target.iv_buzhou_4 = null;
    target.iv_buzhou_four = null;
    target.tv_buzhou_title_4 = null;
    target.tv_buzhou_con_4 = null;
    target.tv_shouru = null;
    target.btn_bz8_yzm = null;
    target.ll_third = null;
    target.tv_order_code = null;

    // Listeners are detached through the private references, which are the only remaining route to
    // these views once the fragment's fields are null. btn_luxianguihua never had a fragment field
    // at all. Each anonymous listener captures target, so skipping this step would leave the
    // fragment reachable from its views.
    view2131624541.setOnClickListener(null);
    view2131624541 = null;
    view2131624545.setOnClickListener(null);
    view2131624545 = null;
    view2131624547.setOnClickListener(null);
    view2131624547 = null;
    view2131624551.setOnClickListener(null);
    view2131624551 = null;
    view2131624553.setOnClickListener(null);
    view2131624553 = null;
    view2131624557.setOnClickListener(null);
    view2131624557 = null;
    view2131624558.setOnClickListener(null);
    view2131624558 = null;
    view2131624562.setOnClickListener(null);
    view2131624562 = null;

    // Set last, so that any later unbind call fails at the null check.
    this.target = null;
  }
}
