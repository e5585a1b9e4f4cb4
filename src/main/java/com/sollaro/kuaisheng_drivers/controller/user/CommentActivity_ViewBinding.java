/*
 * Connects CommentActivity's view fields to the views found in a source hierarchy and later clears
 * them. The constructor looks up each id and casts it to the field's type, failing if a view is
 * missing or has another type. unbind nulls every bound field and then the target, so it can
 * succeed only once.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xl.ratingbar.MyRatingBar;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public CommentActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.llHeadLeft = Utils.findRequiredViewAsType(source, R.id.ll_head_left, "field 'llHeadLeft'", LinearLayout.class);
    target.tvTotalAverage = Utils.findRequiredViewAsType(source, R.id.tv_totalAverage, "field 'tvTotalAverage'", TextView.class);
    target.textView22 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'textView22'", TextView.class);
    // This view is looked up without a type cast, which matches the field's plain View type.
    target.imageView6 = Utils.findRequiredView(source, R.id.imageView6, "field 'imageView6'");
    target.textView19 = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'textView19'", TextView.class);
    target.rbSpeed = Utils.findRequiredViewAsType(source, R.id.rb_speed, "field 'rbSpeed'", MyRatingBar.class);
    target.textView20 = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'textView20'", TextView.class);
    target.rbService = Utils.findRequiredViewAsType(source, R.id.rb_service, "field 'rbService'", MyRatingBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tr = Utils.findRequiredViewAsType(source, R.id.tr, "field 'tr'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.llHeadLeft = null;
    target.tvTotalAverage = null;
    target.textView22 = null;
    target.imageView6 = null;
    target.textView19 = null;
    target.rbSpeed = null;
    target.textView20 = null;
    target.rbService = null;
    target.recycler = null;
    target.tr = null;

    this.target = null;
  }
}
