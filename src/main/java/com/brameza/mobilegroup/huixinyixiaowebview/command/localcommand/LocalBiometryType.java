/*
 * Decides the sensor type only from the system features the package manager declares, without
 * checking whether any biometric is enrolled.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.content.pm.PackageManager;

import java.util.Map;

import app.bridge.CommandCallback;

/** The biometric sensor the device has: 1 fingerprint, 2 face, 0 none. */
public class LocalBiometryType implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.tool.biometryType";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        PackageManager pm = callback.getContext().getPackageManager();
        String type = "0";
        // Fingerprint is checked first, so a device with both sensors reports "1".
        if (pm.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            type = "1";
        } else if (pm.hasSystemFeature(PackageManager.FEATURE_FACE)) {
            type = "2";
        }
        callback.respond(String.valueOf(param.get("callback")), type);
    }
}
