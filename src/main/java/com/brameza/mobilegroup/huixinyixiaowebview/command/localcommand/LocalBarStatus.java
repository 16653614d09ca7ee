/*
 * Asks WebViewMainActivity.queryWindowState about the state named in param and returns its answer
 * as a JSON string.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.app.Activity;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;

import java.util.Map;

import app.bridge.CommandCallback;

/** The window state the page asks for (param "2": full screen, "3": page hidden), "1"/"0". */
public class LocalBarStatus implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.window.barStatus";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        Activity activity = callback.getActivity();
        String state = "";
        // Any other activity, or no activity at all, answers an empty string, sent as "".
        if (activity instanceof WebViewMainActivity) {
            state = ((WebViewMainActivity) activity).queryWindowState(String.valueOf(param.get("param")));
        }
        // The quotes are added by hand so the page receives a JSON string, e.g. 1 is sent as "1".
        callback.respond(String.valueOf(param.get("callback")), "\"" + state + "\"");
    }
}
