/*
 * Requests held by code wait in a static map until the permission result comes back. The
 * activity's result handlers must pass the code to onGranted or onDenied, which look up the
 * request, drop it and run its callback.
 */
package lib.mobile.app.base.device;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Runtime permission requests made for bridge commands: the web page's activity registers each
 * request, EasyPermissions asks the user, and the result goes to the request's callback.
 */
public class PermissionDispatcher {
    /**
     * Keyed by request code; an entry stays until all its permissions are granted or a denial
     * arrives.
     */
    public static final Map<Integer, PermissionRequest> requests = new ConcurrentHashMap<>();
    /**
     * Codes start at 2000 and grow by one per request that actually asks the user.
     */
    private static int nextRequestCode = 2000;

    public interface Callback {
        void onGranted();

        void onDenied(boolean permanentlyDenied);
    }

    public static class PermissionRequest {
        /**
         * A non-empty single permission takes precedence over the permissions array.
         */
        public String permission;
        public String[] permissions;
        public Callback callback;
        public WeakReference<Activity> activityRef;

        public PermissionRequest(String[] permissions, Callback callback) {
            this.permissions = permissions;
            this.callback = callback;
        }

        public Activity getActivity() {
            return activityRef != null ? activityRef.get() : null;
        }

        String[] all() {
            return permission != null && !permission.isEmpty() ? new String[]{permission} : permissions;
        }
    }

    /**
     * Synchronized so two callers never take the same code. With no live activity it returns
     * without calling back.
     */
    public static synchronized void register(PermissionRequest request) {
        Activity activity = request.getActivity();
        if (activity == null) {
            return;
        }
        // Already granted: the callback runs at once and no code is used.
        if (EasyPermissions.hasPermissions(activity, request.all())) {
            request.callback.onGranted();
            return;
        }
        int requestCode = nextRequestCode++;
        requests.put(requestCode, request);
        EasyPermissions.requestPermissions(activity, "", requestCode, request.all());
    }

    public static void onGranted(int requestCode, List<String> perms) {
        PermissionRequest request = requests.get(requestCode);
        // A partial grant leaves the entry in place, so a later denial for the same code can still
        // reach the callback.
        if (request != null && EasyPermissions.hasPermissions(request.getActivity(), request.all())) {
            requests.remove(requestCode);
            request.callback.onGranted();
        }
    }

    public static void onDenied(int requestCode, List<String> perms) {
        // Removed whatever the outcome, so each denial reaches the callback only once.
        PermissionRequest request = requests.remove(requestCode);
        if (request != null) {
            request.callback.onDenied(EasyPermissions.somePermissionPermanentlyDenied(request.getActivity(), perms));
        }
    }
}
