/*
 * Looks up the four counter TextViews of JRGZTwoFragment in source and assigns them to its fields;
 * unbind clears them and the target, so a second call throws IllegalStateException.
 */
package com.sollaro.kuaisheng_drivers.controller.user.jinrigongzuo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;

public class JRGZTwoFragment_ViewBinding<T extends JRGZTwoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public JRGZTwoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvQiang = Utils.findRequiredViewAsType(source, R.id.tv_qiang, "field 'tvQiang'", TextView.class);
    target.tvPai = Utils.findRequiredViewAsType(source, R.id.tv_pai, "field 'tvPai'", TextView.class);
    target.tvPao = Utils.findRequiredViewAsType(source, R.id.tv_pao, "field 'tvPao'", TextView.class);
    // Both fragments use the same view ids, and each is resolved within the layout passed in as
    // source.
    target.tvShouyi = Utils.findRequiredViewAsType(source, R.id.tv_shouyi, "field 'tvShouyi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is the only state kept, so a null target marks a binding that is already finished.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQiang = null;
    target.tvPai = null;
    target.tvPao = null;
    target.tvShouyi = null;

    this.target = null;
  }
}
