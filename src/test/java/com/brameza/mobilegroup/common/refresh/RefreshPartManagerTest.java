/*
 * Exercises RefreshPartManager as a lifecycle observer. A refresh requested while the observed
 * page is only CREATED is parked in pendingParts, then published on refreshLiveData once the page
 * reaches RESUMED. A MENU_ALL request fans out into one value per menu tab in a fixed order.
 * page() builds the fake page, and the main looper is idled after each step so posted LiveData
 * values arrive before the asserts.
 */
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

import java.util.ArrayList;
import java.util.List;

import refresh.RefreshEvents;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RefreshPartManagerTest {

    /** A page that the manager observes, in its created state. */
    public static LifecycleRegistry page(RefreshPartManager manager) {
        // The anonymous LifecycleOwner keeps its registry as a field because the registry must be
        // built with the owner it reports for.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        // The manager is added before the state moves, so it sees the move to CREATED and every
        // later transition the test makes.
        registry.addObserver(manager);
        registry.setCurrentState(Lifecycle.State.CREATED);
        return registry;
    }

    @Test
    public void requestIsHeldUntilThePageIsResumed() {
        RefreshPartManager manager = new RefreshPartManager();
        LifecycleRegistry registry = page(manager);

        manager.requestRefresh(RefreshEvents.MODULAR_APPVIEWUSER);
        // Idling runs everything already posted, so a null value afterwards means the request was
        // held, not merely not yet delivered.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.refreshLiveData.getValue());
        assertTrue(manager.pendingParts.contains(RefreshEvents.MODULAR_APPVIEWUSER));

        registry.setCurrentState(Lifecycle.State.RESUMED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RefreshEvents.MODULAR_APPVIEWUSER, manager.refreshLiveData.getValue());
        // Moving to RESUMED both publishes the held part and empties pendingParts, so a part is
        // delivered once, not again on a later resume.
        assertTrue(manager.pendingParts.isEmpty());
    }

    @Test
    public void aRefreshOfAllMenusReachesTheObserversAsEachTabsRefresh() {
        RefreshPartManager manager = new RefreshPartManager();
        page(manager).setCurrentState(Lifecycle.State.RESUMED);
        List<RefreshEvents> seen = new ArrayList<>();
        // observeForever records every emitted value, whereas getValue alone would show only the
        // last tab.
        manager.refreshLiveData.observeForever(seen::add);
        manager.requestRefresh(RefreshEvents.MENU_ALL);
        shadowOf(Looper.getMainLooper()).idle();
        // The list must match exactly, so the four tab events come in this order and MENU_ALL
        // itself is never emitted.
        assertEquals(List.of(RefreshEvents.MENU_SHOUYEUSER, RefreshEvents.MENU_DATING,
                RefreshEvents.MENU_DONGTAI, RefreshEvents.MENU_WODE), seen);
    }
}
