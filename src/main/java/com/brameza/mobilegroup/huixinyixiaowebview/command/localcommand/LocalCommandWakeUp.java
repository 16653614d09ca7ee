/*
 * Opens the URL in param with ACTION_VIEW. It does not check for a handler first; it tries
 * directly and lets an exception show that no app took the URL.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.content.Intent;
import android.net.Uri;

import java.util.Map;

import app.bridge.CommandCallback;

/** Wakes another app by its URL scheme (param: the URL): "1" when an app took it, else "0". */
public class LocalCommandWakeUp implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.window.wakeUp";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        String result = "0";
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(param.get("param"))));
            // NEW_TASK is needed because the callback context may not be an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            callback.getContext().startActivity(intent);
            // This line is reached only if startActivity did not throw, e.g. with
            // ActivityNotFoundException when no app handles the scheme.
            result = "1";
        } catch (Exception ignored) {
        }
        callback.respond(String.valueOf(param.get("callback")), result);
    }
}
