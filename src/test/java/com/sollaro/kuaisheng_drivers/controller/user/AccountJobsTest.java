/*
 * Runs the driver app's account flows end to end under Robolectric: each test starts MainActivity
 * on its fourth tab, opens the login screen from that tab's button, types into the actual screens
 * and waits on the running backend for toasts, finishing screens and the stored user. Robolectric
 * does not carry a finished activity's result back to the screen that started it, so the tests
 * pass each result along by hand with receiveResult. The helpers share main and loginIntent, and
 * openLogin must run before backToUserTab so that the replayed request intent is the one main
 * actually started. The backend comes from Harness.backend() in setUp and is stopped in tearDown.
 */
package com.sollaro.kuaisheng_drivers.controller.user;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.ixrevik.frame.network.OnNetSubscriberListener;
import com.ixrevik.frame.network.bean.RespBean;
import com.sollaro.kuaisheng_drivers.Harness;
import com.sollaro.kuaisheng_drivers.R;
import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.login.web.AgreementActivity;
import com.sollaro.kuaisheng_drivers.model.data.SharedPreferencesUtil;
import com.sollaro.kuaisheng_drivers.model.net.Net;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, each from the user tab's "登录" button, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * PHONE is an account the backend already knows, with password 123456. NEW_PHONE must be
     * unknown until a test registers it, and the agreement-check test asserts exactly that before
     * it registers.
     */
    private static final String PHONE = "13800000000";
    private static final String NEW_PHONE = "13900000001";
    private BackendServer backend;
    private MainActivity main;
    /**
     * Set by openLogin and replayed by backToUserTab as the request intent, so main's result
     * handling sees its own login request.
     */
    private Intent loginIntent;

    @Before
    public void setUp() throws Exception {
        backend = Harness.backend();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((CommonTabLayout) main.findViewById(R.id.tl_1)).getChildAt(3).performClick();
        Harness.idle(100);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_1)).getCurrentItem());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    // ---- the jobs ----

    @Test
    public void passwordLoginShowsTheDriverOnTheUserTabAndSetsThePushAlias() {
        LoginActivity login = passwordLogin(openLogin(), PHONE, "123456");
        loggedIn(login, "登录成功");
        // The stored pwd is the Base64 form of the typed password: "123456" encodes to "MTIzNDU2".
        assertEquals("b64 of the typed password", "MTIzNDU2", SharedPreferencesUtil.getInstance().getUserBean().pwd);
        backToUserTab(login);
        assertEquals("王师傅", Harness.text(main, R.id.tv_name));
        assertEquals(PHONE, Harness.text(main, R.id.tv_phone));
        assertEquals(View.GONE, main.findViewById(R.id.btn_denglu).getVisibility());

        // Idling 5 s lets the delayed push registration run. The check reads JPushInterface's log
        // lines for the alias and tags set for this driver.
        Harness.idle(5000);
        assertTrue(ShadowLog.getLogsForTag("JPushInterface").toString().contains("alias D10001, tags [KS0001]"));
    }

    @Test
    public void smsCodeLogin() {
        LoginActivity login = openLogin();
        // Ten digits is one short of a phone number, so the code button refuses before any request
        // is sent. Login is then refused too, because no code was ever sent.
        type(login, R.id.et_zhanghao, "1380000000");
        Harness.click(login, R.id.btn_yanzhengma);
        assertEquals("请输入正确的手机号！", toast());
        Harness.click(login, R.id.btn_denglu);
        assertEquals("请先发送验证码", toast());

        type(login, R.id.et_zhanghao, PHONE);
        Harness.click(login, R.id.btn_yanzhengma);
        Button send = (Button) login.findViewById(R.id.btn_yanzhengma);
        // A successful send disables the button and starts its countdown text at "60".
        assertFalse(send.isEnabled());
        assertEquals("60", send.getText().toString());
        codeSent();
        // The code is read from the backend for this phone and the "login" purpose, so the test
        // never has to guess it.
        type(login, R.id.et_yanzhengma, backend.smsCode(PHONE, "login"));
        Harness.click(login, R.id.btn_denglu);
        loggedIn(login, "登录成功");
        // A code login has no typed password, yet the stored bean still holds the server's Base64
        // password.
        assertEquals("the server's stored password", "MTIzNDU2", SharedPreferencesUtil.getInstance().getUserBean().pwd);
        backToUserTab(login);
        assertEquals("王师傅", Harness.text(main, R.id.tv_name));

        // Idling the full 60 s runs the countdown out, so the button is enabled again with its
        // first label.
        Harness.idle(60000);
        assertTrue(send.isEnabled());
        assertEquals("获取验证码", send.getText().toString());
    }

    @Test
    public void registerHandsThePhoneBackAndTheNewAccountLogsIn() {
        LoginActivity login = openLogin();
        RegisterActivity reg = open(login, R.id.tv_zhuce, RegisterActivity.class);
        fillRegister(reg);
        Harness.click(reg, R.id.ll_wuliuxieyi);
        Harness.click(reg, R.id.btn_denglu);
        // Finishing means the server accepted the registration.
        Harness.waitFor("register", reg::isFinishing);
        assertEquals("注册成功！", toast());
        // LoginActivity.TOregister is the result code that makes the login screen take the new
        // phone.
        assertEquals(LoginActivity.TOregister, shadowOf(reg).getResultCode());

        // reg's own intent stands in as the request, and its code and data go to the login screen,
        // which fills in the account field.
        shadowOf(login).receiveResult(reg.getIntent(), shadowOf(reg).getResultCode(), shadowOf(reg).getResultIntent());
        assertEquals(NEW_PHONE, Harness.text(login, R.id.et_zhanghao));
        // rb_2 selects the mode in which et_mima is the credential, as passwordLogin does.
        Harness.click(login, R.id.rb_2);
        type(login, R.id.et_mima, "abc123");
        Harness.click(login, R.id.btn_denglu);
        loggedIn(login, "登录成功");
        assertEquals("李师傅", SharedPreferencesUtil.getInstance().getUserBean().nickname);
    }

    @Test
    public void resetPasswordThenOnlyTheNewOneLogsIn() {
        LoginActivity login = openLogin();
        ForgetPwdActivity forget = open(login, R.id.tv_wangmi, ForgetPwdActivity.class);
        // The forgot-password header sets its title as the hint of tv_head_title, not as its text.
        assertEquals("找回密码", ((TextView) forget.findViewById(R.id.tv_head_title)).getHint().toString());
        type(forget, R.id.et_shoujihao, PHONE);
        Harness.click(forget, R.id.btn_yanzhengma);
        codeSent();
        // On this screen the SMS code goes into et_mima, and the new password plus its
        // confirmation go into the next two fields.
        type(forget, R.id.et_mima, backend.smsCode(PHONE, "findpwd"));
        type(forget, R.id.et_xinmima, "654321");
        type(forget, R.id.et_querenmima, "654321");
        Harness.click(forget, R.id.btn_zhaohui);
        Harness.waitFor("reset", forget::isFinishing);
        assertEquals("找回密码成功！", toast());

        shadowOf(login).receiveResult(forget.getIntent(), shadowOf(forget).getResultCode(), shadowOf(forget).getResultIntent());
        assertEquals(PHONE, Harness.text(login, R.id.et_zhanghao));
        Harness.click(login, R.id.rb_2);
        type(login, R.id.et_mima, "123456");
        Harness.click(login, R.id.btn_denglu);
        // The old password is now refused by the server, and that refusal must leave no user
        // stored.
        Harness.waitFor("refusal", () -> "密码错误".equals(toast()));
        assertNull(SharedPreferencesUtil.getInstance().getUserBean());
        type(login, R.id.et_mima, "654321");
        Harness.click(login, R.id.btn_denglu);
        loggedIn(login, "登录成功");
    }

    @Test
    public void changePasswordLogsOutAndTheNewOneLogsIn() {
        LoginActivity login = passwordLogin(openLogin(), PHONE, "123456");
        loggedIn(login, "登录成功");
        backToUserTab(login);
        MyInformationActivity info = open(main, R.id.iv_xiugai, MyInformationActivity.class);
        ModifyPasswordActivity modify = open(info, R.id.tv_xiugaimima, ModifyPasswordActivity.class);
        type(modify, R.id.et_jiumima, "111111");
        type(modify, R.id.et_xinmima, "abcdef");
        type(modify, R.id.et_querenmima, "abcdef");
        Harness.click(modify, R.id.btn_xiugai);
        // A wrong old password is refused with a toast and the screen stays open, so the retry
        // with the right one can succeed.
        assertEquals("旧密码不正确", toast());
        type(modify, R.id.et_jiumima, "123456");
        Harness.click(modify, R.id.btn_xiugai);
        Harness.waitFor("change", modify::isFinishing);
        assertEquals("修改密码成功！", toast());
        // A successful change clears the stored user, which logs the driver out.
        assertNull(SharedPreferencesUtil.getInstance().getUserBean());

        // The result is passed on twice: from the modify screen to info, which finishes on
        // receiving it, then from info to main, which shows its login button again.
        shadowOf(info).receiveResult(modify.getIntent(), shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        assertTrue(info.isFinishing());
        shadowOf(main).receiveResult(info.getIntent(), shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_denglu).getVisibility());

        // A fresh login screen from main's button proves that only the new password is accepted.
        loggedIn(passwordLogin(openLogin(), PHONE, "abcdef"), "登录成功");
    }

    @Test
    public void theAgreementPageShowsTheBranchsAgreementFromLoginAndRegister() {
        LoginActivity login = openLogin();
        // The same agreement page must open from both the login link and the register link.
        agreementShown(open(login, R.id.tv_login_wuliuxieyi, AgreementActivity.class));
        RegisterActivity reg = open(login, R.id.tv_zhuce, RegisterActivity.class);
        agreementShown(open(reg, R.id.tv_wuliuxieyi, AgreementActivity.class));
    }

    // ---- the checks the jobs rest on ----

    @Test
    public void registerSendsNothingWithMismatchedPasswordsOrWithoutTheAgreementAndTheServerRefusesAWrongCode() {
        RegisterActivity reg = open(openLogin(), R.id.tv_zhuce, RegisterActivity.class);
        fillRegister(reg);
        Harness.click(reg, R.id.ll_wuliuxieyi);
        // The mismatched confirmation is caught locally, so refused sees one toast and no server
        // answer.
        type(reg, R.id.et_mima2, "abc124");
        refused(reg, "两次密码输入不一致");
        type(reg, R.id.et_mima2, "abc123");
        // Keeps the valid code that fillRegister typed. The wrong code must differ from it, so
        // "000001" is used only when the real code happens to be "000000".
        String code = Harness.text(reg, R.id.et_yanzhengma);
        type(reg, R.id.et_yanzhengma, code.equals("000000") ? "000001" : "000000");
        Harness.click(reg, R.id.btn_denglu);
        // A wrong code passes the local checks and comes back refused by the server.
        Harness.waitFor("the server's refusal", () -> "验证码错误".equals(toast()));
        type(reg, R.id.et_yanzhengma, code);
        // ll_wuliuxieyi toggles the agreement box: this click clears the tick set earlier, so the
        // next attempt stops locally.
        Harness.click(reg, R.id.ll_wuliuxieyi);
        refused(reg, "请同意服务协议！");
        // None of the refused attempts created the account.
        assertFalse(registered(NEW_PHONE));

        // Ticking the box again lets the same data through.
        Harness.click(reg, R.id.ll_wuliuxieyi);
        Harness.click(reg, R.id.btn_denglu);
        Harness.waitFor("register", reg::isFinishing);
        assertTrue(registered(NEW_PHONE));
    }

    @Test
    public void anUnknownPhoneGetsTheServersRefusalAndNothingIsStored() {
        // A phone the backend has never seen.
        LoginActivity login = passwordLogin(openLogin(), "13900009999", "123456");
        Harness.waitFor("refusal", () -> "该手机号未注册".equals(toast()));
        assertNull(SharedPreferencesUtil.getInstance().getUserBean());
        // A refused login leaves the login screen open.
        assertFalse(login.isFinishing());
    }

    // ---- helpers ----

    /** The user tab's "登录" button opens the login screen. */
    private LoginActivity openLogin() {
        Harness.click(main, R.id.btn_denglu);
        // getNextStartedActivity pops the intent main just started. It is kept for backToUserTab.
        loginIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
    }

    /** Taps id on from and builds the screen it starts. */
    private static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        Harness.click(from, id);
        // Checking the class first makes a wrong target fail here, before a screen is built from
        // it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static LoginActivity passwordLogin(LoginActivity login, String phone, String password) {
        Harness.click(login, R.id.rb_2);
        type(login, R.id.et_zhanghao, phone);
        type(login, R.id.et_mima, password);
        Harness.click(login, R.id.btn_denglu);
        return login;
    }

    private static void loggedIn(LoginActivity login, String message) {
        Harness.waitFor("login", login::isFinishing);
        assertEquals(message, toast());
        // On success the login screen finishes with result code 1 and a stored user bean.
        assertEquals(1, shadowOf(login).getResultCode());
        assertTrue(SharedPreferencesUtil.getInstance().getUserBean() != null);
    }

    /** Hands the login screen's result to the user tab. */
    private void backToUserTab(LoginActivity login) {
        shadowOf(main).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    }

    /** Everything but the agreement box, with the code the phone received. */
    private void fillRegister(RegisterActivity reg) {
        type(reg, R.id.et_zhanghao, NEW_PHONE);
        Harness.click(reg, R.id.btn_yanzhengma);
        codeSent();
        type(reg, R.id.et_yanzhengma, backend.smsCode(NEW_PHONE, "register"));
        type(reg, R.id.et_mima1, "abc123");
        type(reg, R.id.et_mima2, "abc123");
        type(reg, R.id.et_mingcheng, "李师傅");
    }

    /** A local check stops the register button: its toast and no answer from the server after it. */
    private static void refused(RegisterActivity reg, String message) {
        // Counting toasts before and after, with a settle in between, proves the local message was
        // the only toast and that no server reply followed it.
        int toasts = ShadowToast.shownToastCount();
        Harness.click(reg, R.id.btn_denglu);
        settle();
        assertEquals(message, toast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(reg.isFinishing());
    }

    private static void agreementShown(AgreementActivity page) {
        assertEquals("服务协议", Harness.text(page, R.id.tv_head_title));
        WebView web = (WebView) page.findViewById(R.id.webView);
        Harness.waitFor("agreement", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h3>司机服务协议</h3>"));
    }

    private static void codeSent() {
        Harness.waitFor("SMS code", () -> "验证码已发送".equals(toast()));
    }

    /** Whether the backend knows the phone, asked through the app's own call. */
    private static boolean registered(String phone) {
        // A one-element array lets the anonymous listener write the answer. Null means no answer
        // has arrived yet.
        final String[] answer = {null};
        Net.checkPhone(phone, new OnNetSubscriberListener() {
            public void onError(Throwable e) { answer[0] = "error"; }
            public void onNext(RespBean bean) { answer[0] = bean.resp.returnCode; }
        });
        Harness.waitFor("checkPhone", () -> answer[0] != null);
        // Only a "SUCCESS" return code counts as unregistered. Any other code, or a network error
        // recorded as "error", counts as registered.
        return !"SUCCESS".equals(answer[0]);
    }

    /** Lets any answer in flight arrive (half a second of real time on the main looper). */
    private static void settle() {
        // Server answers arrive in wall-clock time, so the loop spends 500 ms alternating 50 ms
        // looper idles with 10 ms sleeps.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            Harness.idle(50);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of shortening the wait silently.
                throw new AssertionError(e);
            }
        }
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static String toast() {
        // Null when no toast has been shown yet.
        return ShadowToast.getTextOfLatestToast();
    }
}
