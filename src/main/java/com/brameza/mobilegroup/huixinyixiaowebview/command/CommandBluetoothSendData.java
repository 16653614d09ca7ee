/*
 * Sends text from the page to the peripheral held in BleManager.gatt: the service and
 * characteristic are found by UUID, the value is encoded as UTF-8 and passed to
 * writeCharacteristic.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import app.ble.gatt.BleManager;
import app.bridge.CommandCallback;

/** Writes text (param.value) to a characteristic of the connected peripheral: "1" sent, "0" not. */
public class CommandBluetoothSendData implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.media.bluetoothSendData";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        String result = "0";
        // Each failure ends as "0": no connection (null gatt), an unknown service or
        // characteristic (null lookups), or a malformed UUID string that makes UUID.fromString
        // throw.
        try {
            Map inner = (Map) param.get("param");
            BleManager manager = BleManager.getInstance();
            BluetoothGattService service = manager.gatt.getService(UUID.fromString(String.valueOf(inner.get("serviceId"))));
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(String.valueOf(inner.get("characteristicId"))));
            characteristic.setValue(String.valueOf(inner.get("value")).getBytes(StandardCharsets.UTF_8));
            // "1" only means Android accepted the write request; the peripheral's confirmation is
            // not awaited here.
            if (manager.gatt.writeCharacteristic(characteristic)) {
                result = "1";
            }
        } catch (Exception ignored) {
        }
        callback.respond(String.valueOf(param.get("callback")), result);
    }
}
