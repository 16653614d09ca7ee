/*
 * Fires one 30 ms vibration at the device's default amplitude and sends no reply; devices without
 * a vibrator are skipped silently.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.Map;

import app.bridge.CommandCallback;

/** A short vibration as touch feedback. */
public class LocalImpactFeedbackCommand implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.tool.impactFeedback";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        Vibrator vibrator = (Vibrator) callback.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // createOneShot takes a duration in milliseconds and an amplitude; DEFAULT_AMPLITUDE
            // leaves the strength to the device.
            vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
