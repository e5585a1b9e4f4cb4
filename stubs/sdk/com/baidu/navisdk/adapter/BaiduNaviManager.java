// Stand-in for the Baidu navigation SDK's BaiduNaviManager: the navigation engine. It has nothing to
// set up, so init reports start, a passed key check and success at once.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.os.Handler;

public class BaiduNaviManager {
    private static final BaiduNaviManager INSTANCE = new BaiduNaviManager();

    public interface NaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed();
    }

    public interface TTSPlayStateListener {
        void playStart();

        void playEnd();
    }

    public static BaiduNaviManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String sdcardPath, String folderName, NaviInitListener listener,
                     BNOuterTTSPlayerCallback ttsCallback, Handler ttsHandler,
                     TTSPlayStateListener ttsStateListener) {
        listener.initStart();
        listener.onAuthResult(0, "");
        listener.initSuccess();
    }
}
