// Stand-in for iFlytek MSC (com.iflytek.cloud), which no registry serves: the members TtsManager calls.
// The speech engine is not rebuilt: the synthesizer keeps its parameters and reports that no engine
// can speak.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    /** Returned by startSpeaking: no synthesis engine is available. */
    public static final int ERROR_NO_ENGINE = 21001;

    public final Map<String, String> parameters = new HashMap<>();

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            listener.onInit(SpeechUtility.utility == null ? ERROR_NO_ENGINE : 0);
        }
        return synthesizer;
    }

    /** A "params" key with a null value clears every parameter. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        return ERROR_NO_ENGINE;
    }
}
