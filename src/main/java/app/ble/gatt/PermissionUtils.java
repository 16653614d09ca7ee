/*
 * Checks each given permission against the application instance and returns false at the first one
 * not granted. An empty argument list returns true.
 */
package app.ble.gatt;

import android.content.pm.PackageManager;

import com.brameza.mobilegroup.base.base.BaseApplication;

/** Whether the app holds runtime permissions. */
public class PermissionUtils {
    public static boolean hasPermission(String... permissions) {
        for (String permission : permissions) {
            if (BaseApplication.instance.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
