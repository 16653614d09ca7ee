/*
 * Starts a GATT connection to the address the page passes and replies twice. The first reply comes
 * at once: 2300 when the attempt began, or 2301 with the exception message when it could not
 * start, for example with a null adapter. Later replies come through a GattListener placed on the
 * BleManager singleton when the link succeeds or fails. Each call replaces that listener, so only
 * the latest caller gets the later replies.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.bluetooth.BluetoothDevice;

import com.brameza.mobilegroup.huixinyixiaowebview.bean.BluetoothResultBean;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand;
import com.google.gson.Gson;

import java.util.Map;

import app.ble.gatt.BleManager;
import app.bridge.CommandCallback;

/**
 * Connects to a scanned peripheral (param.peripheralId, its address): 2300 connecting,
 * 2301 not initialised, unknown device or disconnected, 2302 connected (value: its name).
 */
public class CommandConnectPeripheral implements LocalCommand {
    private final Gson gson = new Gson();

    @Override
    public String name() {
        return "brameza.ecampus.media.connectPeripheral";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        BluetoothResultBean result = new BluetoothResultBean();
        BleManager manager = BleManager.getInstance();
        try {
            Object inner = param.get("param");
            // param may be a map holding peripheralId or the address itself; both forms end as the
            // same string.
            String address = String.valueOf(inner instanceof Map ? ((Map) inner).get("peripheralId") : inner);
            // getRemoteDevice throws IllegalArgumentException for a malformed address, and that
            // ends as 2301.
            BluetoothDevice device = manager.bluetoothAdapter.getRemoteDevice(address);
            manager.gattListener = new BleManager.GattListener() {
                @Override
                public void onStart(String data) {
                }

                @Override
                public void onSuccess(String data) {
                    reply(callback, param, 2302, "connected", data);
                }

                @Override
                public void onFail(String data) {
                    reply(callback, param, 2301, "disconnected", data);
                }
            };
            // autoConnect is false, so Android makes one direct attempt instead of waiting for the
            // device to come into range.
            manager.gatt = device.connectGatt(manager.context, false, manager.gattCallback);
            result.setRetcode(2300);
            result.setMsg("connecting");
        } catch (Exception e) {
            result.setRetcode(2301);
            result.setMsg(String.valueOf(e.getMessage()));
        }
        callback.respond(String.valueOf(param.get("callback")), gson.toJson(result));
    }

    private void reply(CommandCallback callback, Map<Object, Object> param, int code, String msg, String value) {
        BluetoothResultBean result = new BluetoothResultBean();
        result.setRetcode(code);
        result.setMsg(msg);
        result.value = value;
        callback.respond(String.valueOf(param.get("callback")), gson.toJson(result));
    }
}
