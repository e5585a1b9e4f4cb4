// Stand-in for the Baidu navigation SDK's BNOuterTTSPlayerCallback: the app's speech player that
// the navigation engine would speak through.
package com.baidu.navisdk.adapter;

public interface BNOuterTTSPlayerCallback {
    void initTTSPlayer();

    void releaseTTSPlayer();

    int playTTSText(String speech, int preempt);

    void pauseTTS();

    void resumeTTS();

    void stopTTS();

    int getTTSState();

    void phoneCalling();

    void phoneHangUp();
}
