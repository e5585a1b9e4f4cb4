package com.sollaro.kuaisheng_drivers.publics.jpushs;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.ixrevik.frame.tool.FileUtil;
import com.ixrevik.frame.tool.StringUtils;
import com.sollaro.kuaisheng_drivers.model.bean.jpush.JpushOrderBean;
import com.sollaro.kuaisheng_drivers.model.data.goods_order_jpush.JpushOrderHandle;
import com.sollaro.kuaisheng_drivers.publics.jpushs.bean.CargoNotiBean;
import com.sollaro.kuaisheng_drivers.publics.jpushs.bean.PushBean;
import com.sollaro.kuaisheng_drivers.publics.utils.RxBus;
import com.sollaro.kuaisheng_drivers.publics.xunfei.XunFeiUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cn.jpush.android.api.JPushInterface;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Keeps what JPush delivers (BaseApp hands on every push): a custom message is a new order for the
 * grab hall, a notification is a notice for the messages screen.
 */
public class PushCache {
    private static Gson gson = new Gson();

    /**
     * The message (cn.jpush.android.MESSAGE) is a JpushOrderBean in JSON. A code already in the
     * hall is ignored; a new one is appended, the hall reloads ("PushCache.shuaxin") and it is
     * announced.
     */
    public static void handlePushMessage(Context context, Intent intent) {
        String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        if (StringUtils.isEmpty(message)) {
            return;
        }
        JpushOrderBean bean = gson.fromJson(message, JpushOrderBean.class);
        if (JpushOrderHandle.getInstance().isCode(bean.getCode())) {
            return;
        }
        FileUtil fileUtil = new FileUtil(context);
        List<JpushOrderBean> list = load(fileUtil, FileUtil.FILENAME_JPUSHORDER,
                new TypeToken<ArrayList<JpushOrderBean>>() {
                }.getType());
        list.add(bean);
        fileUtil.save(gson.toJson(list), FileUtil.FILENAME_JPUSHORDER, Context.MODE_PRIVATE);
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("PushCache.shuaxin"));

        String type = StringUtils.isEmpty(bean.getPaotuiTypeName()) ? "" : bean.getPaotuiTypeName();
        String text = "您有新的" + type + "订单";
        if (!StringUtils.isEmpty(bean.getShipmentsAddress())) {
            text += "，从" + bean.getShipmentsAddress();
        }
        text += "，到" + bean.getConsigneeAddress();
        XunFeiUtil.getInstance().play(text);
    }

    /**
     * The notice (alert, title, extras JSON with orderCode, mainOrderCode, type) is appended unread
     * to the notices file and a PushBean of the extras is posted so the 订单 tab reloads. A notice
     * about a hall order (its mainOrderCode) takes that order out of the hall.
     */
    public static void handlePushNoti(Context context, Intent intent) {
        String extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        boolean noExtra = StringUtils.isEmpty(extra);

        CargoNotiBean noti = noExtra ? new CargoNotiBean() : gson.fromJson(extra, CargoNotiBean.class);
        noti.con = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
        noti.title = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        noti.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        noti.sta = 0;

        FileUtil fileUtil = new FileUtil(context);
        List<CargoNotiBean> list = load(fileUtil, FileUtil.FILENAME_JPUSHNOTI,
                new TypeToken<ArrayList<CargoNotiBean>>() {
                }.getType());
        list.add(noti);
        fileUtil.save(gson.toJson(list), FileUtil.FILENAME_JPUSHNOTI, Context.MODE_PRIVATE);

        if (!StringUtils.isEmpty(noti.mainOrderCode) && JpushOrderHandle.getInstance().isCode(noti.mainOrderCode)) {
            JpushOrderHandle.getInstance().shanchu(noti.mainOrderCode);
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("PushCache.bushuaxin"));
        }

        RxBus.getInstance().post(noExtra ? new PushBean() : gson.fromJson(extra, PushBean.class));
    }

    /**
     * The JSON list kept in the file, or a new empty list.
     */
    private static <T> List<T> load(FileUtil fileUtil, String fileName, Type type) {
        String json = fileUtil.load(fileName);
        List<T> list = null;
        if (!StringUtils.isEmpty(json)) {
            list = gson.fromJson(json, type);
        }
        return list == null ? new ArrayList<T>() : list;
    }
}
