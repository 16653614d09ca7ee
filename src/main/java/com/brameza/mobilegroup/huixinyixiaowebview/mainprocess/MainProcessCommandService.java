/*
 * Bound service whose onBind returns the object from MainProcessCommandHandler.getInstance() as
 * the binder, so clients talk to that handler directly.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.mainprocess;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.mainprocess.MainProcessCommandHandler;

/**
 * 主进程命令服务
 */
public class MainProcessCommandService extends Service {

    /**
     * binder回调
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return MainProcessCommandHandler.getInstance();
    }
}
