/*
 * Butter Knife binding for GoodsDetailOneFragment. The constructor looks up each annotated view in
 * source by id and stores it in the matching field, and unbind clears those fields again. Every
 * lookup goes through findRequiredViewAsType, so a layout lacking one of these ids, or holding a
 * view of another type there, fails at bind time with the field name in the message.
 */
package com.sollaro.kuaisheng_drivers.controller.goods.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollaro.kuaisheng_drivers.R;

public class GoodsDetailOneFragment_ViewBinding<T extends GoodsDetailOneFragment> implements Unbinder {
    /**
     * Held between construction and unbind; null afterwards marks the binding as cleared.
     */
    protected T target;

    @UiThread
    public GoodsDetailOneFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tvJuli1 = Utils.findRequiredViewAsType(source, R.id.tv_juli1, "field 'tvJuli1'", TextView.class);
        target.tvQuhuo = Utils.findRequiredViewAsType(source, R.id.tv_quhuo, "field 'tvQuhuo'", TextView.class);
        target.tvJuli2 = Utils.findRequiredViewAsType(source, R.id.tv_juli2, "field 'tvJuli2'", TextView.class);
        target.tvSonghuo = Utils.findRequiredViewAsType(source, R.id.tv_songhuo, "field 'tvSonghuo'", TextView.class);
        target.tvYuyuetime = Utils.findRequiredViewAsType(source, R.id.tv_yuyuetime, "field 'tvYuyuetime'", TextView.class);
        target.tvZffangshi = Utils.findRequiredViewAsType(source, R.id.tv_zffangshi, "field 'tvZffangshi'", TextView.class);
        target.tvQuhuodidian = Utils.findRequiredViewAsType(source, R.id.tv_quhuodidian, "field 'tvQuhuodidian'", TextView.class);
        target.llQuhuodidian = Utils.findRequiredViewAsType(source, R.id.ll_quhuodidian, "field 'llQuhuodidian'", LinearLayout.class);
        target.tvSonghuodidian = Utils.findRequiredViewAsType(source, R.id.tv_songhuodidian, "field 'tvSonghuodidian'", TextView.class);
        target.tvXuqiu = Utils.findRequiredViewAsType(source, R.id.tv_xuqiu, "field 'tvXuqiu'", TextView.class);
        target.tv_third = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tv_third'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvJuli1 = null;
        target.tvQuhuo = null;
        target.tvJuli2 = null;
        target.tvSonghuo = null;
        target.tvYuyuetime = null;
        target.tvZffangshi = null;
        target.tvQuhuodidian = null;
        target.llQuhuodidian = null;
        target.tvSonghuodidian = null;
        target.tvXuqiu = null;
        target.tv_third = null;

        // Dropping target makes any later unbind hit the check above.
        this.target = null;
    }
}
