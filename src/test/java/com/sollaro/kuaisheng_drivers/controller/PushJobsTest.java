/*
 * Feeds MyJpushReceiver the broadcasts the push service sends: custom messages with order
 * payloads, received notifications and opened notifications. It then checks what follows in
 * MainActivity's badge and hall, in the JpushOrderHandle cache, in spoken text and in
 * MessageActivity. Each test logs in, forces approval "3.0" and builds the main screen against a
 * local BackendServer; the hall helpers come from HallJobsTest. Each broadcast is followed by one
 * idle, and anything the app loads from the server is awaited with Harness.waitFor.
 */
package com.sollaro.kuaisheng_drivers.controller;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;


import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.sollaro.kuaisheng_drivers.Harness;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.controller.home.MessageActivity;
import com.sollaro.kuaisheng_drivers.controller.order.details.OrderDetailsActivity;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.model.data.goods_order_jpush.JpushOrderHandle;
import com.sollaro.kuaisheng_drivers.model.net.Net;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import backend.BackendServer;

import static com.sollaro.kuaisheng_drivers.controller.HallJobsTest.hall;
import static com.sollaro.kuaisheng_drivers.controller.HallJobsTest.hallHolds;
import static com.sollaro.kuaisheng_drivers.controller.HallJobsTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the push service delivers, through MyJpushReceiver, as the approved driver. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PushJobsTest {
    private BackendServer backend;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = Harness.backend();
        Harness.logIn();
        BaseNetHeader.isRenzheng = "3.0";
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Clearing the starts recorded during setup means getNextStartedActivity later returns
        // only starts the test caused.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        Harness.idle(100);
        controller.pause().stop().destroy();
        backend.stop();
    }

    /** Sends the broadcast the push service sends to MyJpushReceiver. */
    private static void deliver(String action, Map<String, String> extras) {
        // The action and extra keys get the SDK's prefixes here, so callers pass short names such
        // as MESSAGE_RECEIVED or ALERT.
        Intent intent = new Intent("cn.jpush.android.intent." + action);
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (Map.Entry<String, String> e : extras.entrySet()) {
            intent.putExtra("cn.jpush.android." + e.getKey(), e.getValue());
        }
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        Harness.idle(0);
    }

    private static Map<String, String> extras(String... kv) {
        Map<String, String> m = new HashMap<>();
        // Arguments alternate key and value, so extras("ALERT", "x") gives {ALERT=x}; a repeated
        // key keeps the later value, and an odd count throws on the missing value.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    private void pushOrder(String payload) {
        deliver("MESSAGE_RECEIVED", extras("MESSAGE", payload));
    }

    /** The backend's notice for the order, as a received notification. */
    private void notice(String code, int type) {
        // The backend returns the notice as JSON with alert, title and extras strings, which
        // become the notification's alert, content title and extra fields.
        JsonObject n = JsonParser.parseString(backend.notice(code, type)).getAsJsonObject();
        deliver("NOTIFICATION_RECEIVED", extras("ALERT", n.get("alert").getAsString(),
                "NOTIFICATION_CONTENT_TITLE", n.get("title").getAsString(), "EXTRA", n.get("extras").getAsString()));
    }

    private TextView badge() {
        // The badge is child 1 of the first tab's view.
        return (TextView) ((ViewGroup) ((CommonTabLayout) main.findViewById(R.id.tl_1)).getChildAt(0)).getChildAt(1);
    }

    /** Opens the messages screen the way the intent says and waits for its rows. */
    private ActivityController<MessageActivity> messages(Intent intent, final int rows) {
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MessageActivity> c = Robolectric.buildActivity(MessageActivity.class, intent).setup();
        final RecyclerView list = (RecyclerView) c.get().findViewById(R.id.recycler);
        // Only laid-out rows count, so this waits until the list shows exactly the expected
        // number.
        Harness.waitFor("messages", () -> list.getChildCount() == rows);
        return c;
    }

    private static String row(MessageActivity m, int i) {
        return Harness.texts(((RecyclerView) m.findViewById(R.id.recycler)).getChildAt(i));
    }

    @Test
    public void aPushedOrderIsCachedListedCountedAndAnnounced() {
        String payload = backend.orderPush("PT20240601100001");
        pushOrder(payload);
        // The badge counts the cached pushed orders, and it must be both visible and read 1.
        Harness.waitFor("badge", () -> badge().isShown() && "1".equals(badge().getText().toString()));
        // The announcement names the order type and both addresses from the payload.
        assertEquals("您有新的帮我买订单，从杭州市西湖区文三路398号，到杭州市西湖区天目山路176号",
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        ((CommonTabLayout) main.findViewById(R.id.tl_1)).getChildAt(0).performClick();
        assertEquals(0, page(main));
        hallHolds(main, 1);
        // In "yyyy-MM-dd HH:mm:ss", characters 11 to 15 are HH:mm; for "…10:30:00" this yields
        // "10:30", shown after the today marker.
        String time = JsonParser.parseString(payload).getAsJsonObject().get("orderTime").getAsString().substring(11, 16);
        assertEquals("帮我买 | 今" + time + " | 已支付 | 杭州市西湖区文三路398号 | 杭州市西湖区文三路398号 | "
                + "杭州市西湖区天目山路176号 | 杭州市西湖区天目山路176号 | 矿泉水两箱，鸡蛋一盒 | 矿泉水两箱，鸡蛋一盒 | "
                + "8.00元 | 总距离0.6公里 | 立即抢单 | ", Harness.texts(hall(main).getChildAt(0)));
    }

    @Test
    public void anOrderPushedTwiceIsCachedOnceAndTheNewestComesFirst() {
        // Tomorrow's date makes both orders appointments, which the row shows by day of month.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow.getTime());
        Map<String, String> late = new HashMap<>();
        late.put("orderTime", day + " 12:00:00");
        late.put("buyNeeds", "中午的单");
        Map<String, String> early = new HashMap<>();
        early.put("orderTime", day + " 10:00:00");
        early.put("buyNeeds", "上午的单");
        // The 12:00 order is pushed once, then the 10:00 order twice; the cache and the badge must
        // still count 2.
        pushOrder(backend.openOrder(late));
        String first = backend.openOrder(early);
        pushOrder(first);
        pushOrder(first);

        ((CommonTabLayout) main.findViewById(R.id.tl_1)).getChildAt(0).performClick();
        hallHolds(main, 2);
        // The longer idle lets any late handling of the duplicate push finish before the counts
        // are read.
        Harness.idle(1000);
        assertEquals(2, JpushOrderHandle.getInstance().getOrderList().size());
        assertEquals("2", badge().getText().toString());
        // Row 0 holds the 12:00 order, although it was pushed first; row 1 holds the 10:00 order.
        assertTrue(Harness.texts(hall(main).getChildAt(0)).contains("预约:" + tomorrow.get(Calendar.DAY_OF_MONTH) + "号 | "));
        assertTrue(Harness.texts(hall(main).getChildAt(0)).contains("中午的单"));
        assertTrue(Harness.texts(hall(main).getChildAt(1)).contains("上午的单"));
    }

    @Test
    public void aNoticeIsStoredTakesItsOrderOutOfTheHallAndReloadsTheOrdersTab() {
        pushOrder(backend.orderPush("PT20240601100003"));
        ((CommonTabLayout) main.findViewById(R.id.tl_1)).getChildAt(1).performClick();
        Harness.waitFor("orders", () -> Harness.texts(page(main, OrderFragment.class)).contains("生日蛋糕一个"));
        hallHolds(main, 1);
        // The order is taken elsewhere (the back office dispatches it to this driver).
        final boolean[] taken = {false};
        // The order is taken through Net.orderReceive outside the UI, so it stays in the hall
        // until the notice arrives.
        Net.orderReceive("PT20240601100003", new OnNetSubscriberListener() {
            public void onError(Throwable e) { }
            public void onNext(RespBean bean) { taken[0] = "SUCCESS".equals(bean.resp.returnCode); }
        });
        // The test waits for the server's SUCCESS before sending the notice.
        Harness.waitFor("taken", () -> taken[0]);

        // A type-1001 notice is stored as a message, removes its order from the hall and makes the
        // orders tab reload.
        notice("PT20240601100003", 1001);
        Harness.waitFor("the order in 订单", () -> Harness.texts(page(main, OrderFragment.class)).contains("饭店代驾回家，车型大众帕萨特"));
        hallHolds(main, 0);
        page(main, HomeFragment.class).findViewById(R.id.ll_xiaoxi).performClick();
        MessageActivity m = messages(shadowOf(main).getNextStartedActivity(), 1).get();
        // A message row reads as type, unread state, then the status-update text.
        assertTrue(row(m, 0).startsWith("订单消息 | 未读 | 您的订单PT20240601100003状态更新：进行中 | "));
    }

    @Test
    public void aTappedNoticeOpensTheMessagesOnlyWhenLoggedIn() {
        deliver("NOTIFICATION_OPENED", extras("ALERT", "您的订单状态更新"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), opened.getComponent().getClassName());
        // The start comes from the application context, which Android requires to carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Clearing the preferences logs the driver out; the same tap then only toasts and starts
        // nothing.
        SharedPreferencesUtil.getInstance().clear();
        deliver("NOTIFICATION_OPENED", extras("ALERT", "您的订单状态更新"));
        assertEquals("您还未登录,请登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theMessagesListNewestFirstActOnTheirTypeAndAreReadAfterLeaving() {
        notice("PT20240601100001", 1001);
        notice("PT20240601100002", 1004);
        notice("PT20240601100003", 2001);
        // Main is paused while MessageActivity is in front and resumed after it, before its page
        // is checked.
        controller.pause();
        page(main, HomeFragment.class).findViewById(R.id.ll_xiaoxi).performClick();
        ActivityController<MessageActivity> c = messages(shadowOf(main).getNextStartedActivity(), 3);
        // The list is newest first: the last notice sent is on top.
        assertTrue(row(c.get(), 0).contains("未读 | 您的订单PT20240601100003"));
        assertTrue(row(c.get(), 1).contains("未读 | 您的订单PT20240601100002"));
        assertTrue(row(c.get(), 2).contains("未读 | 您的订单PT20240601100001"));

        // 1004: that order's details, then back to the list.
        ((RecyclerView) c.get().findViewById(R.id.recycler)).getChildAt(1).performClick();
        // The type-1004 row opens OrderDetailsActivity for that order, with "both" set to "0".
        Intent details = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("PT20240601100002", details.getStringExtra("orderCode"));
        assertEquals("0", details.getStringExtra("both"));
        // A pause and resume stand for coming back from the details screen; the list stays usable.
        c.pause().resume();
        // 1001-1003: back to the 订单 tab.
        ((RecyclerView) c.get().findViewById(R.id.recycler)).getChildAt(2).performClick();
        // The type-1001 row finishes the messages screen, and once main resumes it is on page 1.
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
        controller.resume();
        assertEquals(1, page(main));

        // Opened from a tapped notice: the same order, all read; another type goes to the 个人 tab.
        controller.pause();
        deliver("NOTIFICATION_OPENED", extras("ALERT", "您的订单状态更新"));
        // After the first messages screen was left, all three messages are read when the screen is
        // opened from a notification.
        c = messages(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), 3);
        assertTrue(row(c.get(), 0).contains("已读 | 您的订单PT20240601100003"));
        assertTrue(row(c.get(), 2).contains("已读 | 您的订单PT20240601100001"));
        ((RecyclerView) c.get().findViewById(R.id.recycler)).getChildAt(0).performClick();
        c.pause().stop().destroy();
        controller.resume();
        assertEquals(3, page(main));
    }
}
