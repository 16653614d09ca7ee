/*
 * Joins Build.MANUFACTURER and Build.MODEL with one space and sends the result Gson-encoded as a
 * JSON string, so any quotes in the names are escaped.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.os.Build;

import com.google.gson.Gson;

import java.util.Map;

import app.bridge.CommandCallback;

/** The device's maker and model. */
public class LocalDeviceName implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.application.deviceName";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        callback.respond(String.valueOf(param.get("callback")), new Gson().toJson(Build.MANUFACTURER + " " + Build.MODEL));
    }
}
