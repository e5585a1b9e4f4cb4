// Stand-in for the iFlytek SDK's InitListener: told when a synthesizer is ready (code 0) or not.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
