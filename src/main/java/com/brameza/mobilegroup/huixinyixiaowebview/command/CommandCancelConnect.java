/*
 * Drops the current link through the BleManager singleton and clears its connected flag, so a
 * later bluetoothConnected query answers "0".
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand;

import java.util.Map;

import app.ble.gatt.BleManager;
import app.bridge.CommandCallback;

/** Disconnects the connected peripheral: "1" done, "0" nothing was connected. */
public class CommandCancelConnect implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.media.cancelConnect";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        BleManager manager = BleManager.getInstance();
        String result = "0";
        try {
            // A null gatt means nothing was connected, so the reply stays "0" and the manager is
            // left untouched.
            if (manager.gatt != null) {
                manager.release();
                // The flag is cleared only after release returns; a SecurityException from release
                // skips both this step and the "1".
                manager.connected = false;
                result = "1";
            }
        } catch (SecurityException ignored) {
        }
        callback.respond(String.valueOf(param.get("callback")), result);
    }
}
