/*
 * Posts a PopEvent on the default EventBus and sends no reply; closing the page is left to
 * whichever subscriber handles the event.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import com.brameza.mobilegroup.huixinyixiaowebview.eventbus.PopEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import app.bridge.CommandCallback;

/** Closes the web page's activity. */
public class LocalCommandPop implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.window.pop";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        EventBus.getDefault().post(new PopEvent());
    }
}
