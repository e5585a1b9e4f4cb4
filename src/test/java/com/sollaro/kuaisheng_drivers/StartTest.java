package com.sollaro.kuaisheng_drivers;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.sollaro.kuaisheng_drivers.controller.MainActivity;
import com.sollaro.kuaisheng_drivers.controller.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        Harness.idle(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void splashHandsOverToTheHomeTab() {
        MainActivity main = start();
        Harness.idle(500);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_1)).getCurrentItem());
        System.out.println(Harness.texts(main.getWindow().getDecorView()));
    }
}
