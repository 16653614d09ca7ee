package com.brameza.mobilegroup.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.util.AppHelper;

/**
 * The Application handed in by BaseApplication.onCreate, and facts about the running app.
 */
public final class Utils {
    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }

    public static Context getAppContext() {
        return sApp;
    }

    public static boolean isDebug() {
        return sApp != null && (sApp.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getAppPackageName() {
        return sApp.getPackageName();
    }

    public static String getBundleId() {
        return getAppPackageName();
    }

    public static String getAppName() {
        return String.valueOf(sApp.getApplicationInfo().loadLabel(sApp.getPackageManager()));
    }

    /** The launcher's title: the app's name. */
    public static String getTitleText() {
        return getAppName();
    }

    public static Activity getTopActivity() {
        return AppHelper.currentActivity;
    }

    public static boolean isAvailable() {
        return AppHelper.isNetworkConnected();
    }

    /**
     * The school's offline payment code setting, as FrontConfigCallback stored it in UserPrefs'
     * file ("1" = on).
     */
    public static String getOfflinePackage() {
        return sApp.getSharedPreferences("user_manger_sp_name", Context.MODE_PRIVATE)
                .getString("user_pay_code_config_offline", "");
    }

    public static boolean isOfflineEnabled() {
        return "1".equals(getOfflinePackage());
    }

    public static void exitApp(Activity activity) {
        activity.finishAffinity();
    }
}
