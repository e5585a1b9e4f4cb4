/*
 * Foreground service that keeps a Baidu LocationClient running and reports the phone's position to
 * the server about once a minute. onCreate starts the client with this service as its listener,
 * then posts an ongoing notification through startForeground; onDestroy stops the client before
 * leaving the foreground. Each fix that has a non-empty address updates the static lat and lng. An
 * upload through Net.location happens only when the minute of the hour has changed, a user is
 * stored and the province is present.
 */
package com.sollaro.kuaisheng_drivers.publics.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.ixrevik.frame.tool.FileUtil;
import com.ixrevik.frame.tool.LogUtil;
import com.ixrevik.frame.tool.StringUtils;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.application.BaseApp;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;

public class BaiduBackstageService extends Service implements BDLocationListener {

    /**
     * Last known coordinates, shared through static fields; -1 means no fix with an address has
     * arrived in this process yet.
     */
    public static double lat = -1;
    public static double lng = -1;

    private LocationClient locationClient = null;
    /**
     * Minute-of-hour value, 0 to 59, of the last processed fix; it starts at 0, so a first fix
     * during minute 0 is not uploaded.
     */
    private int times = 0;
    private Notification notification;
    private FileUtil fileUtil = new FileUtil(BaseApp.context);
    private Gson gson = new Gson();
    private LocationClientOption mOption = null;

