/*
 * Speaks the page's "param" value aloud through the shared TtsManager instance. A null map is
 * ignored, while a missing "param" is spoken as the text "null".
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import app.resource.CommandContext;
import app.res3.TtsManager;

import java.util.Map;

public class CommandSpeechText implements Command {
    @Override
    public void execute(Map paramsMap, CommandContext iCallBackFromMainProcessToWebViewProcessInterface) {
        if (paramsMap == null) {
            return;
        }
        String text = String.valueOf(paramsMap.get("param"));
        TtsManager.InstanceHolder.INSTANCE.speak(text);
    }

    @Override
    public String name() {
        return "brameza.ecampus.tool.speachText";
    }
}
