package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.provider.Settings;

import com.google.gson.Gson;

import java.util.Map;

import app.bridge.CommandCallback;

/** The device identifier that apps may read (ANDROID_ID; the IMEI is closed to apps). */
public class LocalDeviceIMEI implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.application.deviceIMEI";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        String id = Settings.Secure.getString(callback.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        callback.respond(String.valueOf(param.get("callback")), new Gson().toJson(id == null ? "" : id));
    }
}
