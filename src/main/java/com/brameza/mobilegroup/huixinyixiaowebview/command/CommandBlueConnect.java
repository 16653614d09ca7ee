/*
 * Answers synchronously from the BleManager singleton's connected flag, so the reply shows
 * whatever the connect and disconnect commands last left there.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand;

import java.util.Map;

import app.ble.gatt.BleManager;
import app.bridge.CommandCallback;

/** Whether a peripheral is connected: "1" or "0". */
public class CommandBlueConnect implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.media.bluetoothConnected";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        callback.respond(String.valueOf(param.get("callback")), BleManager.getInstance().connected ? "1" : "0");
    }
}
