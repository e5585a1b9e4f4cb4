// Stand-in for Mob's MobSDK: starts the maker's SDKs (ShareSDK); the stand-ins need no start.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }
}
