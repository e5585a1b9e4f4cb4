/*
 * Shows four order sub-lists in a ViewPager with a SlidingTabLayout; each page is an
 * OrderSonFragment made for one title. onCreateView builds the pages, and the page in view reloads
 * through startRefresh: once on the first scroll callback, on each change of page, and on every
 * updata call, which MainActivity makes for push events and when its order page is entered. The
 * static index records the shown page for updata, and the static layout exposes the tab bar
 * through getSlidingTabLayout.
 */
package com.sollaro.kuaisheng_drivers.controller;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.view.BaseFragment;
import com.sollaro.kuaisheng_drivers.controller.order.fragments.OrderSonFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 订单
 */

public class OrderFragment extends BaseFragment {
    /**
     * Static handle to stl, set at the end of onCreateView; holds the tab bar of the last created
     * view.
     */
    private static SlidingTabLayout layout;
    @BindView(R.id.stl)
    SlidingTabLayout stl;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Starts at 1; the first onPageScrolled call clears it, so only that call refreshes.
     */
    private int indexone = 1;

    private String[] mTitles = {"全部", "进行中", "待收货", "已完成"};
    /**
     * Four pages in mTitles order; the size guard in onCreateView stops a second fill.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Static and shared by every instance; onPageSelected and updata read it, and 0 means 全部.
     */
    public static int index = 0;/*当前页面*/

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_order);

        // A view made again for this same fragment keeps the pages it has; after a recreation
        // the pages are the ones the child manager restored.
        for (int i = 0; i < mTitles.length && mFragments.size() < mTitles.length; i++) {
            Fragment restored = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + i);
            mFragments.add(restored != null ? restored : OrderSonFragment.getInstance("" + mTitles[i]));
        }
        vp.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        stl.setViewPager(vp);

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indexone == 1) {
                    indexone = 0;
                    // Refreshes whichever page that first scroll callback reports.
                    OrderSonFragment fragment = (OrderSonFragment) mFragments.get(position);
                    fragment.startRefresh();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the index already recorded does nothing, so a page is not refreshed
                // twice.
                if (index != position) {
                    index = position;
                    OrderSonFragment fragment = (OrderSonFragment) mFragments.get(position);
                    fragment.startRefresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        index = 0; // the static outlives an earlier screen; a new one starts on 全部
        vp.setCurrentItem(0);
        // 6 is more than the four pages need, so none is destroyed while swiping.
        vp.setOffscreenPageLimit(6);

        // Badge margins are set for each of the four tabs.
        stl.setMsgMargin(0, 0, 5);
        stl.setMsgMargin(1, 0, 5);
        stl.setMsgMargin(2, 0, 5);
        stl.setMsgMargin(3, 0, 5);
        setSlidingTabLayout(stl);
    }

    public void updata() {
        // A negative index is reset to 0 before use.
        if (index < 0) {
            index = 0;
        }
        // Any exception here, such as an empty mFragments before onCreateView, is caught and
        // ignored, and the call then does nothing.
        try {
            OrderSonFragment fragment = (OrderSonFragment) mFragments.get(index);
            fragment.startRefresh();
        } catch (Exception e) {
        }
    }

    /**
     * Serves this fragment's page list, with titles for the tab strip from mTitles at the same
     * index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    private static void setSlidingTabLayout(SlidingTabLayout stl) {
        layout = stl;
    }

    /*滑动栏*/
    public static SlidingTabLayout getSlidingTabLayout() {
        return layout;
    }

}
