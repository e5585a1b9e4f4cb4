// Stand-in for the Baidu navigation SDK's BNaviSettingManager: navigation display and voice
// settings. The stand-in has no navigation screen, so they have no effect.
package com.baidu.navisdk.adapter;

public class BNaviSettingManager {
    public static void setShowTotalRoadConditionBar(int mode) {
    }

    public static void setVoiceMode(int mode) {
    }

    public static void setRealRoadCondition(int mode) {
    }
}
