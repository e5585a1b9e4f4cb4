// Stand-in for the iFlytek SDK's SpeechSynthesizer: speaks text. Hands on to Android's TextToSpeech
// and reports begin and completion to the listener on the main thread. Of the parameters, speed and
// pitch (50 = normal) and volume (0-100) are applied.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private final TextToSpeech tts;
    private final Map<String, String> params = new HashMap<String, String>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private SynthesizerListener listener;

    private SpeechSynthesizer(Context context, final InitListener initListener) {
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (initListener != null) {
                    // A failed start passes Android's TextToSpeech status on (ERROR is -1) rather
                    // than an iFlytek error code.
                    initListener.onInit(status == TextToSpeech.SUCCESS ? 0 : status);
                }
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                report(null, false);
            }

            @Override
            public void onDone(String utteranceId) {
                report(null, true);
            }

            @Override
            public void onError(String utteranceId) {
                report(new SpeechError("speaking failed"), true);
            }
        });
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
        return new SpeechSynthesizer(context, initListener);
    }

    /** A null value removes the parameter; "params" with null clears them all. */
    public void setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    /**
     * Returns nothing, unlike iFlytek's startSpeaking, which returns an int error code (0 on
     * success).
     */
    public void startSpeaking(String text, SynthesizerListener listener) {
        this.listener = listener;
        tts.setSpeechRate(number("speed", 50) / 50f);
        tts.setPitch(number("pitch", 50) / 50f);
        Bundle bundle = new Bundle();
        bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, number("volume", 100) / 100f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, bundle, String.valueOf(text.hashCode()));
    }

    public void stopSpeaking() {
        tts.stop();
    }

    public void destroy() {
        tts.shutdown();
    }

    private float number(String key, float fallback) {
        String value = params.get(key);
        return value == null ? fallback : Float.parseFloat(value);
    }

    private void report(final SpeechError error, final boolean completed) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (completed) {
                    listener.onCompleted(error);
                } else {
                    listener.onSpeakBegin();
                }
            }
        });
    }
}
