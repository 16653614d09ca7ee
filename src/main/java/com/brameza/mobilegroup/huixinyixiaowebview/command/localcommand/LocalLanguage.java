/*
 * Sends the default locale as a BCP 47 tag, Gson-encoded as a JSON string, e.g. zh-CN arrives as
 * "zh-CN" with its quotes.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import com.google.gson.Gson;

import java.util.Locale;
import java.util.Map;

import app.bridge.CommandCallback;

/** The system language tag, e.g. zh-CN. */
public class LocalLanguage implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.application.language";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        callback.respond(String.valueOf(param.get("callback")), new Gson().toJson(Locale.getDefault().toLanguageTag()));
    }
}
