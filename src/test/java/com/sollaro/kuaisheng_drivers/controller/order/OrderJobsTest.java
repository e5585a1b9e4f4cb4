/*
 * Checks the orders tab's four status sub-tabs and OrderDetailsActivity against a local
 * BackendServer. Orders are set up through Net calls, not the UI: grab takes an order, step posts
 * a progress step, and open and openBare create orders in the back office. Harness.call runs one
 * Net call and returns its RespBean. orders() builds MainActivity, waits for the approval to be
 * read and selects tab 1, and list() reaches a sub-tab's RecyclerView through two levels of pager
 * fragments. Robolectric records started activities without launching them, so detail screens are
 * built from the recorded intents.
 */
package com.sollaro.kuaisheng_drivers.controller.order;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.ixrevik.frame.network.bean.RespBean;
import com.sollaro.kuaisheng_drivers.Harness;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.controller.OrderFragment;
import com.sollaro.kuaisheng_drivers.controller.order.details.LookImgActivity;
import com.sollaro.kuaisheng_drivers.controller.order.details.LookImgsActivity;
import com.sollaro.kuaisheng_drivers.controller.order.details.OrderDetailsActivity;
import com.sollaro.kuaisheng_drivers.controller.order.details.fragment.OrderDetailOneFragment;
import com.sollaro.kuaisheng_drivers.controller.order.details.fragment.OrderDetailThreeFragment;
import com.sollaro.kuaisheng_drivers.model.adapter.goods_adapter.OrderSonAdapter;
import com.sollaro.kuaisheng_drivers.model.bean.order.OrderDetailBean;
import com.sollaro.kuaisheng_drivers.model.net.Net;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders by status and the order details; the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * Several tests grab this order; its row is found by its "矿泉水两箱" goods text.
     */
    private static final String BUY = "PT20240601100001";
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.backend();
        Harness.logIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void myOrdersBySubTabWithBadgesPagingAndACancelledRow() {
        for (int i = 1; i <= 15; i++) {
            // Five fixed orders plus ten new back-office orders: 15 grabbed in all.
            grab(i <= 5 ? "PT2024060110000" + i : open(backend, null));
        }
        // One grabbed order is cancelled and one moved to step 4, so the sub-tab counts differ.
        backend.cancelOrder(BUY);
        step("PT20240601100002", 4);
        MainActivity main = orders();
        RecyclerView all = list(main, 0);
        // The first page holds 15 items; the sixteenth only arrives with the second page after the
        // pull-up.
        Harness.waitFor("first page", () -> all.getAdapter().getItemCount() == 15);
        // The tab's first scroll and its selection each start a refresh: let the later one land too.
        Harness.quiet();
        // The grabbed-status sub-tab shows 13 (15 minus the cancelled and the stepped order),
        // sub-tab 2 shows the 1 stepped order, and the main orders tab shows their sum, 14.
        Harness.waitFor("badges", () -> "13".equals(badge(OrderFragment.getSlidingTabLayout(), 1)));
        assertEquals("1", badge(OrderFragment.getSlidingTabLayout(), 2));
        assertEquals("14", badge((ViewGroup) main.findViewById(R.id.tl_1), 1));

        // Scrolling to the last loaded row makes the pull-up land at the list's end.
        all.scrollToPosition(14);
        Harness.idle(100);
        pullUp((View) all.getParent());
        Harness.waitFor("second page", () -> all.getAdapter().getItemCount() == 16);

        // A cancelled row only toasts; no details screen starts.
        row(all, "(已取消)").performClick();
        assertEquals("订单已取消！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void eachSubTabListsTheStatusItAsksFor() {
        for (int i = 1; i <= 5; i++) {
            grab("PT2024060110000" + i);
        }
        step("PT20240601100002", 4);
        step("PT20240601100004", 4);
        step("PT20240601100003", 8);
        step("PT20240601100005", 8);
        MainActivity main = orders();
        // All shows 6: the five grabbed plus one order the driver already held. Sub-tab 1 shows 5
        // − 4 stepped = 1, sub-tab 2 the 2 at step 4, and sub-tab 3 the 2 at step 8 plus the one
        // already completed.
        int[] expected = {6, 1, 2, 3};
        for (int tab = 0; tab < 4; tab++) {
            ((ViewGroup) OrderFragment.getSlidingTabLayout()).getChildAt(tab).performClick();
            RecyclerView l = list(main, tab);
            int n = expected[tab];
            Harness.waitFor("sub-tab " + tab, () -> l.getAdapter().getItemCount() == n);
        }
        // row throws when nothing matches, so this line asserts that the order left in sub-tab 1
        // is BUY.
        row(list(main, 1), "矿泉水两箱");
    }

    @Test
    public void detailsShowTheOrderCallTheShipperCancelAndShowPhotos() {
        grab(BUY);
        MainActivity main = orders();
        RecyclerView all = list(main, 0);
        // Two rows: BUY and the completed order used later.
        Harness.waitFor("list", () -> all.getAdapter().getItemCount() == 2);
        row(all, "矿泉水两箱").performClick();
        ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BUY, open.intent.getStringExtra("orderCode"));
        OrderDetailsActivity detail = Robolectric.buildActivity(OrderDetailsActivity.class, open.intent).setup().get();
        // The root view spans every detail page, so texts from the summary can be matched.
        View one = detail.findViewById(R.id.tv_dingdanhao).getRootView();
        Harness.waitFor("summary", () -> Harness.texts(one).contains("订单编号:" + BUY));
        String shown = Harness.texts(one);
        assertTrue(shown, shown.contains("取货中") && shown.contains("客户已支付") && shown.contains("物美超市(文三路店)-联系电话:0571-88880001"));

        // The call button asks first; confirming starts ACTION_DIAL with the shop's number as a
        // tel: URI.
        detail.findViewById(R.id.btn_boda).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88880001", dial.getDataString());

        View cancel = detail.findViewById(R.id.tv_quxiao);
        // Cancel is hidden until the detail has loaded and allows it.
        Harness.waitFor("cancel offered", () -> cancel.getVisibility() == View.VISIBLE);
        cancel.performClick();
        Harness.waitFor("cancelled", detail::isFinishing);
        assertEquals("取消接单成功", ShadowToast.getTextOfLatestToast());
        // Robolectric does not return results by itself, so the test hands the detail's result to
        // main; main then reloads and BUY drops out.
        shadowOf(main).receiveResult(open.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        Harness.waitFor("list without it", () -> all.getAdapter().getItemCount() == 1);

        row(all, "生日蛋糕一个").performClick();
        OrderDetailsActivity done = Robolectric.buildActivity(OrderDetailsActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        Harness.waitFor("done order", () -> Harness.texts(done.findViewById(R.id.tv_zhaungtai)).contains("已完成"));
        // The photo button opens a gallery with one photo; tapping it opens the single-photo
        // screen, whose URL points at the local server's port.
        done.findViewById(R.id.btn_chakan).performClick();
        Intent photos = shadowOf(done).getNextStartedActivity();
        assertEquals(LookImgsActivity.class.getName(), photos.getComponent().getClassName());
        LookImgsActivity gallery = Robolectric.buildActivity(LookImgsActivity.class, photos).setup().get();
        RecyclerView rows = (RecyclerView) gallery.findViewById(R.id.recycler);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.getChildAt(0).performClick();
        Intent photo = shadowOf(gallery).getNextStartedActivity();
        assertEquals(LookImgActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + backend.port() + "/upload/photo.png", photo.getStringExtra("img"));
        // Building the single-photo screen must not throw.
        Robolectric.buildActivity(LookImgActivity.class, photo).setup();
    }

    @Test
    public void cancelIsRefusedAfterPickUp() {
        grab(BUY);
        step(BUY, 4);
        OrderDetailsActivity detail = detail(BUY);
        View cancel = detail.findViewById(R.id.tv_quxiao);
        Harness.waitFor("summary", () -> Harness.texts(detail.findViewById(R.id.tv_zhaungtai)).contains("派送中"));
        // The idle gives any late visibility change time to happen before the cancel button is
        // checked.
        Harness.idle(500);
        assertEquals(View.GONE, cancel.getVisibility());
        // A forced click on the hidden button still reaches the server, which refuses, and the
        // screen stays open.
        cancel.performClick();
        Harness.waitFor("refusal", () -> "已取货的订单不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.isFinishing());
    }

    @Test
    public void callsAndPhotosNeedWhatTheyUse() {
        // The bare order has no phones and no photos, so both buttons only toast and start
        // nothing.
        String code = openBare(backend);
        grab(code);
        OrderDetailsActivity detail = detail(code);
        Harness.waitFor("summary", () -> Harness.texts(detail.findViewById(R.id.tv_dingdanhao)).contains(code));
        detail.findViewById(R.id.btn_boda_song).performClick();
        assertEquals("缺少电话无法拨打", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.btn_chakan_song).performClick();
        assertEquals("没有图片！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aTapOnARowRightAfterTheListChangedIsIgnored() {
        grab(BUY);
        MainActivity main = orders();
        RecyclerView all = list(main, 0);
        Harness.waitFor("list", () -> all.getAdapter().getItemCount() == 2);
        View r = row(all, "矿泉水两箱");
        ((OrderSonAdapter) all.getAdapter()).clearData();
        r.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aDetailScreenBackFromAnotherCancelsItsOwnOrder() {
        String send = "PT20240601100002";
        grab(BUY);
        grab(send);
        ActivityController<OrderDetailsActivity> first = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderCode", BUY)).setup().pause().stop();
        detail(send).finish();
        OrderDetailsActivity back = first.restart().resume().get();
        View cancel = back.findViewById(R.id.tv_quxiao);
        Harness.waitFor("cancel offered", () -> cancel.getVisibility() == View.VISIBLE);
        cancel.performClick();
        Harness.waitFor("cancelled", back::isFinishing);
        // BUY's status becomes "1" while send's stays "2".
        assertEquals("1", status(BUY));
        assertEquals("2", status(send));
    }

    @Test
    public void detailsWithoutAServiceNameShowTheDefault() {
        grab(BUY);
        OrderDetailsActivity d = detail(BUY);
        Harness.waitFor("summary", () -> Harness.text(d, R.id.tv_dingdanhao).contains(BUY));
        // The detail is fetched directly, its paotui_name blanked and the result fed to both
        // fragments; the type label then falls back to "送".
        Map<String, Object> obj = (Map<String, Object>) Harness.call(l -> Net.orderPaotuiDetail("RDEwMDAx", BUY, l)).resp.obj;
        obj.put("paotui_name", "");
        OrderDetailBean bean = new Gson().fromJson(new Gson().toJson(obj), OrderDetailBean.class);
        ((OrderDetailOneFragment) page(d, 0)).setData(bean);
        ((OrderDetailThreeFragment) page(d, 1)).setData(bean);
        assertEquals("送", Harness.text(d, R.id.tv_goods_type));
    }

    // ---- helpers ----

    private static String status(String code) {
        return (String) ((Map<?, ?>) Harness.call(l -> Net.orderPaotuiDetail("RDEwMDAx", code, l)).resp.obj).get("status");
    }

    private static android.support.v4.app.Fragment page(OrderDetailsActivity d, int i) {
        // The tag follows FragmentPagerAdapter's naming for the details pager's position i.
        return d.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + i);
    }

    /** Opens an order in the back office; its code. */
    private static String open(BackendServer backend, Map<String, String> fields) {
        // openOrder returns the new order as JSON, and its code field is read; null fields give a
        // default order.
        return (String) new Gson().fromJson(backend.openOrder(fields), Map.class).get("code");
    }

    /** An order with only a consignee's name and address: no phones, no coordinates, no photos. */
    static String openBare(BackendServer backend) {
        Map<String, String> bare = new HashMap<>();
        bare.put("consigneeAddress", "杭州市西湖区古墩路1号");
        bare.put("consigneeName", "周先生");
        return open(backend, bare);
    }

    /** Grabs an order as the hall does. */
    static void grab(String code) {
        // A failed grab fails the calling test at once, during setup.
        assertEquals("SUCCESS", Harness.call(l -> Net.orderReceive(code, l)).resp.returnCode);
    }

    /** Posts a step as the progress screens do. */
    static void step(String code, int step) {
        // The step goes as its decimal string, so 4 becomes "4".
        RespBean r = Harness.call(l -> Net.orderStep("RDEwMDAx", code, "", "" + step, l));
        assertEquals("SUCCESS", r.resp.returnCode);
    }

    /** The main screen on the 订单 tab, once the approval is read. */
    static MainActivity orders() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The app's tab switch checks this static flag, so the test waits until the server's
        // approval has set it.
        Harness.waitFor("approval read", () -> "3.0".equals(BaseNetHeader.isRenzheng));
        shadowOf(main).clearNextStartedActivities();
        ((CommonTabLayout) main.findViewById(R.id.tl_1)).getChildAt(1).performClick();
        return main;
    }

    static RecyclerView list(MainActivity main, int tab) {
        // Position 1 of the main pager is the orders fragment; in its child manager, position tab
        // of its own pager holds the list.
        return (RecyclerView) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_1 + ":1")
                .getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + tab).getView().findViewById(R.id.recycler);
    }

    /** The row (laid out on the way) whose texts hold text. */
    static View row(RecyclerView list, String text) {
        // Each position is scrolled to and idled so its row gets bound; rows off screen have no
        // view holder. If no row matches, an AssertionError names the text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Harness.idle(10);
            View v = list.findViewHolderForAdapterPosition(i).itemView;
            if (Harness.texts(v).contains(text)) {
                return v;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    static OrderDetailsActivity detail(String code) {
        return Robolectric.buildActivity(OrderDetailsActivity.class, new Intent().putExtra("orderCode", code)).setup().get();
    }

    /** The badge text of tab i (child 1 of the tab), null when hidden. */
    private static String badge(ViewGroup tabs, int i) {
        TextView msg = (TextView) ((ViewGroup) tabs.getChildAt(i)).getChildAt(1);
        // INVISIBLE and GONE both count as hidden.
        return msg.getVisibility() == View.VISIBLE ? msg.getText().toString() : null;
    }

    /** A drag upwards over the view, as a finger pulling up at the end of the list. */
    private static void pullUp(View v) {
        // DOWN, two MOVEs and UP, 20 ms apart in event time; y runs centre, −100, −200, −200,
        // because min caps i at 2 (for i = 3, 3 → 2).
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], x, y - Math.min(i, 2) * 100, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        // The idle lets the load-more triggered by the drag start.
        Harness.idle(200);
    }
}
