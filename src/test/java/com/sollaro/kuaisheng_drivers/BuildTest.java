/*
 * Asks the package manager which activities of this app answer a launcher MAIN intent and requires
 * exactly one, the splash screen. Limiting the query to the app's package keeps other resolvable
 * activities out of the count.
 */
package com.sollaro.kuaisheng_drivers;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void launcherIsTheSplash() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // A second launcher entry in the manifest would fail here.
        assertEquals(1, found.size());
        assertEquals("com.sollaro.kuaisheng_drivers.controller.splash.SplashActivity", found.get(0).activityInfo.name);
    }
}
