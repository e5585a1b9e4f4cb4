/*
 * Robolectric tests that drive an order's detail screen and its progress page end to end against a
 * backend from Harness: grabbing an order, opening it, tapping step buttons, answering dialogs,
 * feeding photos through the image picker, and checking ticks, toasts and income. The static
 * switch BaseNetHeader.isbiaoji chooses which progress layout is built; tests change it and
 * tearDown sets it back to 4. Most steps follow one pattern: click, answer the latest shown
 * dialog, then poll with Harness.waitFor until the view shows the backend's answer. Order setup
 * comes from OrderJobsTest (grab, step, detail, list, row, orders); map hand-off and the two route
 * screens are tested too.
 */
package com.sollaro.kuaisheng_drivers.controller.order;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.google.gson.Gson;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sollaro.kuaisheng_drivers.Harness;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.controller.OrderFragment;
import com.sollaro.kuaisheng_drivers.controller.order.details.LookUploadImgActivity;
import com.sollaro.kuaisheng_drivers.controller.order.details.OrderDetailsActivity;
import com.sollaro.kuaisheng_drivers.controller.order.details.fragment.UploadImgActivity;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.model.net.Net;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

import static com.sollaro.kuaisheng_drivers.controller.order.OrderJobsTest.detail;
import static com.sollaro.kuaisheng_drivers.controller.order.OrderJobsTest.grab;
import static com.sollaro.kuaisheng_drivers.controller.order.OrderJobsTest.list;
import static com.sollaro.kuaisheng_drivers.controller.order.OrderJobsTest.orders;
import static com.sollaro.kuaisheng_drivers.controller.order.OrderJobsTest.row;
import static com.sollaro.kuaisheng_drivers.controller.order.OrderJobsTest.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Progress for brand 4, progress for the other brands, navigation; the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ProgressJobsTest {
    /**
     * Order codes passed to grab, step and detail; the assertions rely on the backend holding an
     * order under each, e.g. BUY is listed as 矿泉水两箱 and completes with 8.00 of income.
     */
    private static final String BUY = "PT20240601100001", SEND = "PT20240601100002", DRIVE = "PT20240601100003",
            REPAIR = "PT20240601100004", ERRAND = "PT20240601100005";
    /**
     * Obtained per test in setUp and stopped in tearDown.
     */
    private BackendServer backend;
    /**
     * Copy of a test resource in the app cache; pick hands its Uri back as the chosen image.
     */
    private File photo;

    @Before
    public void setUp() throws Exception {
        backend = Harness.backend();
        Harness.logIn();
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // getResourceAsStream gives null if the resource is absent, and Files.copy then throws;
        // without REPLACE it also fails if the target exists, so this needs a fresh cache
        // directory for each test.
        try (InputStream in = getClass().getResourceAsStream("/backend/img/photo.png")) {
            Files.copy(in, photo.toPath());
        }
    }

    @After
    public void tearDown() {
        backend.stop();
        // isbiaoji is static and outlives the test, so it is reset here; tests that never set it
        // then run against the brand 4 layout.
        BaseNetHeader.isbiaoji = 4;
    }

    @Test
    public void brandFourArrivesWithPhotosDeliversAndCompletesWithTheSmsCode() {
        grab(BUY);
        MainActivity main = orders();
        RecyclerView all = list(main, 0);
        // The list loads asynchronously, so the row is looked up only after the first tab shows
        // two items.
        Harness.waitFor("list", () -> all.getAdapter().getItemCount() == 2);
        row(all, "矿泉水两箱").performClick();
        // The row click starts the detail screen for a result; this intent is kept so the result
        // can be handed back to main near the end.
        ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        // Robolectric records started activities but does not run them, so the test builds each
        // next screen from the captured intent.
        OrderDetailsActivity d = Robolectric.buildActivity(OrderDetailsActivity.class, open.intent).setup().get();
        View three = progress(d);

        // Step 2 of this layout asks through an AlertDialog; its neutral button opens the image
        // picker, which pick then answers.
        three.findViewById(R.id.btn_buzhou_2).performClick();
        alert(DialogInterface.BUTTON_NEUTRAL);
        pick(d);
        ShadowActivity.IntentForResult upload = started(d);
        UploadImgActivity photos = Robolectric.buildActivity(UploadImgActivity.class, upload.intent).setup().get();
        RecyclerView rows = (RecyclerView) photos.findViewById(R.id.recycler);
        // The upload screen opens holding the one picked photo; ll_add goes through the picker
        // again for a second.
        assertEquals(1, rows.getAdapter().getItemCount());
        photos.findViewById(R.id.ll_add).performClick();
        pick(photos);
        Harness.waitFor("second photo", () -> rows.getAdapter().getItemCount() == 2);
        photos.findViewById(R.id.btn_upload).performClick();
        // Uploading finishes the screen; only once its result reaches the detail screen does step
        // 2 get its tick.
        Harness.waitFor("photos sent", photos::isFinishing);
        shadowOf(d).receiveResult(upload.intent, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        Harness.waitFor("arrived", () -> three.findViewById(R.id.iv_buzhou_2).getVisibility() == View.VISIBLE);

        three.findViewById(R.id.btn_buzhou_3).performClick();
        alert(DialogInterface.BUTTON_POSITIVE);
        Harness.waitFor("delivered", () -> three.findViewById(R.id.iv_buzhou_3).getVisibility() == View.VISIBLE);

        // sendCode returns the stored code and it is typed back unchanged, so verification passes.
        enterCode(three, sendCode(three, R.id.btn_buzhou_4));
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        Harness.waitFor("completed", () -> three.findViewById(R.id.ll_order_over).getVisibility() == View.VISIBLE);
        assertEquals("本单收入:8.00元", text(three, R.id.tv_shouru));

        ((ViewGroup) d.findViewById(R.id.stl)).getChildAt(0).performClick();
        // The status text lives on the details page, so it is looked up from the window rather
        // than the progress page.
        Harness.waitFor("details reloaded", () -> "已完成".equals(text(d.getWindow().getDecorView(), R.id.tv_zhaungtai)));
        d.findViewById(R.id.btn_chakan).performClick();
        // Two photos were uploaded, so the image viewer gets two comma-separated entries.
        assertEquals(2, shadowOf(d).getNextStartedActivity().getStringExtra("img").split(",").length);
        d.findViewById(R.id.ll_head_left).performClick();
        // Going back finishes the detail screen; its result code is delivered to main with no
        // data.
        shadowOf(main).receiveResult(open.intent, shadowOf(d).getResultCode(), null);
        ((ViewGroup) OrderFragment.getSlidingTabLayout()).getChildAt(3).performClick();
        // Tab 3 is where the completed order must now appear.
        RecyclerView done = list(main, 3);
        Harness.waitFor("under 已完成", () -> done.getAdapter().getItemCount() == 2);
        row(done, "矿泉水两箱");
    }

    @Test
    public void otherBrandsGoThroughStepsTwoToEight() {
        // Brand 6 builds the other layout, whose ids follow the btn_buzhou_btn_n pattern.
        BaseNetHeader.isbiaoji = 6;
        grab(SEND);
        MainActivity main = orders();
        RecyclerView all = list(main, 0);
        Harness.waitFor("list", () -> all.getAdapter().getItemCount() == 2);
        row(all, "合同文件一份").performClick();
        OrderDetailsActivity d = Robolectric.buildActivity(OrderDetailsActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        View two = progress(d);

        // Steps 5 and 7 are answered with NEGATIVE and still get their tick, so either answer
        // advances those steps.
        stepTwo(two, 2, DialogAction.POSITIVE);
        two.findViewById(R.id.btn_buzhou_btn_3).performClick();
        material(DialogAction.POSITIVE);
        pick(d);
        ShadowActivity.IntentForResult upload = started(d);
        // Step 3 of this layout uploads through LookUploadImgActivity instead of
        // UploadImgActivity.
        LookUploadImgActivity photos = Robolectric.buildActivity(LookUploadImgActivity.class, upload.intent).setup().get();
        photos.findViewById(R.id.btn_upload).performClick();
        Harness.waitFor("photo sent", photos::isFinishing);
        shadowOf(d).receiveResult(upload.intent, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        Harness.waitFor("step 3", () -> two.findViewById(R.id.iv_buzhou_iv_3).getVisibility() == View.VISIBLE);
        stepTwo(two, 4, DialogAction.POSITIVE);
        stepTwo(two, 5, DialogAction.NEGATIVE);
        stepTwo(two, 6, DialogAction.POSITIVE);
        stepTwo(two, 7, DialogAction.NEGATIVE);

        enterCode(two, sendCode(two, R.id.btn_buzhou_btn_8));
        Harness.waitFor("completed", () -> two.findViewById(R.id.ll_order_over).getVisibility() == View.VISIBLE);
        assertEquals("本单收入:14.00元", text(two, R.id.tv_shouru));
    }

    @Test
    public void aWrongSmsCodeDoesNotCompleteTheOrder() {
        grab(BUY);
        // The server order is put straight at step 7, so the code button is the next action.
        step(BUY, 7);
        View three = progress(detail(BUY));
        // Prefixing a 9 makes the entered code differ from the sent one whatever its digits.
        enterCode(three, "9" + sendCode(three, R.id.btn_buzhou_4));
        assertEquals("验证码输入不正确", ShadowToast.getTextOfLatestToast());
        // Gives a wrong completion time to show before the panel is checked.
        Harness.idle(500);
        assertEquals(View.GONE, three.findViewById(R.id.ll_order_over).getVisibility());
        // Reads the order back from the server to prove its step is still 7, not only that the
        // screen stayed unchanged.
        Map<?, ?> order = (Map<?, ?>) Harness.call(l -> Net.orderPaotuiDetail("RDEwMDAx", BUY, l)).resp.obj;
        assertEquals("7", order.get("step"));
    }

    @Test
    public void theActionOfferedFollowsTheServersStep() {
        grab(REPAIR);
        step(REPAIR, 2);
        grab(DRIVE);
        step(DRIVE, 4);
        grab(BUY);
        step(BUY, 4);
        grab(ERRAND);
        grab(SEND);
        step(SEND, 7);
        // Brand 1 uses the other layout; its colours and buttons are checked first, then brand 4
        // below.
        BaseNetHeader.isbiaoji = 1;
        // A white title marks the step the page offers next.
        int offered = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.colorWhite);
        View repair = progress(detail(REPAIR));
        // Server step 2 of REPAIR makes title 7 the offered one, and server step 4 of DRIVE title
        // 6; the pairs pin how each order maps server steps to rows.
        assertEquals(offered, ((TextView) repair.findViewById(R.id.tv_buzhou_title_7)).getCurrentTextColor());
        // Step 2 is behind the offered step, so tapping it must open nothing.
        assertNoDialogFrom(repair, R.id.btn_buzhou_btn_2);
        repair.findViewById(R.id.btn_buzhou_btn_7).performClick();
        assertEquals("拍照提醒！", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
        View drive = progress(detail(DRIVE));
        assertEquals(offered, ((TextView) drive.findViewById(R.id.tv_buzhou_title_6)).getCurrentTextColor());
        assertNoDialogFrom(progress(detail(SEND)), R.id.btn_buzhou_btn_8); // the code completion is brand 4 and 6 only

        BaseNetHeader.isbiaoji = 4;
        // BUY sits at server step 4; under brand 4 step 2 is then done and step 3 is offered
        // through an AlertDialog.
        View buy = progress(detail(BUY));
        assertNoDialogFrom(buy, R.id.btn_buzhou_2);
        buy.findViewById(R.id.btn_buzhou_3).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // ERRAND was grabbed but never stepped, so step 2 still shows its prompt text.
        assertEquals("到达帮办地点后点击 我已到达", text(progress(detail(ERRAND)), R.id.tv_buzhou_con_2));
    }

    @Test
    public void mapButtonsHandOverToTheMapApps() throws Exception {
        // An order opened by openBare; tapping its route button at the end only gives the
        // empty-data toast.
        String bareCode = OrderJobsTest.openBare(backend);
        grab(BUY);
        grab(bareCode);
        OrderDetailsActivity d = detail(BUY);
        View three = progress(d);
        three.findViewById(R.id.btn_luxianguihua).performClick();
        // With no map app installed the button only toasts.
        assertEquals("请安装高德地图客户端", ShadowToast.getTextOfLatestToast());
        install("com.autonavi.minimap");
        three.findViewById(R.id.btn_luxianguihua).performClick();
        Intent amap = shadowOf(d).getNextStartedActivity();
        // The destination name travels as the dname query parameter of the route link.
        assertTrue(amap.getDataString(), amap.getDataString().startsWith("androidamap://route?")
                && "杭州市西湖区文三路398号".equals(amap.getData().getQueryParameter("dname")));

        // Brand 1 offers the Baidu button instead.
        BaseNetHeader.isbiaoji = 1;
        OrderDetailsActivity d2 = detail(BUY);
        View two = progress(d2);
        two.findViewById(R.id.btn_luxianguihuaB).performClick();
        assertEquals("请安装百度地图客户端", ShadowToast.getTextOfLatestToast());
        install("com.baidu.BaiduMap");
        two.findViewById(R.id.btn_luxianguihuaB).performClick();
        Intent baidu = shadowOf(d2).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", baidu.getPackage());
        assertTrue(baidu.getDataString(), baidu.getDataString().startsWith("bdapp://map/direction?"));

        progress(detail(bareCode)).findViewById(R.id.btn_luxianguihua).performClick();
        assertEquals("数据为空！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bothRouteScreensShowTheRoutesDistanceAndTime() {
        Intent extras = new Intent().putExtra("lat1", 30.256247).putExtra("lng1", 120.177235)
                .putExtra("lat2", 30.215283).putExtra("lng2", 120.217846).putExtra("step", 0);
        Activity[] screens = {
                Robolectric.buildActivity(com.sollaro.kuaisheng_drivers.controller.order.details.RoutePlanningActivity.class, extras).setup().get(),
                Robolectric.buildActivity(com.sollaro.kuaisheng_drivers.controller.order.map.RoutePlanningActivity.class, extras).setup().get()};
        String[] times = {"18分钟后 到达", "7分钟后 到达"}; // each screen has its own average speed
        for (int i = 0; i < 2; i++) {
            View shown = screens[i].getWindow().getDecorView();
            // Each screen searches its route on start; the texts are read only once the distance
            // is filled in.
            Harness.waitFor("route", () -> text(shown, R.id.tv_gongli).length() > 0);
            // Same route, so the distance matches; only the times differ.
            assertEquals(" 6.0 公里", text(shown, R.id.tv_gongli));
            assertEquals(times[i], text(shown, R.id.tv_shijian));
        }
    }

    @Test
    public void aRecreatedDetailScreenRefreshesTheShownPages() {
        grab(BUY);
        // recreate destroys and rebuilds the activity, so the pages checked belong to the new
        // instance.
        ActivityController<OrderDetailsActivity> c = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderCode", BUY)).setup().recreate();
        View three = progress(c.get());
        // The server moves on after the page is shown; switching away and back must reload it for
        // the tick to appear.
        step(BUY, 4);
        ((ViewGroup) c.get().findViewById(R.id.stl)).getChildAt(0).performClick();
        ((ViewGroup) c.get().findViewById(R.id.stl)).getChildAt(1).performClick();
        Harness.waitFor("refreshed", () -> three.findViewById(R.id.iv_buzhou_2).getVisibility() == View.VISIBLE);
    }

    @Test
    public void stepAndRouteTapsBeforeTheOrderIsRead() {
        String none = "PT20990101000000";
        // page, unlike progress, does not wait for the order number to appear, so it still returns
        // when this code yields no order to show.
        View three = page(detail(none));
        three.findViewById(R.id.btn_buzhou_2).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog); // offered as for a new order
        BaseNetHeader.isbiaoji = 1;
        page(detail(none)).findViewById(R.id.btn_luxianguihuaB).performClick();
        assertEquals("数据为空！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void navigationCarriesTheWholeAddress() throws Exception {
        // The address holds # and &, which would cut a URI query short unless encoded; the test
        // checks they arrive whole.
        String address = "杭州市西湖区文三路1号3#楼&B座";
        Map<String, String> f = new HashMap<>();
        f.put("shipmentsAddress", address);
        f.put("shipmentsLatitude", "30.283312");
        f.put("shipmentsLongitude", "120.140637");
        f.put("consigneeAddress", "杭州市上城区解放路138号");
        f.put("consigneeLatitude", "30.256247");
        f.put("consigneeLongitude", "120.177235");
        // openOrder answers with JSON whose code field names the new order.
        String code = (String) new Gson().fromJson(backend.openOrder(f), Map.class).get("code");
        grab(code);
        install("com.autonavi.minimap");
        install("com.baidu.BaiduMap");
        OrderDetailsActivity d = detail(code);
        progress(d).findViewById(R.id.btn_luxianguihua).performClick();
        assertEquals(address, shadowOf(d).getNextStartedActivity().getData().getQueryParameter("dname"));
        BaseNetHeader.isbiaoji = 1;
        OrderDetailsActivity d2 = detail(code);
        progress(d2).findViewById(R.id.btn_luxianguihuaB).performClick();
        String to = shadowOf(d2).getNextStartedActivity().getData().getQueryParameter("destination");
        // The Baidu destination ends with the name after the coordinates, separated by |name:.
        assertTrue(to, to.endsWith("|name:" + address));
    }

    @Test
    public void routeScreensShowTheDrawnLineAndTellASearchError() throws Exception {
        Intent extras = new Intent().putExtra("lat1", 30.256247).putExtra("lng1", 120.177235)
                .putExtra("lat2", 30.215283).putExtra("lng2", 120.217846).putExtra("step", 0);
        // The route lines are built through their declared constructor with setAccessible, then
        // added to the results.
        DrivingRouteResult two = new DrivingRouteResult(), failed = new DrivingRouteResult();
        Constructor<DrivingRouteLine> line = DrivingRouteLine.class.getDeclaredConstructor(
                LatLng.class, LatLng.class, int.class, int.class, String.class);
        line.setAccessible(true);
        // 3000 metres and 600 seconds on line A; line B is 20000 and 3000.
        two.getRouteLines().add(line.newInstance(new LatLng(30.25, 120.17), new LatLng(30.22, 120.19), 3000, 600, "A"));
        two.getRouteLines().add(line.newInstance(new LatLng(30.25, 120.17), new LatLng(30.22, 120.19), 20000, 3000, "B"));
        // A result carrying an error, to check the screen tells it rather than drawing.
        failed.error = SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR;
        Activity[] screens = {
                Robolectric.buildActivity(com.sollaro.kuaisheng_drivers.controller.order.details.RoutePlanningActivity.class, extras).setup().get(),
                Robolectric.buildActivity(com.sollaro.kuaisheng_drivers.controller.order.map.RoutePlanningActivity.class, extras).setup().get()};
        for (Activity a : screens) {
            View shown = a.getWindow().getDecorView();
            // Waiting for the screen's own search first keeps its later answer from overwriting
            // the injected ones.
            Harness.waitFor("route", () -> text(shown, R.id.tv_gongli).length() > 0);
            ((OnGetRoutePlanResultListener) a).onGetDrivingRouteResult(two);
            // 3000 metres shows as 3.0 km.
            assertEquals(" 3.0 公里", text(shown, R.id.tv_gongli));
            ((OnGetRoutePlanResultListener) a).onGetDrivingRouteResult(failed);
            assertEquals("未搜索到结果", ShadowToast.getTextOfLatestToast());
        }
    }

    // ---- helpers ----

    /** Taps the detail tab 任务状态 and lets the order's request answer; the progress page. */
    private static View page(OrderDetailsActivity d) {
        ((ViewGroup) d.findViewById(R.id.stl)).getChildAt(1).performClick();
        // Only lets pending work settle; no text is awaited.
        Harness.quiet();
        // android:switcher:<pager id>:<position> is the tag FragmentPagerAdapter gives its pages,
        // so this is the pager's second page.
        return d.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":1").getView();
    }

    /** Taps the detail tab 任务状态 and waits for the progress page to show the order. */
    private static View progress(OrderDetailsActivity d) {
        ((ViewGroup) d.findViewById(R.id.stl)).getChildAt(1).performClick();
        View page = d.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":1").getView();
        // Waits until the page shows the order number held in the static
        // OrderDetailsActivity.orderCode, meaning the order's answer has been applied.
        Harness.waitFor("progress", () -> Harness.texts(page).contains("订单编号:" + OrderDetailsActivity.orderCode));
        // Extra time for updates that follow the number being shown.
        Harness.idle(300);
        return page;
    }

    /** Taps step n of the other brands' page, answers its dialog and waits for the tick. */
    private static void stepTwo(View two, int n, DialogAction answer) {
        // Ids are looked up by name, so n must have matching ll_buzhou_n, btn_buzhou_btn_n and
        // iv_buzhou_iv_n ids; an unknown name gives 0 and then a null view.
        ViewGroup row = (ViewGroup) two.findViewById(id("ll_buzhou_" + n));
        two.findViewById(id("btn_buzhou_btn_" + n)).performClick();
        material(answer);
        Harness.waitFor("step " + n, () -> row.findViewById(id("iv_buzhou_iv_" + n)).getVisibility() == View.VISIBLE);
    }

    /** Asks for the completion code; the code the consignee got (the app keeps it to check). */
    private static String sendCode(View page, int button) {
        page.findViewById(button).performClick();
        material(DialogAction.POSITIVE);
        // The entry button appears only after the send succeeds.
        Harness.waitFor("code sent", () -> page.findViewById(R.id.btn_bz8_yzm).getVisibility() == View.VISIBLE);
        assertEquals("验证码发送成功,请稍后！", ShadowToast.getTextOfLatestToast());
        // Takes the first stored code, so it assumes the store holds this order's code first.
        return SharedPreferencesUtil.getInstance().getVerificationCode().get(0).verifyCode;
    }

    private static void enterCode(View page, String code) {
        page.findViewById(R.id.btn_bz8_yzm).performClick();
        // The entry button opens an input dialog, which is then the latest one shown.
        MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
        input.getInputEditText().setText(code);
        input.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Picks the photo in the image picker the host just started, and hands the result back. */
    private void pick(Activity host) {
        // The host must have just started the picker for a result; the assert fails otherwise.
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), request.intent.getComponent().getClassName());
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, request.intent).setup().get();
        // The grid starts its own screen for a result; answering it with the photo's Uri lets the
        // grid finish with the photo selected.
        shadowOf(grid).receiveResult(shadowOf(grid).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // The grid's result is passed on to the host as if it had returned.
        shadowOf(host).receiveResult(request.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
    }

    private static ShadowActivity.IntentForResult started(Activity host) {
        // A one-slot array lets the polling lambda keep the intent it found.
        ShadowActivity.IntentForResult[] next = {null};
        // Polls because the next screen is started only after asynchronous work ends.
        Harness.waitFor("next screen", () -> (next[0] = shadowOf(host).getNextStartedActivityForResult()) != null);
        return next[0];
    }

    private static void assertNoDialogFrom(View page, int button) {
        // Identity is compared, so a dialog shown by the tap, even one equal to the last, fails
        // the check.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        page.findViewById(button).performClick();
        Harness.idle(100);
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    /** Installs a map app with its launcher screen; lets the click debounce pass. */
    private static void install(String pkg) throws Exception {
        // The launcher activity name is invented; only the package and the launcher filter matter
        // here.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(main);
        // A MAIN and LAUNCHER filter makes the package look launchable to the package manager.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
        // Lets the click debounce pass before the next tap.
        Harness.idle(100);
    }

    private static void material(DialogAction action) {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(action).performClick();
    }

    private static void alert(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Gives the click's follow-up work a moment to run.
        Harness.idle(10);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int id(String name) {
        // getIdentifier returns 0 for an unknown name.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.sollaro.kuaisheng_drivers");
    }
}
