/*
 * Asks only for the permissions not yet granted, in a single system request with the caller's
 * request code; when all are granted, nothing is requested.
 */
package com.ixrevik.frame.tool;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * Requests those of the permissions that are not granted yet (nothing when all are).
     */
    public static void checkPermissionArray(Activity activity, String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // The result arrives in the activity's onRequestPermissionsResult with this request
            // code and only the missing permissions.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }
}
