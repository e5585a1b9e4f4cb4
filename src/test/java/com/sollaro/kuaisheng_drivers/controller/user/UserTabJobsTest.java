/*
 * Exercises the user tab's screens through the app's own activities against the backend: today's
 * figures and refresh, personal info, certification with photo picks, withdrawal and its history,
 * paged comments, feedback, the about and guide pages, the debug server switch, invite sharing and
 * logout. Most tests log in through Harness, then build MainActivity on tab 3 with userTab. That
 * helper keeps the ActivityController in a field so a test can drive main's lifecycle later. Child
 * screens are built from the intents main records, and their results are passed back by hand with
 * receiveResult. Some tests change static state in BaseNetHeader and Net, so tearDown stops the
 * backend, sets isbiaoji back to 4, calls BaseNetHeader.huifu and calls Net.updataPageSize15
 * before the next test.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.flyco.tablayout.CommonTabLayout;
import com.ixrevik.frame.tool.EncryptUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sollaro.kuaisheng_drivers.Harness;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.base.application.BaseApp;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.controller.splash.SplashActivity;
import com.sollaro.kuaisheng_drivers.controller.user.debug.DebugActivity;
import com.sollaro.kuaisheng_drivers.controller.user.jinrigongzuo.WebViewActivity;
import com.sollaro.kuaisheng_drivers.model.bean.register.RegisterBean;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.model.net.Net;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import backend.BackendServer;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 个人 tab's jobs, each through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserTabJobsTest {
    /** WeChat's public signing certificate: the real WeChat SDK sends only to a package signed with it. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    private BackendServer backend;
    /**
     * Set by userTab, so withdrawCashAndItsHistory can pause and resume the same main screen.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = Harness.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
        // The share test sets isbiaoji to 1 and the paging tests call updataPageSize2. Both are
        // static, so they must be reset here or the next test would inherit them.
        BaseNetHeader.isbiaoji = 4;
        BaseNetHeader.huifu();
        Net.updataPageSize15();
    }

    // ---- the jobs ----

    @Test
    public void figuresTodaysWorkRefreshAndTheNextDriversFigures() {
        Harness.logIn();
        // Harness.call runs a Net request and returns its response. Accepting one order here is
        // what makes today's grabbed count read "1".
        assertEquals("SUCCESS", Harness.call(r -> Net.orderReceive("PT20240601100001", r)).resp.returnCode);
        // A second driver, registered now, is logged in after logout to show zeroed figures.
        register("13900001111", "654321", "李师傅");
        MainActivity main = userTab();
        waitText(main, R.id.tv_my_yue, "128.50元");
        assertEquals("1单", Harness.text(main, R.id.tv_my_dingdan));
        assertEquals("356.00元", Harness.text(main, R.id.tv_my_shouyi));
        // isRenzheng is filled from the figures request as a number string; the seeded driver
        // reads "3.0".
        assertEquals("3.0", BaseNetHeader.isRenzheng);
        // Looked up inside vp_yeji so that the tab's own tv_qiang is read.
        final TextView grabbed = (TextView) main.findViewById(R.id.vp_yeji).findViewById(R.id.tv_qiang);
        Harness.waitFor("today's work", () -> "1".equals(grabbed.getText().toString()));

        // The state changes only on the backend. The refresh drag is what makes the tab read "2.0"
        // and show the certification toast.
        backend.approve("13800000000", 2);
        drag(userTr(main), 300);
        Harness.waitFor("refresh", () -> "2.0".equals(BaseNetHeader.isRenzheng));
        assertEquals("请尽快进行身份认证!", ShadowToast.getTextOfLatestToast());

        logOut(main);
        Harness.click(main, R.id.btn_denglu);
        // The login button starts for a result, so the intent comes from
        // getNextStartedActivityForResult. The same intent is replayed as the request when the
        // result is passed back.
        Intent toLogin = shadowOf(main).getNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((RadioButton) login.findViewById(R.id.rb_2)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_zhanghao)).setText("13900001111");
        ((EditText) login.findViewById(R.id.et_mima)).setText("654321");
        login.findViewById(R.id.btn_denglu).performClick();
        Harness.waitFor("login", login::isFinishing);
        shadowOf(main).receiveResult(toLogin, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // After the second driver logs in, every figure is reloaded from zero.
        waitText(main, R.id.tv_my_yue, "0.00元");
        assertEquals("李师傅", Harness.text(main, R.id.tv_name));
        assertEquals("0单", Harness.text(main, R.id.tv_my_dingdan));
        Harness.waitFor("certification", () -> "0.0".equals(BaseNetHeader.isRenzheng));
    }

    @Test
    public void myInformationNameAvatarAndPasswordEntry() throws Exception {
        Harness.logIn();
        MainActivity main = userTab();
        Harness.click(main, R.id.iv_xiugai);
        Intent toInfo = shadowOf(main).getNextStartedActivityForResult().intent;
        MyInformationActivity info = Robolectric.buildActivity(MyInformationActivity.class, toInfo).setup().get();
        assertEquals("13800000000", ((TextView) info.findViewById(R.id.tv_shoujihao)).getText().toString());

        Harness.click(info, R.id.tv_nicheng);
        // The name row opens a MaterialDialog. The test fills its input and presses its positive
        // button as a user would.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("王大师傅");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Harness.waitFor("name", () -> "王大师傅".equals(SharedPreferencesUtil.getInstance().getUserBean().nickname));
        assertEquals("王大师傅", ((TextView) info.findViewById(R.id.tv_nicheng)).getText().toString());

        pick(info, R.id.iv_touxiang);
        Harness.waitFor("avatar", () -> SharedPreferencesUtil.getInstance().getUserBean().img != null);
        // The stored avatar URL must point into the backend's upload path on its port.
        assertTrue(SharedPreferencesUtil.getInstance().getUserBean().img.startsWith("http://127.0.0.1:" + backend.port() + "/upload/"));

        Harness.click(info, R.id.tv_xiugaimima);
        assertEquals(ModifyPasswordActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        // Leaving the info screen returns a result to main, which then shows the new name.
        Harness.click(info, R.id.ll_head_left);
        shadowOf(main).receiveResult(toInfo, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        assertEquals("王大师傅", Harness.text(main, R.id.tv_name));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the start runs: photos decode through native graphics
    public void certificationWithPhotosThenApprovalOpensTheGatedTabs() throws Exception {
        // register returns the driver's code. storeUser then saves a user bean for it directly, so
        // main opens as this uncertified driver without a login screen.
        String code = register("13900002222", "654321", "赵师傅");
        storeUser(code, "13900002222", "赵师傅");
        MainActivity main = userTab();
        Harness.waitFor("certification", () -> "0.0".equals(BaseNetHeader.isRenzheng));
        assertEquals("请尽快进行身份认证!", ShadowToast.getTextOfLatestToast());

        // openCertification waits for the status text, here the not-yet-reviewed state.
        AuthenticationActivity auth = openCertification(main, "未审核");
        Harness.click(auth, R.id.btn_save);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) auth.findViewById(R.id.et_xingming)).setText("赵师傅");
        ((EditText) auth.findViewById(R.id.et_shenfenzhenghao)).setText("330106199202021234");
        Harness.click(auth, R.id.btn_save);
        assertEquals("请补全认证图片", ShadowToast.getTextOfLatestToast());
        assertFalse(auth.isFinishing());
        // Another certification screen still shows the first state, which proves the failed saves
        // submitted nothing.
        openCertification(main, "未审核");

        // With only two of the three photo slots filled, the save is still refused. The ll_shouchi
        // pick completes the set.
        pick(auth, R.id.ll_shenfenzheng);
        pick(auth, R.id.ll_shenfenzheng_fan);
        Harness.click(auth, R.id.btn_save);
        assertEquals("请补全认证图片", ShadowToast.getTextOfLatestToast());
        pick(auth, R.id.ll_shouchi);
        ((EditText) auth.findViewById(R.id.et_shenfenzhenghao)).setText("3301061992");
        Harness.click(auth, R.id.btn_save);
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) auth.findViewById(R.id.et_shenfenzhenghao)).setText("330106199202021234");
        Harness.click(auth, R.id.btn_save);
        Harness.waitFor("submitted", auth::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        openCertification(main, "审核中");

        // Level 3 on the backend, read back by the next pull-down refresh.
        backend.approve("13900002222", 3);
        drag(userTr(main), 300);
        Harness.waitFor("approval read", () -> "3.0".equals(BaseNetHeader.isRenzheng));
        AuthenticationActivity approved = openCertification(main, "审核通过");
        // Once approved, the screen is read-only: there is no save button and the photo slots are
        // disabled.
        assertEquals(View.GONE, approved.findViewById(R.id.btn_save).getVisibility());
        assertFalse(approved.findViewById(R.id.ll_shenfenzheng).isEnabled());
        ((CommonTabLayout) main.findViewById(R.id.tl_1)).getChildAt(0).performClick();
        Harness.idle(100);
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vp_1)).getCurrentItem());
    }

    @Test
    public void withdrawCashAndItsHistory() {
        Harness.logIn();
        MainActivity main = userTab();
        waitText(main, R.id.tv_my_yue, "128.50元");
        Harness.click(main, R.id.ll_tixian);
        Intent toCash = shadowOf(main).getNextStartedActivity();
        // The balance reaches the withdrawal screen as the double extra "yue".
        assertEquals(128.5, toCash.getDoubleExtra("yue", 0), 0.001);
        ApplyForCashActivity cash = Robolectric.buildActivity(ApplyForCashActivity.class, toCash).setup().get();
        EditText amount = (EditText) cash.findViewById(R.id.et_jine);
        amount.setText("100.5678");
        // Input is cut to two decimals without rounding: "100.5678" becomes "100.56".
        assertEquals("100.56", amount.getText().toString());

        Harness.click(cash, R.id.btn_shenqing);
        // Empty bank fields are refused before any amount check.
        assertEquals("请补全信息", ShadowToast.getTextOfLatestToast());
        ((EditText) cash.findViewById(R.id.et_mingcheng)).setText("中国银行");
        ((EditText) cash.findViewById(R.id.et_kahao)).setText("6216600000001234");
        ((EditText) cash.findViewById(R.id.et_xingming)).setText("王师傅");
        // Amounts just outside the limits, and 128.51, one cent over the 128.50 balance, are each
        // refused locally. No loading dialog appears, so nothing was sent.
        for (String[] c : new String[][]{{"99.99", "！提现金额不在限制范围之内。"},
                {"10000.01", "！提现金额不在限制范围之内。"}, {"128.51", "您没有那么多的余额。"}}) {
            amount.setText(c[0]);
            Harness.click(cash, R.id.btn_shenqing);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            assertFalse(loading());
        }
        amount.setText("100");
        Harness.click(cash, R.id.btn_shenqing);
        // Success is reported in a MaterialDialog title, and the amount field is cleared.
        Harness.waitFor("applied", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "提现申请提交成功".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString()));
        assertEquals("", amount.getText().toString());

        // A second application of 10 is made directly, giving three history entries. With page
        // size 2, the first page shows two and the pull-up adds the third.
        Harness.call(r -> Net.transferWithdrawalsApply("王师傅", "中国银行", "6216600000001234", "10", "", r));
        Net.updataPageSize2();
        Harness.click(cash, R.id.tv_tixianlishi);
        CashFlowHistoryActivity history = Robolectric.buildActivity(CashFlowHistoryActivity.class,
                shadowOf(cash).getNextStartedActivity()).setup().get();
        final RecyclerView list = (RecyclerView) history.findViewById(R.id.recycler);
        Harness.waitFor("history", () -> list.getAdapter().getItemCount() == 2);
        Harness.idle(100);
        // The rows are joined, so the test does not depend on which of the first two holds the
        // 100.00 entry.
        assertTrue((Harness.texts(list.getChildAt(0)) + Harness.texts(list.getChildAt(1))).contains("100.00元 | 0 | 中国银行"));
        // Scrolling to the end first lets the upward drag trigger loading more.
        list.scrollBy(0, 10000);
        drag(history.findViewById(R.id.tr), -300);
        Harness.waitFor("page 2 added", () -> list.getAdapter().getItemCount() == 3);

        // Pause and resume make main reload the balance: 128.50 − 100 − 10 = 18.50.
        controller.pause().resume();
        waitText(main, R.id.tv_my_yue, "18.50元");
    }

    @Test
    public void commentsAveragesStarsAndPages() {
        // Set before login and the screen build, so comments load two per page.
        Net.updataPageSize2();
        Harness.logIn();
        MainActivity main = userTab();
        Harness.waitFor("approval read", () -> "3.0".equals(BaseNetHeader.isRenzheng));
        Harness.click(main, R.id.ll_pingjia);
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        final RecyclerView list = (RecyclerView) comments.findViewById(R.id.recycler);
        Harness.waitFor("page 1", () -> list.getAdapter().getItemCount() == 2);
        // The average and the two star ratings come from the backend.
        assertEquals("4.3", ((TextView) comments.findViewById(R.id.tv_totalAverage)).getText().toString());
        assertEquals(4f, ((RatingBar) comments.findViewById(R.id.rb_speed)).getRating(), 0);
        assertEquals(5f, ((RatingBar) comments.findViewById(R.id.rb_service)).getRating(), 0);
        Harness.idle(100);
        assertTrue(Harness.texts(list.getChildAt(0)).startsWith("送得很快"));

        list.scrollBy(0, 10000);
        drag(comments.findViewById(R.id.tr), -300);
        Harness.waitFor("page 2 added", () -> list.getAdapter().getItemCount() == 3);
        // The third comment is the last, so the load-more toast reports that no more data is left.
        assertEquals("没有更多数据啦", ShadowToast.getTextOfLatestToast());
        // Row 2 is scrolled into view so that it has a laid-out view to read.
        list.scrollToPosition(2);
        Harness.idle(100);
        assertTrue(Harness.texts(list.getLayoutManager().findViewByPosition(2)).startsWith("路上有点堵"));
    }

    @Test
    public void feedback() {
        Harness.logIn();
        MainActivity main = userTab();
        Harness.click(main, R.id.ll_yijian);
        SuggestActivity suggest = Robolectric.buildActivity(SuggestActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Harness.click(suggest, R.id.btn_save);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) suggest.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        Harness.click(suggest, R.id.btn_save);
        Harness.waitFor("kept", suggest::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsAndTheGuidePages() {
        Harness.logIn();
        MainActivity main = userTab();
        Harness.click(main, R.id.ll_lianxi);
        final AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The hotline is filled from the server, so the test waits for it.
        Harness.waitFor("hotline", () -> "0571-88886666".equals(((TextView) about.findViewById(R.id.tv_sphone)).getText().toString()));
        assertEquals("杭州城西跑腿服务站 版权所有", ((TextView) about.findViewById(R.id.xianame)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.tv_banben)).getText().toString().startsWith("V"));
        // ll_wangzhi opens the site as a view intent, and ll_rexian builds a dial intent for the
        // hotline.
        Harness.click(about, R.id.ll_wangzhi);
        assertEquals("http://site-four.example", shadowOf(about).getNextStartedActivity().getDataString());
        Harness.click(about, R.id.ll_rexian);
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88886666", dial.getDataString());
        // ll_banben checks the version. The idle lets the answer arrive before the toast is read.
        Harness.click(about, R.id.ll_banben);
        Harness.idle(100);
        assertEquals("当前已是最新版本。", ShadowToast.getTextOfLatestToast());

        // The same AboutUsActivity class opens as the guide from ll_caozuozhinan. There its three
        // rows open the three web pages in order.
        Harness.click(main, R.id.ll_caozuozhinan);
        AboutUsActivity guide = Robolectric.buildActivity(AboutUsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("操作指南", ((TextView) guide.findViewById(R.id.tv_head_title)).getText().toString());
        String site = "http://127.0.0.1:" + backend.port();
        int[] rows = {R.id.ll_wangzhi, R.id.ll_rexian, R.id.ll_banben};
        String[] pages = {"/html/guid.html", "/html/jiagetixi.html", "/html/xieyi.html"};
        for (int i = 0; i < 3; i++) {
            Harness.click(guide, rows[i]);
            WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                    shadowOf(guide).getNextStartedActivity()).setup().get();
            assertEquals(site + pages[i], shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
            if (i == 2) {
                // One back press (down and up) goes back one page and leaves the screen open. The
                // host's WebView hands keys to no engine, so they go to the page's key listener.
                WebView web = (WebView) page.findViewById(R.id.webview);
                // Two history entries give goBack somewhere to go.
                shadowOf(web).pushEntryToHistory(site + "/html/guid.html");
                shadowOf(web).pushEntryToHistory(site + pages[i]);
                // View has no getter for its key listener, so it is read from the private
                // mListenerInfo.
                View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
                keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                assertEquals(1, shadowOf(web).getGoBackInvocations());
                assertFalse(page.isFinishing());
            }
        }
    }

    @Test
    public void debugScreenChangesTheServerAndRestoresTheDefaults() throws Exception {
        // A second backend on any free port reports this driver at level 2, so reading "2.0" later
        // proves the app switched servers.
        BackendServer other = BackendServer.start(0);
        try {
            other.approve("13800000000", 2);
            Harness.logIn();
            MainActivity main = userTab();
            Harness.click(main, R.id.ll_lianxi);
            AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            // Three taps and then a long press on ll_banben open the admin dialog. Its password
            // field is found by type because it has no id the test uses.
            for (int i = 0; i < 3; i++) {
                Harness.click(about, R.id.ll_banben);
            }
            about.findViewById(R.id.ll_banben).performLongClick();
            AlertDialog admin = (AlertDialog) ShadowDialog.getLatestDialog();
            find(admin.getWindow().getDecorView(), EditText.class).setText("kt56kt56");
            admin.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Harness.idle(10);
            assertTrue(about.isFinishing());
            DebugActivity debug = Robolectric.buildActivity(DebugActivity.class,
                    shadowOf(about).getNextStartedActivity()).setup().get();
            // The debug text starts with the app version, the current base address and an empty
            // branch code.
            assertTrue(Harness.texts(debug.getWindow().getDecorView()).startsWith("当前版本：V"
                    + BaseApp.context.getPackageManager().getPackageInfo(BaseApp.context.getPackageName(), 0).versionName
                    + " | 当前地址：http://127.0.0.1:" + backend.port() + "/api/v1/ | BarchCode： | "));

            EditText address = (EditText) debug.findViewById(R.id.et_dizhi);
            address.setText("127.0.0.1:" + other.port());
            // btn_buquan expands a bare host:port into a full base URL with scheme and the
            // /api/v1/ path.
            Harness.click(debug, R.id.btn_buquan);
            assertEquals("http://127.0.0.1:" + other.port() + "/api/v1/", address.getText().toString());
            ((EditText) debug.findViewById(R.id.et_barch)).setText("KS0009");
            // Confirming finishes main, clears the user, sets the branchCode header and starts the
            // splash screen.
            Harness.click(debug, R.id.btn_queren);
            assertTrue(main.isFinishing());
            assertNull(SharedPreferencesUtil.getInstance().getUserBean());
            assertEquals("KS0009", BaseNetHeader.getHeasers().get("branchCode"));
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                    shadowOf(debug).getNextStartedActivity()).setup().get();
            // The 3 s idle lets the splash move on. Logging in again and building main from the
            // splash's next intent reaches the new server.
            Harness.idle(3000);
            Harness.logIn();
            Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
            Harness.waitFor("the new server's answer", () -> "2.0".equals(BaseNetHeader.isRenzheng));

            DebugActivity again = Robolectric.buildActivity(DebugActivity.class).setup().get();
            // btn_moren restores the default base URL and branch code, empties the stored address
            // and restarts from the splash screen.
            Harness.click(again, R.id.btn_moren);
            assertEquals(SplashActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
            assertEquals("http://localhost:8080/api/v1/", BaseNetHeader.baseUrl);
            assertEquals("KS0001", BaseNetHeader.branchCode);
            assertEquals("", SharedPreferencesUtil.getHttp(BaseApp.context));
        } finally {
            // The second backend is stopped even when an assertion fails.
            other.stop();
        }
    }

    @Test
    public void shareInviteWithoutWithAndBesidesWeChat() {
        Harness.logIn();
        MainActivity main = userTab();
        Harness.click(main, R.id.ll_yaoqing);
        // With no WeChat package installed, the invite only shows a toast.
        assertEquals("您还没有安装微信，请先安装微信客户端", ShadowToast.getTextOfLatestToast());

        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // The package must carry this signature, or the SDK does not send to it.
        wx.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(BaseApp.context.getPackageManager()).installPackage(wx);
        // Drops earlier intents so the next one read is the one sent to WeChat.
        shadowOf(main).clearNextStartedActivities();
        // The invite link is built from the backend port and the driver's code.
        String link = "http://127.0.0.1:" + backend.port() + "/kuaiche/topage/topage?page=register_driver&code=D10001";
        Harness.click(main, R.id.ll_yaoqing);
        Intent toWeChat = shadowOf(main).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The request is rebuilt from the intent extras to check the scene, link, description and
        // thumbnail.
        req.fromBundle(toWeChat.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals(link, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("帮您跑腿、办事，告别没时间", req.message.description);
        assertTrue(req.message.thumbData.length > 0);

        // With isbiaoji set to 1, the invite goes to the system chooser with the link as text.
        // tearDown sets it back.
        BaseNetHeader.isbiaoji = 1;
        Harness.click(main, R.id.ll_yaoqing);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void logOut() {
        Harness.logIn();
        MainActivity main = userTab();
        waitText(main, R.id.tv_my_yue, "128.50元");
        // setMsgNum(3) shows the badge on tab 0, and logging out must hide it.
        main.setMsgNum(3);
        final View badge = ((ViewGroup) ((CommonTabLayout) main.findViewById(R.id.tl_1)).getChildAt(0)).getChildAt(1);
        assertEquals(View.VISIBLE, badge.getVisibility());

        logOut(main);
        assertTrue(JPushInterface.isPushStopped(BaseApp.context));
        assertNull(SharedPreferencesUtil.getInstance().getUserBean());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_denglu).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.btn_tuichu).getVisibility());
        // Logged-out figures put a space between the number and the unit, unlike the loaded
        // figures.
        assertEquals("0.00 元", Harness.text(main, R.id.tv_my_yue));
        assertEquals("0 单", Harness.text(main, R.id.tv_my_dingdan));
        assertEquals("0.00 元", Harness.text(main, R.id.tv_my_shouyi));
        assertEquals("0", ((TextView) main.findViewById(R.id.vp_yeji).findViewById(R.id.tv_qiang)).getText().toString());
        assertEquals(View.GONE, badge.getVisibility());
        Harness.click(main, R.id.ll_tixian);
        // Withdrawal asks for a login once logged out.
        assertEquals("您还未登录,请登录", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private MainActivity userTab() {
        // setup runs create, start and resume. The controller is kept for later lifecycle calls.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((CommonTabLayout) main.findViewById(R.id.tl_1)).getChildAt(3).performClick();
        // The 600 ms idle lets the tab switch and its first loads run before Harness.quiet.
        Harness.idle(600);
        Harness.quiet();
        return main;
    }

    /** The tab's own refresh layout (the hall has one with the same id). */
    private static View userTr(MainActivity main) {
        // Walks up from tv_my_yue to the nearest TwinklingRefreshLayout, so the user tab's layout
        // is used rather than another with the same id.
        View v = main.findViewById(R.id.tv_my_yue);
        while (!(v instanceof TwinklingRefreshLayout)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static boolean loading() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A showing latest dialog is taken as a request still loading.
        return d != null && d.isShowing();
    }

    private AuthenticationActivity openCertification(MainActivity main, final String state) {
        Harness.click(main, R.id.ll_renzheng);
        final AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Harness.waitFor(state, () -> state.equals(((TextView) auth.findViewById(R.id.tv_zhaungtai)).getText().toString()));
        return auth;
    }

    private static void logOut(MainActivity main) {
        Harness.click(main, R.id.btn_tuichu);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Picks the seeded photo for the slot through ImageGridActivity and waits for its upload. */
    private static void pick(Activity from, int slot) throws Exception {
        // The seeded photo is copied into the cache so it can be returned as a file Uri.
        File photo = new File(BaseApp.context.getCacheDir(), "photo.png");
        Files.copy(BackendServer.class.getResourceAsStream("/backend/img/photo.png"), photo.toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        Harness.click(from, slot);
        Intent toGrid = shadowOf(from).getNextStartedActivityForResult().intent;
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, toGrid).setup().get();
        // The grid's own request for a result is answered with RESULT_OK and the photo's Uri. The
        // grid's result is then passed on to the screen that owns the slot.
        shadowOf(grid).receiveResult(shadowOf(grid).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(from).receiveResult(toGrid, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        // Waits until the loading dialog closes, which marks the end of the upload.
        Harness.waitFor("upload", () -> !loading());
    }

    /** Registers a driver at the backend as the register screen does; answers the driver's code. */
    private String register(String phone, String password, String name) {
        // A code must be requested first so the backend holds one for the phone.
        Harness.call(r -> Net.getVerify(phone, "register", r));
        RegisterBean bean = new RegisterBean();
        bean.setBranchCode(BaseNetHeader.branchCode);
        bean.setPhone(phone);
        try {
            // Both password fields carry the Base64 of the plain password, as the register screen
            // sends them.
            bean.setNewPwd(EncryptUtil.base64Encoder(password));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        bean.setConfirmPwd(bean.getNewPwd());
        bean.setDriverType("0");
        bean.setRecommendedMan("");
        bean.setUserRole("driver");
        bean.setVerifyCode(backend.smsCode(phone, "register"));
        bean.setUid("");
        bean.setIsRegister("");
        bean.setName(name);
        // The new driver's code is read from the "code" key of the response object.
        return (String) ((Map<?, ?>) Harness.call(r -> Net.register(bean, r)).resp.obj).get("code");
    }

    private static void storeUser(String code, String phone, String name) {
        SharedPreferencesUtil.UserBean ub = new SharedPreferencesUtil.UserBean();
        // Saving the bean directly makes the app treat this driver as logged in.
        ub.code = code;
        ub.phone = phone;
        ub.nickname = name;
        SharedPreferencesUtil.getInstance().setUserBean(ub);
    }

    /** Waits until the TextView id shows expected. */
    private static void waitText(final Activity activity, final int id, final String expected) {
        Harness.waitFor(expected, () -> expected.equals(Harness.text(activity, id)));
    }

    /** A finger drag over the view: dy > 0 pulls down (refresh), dy < 0 pulls up (load more). */
    private static void drag(View v, float dy) {
        // Events are stamped 10 ms apart from the current uptime.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Min(i, 2)/2 moves y by 0, dy/2, dy and dy for DOWN, MOVE, MOVE and UP; with dy = 300
            // the offsets are 0, 150, 300 and 300.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], x, y + dy * Math.min(i, 2) / 2, 0));
        }
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search that returns the root itself if it matches, otherwise the first
        // matching descendant, or null when none matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
