// Stand-in for iFlytek MSC (com.iflytek.cloud), which no registry serves: the members TtsManager calls.
package com.iflytek.cloud;

public class Setting {
    public static boolean showLog;

    public static void setShowLog(boolean show) {
        showLog = show;
    }
}
