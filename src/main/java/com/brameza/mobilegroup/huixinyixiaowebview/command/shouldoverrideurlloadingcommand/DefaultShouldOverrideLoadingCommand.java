/*
 * Fallback that accepts every url and loads it through the callback's loadUrl, reporting it
 * handled each time; the headers map is not read.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.shouldoverrideurlloadingcommand;

import app.bridge.CommandCallback;

import java.util.Map;

public class DefaultShouldOverrideLoadingCommand implements ShouldOverrideUrlLoadingCommand {

    @Override
    public boolean executeLoading(CommandCallback callback, String url, Map<String, String> headers) {
        callback.loadUrl(url);
        return true;

    }


    @Override
    public boolean isThisCommand(String url) {
        return true;
    }
}
