/*
 * Binds the personal-information screen of a MyInformationActivity. Nine views are looked up, cast
 * and assigned to the target. Five of them (llHeadLeft, ivTouxiang, tvNicheng, tvXingbie,
 * tvXiugaimima) also get a debounced listener that forwards to target.onClick. unbind clears the
 * fields and listeners in that order and throws if called again.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;

public class MyInformationActivity_ViewBinding<T extends MyInformationActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to reject a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's listener after the target's field is already null.
   */
  private View llHeadLeftView;

  private View ivTouxiangView;

  private View tvNichengView;

  private View tvXingbieView;

  private View tvXiugaimimaView;

  /**
   * source must already hold all nine ids with matching widget types, or the first missing or
   * mismatched one throws.
   */
  @UiThread
  public MyInformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // tvHeadTitle only displays text, so it is fetched and cast in one step and given no listener.
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_head_left, "field 'llHeadLeft' and method 'onClick'");
    target.llHeadLeft = Utils.castView(view, R.id.ll_head_left, "field 'llHeadLeft'", LinearLayout.class);
    llHeadLeftView = view;
    // All five listeners share target.onClick, so that method must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_touxiang, "field 'ivTouxiang' and method 'onClick'");
    target.ivTouxiang = Utils.castView(view, R.id.iv_touxiang, "field 'ivTouxiang'", ImageView.class);
    ivTouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nicheng, "field 'tvNicheng' and method 'onClick'");
    target.tvNicheng = Utils.castView(view, R.id.tv_nicheng, "field 'tvNicheng'", TextView.class);
    tvNichengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xingbie, "field 'tvXingbie' and method 'onClick'");
    target.tvXingbie = Utils.castView(view, R.id.tv_xingbie, "field 'tvXingbie'", TextView.class);
    tvXingbieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three text views have no click handling and so no ...View field to clean up.
    target.tvShengri = Utils.findRequiredViewAsType(source, R.id.tv_shengri, "field 'tvShengri'", TextView.class);
    target.tvShoujihao = Utils.findRequiredViewAsType(source, R.id.tv_shoujihao, "field 'tvShoujihao'", TextView.class);
    target.tvZhucedi = Utils.findRequiredViewAsType(source, R.id.tv_zhucedi, "field 'tvZhucedi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiugaimima, "field 'tvXiugaimima' and method 'onClick'");
    target.tvXiugaimima = Utils.castView(view, R.id.tv_xiugaimima, "field 'tvXiugaimima'", TextView.class);
    tvXiugaimimaView = view;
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
    // Calling unbind twice throws here instead of failing later on a null ...View field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHeadTitle = null;
    target.llHeadLeft = null;
    target.ivTouxiang = null;
    target.tvNicheng = null;
    target.tvXingbie = null;
    target.tvShengri = null;
    target.tvShoujihao = null;
    target.tvZhucedi = null;
    target.tvXiugaimima = null;

    // Clearing the listener removes the captured target reference each view holds.
    llHeadLeftView.setOnClickListener(null);
    llHeadLeftView = null;
    ivTouxiangView.setOnClickListener(null);
    ivTouxiangView = null;
    tvNichengView.setOnClickListener(null);
    tvNichengView = null;
    tvXingbieView.setOnClickListener(null);
    tvXingbieView = null;
    tvXiugaimimaView.setOnClickListener(null);
    tvXiugaimimaView = null;

    // After this, the binding holds no references, and any further unbind is rejected.
    this.target = null;
  }
}
