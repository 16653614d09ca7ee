package app.privacy;

import androidx.appcompat.app.AppCompatActivity;

import com.brameza.mobilegroup.huixinyixiaowebview.privacy.MyPrivacyDialogFragment;
import com.brameza.mobilegroup.huixinyixiaowebview.privacy.PrivacyAuthManager;

/**
 * What the privacy dialog's buttons act on: the manager, the agree callback, the dialog itself and
 * the activity it shows over.
 */
public class PrivacyDialogListener implements MyPrivacyDialogFragment.DialogListener {
    public final PrivacyAuthManager manager;
    public final PrivacyAuthManager.AgreeCallback agreeCallback;
    public final MyPrivacyDialogFragment dialog;
    public final AppCompatActivity activity;

    public PrivacyDialogListener(PrivacyAuthManager manager, PrivacyAuthManager.AgreeCallback agreeCallback,
                                 MyPrivacyDialogFragment dialog, AppCompatActivity activity) {
        this.manager = manager;
        this.agreeCallback = agreeCallback;
        this.dialog = dialog;
        this.activity = activity;
    }
}
