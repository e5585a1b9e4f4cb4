// Stand-in for the iFlytek SDK's FlowerCollector: usage statistics, which the stand-in does not
// collect.
package com.iflytek.sunflower;

import android.content.Context;

public class FlowerCollector {
    public static void onEvent(Context context, String eventId) {
    }
}
