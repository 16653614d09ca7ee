// Stand-in for iFlytek MSC (com.iflytek.cloud), which no registry serves: the members TtsManager calls.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    public final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + " (" + errorCode + ")" : getMessage();
    }
}
