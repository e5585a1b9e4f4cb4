/*
 * Binds the four counter TextViews of JRGZOneFragment by id when constructed and nulls them in
 * unbind, which throws if called twice. Before the constructor runs and after unbind, the
 * fragment's fields are null, which is what the null checks in setJin and clearData guard against.
 */
package com.sollaro.kuaisheng_drivers.controller.user.jinrigongzuo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;

public class JRGZOneFragment_ViewBinding<T extends JRGZOneFragment> implements Unbinder {
  protected T target;

  @UiThread
  public JRGZOneFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView.
    target.tvQiang = Utils.findRequiredViewAsType(source, R.id.tv_qiang, "field 'tvQiang'", TextView.class);
    target.tvPai = Utils.findRequiredViewAsType(source, R.id.tv_pai, "field 'tvPai'", TextView.class);
    target.tvPao = Utils.findRequiredViewAsType(source, R.id.tv_pao, "field 'tvPao'", TextView.class);
    target.tvShouyi = Utils.findRequiredViewAsType(source, R.id.tv_shouyi, "field 'tvShouyi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQiang = null;
    target.tvPai = null;
    target.tvPao = null;
    target.tvShouyi = null;

    this.target = null;
  }
}
