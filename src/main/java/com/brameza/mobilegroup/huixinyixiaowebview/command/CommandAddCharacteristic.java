/*
 * Bridges a page request to BleGattServer.startServer and relays each later server event back to
 * the page as a JSON BluetoothResultBean. The reply name is read once from param.callback and
 * captured by the anonymous listener, so every event sends another reply to that same page
 * callback, and one call can produce several replies. A setup failure thrown synchronously becomes
 * a single 3204 reply carrying the exception message.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import com.brameza.mobilegroup.huixinyixiaowebview.bean.BluetoothResultBean;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand;
import com.google.gson.Gson;

import java.util.Map;

import app.ble.gatt.BleGattServer;
import app.bridge.CommandCallback;

/**
 * Adds a characteristic (param.serviceId, param.characteristicId) and starts the GATT server:
 * 3200 added, 3201 read value, 3202 written value, 3203 connected, 3204 failed.
 */
public class CommandAddCharacteristic implements LocalCommand {
    /**
     * One Gson instance serves both the synchronous error path and all listener replies of this
     * command object.
     */
    private final Gson gson = new Gson();

    @Override
    public String name() {
        return "brameza.ecampus.media.addCharacteristic";
    }

    @Override
    public void execute(Map<Object, Object> param, final CommandCallback callback) {
        final String name = String.valueOf(param.get("callback"));
        try {
            // A missing param makes inner null, so the next line throws; a param that is not a Map
            // throws ClassCastException. Both end in the catch as code 3204.
            Map inner = (Map) param.get("param");
            BleGattServer.getInstance().startServer(String.valueOf(inner.get("serviceId")),
                    String.valueOf(inner.get("characteristicId")), new BleGattServer.BleConnectionListener() {
                        @Override
                        public void addCharacteristicSuccess() {
                            reply(3200, "");
                        }

                        @Override
                        public void readData(String s) {
                            reply(3201, s);
                        }

                        @Override
                        public void writeData(String s) {
                            reply(3202, s);
                        }

                        @Override
                        public void onSuccess(String msg) {
                            reply(3203, msg);
                        }

                        @Override
                        public void onFail(String msg) {
                            reply(3204, msg);
                        }

                        // All five events share this helper, and only retcode and value differ
                        // between them; msg stays unset.
                        private void reply(int code, String value) {
                            BluetoothResultBean result = new BluetoothResultBean();
                            result.setRetcode(code);
                            result.value = value;
                            callback.respond(name, gson.toJson(result));
                        }
                    });
        } catch (Exception e) {
            BluetoothResultBean result = new BluetoothResultBean();
            result.setRetcode(3204);
            result.setMsg(String.valueOf(e.getMessage()));
            callback.respond(name, gson.toJson(result));
        }
    }
}
