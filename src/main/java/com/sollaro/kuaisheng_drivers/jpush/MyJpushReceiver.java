/*
 * Receives JPush SDK broadcasts and, by intent action, hands each to one of four private handlers
 * for registration, custom message, notification opened and notification received. Each handler
 * first calls the static MyJPushListener if one is set, then sends an app-local broadcast under
 * this class's own action string, so in-app components can react without depending on JPush
 * actions. The listener is a single static field shared by every receiver instance, and the last
 * setMyJPushListener call wins. The message and notification-received handlers copy text into
 * KEY_CONTENT and KEY_TYPE only when it is non-empty, while the opened handler forwards every
 * extra unchanged.
 */
package com.sollaro.kuaisheng_drivers.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

/**
 * 类描述：极光推送自定义接收器
 */
public class MyJpushReceiver extends BroadcastReceiver {


    /**
     * One tag is shared by every log call, so filtering on it shows the whole dispatch trace.
     */
    private static final String TAG = "JPush";

    //推送广播
    public static final String ACTION_REGISTRATION_ID = "MyJpushReceiver.ACTION_REGISTRATION_ID_S";
    /**
     * These are the actions of the local re-broadcasts; receivers must register for them with
     * LocalBroadcastManager, not for the JPushInterface actions.
     */
    public static final String ACTION_MESSAGE_RECEIVED = "MyJpushReceiver.ACTION_MESSAGE_RECEIVED_S";
    public static final String ACTION_NOTIFICATION_RECEIVED = "MyJpushReceiver.ACTION_NOTIFICATION_RECEIVED_S";
    public static final String ACTION_NOTIFICATION_OPENED = "MyJpushReceiver.ACTION_NOTIFICATION_OPENED_S";

    //广播带的键
    public static final String KEY_CONTENT = "content";
    /**
     * Its meaning depends on the action: for notification-received it holds the notification
     * title, and for custom messages it holds the JPush EXTRA_EXTRA string.
     */
    public static final String KEY_TYPE = "type";

    //推送接口
    private static MyJPushListener mMyJPushListener = null;
    /**
     * Callbacks run synchronously inside onReceive, before the matching local broadcast is sent,
     * and receive the raw JPush intent.
     */
    public interface MyJPushListener {
        /**
         * 用户点击打开了通知,可以自己打开窗口
         *
         * @param context
         * @param intent
         */
        void onActionOpenActivity(Context context, Intent intent);
        /**
         * 收到通知
         *
         * @param context
         * @param intent
         */
        void onNotificationReceived(Context context, Intent intent);
        /**
         * 自定义消息
         * @param context
         * @param intent
         */
        void onReceiveCustomMessage(Context context, Intent intent);
        /**
         * 注册完成
         * @param context
         * @param intent
         */
        void onRegisterFinish(Context context, Intent intent);
    }

    /**
     * The field is static, so this sets one listener for the whole process; passing null stops the
     * callbacks, but local broadcasts are still sent.
     */
    public static void setMyJPushListener(MyJPushListener myJPushListener){
        mMyJPushListener = myJPushListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.e(TAG, "[MyJpushReceiver] --------------------get\n");
        // The bundle is read only in the registration and custom-message branches, and only for
        // logging.
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "intent.getAction()=" + intent.getAction());

        //应用注册标识接收器
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            // The registration ID is only logged here; the local ACTION_REGISTRATION_ID broadcast
            // carries no extras, so code needing the ID must read it from the intent passed to the
            // listener.
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Log.d(TAG, "[MyJpushReceiver] 接收Registration Id : " + regId);
            //注册结束广播
            onRegisterFinish(context,intent);


        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {

            Log.d(TAG, "[MyJpushReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            //处理自定义消息
            onMessageReceived(context,intent);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {//用户点击了通知
            Log.d(TAG, "[MyJpushReceiver] 用户点击打开了通知");
            //用户点击了通知
            onNotificationOpened(context,intent);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {//接收到通知
            Log.d(TAG, "[MyJpushReceiver] 接收到通知");

            // An action matching none of the four branches is logged and then ignored.
            onNotificationMessageReceived(context,intent);
        }
    }



    /**
     * 触发 接收到通知 事件
     * @param context
     * @param intent
     */
    private void onNotificationMessageReceived(Context context, Intent intent) {

        /**推送接口通知**/
        if(mMyJPushListener != null){
            // The listener is called before the local broadcast goes out.
            mMyJPushListener.onNotificationReceived(context,intent);
        }

        // The alert text becomes KEY_CONTENT and the notification title becomes KEY_TYPE.
        String message = intent.getStringExtra(JPushInterface.EXTRA_ALERT);          // 获取极光推送的通知内容
        String type = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        Log.d(TAG,"message=  " +message+ "  "+type);

        Intent sendIntent = new Intent(ACTION_NOTIFICATION_RECEIVED);
        // Empty or null values are left out, so a notification with an empty title yields an
        // intent with no KEY_TYPE, and getStringExtra on it returns null.
        if (message != null && !message.isEmpty()) {
            sendIntent.putExtra(KEY_CONTENT, message);
        }

        if (type != null && !type.isEmpty()) {
            sendIntent.putExtra(KEY_TYPE, type);
        }
        // A local broadcast is delivered only to receivers registered in this app process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(sendIntent);
    }

    /**
     * 触发 注册完成 事件
     * @param context
     * @param intent
     */
    private void onRegisterFinish(Context context, Intent intent) {

        /**推送接口注册**/
        if(mMyJPushListener != null){
            mMyJPushListener.onRegisterFinish(context,intent);
        }

        // Receivers of this broadcast learn only that registration finished; no ID is attached.
        Intent sendIntent = new Intent(ACTION_REGISTRATION_ID);
        LocalBroadcastManager.getInstance(context).sendBroadcast(sendIntent);
    }

    /**
     * 触发 接收到自定义消息 事件
     * @param context
     * @param intent
     */
    private void onMessageReceived(Context context, Intent intent) {

        /**推送接口消息**/
        if(mMyJPushListener != null){
            mMyJPushListener.onReceiveCustomMessage(context,intent);
        }

        String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        // The JPush extras string is forwarded under KEY_TYPE, so receivers parse it themselves.
        String type = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        Intent sendIntent = new Intent(ACTION_MESSAGE_RECEIVED);
        if (message != null && !message.isEmpty()) {
            sendIntent.putExtra(KEY_CONTENT, message);
        }

        if (type != null && !type.isEmpty()) {
            sendIntent.putExtra(KEY_TYPE, type);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(sendIntent);
    }

    /**
     * 触发 用户点击了通知
     * @param context
     * @param intent
     */
    private void onNotificationOpened(Context context,Intent intent) {

        /**推送接口点击事件**/
        if(mMyJPushListener != null){
            mMyJPushListener.onActionOpenActivity(context,intent);
        }

        Intent sendIntent = new Intent(ACTION_NOTIFICATION_OPENED);
        // Unlike the other handlers, this one copies every JPush extra, so receivers read
        // JPushInterface keys directly rather than KEY_CONTENT or KEY_TYPE.
        sendIntent.putExtras(intent.getExtras());
        LocalBroadcastManager.getInstance(context).sendBroadcast(sendIntent);
    }
}
