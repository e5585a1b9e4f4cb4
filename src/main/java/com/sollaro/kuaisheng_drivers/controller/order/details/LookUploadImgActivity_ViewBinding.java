/*
 * Binds LookUploadImgActivity's views and routes clicks on four of them to the activity's
 * onClick(View): the recycler, the header's left area, the upload button and ll_add. Each of those
 * four is found once, cast to its field type, remembered in a private field and given its own
 * debouncing listener; tvHeadTitle and tr are plain field bindings. unbind() nulls all six
 * activity fields, then clears the four listeners through the private fields, then nulls target.
 */
package com.sollaro.kuaisheng_drivers.controller.order.details;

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

public class LookUploadImgActivity_ViewBinding<T extends LookUploadImgActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the view found under R.id.recycler, the same object as target.recycler, kept only for
   * unbinding.
   */
  private View recyclerView;

  private View llHeadLeftView;

  private View btnUploadView;

  private View llAddView;

  @UiThread
  public LookUploadImgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tr = Utils.findRequiredViewAsType(source, R.id.tr, "field 'tr'", TwinklingRefreshLayout.class);
    // The click listener here is set on the RecyclerView as a whole, not on its rows.
    view = Utils.findRequiredView(source, R.id.recycler, "field 'recycler' and method 'onClick'");
    target.recycler = Utils.castView(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
    recyclerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_head_left, "field 'llHeadLeft' and method 'onClick'");
    target.llHeadLeft = Utils.castView(view, R.id.ll_head_left, "field 'llHeadLeft'", LinearLayout.class);
    llHeadLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onClick'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    llAddView = view;
    // Each clickable view has its own listener instance, yet all four call the same onClick with
    // the clicked view, which is the only way that method can tell them apart.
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
    // Throws if already unbound; without this guard the private views below, already null, would
    // be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tr = null;
    target.recycler = null;
    target.llHeadLeft = null;
    target.tvHeadTitle = null;
    target.btnUpload = null;
    target.llAdd = null;

    recyclerView.setOnClickListener(null);
    recyclerView = null;
    llHeadLeftView.setOnClickListener(null);
    llHeadLeftView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;

    this.target = null;
  }
}
