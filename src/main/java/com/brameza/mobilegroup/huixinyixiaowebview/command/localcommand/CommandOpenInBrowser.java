/*
 * Opens the "url" entry through an ACTION_VIEW intent in the browsable category, and does nothing
 * when the url is missing or empty.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.content.Intent;
import android.net.Uri;

import app.bridge.CommandCallback;

import java.util.Map;

public class CommandOpenInBrowser implements LocalCommand{
    @Override
    public String name() {
        return "brameza.ecampus.window.inBrowser";
    }

    @Override
    public void execute(Map param, CommandCallback commandCallback) {
        if(param == null || commandCallback == null) return;
        // The explicit null check makes a missing entry empty instead of the text "null", so it is
        // skipped below.
        String url = param.get("url") == null ? "" : String.valueOf(param.get("url"));

        if(!url.isEmpty()){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // With component and selector cleared, resolution rests on the URI data and the
            // browsable category alone.
            intent.setComponent(null);
            intent.setSelector(null);
            commandCallback.getContext().startActivity(intent);
        }
    }
}
