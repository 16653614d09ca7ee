package com.brameza.run.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brameza.run.run_main.MainRunAcitivity;

import app.core.service.RunService;

/**
 * Opens the run home with the node id (extra "run_nodeId"); the run home itself sends a user
 * whose token is invalid to the login page.
 */
@Route(path = "/run/run_service")
public class RunServiceImpl implements RunService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void startRun(Context context, int nodeId) {
        Intent intent = new Intent(context, MainRunAcitivity.class);
        intent.putExtra("run_nodeId", nodeId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
