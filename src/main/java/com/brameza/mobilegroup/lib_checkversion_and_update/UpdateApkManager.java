package com.brameza.mobilegroup.lib_checkversion_and_update;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.update.UpdateModel;
import app.util.AppHelper;

/**
 * Observes the main screen and asks for the school's latest app version once it is created.
 */
public class UpdateApkManager implements DefaultLifecycleObserver {

    public UpdateModel updateModel = new UpdateModel();

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        updateModel.checkUpdate((result, msg) -> AppHelper.log("UpdateApkManager:checkUpdate:" + msg));
    }
}
