/*
 * Queues refresh events and releases them as values of one LiveData on the main looper. Calendar
 * events go out at once. All other events wait until the LifecycleOwner saved in onCreate is
 * RESUMED. requestRefresh adds events and tries to dispatch them, and onResume dispatches whatever
 * was queued while the page was not resumed. requestRefresh needs onCreate to have run first,
 * because dispatch reads the saved owner's lifecycle.
 */
package com.brameza.mobilegroup.common.refresh;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import refresh.RefreshEvents;

public class RefreshPartManager implements DefaultLifecycleObserver {

    //静态类实现单例模式
    public static class InstanceHolder {
        /**
         * The holder's static field is built when InstanceHolder is first used, giving one shared
         * manager.
         */
        public static RefreshPartManager INSTANCE = new RefreshPartManager();
    }

    /**
     * Queue of requested events with no duplicates. It is emptied after a dispatch while the owner
     * is RESUMED.
     */
    public ArrayList<RefreshEvents> pendingParts = new ArrayList<>();

    public MutableLiveData<RefreshEvents> refreshLiveData = new MutableLiveData<>();

    public LifecycleOwner owner;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Sets the part on the main thread, one message each: postValue would deliver only the last of
     * several parts posted before the main thread runs.
     */
    public void post(RefreshEvents part) {
        mainHandler.post(() -> refreshLiveData.setValue(part));
    }

    public void requestRefresh(RefreshEvents part) {
        part.toString();
        // The contains check stops repeat entries: asking for the same part twice before a resume
        // gives one queued entry and one delivery.
        if (!pendingParts.contains(part)) {
            pendingParts.add(part);
        }
        dispatchRefresh(owner);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

        pendingParts.size();
        // On resume, every event queued while the page was paused or stopped is delivered.
        dispatchRefresh(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
    }

    public final void dispatchRefresh(LifecycleOwner owner) {
        if (pendingParts.isEmpty()) {
            return;
        }
        //日历刷新不受页面生命周期状态限制，立即发出。
        for (RefreshEvents part : pendingParts) {
            // remove is followed at once by break, so the for-each iterator is not advanced after
            // the list changes. That avoids a ConcurrentModificationException. Because entries are
            // unique, at most one calendar entry can be queued.
            if (part == RefreshEvents.MODULAR_CALENDAR) {
                post(part);
                pendingParts.remove(part);
                break;
            }
        }

        owner.getLifecycle().getCurrentState();
        owner.getLifecycle().getCurrentState();
        //只有在页面渲染可以接受刷新数据，就进行处理。
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }

        for (RefreshEvents part : pendingParts) {
            String freshParts = "RefreshPartManager:执行刷新:" + part;
            // MENU_ALL expands into the four tab events. Each is its own post, so observers see
            // all four and not only the last.
            if (part == RefreshEvents.MENU_ALL) {
                post(RefreshEvents.MENU_SHOUYEUSER);
                post(RefreshEvents.MENU_DATING);
                post(RefreshEvents.MENU_DONGTAI);
                post(RefreshEvents.MENU_WODE);
            } else {
                post(part);
            }

        }
        // The list is cleared after the loop rather than during it, so the iteration above never
        // sees the list change.
        pendingParts.clear();


    }
}
