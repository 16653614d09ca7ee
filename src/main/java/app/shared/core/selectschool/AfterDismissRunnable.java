package app.shared.core.selectschool;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.common.service.WebViewProvider;
import app.core.AppUtils;
import app.core.service.ActivityNavigator;
import app.prefs.UserMultiProcessPrefs;
import app.util.AppHelper;

/**
 * Runs when the "getting school information" popup has closed. With the school ready the app moves
 * on as the launcher would: the login page unless the user is logged in, else the main screen;
 * the school choice screen then closes. Otherwise the user stays to choose again.
 */
public class AfterDismissRunnable implements Runnable {
    public final View view;
    public final boolean isSuccess;
    public final Context context;

    public AfterDismissRunnable(View view, boolean isSuccess, Context context) {
        this.view = view;
        this.isSuccess = isSuccess;
        this.context = context;
    }

    @Override
    public void run() {
        if (!isSuccess) {
            AppHelper.showMessage("获取学校信息失败，请重试");
            return;
        }
        boolean hasLogged = "true".equals(UserMultiProcessPrefs.getInstance().getString("user_has_logged_in", "false"));
        if (hasLogged) {
            ActivityNavigator navigator = AppHelper.getService(ActivityNavigator.class);
            if (navigator != null) navigator.launchMain(context);
        } else {
            WebViewProvider provider = AppHelper.getService(WebViewProvider.class);
            if (provider != null) provider.open(context, AppUtils.getLoginUrl(), "", true);
        }
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
