/*
 * Initializes the Bluetooth LE manager as a central device when the web page asks, and reports the
 * outcome. execute passes the callback's context to BleManager.initialize. It then answers the
 * "callback" name with the JSON of a BluetoothResultBean: retcode 2100 on success, and 2101 on
 * failure or exception.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.content.Context;

import com.google.gson.Gson;
import com.brameza.mobilegroup.huixinyixiaowebview.bean.BluetoothResultBean;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand;

import app.ble.gatt.BleManager;
import app.bridge.CommandCallback;

import java.util.Map;

public final class CommendInitCentral implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.media.initCentral";
    }

    @Override
    public void execute(Map<Object, Object> paramsMap, CommandCallback iCallBackFromMainProcessToWebViewProcessInterface) {
        try {
            Context context = iCallBackFromMainProcessToWebViewProcessInterface.getContext();
            boolean manager = BleManager.getInstance().initialize(context);
            if (manager) {
                this.result.setMsg("建立中心设备成功");
                this.result.setRetcode(2100);
                iCallBackFromMainProcessToWebViewProcessInterface.respond(String.valueOf(paramsMap.get("callback")), this.gson.toJson(result));
            } else {
                this.result.setMsg("建立中心设备失败");
                this.result.setRetcode(2101);
                iCallBackFromMainProcessToWebViewProcessInterface.respond(String.valueOf(paramsMap.get("callback")), this.gson.toJson(result));
            }

        } catch (Exception e) {
            // The exception message follows a colon; a null message appears as "null".
            this.result.setMsg("建立中心设备失败" + ':' + e.getMessage());
            this.result.setRetcode(2101);
            iCallBackFromMainProcessToWebViewProcessInterface.respond(String.valueOf(paramsMap.get("callback")), this.gson.toJson(result));
        }
    }

    /**
     * Shared by every execute call on this instance; each call overwrites its message and code
     * before serializing it.
     */
    public final BluetoothResultBean result = new BluetoothResultBean();
    public final Gson gson = new Gson();

    public final Gson getGson() {
        return gson;
    }

    public final BluetoothResultBean getResult() {
        return result;
    }

    public CommendInitCentral() {
    }
}
