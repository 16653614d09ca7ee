/*
 * Detects when the whole app moves between foreground and background by counting activities that
 * are started but not yet stopped. When a stop brings the count to zero or below, it asks
 * ActivityManager whether any process of this package still has foreground importance. If none
 * does, it shows a message with the app name and sets wentToBackground. The next start clears that
 * flag and posts Boolean true on the default EventBus. Both start and stop pass the activity to
 * AppHelper.updateContext, and the other lifecycle callbacks do nothing.
 */
package app.ble.gatt;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.mobilegroup.base.utils.Utils;

import app.util.AppHelper;

import java.util.List;

public class AppLifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    /**
     * 记录有多少个activity处于started状态
     */
    public int activityCount = 0;

    /**
     * 记录当前app是否处于后台
     */
    public boolean wentToBackground = false;

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        activity.getApplicationContext().getPackageName();
        AppHelper.updateContext(activity);
        // The count goes up before the flag check. For example, A stops, the count reaches 0 and
        // the app goes to background; then B starts, the count becomes 1 and the return event
        // fires.
        activityCount++;
        if (wentToBackground) {
            // 如果app之前处于后台，则把 app 重启到前台的接口放到这里
            wentToBackground = false;
            // This posts only when the app comes back from background, not on first launch,
            // because wentToBackground starts false.
            org.greenrobot.eventbus.EventBus.getDefault().post(true);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        activity.getApplicationContext().getPackageName();
        AppHelper.updateContext(activity);
        activityCount--;
        // Using <= rather than == also catches a count that has gone negative, such as a stop that
        // had no matching start.
        if (activityCount <= 0) {
            ActivityManager activityManager = (ActivityManager) activity.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            String packageName = activity.getApplicationContext().getPackageName();
            List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
            boolean appForeground = false;
            // A null process list leaves appForeground false, so the app is treated as
            // backgrounded.
            if (list != null) {
                for (ActivityManager.RunningAppProcessInfo rapi : list) {
                    // The prefix match also covers extra processes named like "package:suffix", so
                    // any foreground process of the app keeps it in the foreground.
                    if (rapi.processName.startsWith(packageName)
                            && rapi.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        appForeground = true;
                        break;
                    }
                }
            }
            if (!appForeground) {
                // app去了后台，之后的接口放到这里吧~
                AppHelper.showMessage(Utils.getAppName() + "进入后台运行");
                wentToBackground = true;
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
