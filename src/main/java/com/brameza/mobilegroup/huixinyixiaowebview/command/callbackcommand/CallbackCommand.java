/*
 * Contract for bridge commands that receive a name, argument string and callback.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.callbackcommand;

import app.bridge.CommandCallback;

public interface CallbackCommand {
    void execute(String command, String args, final CommandCallback commandCallback);
}
