package app.update.callback;

import android.content.Context;
import android.net.Uri;

/**
 * Installs a downloaded APK in place of the system installer.
 */
public interface InstallCallback {
    void install(Context context, Uri apkUri);
}
