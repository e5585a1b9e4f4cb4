/*
 * Hosts four bottom-tab pages in a ViewPager and keeps the CommonTabLayout and the pager in step,
 * gating the first two pages behind login and an approval status. onCreate binds views, starts
 * speech, builds the pager through setViewPage, registers the update check, asks for runtime
 * permissions and stores the tab bar in a static field. It also subscribes to PushBean events on
 * RxBus, each of which refreshes the order page, until onDestroy unsubscribes. gotoPage and
 * getSlidingTabLayout expose the pager and the tab bar through static fields to any caller. A
 * second group of members sets up the Baidu navigation engine and its speech callbacks, recording
 * the engine state in BaseApp.isDaohang.
 */
package com.sollaro.kuaisheng_drivers.controller;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixrevik.frame.tool.LogUtil;
import com.ixrevik.frame.tool.PermissionUtils;
import com.ixrevik.frame.tool.ToastUtil;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.application.BaseApp;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.BaseActivity;
import com.sollaro.kuaisheng_drivers.controller.user.LoginActivity;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.publics.jpushs.bean.PushBean;
import com.sollaro.kuaisheng_drivers.publics.tab.TabEntity;
import com.sollaro.kuaisheng_drivers.publics.utils.RxBus;
import com.sollaro.kuaisheng_drivers.publics.xunfei.XunFeiUtil;
import com.baidu.navisdk.adapter.BNOuterTTSPlayerCallback;
import com.baidu.navisdk.adapter.BNaviSettingManager;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.pgyersdk.update.PgyUpdateManager;

import java.io.File;
import java.util.ArrayList;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 首页界面
 **/
public class MainActivity extends BaseActivity {

    @BindView(R.id.tl_1)
    CommonTabLayout tl1;//底部主page滑动条
    @BindView(R.id.vp_1)
    ViewPager vp1;//设置主page
    /**
     * Static copy of vp1 set in setViewPage and read by gotoPage; it is null until an instance has
     * run onCreate and afterwards points at the pager of the last created activity.
     */
    public static ViewPager mViewPager;//主page

    /**
     * Hex colour string parsed with Color.parseColor for the status bar in onCreate.
     */
    public static String COLOR_BINZHOU_LVSE = "#FE7E03";
    /*底部标题*/
    private String[] mTitles = {"抢单", "订单", "主页", "个人"};

    /*底部图标*/
    private int[] mIconUnselectIds = {
            R.mipmap.p_huoyuan,
            R.mipmap.p_yundan,
            R.mipmap.p_home,
            R.mipmap.p_wode
    };
    /**
     * Index i of mTitles, mIconUnselectIds and this array together make tab i, and this order must
     * match mFragments: 0 goods, 1 orders, 2 home, 3 user.
     */
    private int[] mIconSelectIds = {
            R.mipmap.p_huoyuan_after,
            R.mipmap.p_yundan_after,
            R.mipmap.p_home_after,
            R.mipmap.p_wode_after
    };

    /**
     * Kept so callbacks can reach specific pages: orderFragment for refreshes, homeFragment for
     * clearData and startAnim, userFragment for its loads when page 3 is shown.
     */
    private HomeFragment homeFragment;
    private UserFragment userFragment;
    private OrderFragment orderFragment;
    private GoodsFragment goodsFragment;

    /**
     * Static handle to tl1 returned by getSlidingTabLayout; holds the tab bar of the last created
     * activity.
     */
    private static CommonTabLayout layout;
    /**
     * Subscription opened in onCreate and released in onDestroy.
     */
    private Subscription mSubscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        /*状态栏变色*/
        StatusBarUtil.setColor(this, Color.parseColor(MainActivity.COLOR_BINZHOU_LVSE));

        /*语音*/
        XunFeiUtil.getInstance().initSpeech(getContext());

        // Must come after ButterKnife.bind, because it reads vp1 and tl1.
        setViewPage();

        /*版本更新*/
        PgyUpdateManager.register(this, "com.sollaro.apaotui_driver.publics.provider.MyProvider");

        isPermissionLocal();

