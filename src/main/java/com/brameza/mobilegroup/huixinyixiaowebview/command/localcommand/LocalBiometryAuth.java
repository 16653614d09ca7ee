/*
 * Shows the platform BiometricPrompt with param as its title. The reply comes later, from the
 * prompt's callbacks on the main executor, once the user succeeds or cancels or the prompt reports
 * an error.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import java.util.Map;

import app.bridge.CommandCallback;

/** Asks the user to authenticate by biometrics: "1" on success, "0" on failure or cancel. */
public class LocalBiometryAuth implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.tool.biometryAuth";
    }

    @Override
    public void execute(Map<Object, Object> param, final CommandCallback callback) {
        final String name = String.valueOf(param.get("callback"));
        final android.app.Activity activity = callback.getActivity();
        // Without an activity no prompt can be shown, so the answer is "0" at once.
        if (activity == null) {
            callback.respond(name, "0");
            return;
        }
        // The prompt is built and shown on the UI thread because it is a dialog of the activity.
        activity.runOnUiThread(() -> new BiometricPrompt.Builder(activity)
                .setTitle(String.valueOf(param.get("param") == null ? "" : param.get("param")))
                .setNegativeButton("取消", activity.getMainExecutor(), (dialog, which) -> callback.respond(name, "0"))
                .build()
                .authenticate(new CancellationSignal(), activity.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        callback.respond(name, "1");
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        callback.respond(name, "0");
                    }
                }));
    }
}
