// Stand-in for the iFlytek SDK's SpeechUtility: registers the app id with the speech service.
// Android's TextToSpeech needs no app id, so there is nothing to register.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    public static void createUtility(Context context, String params) {
    }
}
