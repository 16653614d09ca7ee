package com.brameza.mobilegroup.huixinyixiaowebview.command;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewMainActivity;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand;

import app.bridge.CommandCallback;

import java.util.Map;

public class CommandShutDownScreenshot implements LocalCommand {
    @Override
    public void execute(Map paramsMap, CommandCallback iCallBackFromMainProcessToWebViewProcessInterface) {
        // "1" and "0" switch the screenshot state; any other value is answered with "-1"
        if (paramsMap != null && iCallBackFromMainProcessToWebViewProcessInterface != null) {
            try {
                // "param" must be a map holding a string "shutdown". Anything else throws, the
                // exception is caught, and "-1" is sent when a callback is present.
                String shutdown = (String) ((Map) paramsMap.get("param")).get("shutdown");
                String callback = (String) paramsMap.get("callback");
                // The context must be a WebViewMainActivity; any other type ends the command
                // with a "-1" reply.
                WebViewMainActivity viewMainActivity = (WebViewMainActivity) iCallBackFromMainProcessToWebViewProcessInterface.getContext();
                if (shutdown.equals("1")) {
                    // "1" posts false and "0" posts true; the reply echoes the value sent rather
                    // than the posted state.
                    viewMainActivity.viewModel.secureFlag.postValue(false);
                    iCallBackFromMainProcessToWebViewProcessInterface.respond(callback, "1");
                }else if (shutdown.equals("0")) {
                    viewMainActivity.viewModel.secureFlag.postValue(true);
                    iCallBackFromMainProcessToWebViewProcessInterface.respond(callback, "0");
                }else {
                    iCallBackFromMainProcessToWebViewProcessInterface.respond(callback, "-1");
                }
            } catch (Exception e) {
                Object callback = paramsMap.get("callback");
                if (callback instanceof String) {
                    iCallBackFromMainProcessToWebViewProcessInterface.respond((String) callback, "-1");
                }
            }

        }
    }

    @Override
    public String name() {
        return "brameza.ecampus.system.shutdownScreenshot";
    }
}
