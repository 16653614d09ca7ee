/*
 * On a null or empty app map, loads the app list and passes a LoadCallback holding this task.
 * Otherwise it hands its creator to restoreShortcuts.
 */
package com.brameza.mobilegroup.lib_shortcut;

import app.home.AppListGtModel;
import app.prefs.AppModelsPrefs;

/**
 *  应用列表未加载时先加载，否则恢复已保存的快捷方式。
 *
 */
public class ShortcutsRefreshTask implements Runnable {
    public final ShortcutsCreator creator;
    public ShortcutsRefreshTask(ShortcutsCreator creator){
        this.creator = creator;
    }

    @Override
    public void run() {
        AppModelsPrefs app = AppModelsPrefs.getInstance();
        // A null map and an empty map both count as not loaded.
        if(!(app.getAppGtInfoMap()!= null&&app.getAppGtInfoMap().size()>0)){
            new AppListGtModel().loadAppList(new LoadCallback(this));
        }else{
            ShortcutsCreator.restoreShortcuts(creator);
        }
    }
}
