/*
 * Binds UploadImgActivity's header, list, refresh layout, add area and upload button, forwarding
 * clicks on four of them to the activity's onClick(View). Each of the four is found once, cast
 * into its activity field, remembered in one of the private fields and given its own debouncing
 * listener. unbind() nulls the six activity fields, removes the four listeners through those
 * private fields and finally nulls target, so a second unbind() throws.
 */
package com.sollaro.kuaisheng_drivers.controller.order.details.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class UploadImgActivity_ViewBinding<T extends UploadImgActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the ll_head_left view; the three fields below hold, in order, the recycler, ll_add and
   * btn_upload views, each kept only for unbinding.
   */
  private View view2131624452;

  private View view2131624451;

  private View view2131624296;

  private View view2131624297;

  @UiThread
  public UploadImgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each clickable lookup uses a description naming both the field and onClick, so a missing id
    // reports both bindings.
    view = Utils.findRequiredView(source, R.id.ll_head_left, "field 'llHeadLeft' and method 'onClick'");
    target.llHeadLeft = Utils.castView(view, R.id.ll_head_left, "field 'llHeadLeft'", LinearLayout.class);
    view2131624452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    // The listener is set on the RecyclerView view itself; this binding attaches nothing to its
    // rows.
    view = Utils.findRequiredView(source, R.id.recycler, "field 'recycler' and method 'onClick'");
    target.recycler = Utils.castView(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view2131624451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tr = Utils.findRequiredViewAsType(source, R.id.tr, "field 'tr'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    view2131624296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onClick'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
    view2131624297 = view;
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
    // target stays non-null from construction until the first unbind(); a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llHeadLeft = null;
    target.tvHeadTitle = null;
    target.recycler = null;
    target.tr = null;
    target.llAdd = null;
    target.btnUpload = null;

    // Clearing these drops the anonymous listeners, each of which captured target.
    view2131624452.setOnClickListener(null);
    view2131624452 = null;
    view2131624451.setOnClickListener(null);
    view2131624451 = null;
    view2131624296.setOnClickListener(null);
    view2131624296 = null;
    view2131624297.setOnClickListener(null);
    view2131624297 = null;

    this.target = null;
  }
}
