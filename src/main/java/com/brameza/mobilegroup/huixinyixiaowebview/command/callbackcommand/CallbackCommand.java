package com.brameza.mobilegroup.huixinyixiaowebview.command.callbackcommand;

import app.client.module.webview.bridge.callback.CommandCallback;

public interface CallbackCommand {
    void execute(String command, String args, final CommandCallback commandCallback);
}
