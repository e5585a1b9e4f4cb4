/*
 * Links the activity's three view fields to views in a layout by id, and clears them again on
 * unbind. The constructor does a required, typed lookup for each id in source. unbind sets the
 * fields and the stored target to null.
 */
package com.sollaro.kuaisheng_drivers.controller.order.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;
import com.baidu.mapapi.map.MapView;

public class RoutePlanningActivity_ViewBinding<T extends RoutePlanningActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RoutePlanningActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view is not of the expected class; the string
    // names the field in that error.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.baidumap, "field 'mMapView'", MapView.class);
    target.tvGongli = Utils.findRequiredViewAsType(source, R.id.tv_gongli, "field 'tvGongli'", TextView.class);
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of the first unbind, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMapView = null;
    target.tvGongli = null;
    target.tvShijian = null;

    this.target = null;
  }
}
