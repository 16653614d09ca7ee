/*
 * Reads the battery capacity property through BatteryManager and sends it as a plain number
 * string.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.content.Context;
import android.os.BatteryManager;

import java.util.Map;

import app.bridge.CommandCallback;

/** The battery level in percent. */
public class LocalBatteryQuantity implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.application.batteryQuantity";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        BatteryManager manager = (BatteryManager) callback.getContext().getSystemService(Context.BATTERY_SERVICE);
        // Without the service the reply is "-1"; otherwise getIntProperty gives the percentage,
        // e.g. "87".
        int level = manager == null ? -1 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        callback.respond(String.valueOf(param.get("callback")), String.valueOf(level));
    }
}
