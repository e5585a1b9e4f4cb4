// Stands in for FlycoTabLayout's SlidingTabLayout: one tab per ViewPager page title, kept in step
// with the pager, with number badges, built from plain Android views.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Child i is tab i: a horizontal LinearLayout holding the title TextView and the badge TextView
 * (gone until showMsg).
 */
public class SlidingTabLayout extends LinearLayout {

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(final ViewPager viewPager) {
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            TextView title = new TextView(getContext());
            title.setText(adapter.getPageTitle(i));
            title.setTextSize(14);
            tab.addView(title);
            tab.addView(CommonTabLayout.newMsgView(getContext()));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) ((LinearLayout) getChildAt(i)).getChildAt(0)).setTextColor(
                    i == position ? CommonTabLayout.COLOR_SELECTED : CommonTabLayout.COLOR_NORMAL);
        }
    }

    public void showMsg(int position, int num) {
        CommonTabLayout.showMsg(msgView(position), num);
    }

    public void hideMsg(int position) {
        msgView(position).setVisibility(GONE);
    }

    /** Moves the badge right of the title by leftPadding dp and up by bottomPadding dp. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView msg = msgView(position);
        LayoutParams params = (LayoutParams) msg.getLayoutParams();
        float density = getResources().getDisplayMetrics().density;
        params.leftMargin = Math.round(leftPadding * density);
        params.bottomMargin = Math.round(bottomPadding * density);
        msg.setLayoutParams(params);
    }

    private TextView msgView(int position) {
        return (TextView) ((LinearLayout) getChildAt(position)).getChildAt(1);
    }
}
