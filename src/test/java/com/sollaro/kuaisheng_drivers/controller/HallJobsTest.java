/*
 * Drives the grab hall on MainActivity's first tab under Robolectric, against a local
 * BackendServer, as a logged-in driver whose approval is forced to "3.0". Orders reach the hall as
 * the push SDK's message broadcast carrying the backend's order payload. Because loads from the
 * server land after the triggering call returns, helpers poll with Harness.waitFor until the
 * list's adapter and its laid-out rows agree on a count. The tests cover the work-status toggle,
 * grabbing from the list and from the GoodsActivity preview, refused grabs and long-press removal,
 * the certification gate on tabs, recreation, taps during a reload, and a preview with no order or
 * a late detail. PushJobsTest reuses the static page, hall and hallHolds helpers.
 */
package com.sollaro.kuaisheng_drivers.controller;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.TextureMapView;

import com.flyco.tablayout.CommonTabLayout;
import com.sollaro.kuaisheng_drivers.Harness;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.controller.goods.GoodsActivity;
import com.sollaro.kuaisheng_drivers.model.adapter.goods_adapter.GoodsSonAdapter;
import com.sollaro.kuaisheng_drivers.model.bean.jpush.JpushOrderBean;
import com.sollaro.kuaisheng_drivers.model.data.goods_order_jpush.JpushOrderHandle;
import com.sollaro.kuaisheng_drivers.publics.service.BaiduBackstageService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The grab hall's header, list and order preview, as the approved driver. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HallJobsTest {
    private BackendServer backend;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The server started here is stopped in tearDown, so each test begins with the backend's
        // fresh data.
        backend = Harness.backend();
        Harness.logIn();
        // This is set before the activity is built, so the main screen starts as a certified
        // driver's; the uncertified test lowers it later.
        BaseNetHeader.isRenzheng = "3.0";
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ((CommonTabLayout) main.findViewById(R.id.tl_1)).getChildAt(0).performClick();
        Harness.waitFor("work status", () -> status().getText().length() > 0);
    }

    @After
    public void tearDown() {
        // Queued work runs first, while the activity and the server still exist; only then is the
        // activity destroyed and the server stopped.
        Harness.idle(100);
        controller.pause().stop().destroy();
        backend.stop();
    }

    /** The view of main's page that cls shows. */
    static View page(MainActivity main, Class<? extends Fragment> cls) {
        // The first current fragment of the class wins; if none is attached, the test fails with
        // the class name.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError(cls.getSimpleName());
    }

    private TextView status() {
        return (TextView) page(main, GoodsFragment.class).findViewById(R.id.tv_zaixian);
    }

    static RecyclerView hall(MainActivity main) {
        return (RecyclerView) page(main, GoodsFragment.class).findViewById(R.id.recycler);
    }

    /** Delivers the payload as the push service does, then waits for the hall to show n orders. */
    private void push(String code, int n) {
        // The intent copies the push SDK's message broadcast: its action, the app's own package so
        // the broadcast stays in-app, and the backend's payload under the message extra.
        Intent intent = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        intent.setPackage(main.getPackageName());
        intent.putExtra("cn.jpush.android.MESSAGE", backend.orderPush(code));
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // The receiver and the hall update after sendBroadcast returns, so this waits instead of
        // asserting at once.
        hallHolds(main, n);
    }

    static void hallHolds(MainActivity main, final int n) {
        // Both counts must match because the adapter can hold n items before the RecyclerView has
        // laid out n child views, and the tests click those children.
        Harness.waitFor("hall of " + n, () -> hall(main).getAdapter().getItemCount() == n && hall(main).getChildCount() == n);
    }

    static int page(MainActivity main) {
        // This is the main ViewPager's position; the tests treat 0 as the hall and 1 as the orders
        // tab.
        return ((ViewPager) main.findViewById(R.id.vp_1)).getCurrentItem();
    }

    /**
     * This confirms the most recent dialog, which must be a MaterialDialog or the cast throws.
     */
    private static void positive() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void workStatusSwitchesToWhatTheServerHolds() {
        assertEquals("在线: ", status().getText().toString());
        page(main, GoodsFragment.class).findViewById(R.id.ll_head_r).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("切换工作状态提醒!", dialog.getTitleView().getText().toString());
        assertEquals("切换到休息中,下线后无法收到订单推送消息.", dialog.getContentView().getText().toString());
        // Confirming sends the switch; the label changes only when the server answers, hence the
        // wait.
        positive();
        Harness.waitFor("offline", () -> "离线: ".equals(status().getText().toString()));
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast());
        GradientDrawable dot = (GradientDrawable) page(main, GoodsFragment.class).findViewById(R.id.v_zhuangtai).getBackground();
        // Offline is shown by an opaque red dot, ARGB 0xFFFF0000.
        assertEquals(0xFFFF0000, dot.getColor().getDefaultColor());

        // The second tap offers the way back, with a different prompt.
        page(main, GoodsFragment.class).findViewById(R.id.ll_head_r).performClick();
        assertEquals("切换到工作中.", ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        positive();
        Harness.waitFor("online", () -> "在线: ".equals(status().getText().toString()));
    }

    @Test
    public void aGrabFromTheListGoesToTheOrdersTabWhereTheOrderIs() {
        push("PT20240601100001", 1);
        // A successful grab moves the pager to position 1, and the grabbed order's goods text then
        // appears among OrderFragment's texts.
        hall(main).getChildAt(0).findViewById(R.id.btn_qiang).performClick();
        Harness.waitFor("orders tab", () -> page(main) == 1);
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        Harness.waitFor("the order in 订单", () -> Harness.texts(page(main, OrderFragment.class)).contains("矿泉水两箱，鸡蛋一盒"));
    }

    @Test
    public void aRefusedGrabOrALongPressTakesTheOrderOutOfTheHall() {
        push("PT20240601100001", 1);
        push("PT20240601100002", 2);
        // Cancelling the first order at the server makes the grab below fail for it.
        backend.cancelOrder("PT20240601100001");
        View row = hall(main).getChildAt(0);
        // The row order is not fixed here, so the test picks the row whose texts hold the first
        // order's street.
        if (!Harness.texts(row).contains("文三路")) row = hall(main).getChildAt(1);
        row.findViewById(R.id.btn_qiang).performClick();
        // The refused order leaves the hall, the other order stays, and the pager stays on the
        // hall.
        hallHolds(main, 1);
        assertEquals("手慢了，该订单已被抢走或已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(0, page(main));
        assertTrue(Harness.texts(hall(main)).contains("解放路"));

        // A long press asks before deleting; confirming empties the hall.
        hall(main).getChildAt(0).performLongClick();
        assertEquals("是否从列表删除本单", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
        positive();
        hallHolds(main, 0);
        // Child 1 of the first tab view is its badge, which hides once no pushed order is left.
        assertEquals(View.GONE, ((ViewGroup) ((CommonTabLayout) main.findViewById(R.id.tl_1)).getChildAt(0)).getChildAt(1).getVisibility());
    }

    @Test
    @Config(shadows = Harness.Places.class)
    public void thePreviewShowsTheOrderItsRouteAndGrabsIt() {
        // The location service BaseApp started gets a fix between the two addresses.
        Application app = RuntimeEnvironment.getApplication();
        // Creating the service from the queued intent lets the simulated fix below reach it.
        Robolectric.buildService(BaiduBackstageService.class, shadowOf(app).getNextStartedService()).create();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.27);
        fix.setLongitude(120.16);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // The service keeps the fix in its static lat, which the test polls to know that the fix
        // has arrived.
        Harness.waitFor("fix", () -> BaiduBackstageService.lat == 30.27);

        push("PT20240601100002", 1);
        hall(main).getChildAt(0).performClick();
        // A row tap starts GoodsActivity for a result; Robolectric records the start without
        // launching it, so the test builds the screen from the recorded intent.
        Intent preview = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(GoodsActivity.class.getName(), preview.getComponent().getClassName());
        final GoodsActivity goods = Robolectric.buildActivity(GoodsActivity.class, preview).setup().get();
        // Text in the payment field shows that the detail has arrived; the idle lets the remaining
        // views fill in.
        Harness.waitFor("payment", () -> ((TextView) goods.findViewById(R.id.tv_zffangshi)).getText().length() > 0);
        Harness.idle(300);
        String detail = Harness.texts(goods.getWindow().getDecorView());
        assertTrue(detail.contains("帮我送 | 14.00元 | 本单总距离6.0公里"));
        assertTrue(detail.contains("杭州市上城区解放路138号 | 杭州市上城区解放路138号 | 距离您2.3公里"));
        assertTrue(detail.contains("杭州市滨江区江南大道3850号 | 杭州市滨江区江南大道3850号 | 距离您8.2公里"));
        assertTrue(detail.contains("支付：货到付款"));
        assertTrue(detail.contains("三方订单:MT202406010002"));

        BaiduMap map = ((TextureMapView) goods.findViewById(R.id.baidumap)).getMap();
        // The preview draws three overlays: the route polyline first, then markers, the first of
        // which uses the focus-mark icon.
        Harness.waitFor("route", () -> map.getOverlays().size() == 3);
        Polyline line = (Polyline) map.getOverlays().get(0);
        assertEquals(30.256247, line.getPoints().get(0).latitude, 1e-9);
        assertEquals(30.215283, line.getPoints().get(1).latitude, 1e-9);
        assertEquals(R.mipmap.icon_openmap_focuse_mark, ((Marker) map.getOverlays().get(1)).getIcon().getResourceId());
        assertNotNull(map.getBounds());

        // Grabbing from the preview finishes it with result code 1 and moves main to the orders
        // tab.
        goods.findViewById(R.id.iv_qiang).performClick();
        Harness.waitFor("grabbed", () -> goods.isFinishing());
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(goods).getResultCode());
        assertEquals(1, page(main));

        ((CommonTabLayout) main.findViewById(R.id.tl_1)).getChildAt(0).performClick();
        // A second preview, built from the same intent and closed with the close button, also
        // finishes with result code 1; main's page is checked again afterwards.
        GoodsActivity closed = Robolectric.buildActivity(GoodsActivity.class, preview).setup().get();
        closed.findViewById(R.id.iv_close).performClick();
        assertTrue(closed.isFinishing());
        assertEquals(1, shadowOf(closed).getResultCode());
        assertEquals(1, page(main));
    }

    @Test
    public void anUncertifiedDriverStaysOnTheAllowedPage() {
        // The server's approval level and the static flag are both lowered, so the driver counts
        // as uncertified.
        backend.approve("13800000000", 1);
        BaseNetHeader.isRenzheng = "1.0";
        CommonTabLayout tabs = (CommonTabLayout) main.findViewById(R.id.tl_1);
        // Tab 2 is allowed; the tap on tab 1 is refused with a toast, and both the pager and the
        // tab strip stay on 2.
        tabs.getChildAt(2).performClick();
        tabs.getChildAt(1).performClick();
        assertEquals("请先提交认证信息，管理员审核通过后可进行相关操作", ShadowToast.getTextOfLatestToast());
        assertEquals(2, page(main));
        assertEquals(2, tabs.getCurrentTab());
        // The reset means the next assertion can only pass on a fresh toast.
        ShadowToast.reset();
        ((ViewPager) main.findViewById(R.id.vp_1)).setCurrentItem(0);
        assertEquals("请先提交认证信息，管理员审核通过后可进行相关操作", ShadowToast.getTextOfLatestToast());
        assertEquals(2, page(main));
        assertEquals(2, tabs.getCurrentTab());
    }

    @Test
    public void aRecreatedMainScreenWorksOnTheRestoredPages() {
        push("PT20240601100001", 1);
        // recreate rebuilds the activity with restored fragments, so main must be fetched again.
        controller.recreate();
        main = controller.get();
        CommonTabLayout tabs = (CommonTabLayout) main.findViewById(R.id.tl_1);
        // A visit to tab 3 before the hall means the hall is reached through the restored pager.
        tabs.getChildAt(3).performClick();
        tabs.getChildAt(0).performClick();
        hallHolds(main, 1);
        hall(main).getChildAt(0).findViewById(R.id.btn_qiang).performClick();
        Harness.waitFor("orders tab", () -> page(main) == 1);
        Harness.waitFor("the order in 订单", () -> Harness.texts(page(main, OrderFragment.class)).contains("矿泉水两箱，鸡蛋一盒"));
        // The order tab's view made again for the same fragment keeps its four pages.
        Fragment orders = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_1 + ":1");
        // Detach and attach with commitNow tear down and rebuild only the fragment's view, and do
        // it synchronously.
        main.getSupportFragmentManager().beginTransaction().detach(orders).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(orders).commitNow();
        assertEquals(4, ((ViewPager) orders.getView().findViewById(R.id.vp)).getAdapter().getCount());
    }

    @Test
    public void aTapOnARowWhileTheListReloadsDoesNothing() {
        push("PT20240601100001", 1);
        View row = hall(main).getChildAt(0);
        Dialog before = ShadowDialog.getLatestDialog();
        // Clearing the recorded starts means the null check below sees only starts caused by these
        // taps.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // What a refresh does first: the list empties before its rows are laid out again.
        ((GoodsSonAdapter) hall(main).getAdapter()).clearData();
        // row is the view captured before the clear; clicks, grabs and long presses on it must
        // start nothing, open no dialog and leave the pager on the hall.
        row.performClick();
        row.findViewById(R.id.btn_qiang).performClick();
        row.performLongClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, page(main));
    }

    @Test
    public void theOrderScreenCopesWithNoOrderARecreationAndAnEarlyLeave() throws Exception {
        // The bundle in this preview intent carries no order.
        Intent none = new Intent(main, GoodsActivity.class).putExtra("bundle", new Bundle());
        GoodsActivity empty = Robolectric.buildActivity(GoodsActivity.class, none).setup().get();
        // Grabbing with no order only shows the error toast.
        empty.findViewById(R.id.iv_qiang).performClick();
        assertEquals("初始化订单异常！", ShadowToast.getTextOfLatestToast());

        // Left before the detail arrives: the cache still gets the detail's payment ("1.0" stored as "1").
        Map<String, String> order = new HashMap<>();
        order.put("code", "PT20240601190001");
        order.put("isPay", "1.0");
        backend.openOrder(order);
        push("PT20240601190001", 1);
        hall(main).getChildAt(0).performClick();
        Intent preview = shadowOf(main).getNextStartedActivityForResult().intent;
        // Reflection reaches the private backend field because the test needs that object's
        // monitor for the block below.
        Field server = BackendServer.class.getDeclaredField("backend");
        server.setAccessible(true);
        synchronized (server.get(backend)) { // the backend answers once the screen is gone
            Robolectric.buildActivity(GoodsActivity.class, preview).setup().pause().stop().destroy();
        }
        // The cache holds only the one pushed order, so entry 0 is it.
        Harness.waitFor("cache", () -> "1".equals(((JpushOrderBean) JpushOrderHandle.getInstance().getOrderList().get(0)).getIsPay()));

        // setup followed by recreate checks that a rebuilt preview fills from the same intent,
        // down to the appointment-time label.
        ActivityController<GoodsActivity> goods = Robolectric.buildActivity(GoodsActivity.class, preview).setup().recreate();
        Harness.waitFor("payment", () -> ((TextView) goods.get().findViewById(R.id.tv_zffangshi)).getText().length() > 0);
        Harness.idle(300);
        assertTrue(Harness.texts(goods.get().getWindow().getDecorView()).contains("预约时间："));
    }
}
