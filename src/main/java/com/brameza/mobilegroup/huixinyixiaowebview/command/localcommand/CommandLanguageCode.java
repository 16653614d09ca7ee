/*
 * Sends the page the language held by LanguagePreferences, or "CNS" when the stored value is an
 * empty string.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import app.bridge.CommandCallback;
import app.prefs.LanguagePreferences;

import java.util.Map;

public class CommandLanguageCode implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.application.languageCode";
    }

    @Override
    public void execute(Map param, CommandCallback commandCallback) {
        if (param == null || commandCallback == null) return;
        // Concatenation turns a missing callback entry into the text "null" rather than null.
        String callback = param.get("callback") + "";
        String currentLang = LanguagePreferences.getInstance().getCurrentLanguage();
        // Only the empty string triggers the fallback; any other stored value is passed through
        // unchanged.
        if (currentLang.isEmpty()) {
            currentLang = "CNS";
        }

        commandCallback.respond(callback, currentLang);
    }
}
