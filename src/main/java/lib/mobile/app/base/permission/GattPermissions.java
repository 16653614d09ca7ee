/*
 * Maps each bridge feature to the permissions it needs and sends every set through request(),
 * which wraps the caller's listener in a PermissionDispatcher.Callback and posts it on the default
 * EventBus. A grant calls the listener's no-argument onRequest(); a refusal calls
 * onRequest(boolean) with the dispatcher's permanentlyDenied flag.
 */
package lib.mobile.app.base.permission;

import android.Manifest;
import android.os.Build;

import org.greenrobot.eventbus.EventBus;

import lib.mobile.app.base.device.PermissionDispatcher;

/**
 * Asks for the permissions a bridge command needs before it runs. The request is posted on the
 * EventBus to the web page's activity, which asks the user; the listener then runs the command
 * (onRequest() when granted, onRequest(permanentlyDenied) when refused).
 */
public class GattPermissions {

    public static class Request {
        /**
         * Commands implement both methods, since a single request can end in either one.
         */
        public interface Listener {
            void onRequest();

            /**
             * Despite the parameter's name, request() passes the dispatcher's permanentlyDenied
             * value here.
             */
            void onRequest(boolean resumeExecution);
        }
    }

    public static void requestStorage(Request.Listener listener) {
        request(listener, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void requestLocation(Request.Listener listener) {
        request(listener, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void requestEvent(Request.Listener listener) {
        request(listener, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    public static void requestBluetooth(Request.Listener listener) {
        // From API 31 (S), Bluetooth needs scan, connect and advertise plus fine location. Older
        // releases gate BLE scanning on location alone, so only fine location is asked there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            request(listener, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            request(listener, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    public static void requestCamera(Request.Listener listener) {
        request(listener, Manifest.permission.CAMERA);
    }

    /**
     * Each call posts a new request with its own callback, so two overlapping requests each answer
     * their own listener.
     */
    private static void request(final Request.Listener listener, String... permissions) {
        EventBus.getDefault().post(new PermissionDispatcher.PermissionRequest(permissions, new PermissionDispatcher.Callback() {
            @Override
            public void onGranted() {
                listener.onRequest();
            }

            @Override
            public void onDenied(boolean permanentlyDenied) {
                listener.onRequest(permanentlyDenied);
            }
        }));
    }
}
