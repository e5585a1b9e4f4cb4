/*
 * Sets up the app process: it starts the map SDK, HTTP settings, crash reporting, the speech
 * engine, JPush and a background location service, and registers itself as the JPush listener.
 * Notifications and custom messages go to PushCache, and opening a notification shows
 * MessageActivity for a logged-in user. Binding the push alias and tags always goes through the
 * static handler: setAlias posts a message with a 5 s delay, and the handler builds the tags and
 * binds the stored user's code. On error 6002 the callback posts the same message again after 60
 * s.
 */
package com.sollaro.kuaisheng_drivers.base.application;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.ixrevik.frame.base.BaseApplication;
import com.ixrevik.frame.tool.LogUtil;
import com.ixrevik.frame.tool.StringUtils;
import com.ixrevik.frame.tool.ToastUtil;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.base.view.AppManager;
import com.sollaro.kuaisheng_drivers.controller.home.MessageActivity;
import com.sollaro.kuaisheng_drivers.jpush.MyJpushReceiver;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.publics.jpushs.PushCache;
import com.sollaro.kuaisheng_drivers.publics.service.BaiduBackstageService;
import com.baidu.baidumap.LocationService;
import com.baidu.mapapi.SDKInitializer;
import com.iflytek.cloud.SpeechUtility;
import com.pgyersdk.crash.PgyCrashManager;

import java.util.HashSet;
import java.util.Set;

public class BaseApp extends BaseApplication implements MyJpushReceiver.MyJPushListener {

    /**
     * Set in onCreate and used later by the handler as the context for setAliasAndTags, so it is
     * null until onCreate runs.
     */
    public static Context context = null;
    public static AppManager appManager;
    public LocationService locationService;
    public static int mainFrameIndex = 0;
    public static boolean anniuLock = true;
    public static boolean isDaohang = false;

    private static final int MSG_SET_ALIAS = 10081;
    /**
     * Cached by resetAliasAndTags and read later by the handler; if it is still empty, it is left
     * out of the tags.
     */
    private static String classificationCode="";


    @Override
    public void onCreate() {

        super.onCreate();

        context = getApplicationContext();
        appManager = AppManager.getAppManager();
        locationService = new LocationService(getApplicationContext());
        /*百度SDK初始化*/
        SDKInitializer.initialize(this);
        //初始化服务
        BaseNetHeader.initHttp();
        BaseNetHeader.initbc();
        PgyCrashManager.register(this);
        //注意：appid必须和下载的SDK保持一致，后面再加个空格紧接着写其他参数
        SpeechUtility.createUtility(BaseApp.context, "appid=" + "YOUR_IFLYTEK_APP_ID");
        /*集成极光推送*/
        JPushInterface.setDebugMode(true);  //设置debug模式，调试用的
        JPushInterface.init(this);      //调用极光推送初始化方法
        // Without this registration, the receiver's push callbacks would not reach this class.
        MyJpushReceiver.setMyJPushListener(this);
        //开启服务
        Intent intent = new Intent(this, BaiduBackstageService.class);
        startService(intent);

        // Binding only happens if a user is already stored; otherwise it waits for
        // onRegisterFinish or a later explicit call.
        resetAliasAndTags();
    }

    /**
     * 注册完成
     *
     * @param context
     * @param bundle
     */
    @Override
    public void onRegisterFinish(Context context, Intent bundle) {
        // Runs again after JPush registration completes, so the alias gets bound once the device
        // is registered.
        resetAliasAndTags();
    }

    /**
     * 收到通知
     */
    @Override
    public void onNotificationReceived(Context context, Intent bundle) {
        PushCache.handlePushNoti(context, bundle);
    }

    /**
     * 收到信息
     *
     * @param context
     * @param bundle
     */
    @Override
    public void onReceiveCustomMessage(Context context, Intent bundle) {
        PushCache.handlePushMessage(context, bundle);
    }

    /**
     * 检查用户是否已经登录，若未登录，则提示用户前往登录
     *
     * @return 登录状态
     */
    public boolean isLogin() {
        // Any stored user counts as logged in; if there is none, the user is shown a toast as a
        // side effect.
        SharedPreferencesUtil.UserBean userBean = SharedPreferencesUtil.getInstance().getUserBean();

        if (userBean != null) {
            return true;
        } else {
            ToastUtil.showToast("您还未登录,请登录");
            return false;
        }
    }

    /**
     * 接收用户点击后响应
     *
     * @param context
     * @param bundle
     */
    @Override
    public void onActionOpenActivity(Context context, Intent bundle) {
        if (isLogin()) {    //用户点击响应前判断是否已经登录
            Intent i = new Intent(context, MessageActivity.class);
            // Nothing starts if AppManager already tracks MessageActivity; NEW_TASK is needed
            // because the given context may not be an Activity.
            if(!appManager.isActivity(MessageActivity.class)){
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        }
    }


    public static void resetAliasAndTags() {
        LogUtil.d("jpusu ++");
        // With no stored user, nothing is scheduled and classificationCode keeps its earlier
        // value.
        if (SharedPreferencesUtil.getInstance().getUserBean() != null) {
            classificationCode = SharedPreferencesUtil.getInstance().getUserBean().classificationCode;
            LogUtil.d("jpusu ++++");

            setAlias();
        }
    }
    private static final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Log.i("debug", "Set tag and alias success");
                    break;
                // Only 6002 (timeout) is retried; every other non-zero code is just logged.
                case 6002:
                    Log.i("debug", "Failed to set alias and tags due to timeout. Try again after 60s.");
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    Log.e("debug", "Failed with errorCode = " + code);
                    break;
            }
        }
    };

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that first loads
     * this class.
     */
    private static final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d("debug", "Jpush = Set alias in handler.");
                    Set<String> tags = new HashSet<String>();
                    // The branch code is always a tag; the classification code is added only when
                    // it is non-empty, so there are one or two tags.
                    tags.add(BaseNetHeader.branchCode);
                    if(!StringUtils.isEmpty(classificationCode)){
                        tags.add(classificationCode);
                        LogUtil.d(classificationCode);
                    }
                    // The user is checked again at send time, because they may have been cleared
                    // during the delay; the alias is the user's code, not msg.obj.
                    if(SharedPreferencesUtil.getInstance().getUserBean()!=null) {
                        JPushInterface.setAliasAndTags(context,
                                SharedPreferencesUtil.getInstance().getUserBean().code, tags,
                                mAliasCallback);
                    }
                    break;
                default:
                    Log.i("debug", "Jpush = Unhandled msg - " + msg.what);
            }
        }
    };

    private static void setAlias() {
        LogUtil.d("jpush == loading......");
        String alias = "jpush";
        // 1000 * 5 ms means the first bind attempt runs 5 seconds after scheduling.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 5);
    }

}