    /**
     * Scan span in milliseconds, 59 seconds, just under one minute, so successive fixes usually
     * fall in different minutes.
     */
    private static final int UPDATE_TIME = 59000;
    public static final int TYPE_Normal = 1;  //默认提醒
    public static final int TYPE_Progress = 2;//进度条提醒
    public static final int TYPE_BigText = 3; //大文本提醒
    public static final int TYPE_Inbox = 4;   //收件箱提醒
    public static final int TYPE_BigPicture = 5;   //大图提醒
    public static final int TYPE_Hangup = 6;   //直接挂起提醒
    public static final int TYPE_Media = 7;   //音乐播放器提醒
    public static final int TYPE_Customer = 8;   //自定义提醒


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A fix with no address is treated as failed and leaves lat and lng untouched.
        String address = location.getAddress();
        if (!StringUtils.isEmpty(address)) {
            lat = location.getLatitude();
            lng = location.getLongitude();
            int time = getTimeFen();
            // 每分钟最多上报一次位置
            if (time != times && SharedPreferencesUtil.getInstance().getUserBean() != null) {
                // Recording the minute here allows one upload per minute value: fixes at 10:07:05
                // and 10:07:50 give one upload, then a fix at 10:08:04 gives another.
                times = time;
                double lat = BaiduBackstageService.lat;
                double lng = BaiduBackstageService.lng;

                String province = location.getProvince();
                // The literal text null is rejected along with null and empty; when the province
                // fails, the minute is still used up and no upload follows.
                if (province != null && !"null".equals(province) && !"".equals(province)) {
                    String s = "";
                    String district = location.getDistrict();
                    String city = location.getCity();
                    List<Poi> poiList = location.getPoiList();
                    if (poiList != null) {
                        // Only index 0 is kept, so s holds the first POI name, or stays empty when
                        // the list is null or empty.
                        for (int i = 0; i < poiList.size(); i++) {
                            Poi poi = poiList.get(i);
                            if (i == 0) {
                                s = poi.getName();
                            }
                        }
                    }
                    // The parts are joined with no separator, and a null city or district is added
                    // as the text null by string concatenation.
                    s = province + city + district + s;

                    LogUtil.d("[==========================================]");
                    LogUtil.d("===执行了一次定位===");
                    LogUtil.d("===" + lat + "   ===    " + lng);
                    LogUtil.d("===执行了一次定位===");
                    LogUtil.d("[==========================================]");
                    // Coordinates are sent as text made by concatenation with an empty string;
                    // both callbacks are empty, so the reply and any error are dropped and no
                    // retry is made.
                    Net.location(lat + "", lng + "", new OnNetSubscriberListener() {
                        @Override
                        public void onNext(RespBean resp) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                    });
                }
            } else {
                // Runs when the minute is unchanged or no user is stored; in the second case,
                // storing the minute means a user who logs in during that same minute waits for
                // the next one.
                times = time;
            }
        } else {
            LogUtil.d("定位失败");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("debug", "开启服务！");
        Log.d("debug", "Service实时定位fuwu = onCreate");
        localtionGeographyRegion(this.getApplicationContext());

        // The notification built here is passed to startForeground below, and that call is what
        // keeps the service in the foreground.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setTicker("实时位置已开启。");
        builder.setContentTitle("位置实时定位中");
        builder.setContentText("定位已开启");
        builder.setContentInfo(this.getApplicationContext().getString(R.string.app_name));

        builder.setNumber(2);
        builder.setAutoCancel(false);

        // Icons depend on BaseNetHeader.isbiaoji: the values 0 to 5 and 7 each pick a mipmap, and
        // any other value leaves both icons unset.
        if (BaseNetHeader.isbiaoji == 0) {
            builder.setSmallIcon(R.mipmap.ic_moren);
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_moren));
        } else if (BaseNetHeader.isbiaoji == 1) {
            builder.setSmallIcon(R.mipmap.ic_suda);
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_suda));
        } else if (BaseNetHeader.isbiaoji == 2) {
            builder.setSmallIcon(R.mipmap.paotui_logo_qishou);
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.paotui_logo_qishou));
        } else if (BaseNetHeader.isbiaoji == 3) {
            builder.setSmallIcon(R.mipmap.ic_xiongmao);
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_xiongmao));
        } else if (BaseNetHeader.isbiaoji == 4) {
            builder.setSmallIcon(R.mipmap.ksds_qishou);
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ksds_qishou));
        } else if (BaseNetHeader.isbiaoji == 5) {
            builder.setSmallIcon(R.mipmap.ic_hongfeng_siji);
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_hongfeng_siji));
        }
        if (BaseNetHeader.isbiaoji == 7) {
            builder.setSmallIcon(R.mipmap.youda_qishou_logo);
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.youda_qishou_logo));
        }


        Intent intent = new Intent(this, MainActivity.class);

        // Tapping the notification opens MainActivity; the request code is 1 and the flags are 0.
        PendingIntent pIntent = PendingIntent.getActivity(this, 1, intent, 0);
        builder.setContentIntent(pIntent);

        builder.setDefaults(Notification.DEFAULT_ALL);
        notification = builder.build();

        // Notification id 1; the notification stays until stopForeground runs in onDestroy.
        startForeground(1, notification);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("debug", "Service实时定位fuwu = onStartCommand");
        return super.onStartCommand(intent, START_STICKY, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d("debug", "Service实时定位fuwu = onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        Log.d("debug", "Service实时定位fuwu = onDestroy");
        Log.d("debug", "前台服务已关闭");
        // Stopping the client first means no more location callbacks reach the service while it is
        // being torn down.
        distory();
        stopForeground(true);
        super.onDestroy();
    }

    /**
     * Each call creates a new client and registers this service as its listener; start comes
     * before requestLocation, which runs only if the client reports that it has started.
     */
    public void localtionGeographyRegion(Context mContext) {//定位所在地
        locationClient = new LocationClient(mContext);
        // 设置定位的相关配置
        locationClient.setLocOption(getDefaultLocationClientOption());
        locationClient.registerLocationListener(this);
        // 开始定位
        locationClient.start();
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.requestLocation();
        }
    }

    public void distory() {
        // A client that exists but never started is left in place; only a started client is
        // stopped and dropped.
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop(); // 关闭定位
            locationClient = null;
        }
    }

    /**
     * 一般设置
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // Built once; later calls return the same object, so changes any caller makes to it
        // persist.
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
            mOption.setCoorType("bd09ll"); // 返回的定位结果是百度经纬度
            /**
             * 设置发起定位请求的间隔时间为UPDATE_TIME毫秒
             */
            mOption.setScanSpan(UPDATE_TIME);
            mOption.setIsNeedAddress(true); // 需要地址信息
            mOption.setIsNeedLocationDescribe(true); // 需要地址描述
            mOption.setNeedDeviceDirect(false); // 不需要设备方向结果
            mOption.setLocationNotify(false); // 卫星定位有效时不按1S/1次频率输出结果
            mOption.setIgnoreKillProcess(true); // stop的时候不杀死定位进程
            mOption.setIsNeedLocationDescribe(true);
            mOption.setIsNeedLocationPoiList(true); // 需要POI结果，可以在BDLocation.getPoiList()中得到
            mOption.SetIgnoreCacheException(false);
            mOption.setIsNeedAltitude(false); // 不需要海拔信息

        }
        return mOption;
    }

    /**
     * Returns the minute of the hour, 0 to 59, in the device's default time zone.
     */
    private int getTimeFen() {
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间

        return curDate.getMinutes();
    }

}
