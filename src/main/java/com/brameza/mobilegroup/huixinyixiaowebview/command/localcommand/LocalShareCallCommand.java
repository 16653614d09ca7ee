/*
 * Opens the system chooser with an ACTION_SEND text intent that carries "param", then replies "1".
 * A missing param is sent as the text "null".
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.content.Intent;

import java.util.Map;

import app.bridge.CommandCallback;

/** Shares the page's text (param) through the system share sheet. */
public class LocalShareCallCommand implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.tool.share";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, String.valueOf(param.get("param")));
        Intent chooser = Intent.createChooser(send, null);
        // Starting an activity from a context that may not be an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callback.getContext().startActivity(chooser);
        // "1" means the chooser was started, not that anything was shared.
        callback.respond(String.valueOf(param.get("callback")), "1");
    }
}
