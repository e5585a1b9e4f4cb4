/*
 * Connects AboutUsActivity's annotated fields to the views of an inflated layout and routes clicks
 * on four rows to its onClick. The constructor looks up each view by id with the required-view
 * helpers, which throw when a view is missing or has the wrong type, and keeps the four clickable
 * views in fields. unbind may run only once after construction: it nulls the activity's view
 * fields, detaches the four click listeners and clears target, so a second call throws.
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

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings were already released.
     */
    protected T target;

    /**
     * The four clickable rows, kept only so that unbind can remove their listeners.
     */
    private View view2131624452;
    private View view2131624107;
    private View view2131624110;
    private View view2131624113;

    @UiThread
    public AboutUsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
        // The description names both the field and the onClick method, so the error message
        // identifies the view if it is missing.
        view = Utils.findRequiredView(source, R.id.ll_head_left, "field 'llHeadLeft' and method 'onClick'");
        target.llHeadLeft = Utils.castView(view, R.id.ll_head_left, "field 'llHeadLeft'", LinearLayout.class);
        view2131624452 = view;
        // The debouncing listener drops a click that arrives before the previous click's reset has
        // run on the main thread, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvWangzhi = Utils.findRequiredViewAsType(source, R.id.tv_wangzhi, "field 'tvWangzhi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_wangzhi, "field 'llWangzhi' and method 'onClick'");
        target.llWangzhi = Utils.castView(view, R.id.ll_wangzhi, "field 'llWangzhi'", LinearLayout.class);
        view2131624107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvSphone = Utils.findRequiredViewAsType(source, R.id.tv_sphone, "field 'tvSphone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_rexian, "field 'llRexian' and method 'onClick'");
        target.llRexian = Utils.castView(view, R.id.ll_rexian, "field 'llRexian'", LinearLayout.class);
        view2131624110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvBanben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_banben, "field 'llBanben' and method 'onClick'");
        target.llBanben = Utils.castView(view, R.id.ll_banben, "field 'llBanben'", LinearLayout.class);
        view2131624113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.no1z = Utils.findRequiredViewAsType(source, R.id.no1z, "field 'no1z'", TextView.class);
        target.no2z = Utils.findRequiredViewAsType(source, R.id.no2z, "field 'no2z'", TextView.class);
        target.no3z = Utils.findRequiredViewAsType(source, R.id.no3z, "field 'no3z'", TextView.class);
        target.ivTubiao = Utils.findRequiredViewAsType(source, R.id.iv_tubiao, "field 'ivTubiao'", ImageView.class);
        target.shangname = Utils.findRequiredViewAsType(source, R.id.shangname, "field 'shangname'", TextView.class);
        target.xianame = Utils.findRequiredViewAsType(source, R.id.xianame, "field 'xianame'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, because target is cleared at the end of this method.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvHeadTitle = null;
        target.llHeadLeft = null;
        target.tvWangzhi = null;
        target.llWangzhi = null;
        target.tvSphone = null;
        target.llRexian = null;
        target.tvBanben = null;
        target.llBanben = null;
        target.no1z = null;
        target.no2z = null;
        target.no3z = null;
        target.ivTubiao = null;
        target.shangname = null;
        target.xianame = null;

        // Removing the listeners stops the row views from referencing the activity through the
        // click handlers.
        view2131624452.setOnClickListener(null);
        view2131624452 = null;
        view2131624107.setOnClickListener(null);
        view2131624107 = null;
        view2131624110.setOnClickListener(null);
        view2131624110 = null;
        view2131624113.setOnClickListener(null);
        view2131624113 = null;

        this.target = null;
    }
}
