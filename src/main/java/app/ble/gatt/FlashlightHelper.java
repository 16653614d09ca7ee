/*
 * init finds the first camera whose characteristics report FLASH_INFO_AVAILABLE as true and keeps
 * its id. It then registers a torch callback that copies that camera's torch state into isTorchOn.
 * isSupported only says whether such a camera was found.
 */
package app.ble.gatt;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/** Follows the torch of the first camera with a flash; isTorchOn holds its last known state. */
public class FlashlightHelper {
    public static boolean isTorchOn;
    /**
     * Stays null when no camera reports a flash, or when the lookup throws.
     */
    private static String cameraId;
    private static CameraManager cameraManager;

    public static void init(Context context) {
        // A non-null cameraManager marks init as done, so later calls do nothing and the callback
        // is registered at most once. It is set before the try, so a failed lookup is never
        // retried.
        if (cameraManager != null) {
            return;
        }
        cameraManager = (CameraManager) context.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameraManager.getCameraIdList()) {
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraId = id;
                    break;
                }
            }
            cameraManager.registerTorchCallback(new CameraManager.TorchCallback() {
                @Override
                public void onTorchModeChanged(String id, boolean enabled) {
                    // Torch changes on other cameras are ignored.
                    if (id.equals(cameraId)) {
                        isTorchOn = enabled;
                    }
                }
            }, null);
        } catch (Exception ignored) {
        }
    }

    public static boolean isSupported() {
        return cameraId != null;
    }
}
