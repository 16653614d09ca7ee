/*
 * Prepares the BleGattServer singleton by storing the application context, the BluetoothManager
 * and the adapter on it, then reports whether Bluetooth is usable. These fields are filled on
 * every call, even when the reply is 3101.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.brameza.mobilegroup.huixinyixiaowebview.bean.BluetoothResultBean;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand;
import com.google.gson.Gson;

import java.util.Map;

import app.ble.gatt.BleGattServer;
import app.bridge.CommandCallback;

/** Sets the phone up as a Bluetooth peripheral: 3100 ready, 3101 no Bluetooth or it is off. */
public class CommandInitPeripheral implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.media.initPeripheral";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        BleGattServer server = BleGattServer.getInstance();
        // The application context is stored rather than the activity, because the static singleton
        // outlives any one page.
        Context context = callback.getContext().getApplicationContext();
        server.context = context;
        server.bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // A device without Bluetooth yields a null manager or adapter; either case leaves a null
        // adapter and produces the 3101 reply.
        server.bluetoothAdapter = server.bluetoothManager == null ? null : server.bluetoothManager.getAdapter();
        BluetoothResultBean result = new BluetoothResultBean();
        if (server.bluetoothAdapter != null && server.bluetoothAdapter.isEnabled()) {
            result.setRetcode(3100);
            result.setMsg("peripheral ready");
        } else {
            result.setRetcode(3101);
            result.setMsg("bluetooth is off");
        }
        callback.respond(String.valueOf(param.get("callback")), new Gson().toJson(result));
    }
}
