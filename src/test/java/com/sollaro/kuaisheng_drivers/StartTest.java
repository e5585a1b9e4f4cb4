/*
 * Drives start-up end to end against the test backend. The splash shows its image, then hands over
 * to MainActivity and finishes, and the main screen opens on tab 2. setUp gets a fresh backend
 * from Harness and tearDown stops it. The tests check the home counter read from the backend, that
 * gated tabs send a logged-out user to login, and that only status 3 lets tab 1 open.
 */
package com.sollaro.kuaisheng_drivers;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.sollaro.kuaisheng_drivers.base.model.BaseNetHeader;
import com.sollaro.kuaisheng_drivers.controller.user.LoginActivity;
import com.sollaro.kuaisheng_drivers.model.net.Net;

import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.controller.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = Harness.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private MainActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(((ImageView) splash.findViewById(R.id.qdt)).getDrawable());
        // Advances the looper clock 3000 ms so the splash's delayed hand-over runs without real
        // waiting.
        Harness.idle(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Replays the captured intent so MainActivity receives whatever the splash put in it.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static ViewPager pager(MainActivity main) {
        return (ViewPager) main.findViewById(R.id.vp_1);
    }

    private static void tapTab(MainActivity main, int position) {
        ((CommonTabLayout) main.findViewById(R.id.tl_1)).getChildAt(position).performClick();
        // Lets the handlers of the tab click run before the caller checks the pager.
        Harness.idle(100);
    }

    @Test
    public void splashHandsOverToTheHomeTab() {
        MainActivity main = start();
        Harness.idle(500);
        assertEquals(2, pager(main).getCurrentItem());
        assertEquals(2, ((CommonTabLayout) main.findViewById(R.id.tl_1)).getCurrentTab());
        // With no driver logged in, the counter stays "0".
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_qiang)).getText().toString());
    }

    @Test
    public void loggedInTheHomeTabShowsTodaysWorkFromTheBackend() {
        Harness.logIn();
        // Accepting one order first gives the backend one item of today's work, which the home tab
        // must show as "1".
        assertEquals("SUCCESS", Harness.call(l -> Net.orderReceive("PT20240601100001", l)).resp.returnCode);
        final MainActivity main = start();
        Harness.waitFor("today's work", () -> "1".equals(((TextView) main.findViewById(R.id.tv_qiang)).getText().toString()));
        assertEquals(2, pager(main).getCurrentItem());
    }

    @Test
    public void loggedOutTheGatedTabsOpenTheLoginScreen() {
        MainActivity main = start();
        tapTab(main, 0);
        assertEquals("您未登录,请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The pager stays on tab 2 because the gate stops the switch before it happens.
        assertEquals(2, pager(main).getCurrentItem());
    }

    @Test
    public void onlyAnApprovedDriverPassesTheGates() {
        backend.approve("13800000000", 2);
        Harness.logIn();
        final MainActivity main = start();
        // isRenzheng holds the status as text such as "2.0". Waiting here ensures the gate sees
        // the backend's answer before the tap.
        Harness.waitFor("certification read", () -> "2.0".equals(BaseNetHeader.isRenzheng));
        tapTab(main, 1);
        assertEquals("请先提交认证信息，管理员审核通过后可进行相关操作", ShadowToast.getTextOfLatestToast());
        assertEquals(2, pager(main).getCurrentItem());

        backend.approve("13800000000", 3);
        // Leaving the home tab is what prompts a fresh status read, so the change to 3 reaches
        // isRenzheng.
        pager(main).setCurrentItem(3);
        Harness.waitFor("approval read", () -> "3.0".equals(BaseNetHeader.isRenzheng));
        tapTab(main, 1);
        assertEquals(1, pager(main).getCurrentItem());
    }
}
