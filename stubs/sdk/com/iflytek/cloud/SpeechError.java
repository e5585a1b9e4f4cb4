// Stand-in for the iFlytek SDK's SpeechError: why speaking failed.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    public SpeechError(String message) {
        super(message);
    }
}
