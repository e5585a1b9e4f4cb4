// Stand-in for the Pgyer SDK's UpdateManagerListener: told whether a newer build exists. The
// build comes as JSON {"versionName", "versionCode", "releaseNote", "downloadURL"}.
package com.pgyersdk.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pgyersdk.javabean.AppBean;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UpdateManagerListener {
    public abstract void onNoUpdateAvailable();

    public abstract void onUpdateAvailable(String appJson);

    public static AppBean getAppBeanFromString(String appJson) {
        try {
            JSONObject o = new JSONObject(appJson);
            return new AppBean(o.optString("versionName"), o.optInt("versionCode"),
                    o.optString("releaseNote"), o.optString("downloadURL"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Opens the download address. */
    public static void startDownloadTask(Activity activity, String downloadURL) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadURL)));
    }
}
