/*
 * Contract for url handlers: isThisCommand tests whether a handler accepts a url, and
 * executeLoading handles it and returns a boolean result.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.shouldoverrideurlloadingcommand;

import app.bridge.CommandCallback;

import java.util.Map;

public interface ShouldOverrideUrlLoadingCommand {
    boolean executeLoading(CommandCallback callback, String url, Map<String, String> headers);
    boolean isThisCommand(String url);

}
