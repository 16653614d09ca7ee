package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import java.util.Map;

import app.bridge.CommandCallback;

/** A bridge command run in the web view's own process; it replies through the page's callback. */
public interface LocalCommand {
    String name();

    void execute(Map<Object, Object> param, CommandCallback callback);
}
