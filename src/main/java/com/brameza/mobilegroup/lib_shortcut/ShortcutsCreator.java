/*
 * Keeps the launcher's dynamic shortcuts in step with a ShortcutsBeanEvent stored in
 * ShortcutsPreferences. On creation of the observed lifecycle, onCreate posts ShortcutsRefreshTask
 * after one second on API 25 and up. That task either loads the app list or calls
 * restoreShortcuts. setShortcuts saves a new event as JSON under "shortcuts_data" and clears the
 * "first_set_shortcuts_data" flag, which restoreShortcuts checks before re-applying the saved set.
 * onDestroy drops any pending post.
 */
package com.brameza.mobilegroup.lib_shortcut;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.common.busevent.ShortcutsBeanEvent;

import app.ble.gatt.JsonUtils;
import app.core.shortcut.ShortcutService;
import ext.support.app.shortcuts.ShortcutInfoBuilder;
import ext.support.app.shortcuts.ShortcutsPreferences;

import java.util.List;

public class ShortcutsCreator implements ShortcutService, DefaultLifecycleObserver {

    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object, so the
     * delayed task runs on that thread.
     */
    public Handler hand = new Handler();
    public Runnable shortcutsTask = new ShortcutsRefreshTask(this);

    public ShortcutsPreferences preferences = new ShortcutsPreferences();
    public ShortcutInfoBuilder shortcutBuilder = new ShortcutInfoBuilder();

    public static class SingletonHolder{
        /**
         * Created when SingletonHolder is first loaded, not when ShortcutsCreator itself loads.
         */
        public static  ShortcutsCreator INSTANCE = new ShortcutsCreator();
    }

    public static void restoreShortcuts(ShortcutsCreator creator){
        // The flag defaults to true when absent, so nothing is restored until setShortcuts, or an
        // earlier restore, has stored it as false.
        boolean firstSet = creator.preferences.getBoolean("first_set_shortcuts_data", true);
        if (!firstSet) {
            ShortcutsBeanEvent shortcuts = creator.preferences.getShortcuts();
            if (shortcuts != null && shortcuts.param.size() != 0) {
                ShortcutsBeanEvent savedShortcuts = creator.preferences.getShortcuts();
                // ShortcutManager exists only from API 25 (N_MR1), so older devices stop here.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1){
                    return;
                }
                List<ShortcutInfo> shortcutList =
                        creator.shortcutBuilder.buildShortcuts(savedShortcuts.param, false);
                // An empty build result pushes nothing and leaves the stored data untouched.
                if (shortcutList.size() > 0) {
                    BaseApplication.instance.getSystemService(ShortcutManager.class).setDynamicShortcuts(shortcutList);
                    creator.preferences.setString("shortcuts_data", JsonUtils.toJson(savedShortcuts));
                    creator.preferences.setBoolean("first_set_shortcuts_data", false);
                }
            }
        }
    }

    @Override
    public void setShortcuts(ShortcutsBeanEvent event) {
        // Persisted before the API check, so on devices below API 25 the event is still saved and
        // getShortcutsEvent returns it.
        preferences.setString("shortcuts_data", JsonUtils.toJson(event));
        preferences.setBoolean("first_set_shortcuts_data", false);
        List<ShortcutInfo> shortcutList =
                shortcutBuilder.buildShortcuts(event.param, false);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1){
            return;
        }
        ShortcutManager shortcutManager = BaseApplication.instance.getSystemService(ShortcutManager.class);
        // getSystemService can return null, so the push is skipped in that case.
        if (shortcutManager != null) {
            shortcutManager.setDynamicShortcuts(shortcutList);
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        int sdkInt = Build.VERSION.SDK_INT;
        if(sdkInt <  Build.VERSION_CODES.N_MR1){
            return;
        }
        //延迟一秒绑定
        hand.postDelayed(shortcutsTask, 1000L);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if(hand!=null){
            // Passing null removes every pending callback and message on this handler, including
            // the delayed refresh task if it has not run yet.
            hand.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public ShortcutsBeanEvent getShortcutsEvent() {
        return preferences.getShortcuts();
    }
}
