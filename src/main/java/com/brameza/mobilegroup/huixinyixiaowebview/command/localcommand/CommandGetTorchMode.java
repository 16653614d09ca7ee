/*
 * Reports the torch state to the page as a string: "1" when FlashlightHelper.isTorchOn is true,
 * "0" when it is false, and "-1" when isSupported() is false.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import app.ble.gatt.FlashlightHelper;
import app.bridge.CommandCallback;

import java.util.Map;

public class CommandGetTorchMode implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.tool.getTorchMode";
    }

    @Override
    public void execute(Map param, CommandCallback commandCallback) {
        if (param == null || commandCallback == null) return;
        // A missing callback entry becomes the text "null" through string concatenation, so
        // respond is still called.
        String callback = param.get("callback") + "";

        FlashlightHelper.init(commandCallback.getContext());

        String flashLightStatus;
        if (FlashlightHelper.isSupported()) {
            FlashlightHelper.init(commandCallback.getContext());
            flashLightStatus = FlashlightHelper.isTorchOn ? "1" : "0";
        }else{
            //disabled
            flashLightStatus = "-1";
        }

        commandCallback.respond(callback, flashLightStatus);
    }
}
