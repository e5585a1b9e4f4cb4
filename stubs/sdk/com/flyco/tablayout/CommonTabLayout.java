// Stands in for FlycoTabLayout's CommonTabLayout: a row of tabs (icon + title) with selection and
// number badges, built from plain Android views.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * Child i is tab i: a FrameLayout holding a vertical LinearLayout (icon ImageView, title TextView)
 * and the badge TextView (gone until showMsg).
 */
public class CommonTabLayout extends LinearLayout {

    static final int COLOR_SELECTED = 0xFFFE7E03;
    static final int COLOR_NORMAL = 0xFF666666;

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        this.tabEntities = tabEntities;
        removeAllViews();
        // An empty list just leaves the row with no tabs, unlike FlycoTabLayout, which throws
        // IllegalStateException for a null or empty list.
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.addView(new ImageView(getContext()), new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(tabEntities.get(i).getTabTitle());
            title.setTextSize(12);
            title.setGravity(Gravity.CENTER);
            box.addView(title);

            FrameLayout tab = new FrameLayout(getContext());
            tab.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            FrameLayout.LayoutParams msgParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            msgParams.leftMargin = dp(24);
            tab.addView(newMsgView(getContext()), msgParams);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position != currentTab) {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentTab(currentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Selects a tab without calling the listener. */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout box = (LinearLayout) ((FrameLayout) getChildAt(i)).getChildAt(0);
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabEntities.get(i);
            ((ImageView) box.getChildAt(0)).setImageResource(
                    selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            ((TextView) box.getChildAt(1)).setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void showMsg(int position, int num) {
        showMsg((TextView) ((FrameLayout) getChildAt(position)).getChildAt(1), num);
    }

    public void hideMsg(int position) {
        ((FrameLayout) getChildAt(position)).getChildAt(1).setVisibility(GONE);
    }

    /** A red round badge, gone until a number is shown (shared with SlidingTabLayout). */
    static TextView newMsgView(Context context) {
        TextView msg = new TextView(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(100);
        msg.setBackground(bg);
        msg.setTextColor(Color.WHITE);
        msg.setTextSize(10);
        msg.setGravity(Gravity.CENTER);
        int pad = Math.round(4 * context.getResources().getDisplayMetrics().density);
        msg.setPadding(pad, 0, pad, 0);
        msg.setVisibility(GONE);
        return msg;
    }

    /**
     * Any number is shown as its digits, so 0 shows "0" and 150 shows "150", unlike
     * FlycoTabLayout, which shows a plain dot for 0 or less and "99+" from 100.
     */
    static void showMsg(TextView msg, int num) {
        msg.setText(String.valueOf(num));
        msg.setVisibility(VISIBLE);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
