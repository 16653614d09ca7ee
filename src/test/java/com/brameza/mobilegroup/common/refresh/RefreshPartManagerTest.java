package com.brameza.mobilegroup.common.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import refresh.RefreshEvents;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RefreshPartManagerTest {

    @Test
    public void requestIsHeldUntilThePageIsResumed() {
        RefreshPartManager manager = new RefreshPartManager();
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        registry.addObserver(manager);
        registry.setCurrentState(Lifecycle.State.CREATED);

        manager.requestRefresh(RefreshEvents.MODULAR_APPVIEWUSER);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.refreshLiveData.getValue());
        assertTrue(manager.pendingParts.contains(RefreshEvents.MODULAR_APPVIEWUSER));

        registry.setCurrentState(Lifecycle.State.RESUMED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RefreshEvents.MODULAR_APPVIEWUSER, manager.refreshLiveData.getValue());
        assertTrue(manager.pendingParts.isEmpty());
    }
}
