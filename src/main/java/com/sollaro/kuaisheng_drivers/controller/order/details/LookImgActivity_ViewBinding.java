/*
 * Binds LookImgActivity's single image field, ivImg, to the PinchImageView in its layout; unbind()
 * clears it along with target.
 */
package com.sollaro.kuaisheng_drivers.controller.order.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.publics.phono.PinchImageView;

public class LookImgActivity_ViewBinding<T extends LookImgActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LookImgActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing iv_img, or a view there that is not a PinchImageView, makes this throw with the
    // field description in the message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", PinchImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;

    this.target = null;
  }
}
