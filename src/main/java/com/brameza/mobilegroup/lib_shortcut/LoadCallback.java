/*
 * Callback handed to AppListGtModel.loadAppList by ShortcutsRefreshTask, keeping a reference to
 * that task.
 */
package com.brameza.mobilegroup.lib_shortcut;

import app.home.AppListGtModel;

public class LoadCallback implements AppListGtModel.AppListCallback {

    public final ShortcutsRefreshTask refreshTask;

    public LoadCallback(ShortcutsRefreshTask refreshTask){
        this.refreshTask =refreshTask;
    }
}
