// Stand-in for the Pgyer SDK's PgyUpdateManager: the update check. It compares the installed
// version code with the newest build it knows of, which is none unless one is handed to it with
// setLatestBuild, so the app hears "no update". The answer comes on the main thread.
package com.pgyersdk.update;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class PgyUpdateManager {
    private static String latestBuild;

    /** The newest published build as UpdateManagerListener's JSON; null for none. */
    public static void setLatestBuild(String appJson) {
        latestBuild = appJson;
    }

    /** Without a listener there is no one to tell. */
    public static void register(Activity activity, String authority) {
    }

    public static void register(Activity activity, String authority, final UpdateManagerListener listener) {
        final boolean newer = latestBuild != null
                && UpdateManagerListener.getAppBeanFromString(latestBuild).getVersionCode() > installedVersion(activity);
        final String build = latestBuild;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (newer) {
                    listener.onUpdateAvailable(build);
                } else {
                    listener.onNoUpdateAvailable();
                }
            }
        });
    }

    private static int installedVersion(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
