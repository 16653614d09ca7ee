/*
 * Calls ActivityRegistry.finishAll on the hosting activity's UI thread. With no activity nothing
 * happens, and no reply is sent in either case.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import java.util.Map;

import app.bridge.CommandCallback;
import lib.mobile.app.webview.util.ActivityRegistry;

/** Closes every open web page activity. */
public class LocalExitCommand implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.window.exit";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        if (callback.getActivity() != null) {
            callback.getActivity().runOnUiThread(() -> ActivityRegistry.getInstance().finishAll());
        }
    }
}
