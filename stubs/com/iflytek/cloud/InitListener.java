// Stand-in for iFlytek MSC (com.iflytek.cloud), which no registry serves: the members TtsManager calls.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
