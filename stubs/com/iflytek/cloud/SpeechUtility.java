// Stand-in for iFlytek MSC (com.iflytek.cloud), which no registry serves: the members TtsManager calls.
package com.iflytek.cloud;

import android.content.Context;

/** Keeps the parameters ("appid=...") the app starts the speech service with. */
public class SpeechUtility {
    public static SpeechUtility utility;
    public final String params;

    public SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }
}
