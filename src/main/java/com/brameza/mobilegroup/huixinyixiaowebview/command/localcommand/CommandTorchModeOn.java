/*
 * Scans the camera list for the first camera that reports a flash unit and switches its torch;
 * WebViewModels.isOn decides on or off from param.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.Map;

import app.bridge.CommandCallback;

/** Turns the torch on ("1") or off: "1" done, "-1" no torch. */
public class CommandTorchModeOn implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.tool.setTorchMode";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        String result = "-1";
        try {
            CameraManager manager = (CameraManager) callback.getContext().getSystemService(Context.CAMERA_SERVICE);
            for (String id : manager.getCameraIdList()) {
                // FLASH_INFO_AVAILABLE can be null, so Boolean.TRUE.equals treats null as no
                // flash.
                Boolean flash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    manager.setTorchMode(id, WebViewModels.isOn(param.get("param")));
                    // Set only after setTorchMode returns; if it throws, for example because the
                    // camera is in use, the catch keeps "-1".
                    result = "1";
                    break;
                }
            }
        } catch (Exception ignored) {
        }
        callback.respond(String.valueOf(param.get("callback")), result);
    }
}
