package lib.mobile.app.webview.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The open web page activities, so that a page can close them all. */
public class ActivityRegistry {
    private static final ActivityRegistry INSTANCE = new ActivityRegistry();
    public static final List<Activity> activities = new ArrayList<>();

    public static ActivityRegistry getInstance() {
        return INSTANCE;
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
