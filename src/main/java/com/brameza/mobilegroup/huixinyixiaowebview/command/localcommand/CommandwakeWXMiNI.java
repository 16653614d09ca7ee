/*
 * Opens the link in param with ACTION_VIEW after checking that an installed app handles it. The
 * check is by link, not by app, so any handler counts.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.content.Intent;
import android.net.Uri;

import java.util.Map;

import app.bridge.CommandCallback;

/**
 * Opens a WeChat mini program (param: its weixin:// link): "1" when WeChat took it, "0" when
 * WeChat is not installed.
 */
public class CommandwakeWXMiNI implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.pay.wakeWXMini";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        String result = "0";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(param.get("param"))));
        // NEW_TASK is needed because the context from the callback may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity returns null when no app is registered for the link; the reply then
        // stays "0" and startActivity is not called.
        if (intent.resolveActivity(callback.getContext().getPackageManager()) != null) {
            callback.getContext().startActivity(intent);
            result = "1";
        }
        callback.respond(String.valueOf(param.get("callback")), result);
    }
}
