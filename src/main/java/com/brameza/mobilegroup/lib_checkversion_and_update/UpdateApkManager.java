/*
 * Lifecycle observer for the update prompt. onCreate starts a check through UpdateModel. The
 * callback logs the message and shows the dialog only when the result has data, the owner is an
 * Activity that is neither finishing nor destroyed, and the remote versionCode is above the
 * installed one. The dialog field is shared by show and onDestroy; onDestroy dismisses the dialog
 * and then drops it.
 */
package com.brameza.mobilegroup.lib_checkversion_and_update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brameza.mobilegroup.common.nettestapi.bean.CheckUpdateApkResultBean;

import app.nav.ViewIds;
import app.update.LayoutIds;
import app.update.UpdateModel;
import app.util.AppHelper;
import preference.ConfigManager;

/**
 * Observes the main screen and asks for the school's latest app version once it is created. A
 * version newer than the installed one is shown in the update prompt, whose button hands the
 * download URL to the system.
 */
public class UpdateApkManager implements DefaultLifecycleObserver {

    public UpdateModel updateModel = new UpdateModel();
    /** the update prompt, once a newer version was found */
    public Dialog dialog;

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        updateModel.checkUpdate((result, msg) -> {
            AppHelper.log("UpdateApkManager:checkUpdate:" + msg);
            // The callback can arrive after the activity is finishing or destroyed. Showing a
            // Dialog on such a window fails, so these checks come before show.
            if (result != null && result.data != null && owner instanceof Activity
                    && !((Activity) owner).isFinishing() && !((Activity) owner).isDestroyed()
                    && result.data.versionCode > installedVersion((Activity) owner)) {
                show((Activity) owner, result.data);
            }
        });
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (dialog != null && dialog.isShowing()) {
            // The dialog is dismissed while its activity still exists.
            dialog.dismiss();
        }
        // Nulled so the destroyed activity's dialog is no longer referenced.
        dialog = null;
    }

    public static int installedVersion(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            // A failed lookup returns Integer.MAX_VALUE, so no remote code is greater and no
            // prompt appears. For example, remote 12 against installed 10 shows the prompt, but 12
            // > MAX_VALUE is false.
            return Integer.MAX_VALUE;
        }
    }

    public void show(Activity activity, CheckUpdateApkResultBean.DataBean version) {
        // Each call replaces the dialog field with a new Dialog built on this activity.
        dialog = new Dialog(activity);
        dialog.setContentView(LayoutIds.layout_update);
        ((TextView) dialog.findViewById(ViewIds.title_update_apk)).setText(
                ConfigManager.getInstance().getConfig("newVersionDetected") + " " + version.versionName);
        ((TextView) dialog.findViewById(ViewIds.update_apk_detail)).setText(version.description);
        dialog.findViewById(ViewIds.versionchecklib_version_dialog_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(ViewIds.versionchecklib_version_dialog_commit).setOnClickListener(v -> {
            // ACTION_VIEW with the download URL lets the system choose the app that opens it. The
            // dialog closes afterwards.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.downloadUrl)));
            dialog.dismiss();
        });
        dialog.show();
    }
}
