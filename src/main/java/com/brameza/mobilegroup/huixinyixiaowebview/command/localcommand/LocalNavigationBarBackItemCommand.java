/*
 * Keeps the name of the page's JavaScript handler for the toolbar back button. getIsCallbackNull
 * tells whether a name was given, and execute sends that name an empty result through the bridge.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.text.TextUtils;

import java.util.Map;

import app.bridge.CommandCallback;

/** The page takes over the toolbar's back button: back then calls the page's callback. */
public class LocalNavigationBarBackItemCommand {
    public final String callback;
    public final CommandCallback commandCallback;

    public static String commandName() {
        return "brameza.ecampus.window.navigationBarBackItem";
    }

    public LocalNavigationBarBackItemCommand(Map map, CommandCallback commandCallback) {
        Object name = map == null ? null : map.get("callback");
        // A null map or a missing "callback" entry leaves the field null; any other value becomes
        // its string form.
        this.callback = name == null ? null : String.valueOf(name);
        this.commandCallback = commandCallback;
    }

    public boolean getIsCallbackNull() {
        // True for both null and "", so either one counts as no handler.
        return TextUtils.isEmpty(callback);
    }

    public void execute() {
        commandCallback.respond(callback, "");
    }
}
