package app.core.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The run module's entry: opens the run home (MainRunAcitivity) for a school node.
 */
public interface RunService extends IProvider {
    void startRun(Context context, int nodeId);
}
