// Stand-in for Tencent Bugly's CrashReport: the real SDK reports crashes to Tencent's servers,
// which can't be reached here. It keeps the app id and logs uncaught exceptions before handing
// them on.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    public static String appId;

    public static synchronized void initCrashReport(Context context, String id, boolean debug) {
        if (appId != null) {
            return;
        }
        appId = id;
        final Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e("CrashReport", "crash in " + thread.getName() + " (app " + appId + ")", e);
            if (next != null) {
                next.uncaughtException(thread, e);
            }
        });
    }
}
