/*
 * Links the layout's baidumap view to the fragment's mMapView field and clears that field on
 * unbind. findRequiredViewAsType throws if the view is missing or is not a TextureMapView. Calling
 * unbind a second time throws IllegalStateException because target is already null.
 */
package com.sollaro.kuaisheng_drivers.controller.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;
import com.baidu.mapapi.map.TextureMapView;

public class GoodsDetailTwoFragment_ViewBinding<T extends GoodsDetailTwoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsDetailTwoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.baidumap, "field 'mMapView'", TextureMapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;

    this.target = null;
  }
}