        // Published only after setViewPage has given tl1 its tab data.
        setSlidingTabLayout(tl1);
        /*rx事件回调*/
        mSubscribe = RxBus.getInstance().toObserverable(PushBean.class).subscribe(new Action1<PushBean>() {
            @Override
            public void call(PushBean pushBean) {
                if (orderFragment != null) {
                    // Each PushBean posted on the bus makes the order page reload its current
                    // sub-list.
                    orderFragment.updata();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops later PushBean events from calling into the fragments of this
        // destroyed activity.
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
        }
    }

    private static void setSlidingTabLayout(CommonTabLayout stl) {
        layout = stl;
    }

    /**
     * 滑动栏
     **/
    public static CommonTabLayout getSlidingTabLayout() {
        return layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*验证登录状态*/
        if (isLogin() == false && homeFragment != null) {
            // Runs on every return to the activity, so a logout made elsewhere empties the home
            // page when the user comes back.
            homeFragment.clearData();
        }
    }

    /**
     * Login is judged only by whether SharedPreferencesUtil holds a user bean; any non-null bean
     * counts as logged in.
     */
    public boolean isLogin() {
        boolean isLogin = true;
        /*是否登录*/
        SharedPreferencesUtil.UserBean userBean = SharedPreferencesUtil.getInstance().getUserBean();
        if (userBean == null) {
            isLogin = false;
        }
        return isLogin;
    }

    /**
     * Same check as onResume, for callers outside the lifecycle.
     */
    public void clearHomeData() {
        if (isLogin() == false) {
            if (homeFragment != null) {
                homeFragment.clearData();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Drives the badge on tab 0 only: it shows num when num is non-zero and the user is logged in,
     * and hides it otherwise; for example, num 5 while logged out hides the badge, as num 0 does.
     */
    public void setMsgNum(int num) {
        if (num == 0) {
            tl1.hideMsg(0);
        } else {
            if (isLogin()) {
                tl1.showMsg(0, num);
            } else {
                tl1.hideMsg(0);
            }
        }
    }

    /**
     * Serves the fixed list in mFragments: getItem returns the stored instances and makes no new
     * ones, and each title comes from mTitles at the same index.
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

    /**
     * Filled once in setViewPage, in tab order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private void setViewPage() {

        mViewPager = vp1;
        // Each slot goes through restoredOr with the pager id and its index, so the field and the
        // page list hold the same instance that restoredOr returns.
        goodsFragment = restoredOr(R.id.vp_1, 0, new GoodsFragment());
        orderFragment = restoredOr(R.id.vp_1, 1, new OrderFragment());
        homeFragment = restoredOr(R.id.vp_1, 2, new HomeFragment());
        userFragment = restoredOr(R.id.vp_1, 3, new UserFragment());

        mFragments.add(goodsFragment);
        mFragments.add(orderFragment);
        mFragments.add(homeFragment);
        mFragments.add(userFragment);

        // Relies on mTitles and both icon arrays having the same length.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        tl1.setTabData(mTabEntities);

        // Tabs 0 and 1 are gated. A refused tab snaps back to the current page; without login the
        // login screen opens. When logged in, only an isRenzheng of exactly "3.0" lets the page
        // change.
        tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0 || position == 1) {
                    if (isLogin() == false) {
                        // Re-selecting the pager's current tab moves the highlight back to the
                        // page that is still shown.
                        tl1.setCurrentTab(mViewPager.getCurrentItem());
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        MainActivity.this.startActivity(intent);
                        ToastUtil.showToast("您未登录,请登录");
                    } else if (BaseNetHeader.isRenzheng.equals("3.0")) {
                        mViewPager.setCurrentItem(position);
                    } else {
                        tl1.setCurrentTab(mViewPager.getCurrentItem());
                        ToastUtil.showToast("请先提交认证信息，管理员审核通过后可进行相关操作");
                    }
                } else {
                    // Tabs 2 and 3 switch the page with no check; onPageSelected then does that
                    // page's own work.
                    mViewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Swipes and gotoPage reach this listener without passing the tab listener, so the
                // login and approval gate for pages 0 and 1 is repeated below; a refused move is
                // undone by sending the pager back to the tab bar's current tab, which has not
                // changed yet.
                if (position == 3) {
                    tl1.setCurrentTab(position);
                    // The user page runs init, updataJin and loadYue every time it is shown.
                    userFragment.init();
                    userFragment.updataJin();
                    userFragment.loadYue();
                }
                if (position == 0) {
                    if (isLogin() == false) {
                        mViewPager.setCurrentItem(tl1.getCurrentTab());
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        MainActivity.this.startActivity(intent);
                        ToastUtil.showToast("您未登录,请登录");
                    } else if (BaseNetHeader.isRenzheng.equals("3.0")) {
                        tl1.setCurrentTab(position);
                    } else {
                        mViewPager.setCurrentItem(tl1.getCurrentTab());
                        ToastUtil.showToast("请先提交认证信息，管理员审核通过后可进行相关操作");
                    }
                }
                if (position == 1) {
                    if (isLogin() == false) {
                        mViewPager.setCurrentItem(tl1.getCurrentTab());
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        MainActivity.this.startActivity(intent);
                        ToastUtil.showToast("您未登录,请登录");
                    } else if (BaseNetHeader.isRenzheng.equals("3.0")) {
                        tl1.setCurrentTab(position);
                        // Entering the order page also refreshes its current sub-list.
                        orderFragment.updata();
                    } else {
                        mViewPager.setCurrentItem(tl1.getCurrentTab());
                        ToastUtil.showToast("请先提交认证信息，管理员审核通过后可进行相关操作");
                    }
                }
                if (position == 2) {
                    tl1.setCurrentTab(position);
                    // Each arrival on the home page restarts its animation.
                    homeFragment.startAnim();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The screen opens on the home page, index 2, which needs no login.
        mViewPager.setCurrentItem(2);
        // With four pages, a page has at most three others, so a limit of 4 keeps every page
        // created and the fragment fields keep live views.
        mViewPager.setOffscreenPageLimit(4);
    }

    /**
     * Requires mViewPager to have been set by a created MainActivity; the move still passes
     * through onPageSelected, so pages 0 and 1 stay gated.
     */
    public static void gotoPage(int position) {
        mViewPager.setCurrentItem(position);
    }

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Requested together as one batch in isPermissionLocal.
     */
    private String[] permissionArray = new String[]{
            Manifest.permission.CALL_PHONE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_SMS,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };


    /**
     * 权限
     **/
    public void isPermissionLocal() {
        try {
            PackageInfo info = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            // Both the device and the app's target SDK must be at least M; otherwise nothing is
            // requested at runtime.
            int targetSdkVersion = info.applicationInfo.targetSdkVersion;
            //6.0才用动态权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && targetSdkVersion >= Build.VERSION_CODES.M) {
                // Only coarse location is checked: if it is missing, every entry of
                // permissionArray is requested with request code 2; if it is granted, no request
                // is made whatever the state of the others.
                int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                //grant all permissions
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.checkPermissionArray(this, permissionArray, 2);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, no permissions are requested.
            e.printStackTrace();
        }
    }


    /**
     * Folder created under mSDCardPath by initDirs and passed to the navigation SDK in initNavi.
     */
    private static final String APP_FOLDER_NAME = "PAOTUI_DRIVER_BDNIV";
    /**
     * Set by initDirs; stays null when external storage is not mounted.
     */
    private String mSDCardPath = null;
    /**
     * Text of the last authentication result from the navigation SDK, built in onAuthResult.
     */
    private String authinfo = null;


    /**
     * Handed to the navigation SDK in initNavi; messages 1 and 2 are only logged.
     */
    private Handler ttsHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    LogUtil.d("百度导航，一路畅通！=====");
                    break;
                }
                case 2: {
                    LogUtil.d("百度导航，一路畅通！=====");
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Given to the SDK in initNavi; both callbacks only log.
     */
    private BaiduNaviManager.TTSPlayStateListener ttsPlayStateListener = new BaiduNaviManager.TTSPlayStateListener() {

        @Override
        public void playEnd() {
            LogUtil.d("百度导航，一路畅通！=====");
        }

        @Override
        public void playStart() {
            LogUtil.d("百度导航，一路畅通！=====");
        }
    };


    /**
     * Outer TTS player callbacks that log each call; playTTSText and getTTSState report 1.
     */
    private BNOuterTTSPlayerCallback mTTSCallback = new BNOuterTTSPlayerCallback() {

        @Override
        public void stopTTS() {
            Log.e("test_TTS", "stopTTS");
            LogUtil.d("百度导航，一路畅通！=====");
        }

        @Override
        public void resumeTTS() {
            Log.e("test_TTS", "resumeTTS");
            LogUtil.d("百度导航，一路畅通！=====");
        }

        @Override
        public void releaseTTSPlayer() {
            Log.e("test_TTS", "releaseTTSPlayer");
            LogUtil.d("百度导航，一路畅通！=====");
        }

        @Override
        public int playTTSText(String speech, int bPreempt) {
            Log.e("test_TTS", "playTTSText_" + speech + "_" + bPreempt);
            LogUtil.d("百度导航，一路畅通！=====");
            return 1;
        }

        @Override
        public void phoneHangUp() {
            Log.e("test_TTS", "phoneHangUp");
            LogUtil.d("百度导航，一路畅通！=====");
        }

        @Override
        public void phoneCalling() {
            Log.e("test_TTS", "phoneCalling");
            LogUtil.d("百度导航，一路畅通！=====");
        }

        @Override
        public void pauseTTS() {
            Log.e("test_TTS", "pauseTTS");
            LogUtil.d("百度导航，一路畅通！=====");
        }

        @Override
        public void initTTSPlayer() {
            Log.e("test_TTS", "initTTSPlayer");
            LogUtil.d("百度导航，一路畅通！=====");
        }

        @Override
        public int getTTSState() {
            Log.e("test_TTS", "getTTSState");
            LogUtil.d("百度导航，一路畅通！=====");
            return 1;
        }
    };

    private void initNavi() {
        BNOuterTTSPlayerCallback ttsCallback = null;
        // Passes mSDCardPath, so initDirs must run first to set it.
        BaiduNaviManager.getInstance().init(this, mSDCardPath, APP_FOLDER_NAME, new BaiduNaviManager.NaviInitListener() {
            @Override
            public void onAuthResult(int status, String msg) {
                // Status 0 means the key check passed; any other status appends the SDK's message.
                if (0 == status) {
                    authinfo = "key校验成功!";
                } else {
                    authinfo = "key校验失败, " + msg;
                }

                MainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d("百度导航引擎初始化" + authinfo);
                    }
                });
            }

            public void initSuccess() {
                LogUtil.d("百度导航引擎初始化成功");
                // BaseApp.isDaohang is set true at start and on success and false only on failure,
                // so it already reads true while initialisation is running.
                BaseApp.isDaohang = true;
                // Navigation settings are applied only after the engine reports success.
                initSetting();
            }

            public void initStart() {
                LogUtil.d("百度导航引擎初始化开始");
                BaseApp.isDaohang = true;
            }

            public void initFailed() {
                LogUtil.d("百度导航引擎初始化失败");
                BaseApp.isDaohang = false;
            }
        }, ttsCallback, ttsHandler, ttsPlayStateListener);
    }

    private void initSetting() {
        BNaviSettingManager.setShowTotalRoadConditionBar(1);//可以显示路况条
        // 设置导航播报模式
        BNaviSettingManager.setVoiceMode(1);
        // 是否开启路况
        BNaviSettingManager.setRealRoadCondition(1);
    }

    /*
           * 获取sd路径
           * */
    private String getSdcardDir() {
        // Returns the external storage root only when its state matches MEDIA_MOUNTED, ignoring
        // case; any other state gives null.
        if (Environment.getExternalStorageState().equalsIgnoreCase(
                Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }

    private boolean initDirs() {
        // Returns false when storage is not mounted or mkdir throws; an existing folder is left as
        // it is and true is returned.
        mSDCardPath = getSdcardDir();
        if (mSDCardPath == null) {
            return false;
        }
        File f = new File(mSDCardPath, APP_FOLDER_NAME);
        if (!f.exists()) {
            try {
                f.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }


    public void showToastMsg(final String msg) {
        // Posting to the UI thread lets this be called from background threads.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MainActivity.this.getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
