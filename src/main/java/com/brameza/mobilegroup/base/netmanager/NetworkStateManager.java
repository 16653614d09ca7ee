/*
 * Registers a connectivity-change broadcast receiver on the application context while an observed
 * lifecycle owner is resumed, and removes it on pause. It is used through the shared static
 * instance as a lifecycle observer. Each resume creates a new receiver and overwrites the field,
 * so pause must follow resume to release the previous one.
 */
package com.brameza.mobilegroup.base.netmanager;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brameza.mobilegroup.base.unpeek.UnPeekLiveData;
import com.brameza.mobilegroup.base.utils.Utils;

@SuppressWarnings("WeakerAccess")
public class NetworkStateManager implements DefaultLifecycleObserver {
    public static final NetworkStateManager instance = new NetworkStateManager();

    public NetworkStateReceive receiver;

    public NetworkStateManager() {
        new UnPeekLiveData<>();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        try {
            // Any exception from unregistering is caught and discarded.
            Utils.getApp().getApplicationContext().unregisterReceiver(receiver);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Replaces the field, so only the newest receiver can be unregistered later.
        receiver = new NetworkStateReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        Utils.getApp().getApplicationContext().registerReceiver(receiver, filter);
    }



}
