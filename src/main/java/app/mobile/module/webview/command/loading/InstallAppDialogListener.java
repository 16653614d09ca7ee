/*
 * Serves as a dialog's confirm action: onConfirm hands appStoreUrl to the system as a view intent,
 * and shows the URL as a toast if starting it throws.
 */
package app.mobile.module.webview.command.loading;

import android.content.Intent;
import android.net.Uri;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import app.util.AppHelper;

/** Confirming the "app not installed" box opens the app's download page (appStoreUrl). */
public class InstallAppDialogListener implements OnConfirmListener {
    public final String appStoreUrl;

    public InstallAppDialogListener(String appStoreUrl) {
        this.appStoreUrl = appStoreUrl;
    }

    @Override
    public void onConfirm() {
        try {
            // ACTION_VIEW lets the system choose an app that handles the URL.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUrl));
            // The activity is started from AppHelper.application rather than an Activity, and
            // Android allows that only with FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppHelper.application.startActivity(intent);
        } catch (Exception e) {
            // Reached when starting fails, for example when no app handles the link, so the user
            // still sees the address.
            AppHelper.showToast(appStoreUrl);
        }
    }
}
