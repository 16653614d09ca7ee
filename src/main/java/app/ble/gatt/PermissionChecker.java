package app.ble.gatt;

/** Whether the app holds all of the given runtime permissions. */
public class PermissionChecker {
    public static boolean checkPermissions(String... permissions) {
        return PermissionUtils.hasPermission(permissions);
    }
}
