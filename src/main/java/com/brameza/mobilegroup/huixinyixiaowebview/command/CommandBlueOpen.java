/*
 * Checks the default adapter and, when Bluetooth is off, shows the system enable dialog. The reply
 * is sent at once and does not wait for the user's choice.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand;

import java.util.Map;

import app.bridge.CommandCallback;

/** Whether Bluetooth is on: "1"; else asks the user to turn it on and answers "0". */
public class CommandBlueOpen implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.media.openBluetooth";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        String result = "1";
        // A device without Bluetooth (null adapter) also answers "0" but gets no dialog, because
        // there is nothing to enable.
        if (adapter == null || !adapter.isEnabled()) {
            result = "0";
            if (adapter != null && callback.getActivity() != null) {
                try {
                    // A SecurityException here, such as a missing Bluetooth permission, only skips
                    // the dialog; the page still gets "0".
                    callback.getActivity().startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                } catch (SecurityException ignored) {
                }
            }
        }
        callback.respond(String.valueOf(param.get("callback")), result);
    }
}
