/*
 * Writes a value to a characteristic of the connected peripheral through BleManager. It first
 * checks that value, serviceId and characteristicId are present (2403, 2404 and 2405) and that a
 * connection exists (2402). It then installs a writeListener on the shared manager, looks up the
 * service and characteristic, stores the value converted by AppHelper.toBytes, and calls
 * gatt.writeCharacteristic. The answer is 2400 with the value when the write is started, and 2401
 * otherwise. A write that is refused also triggers release().
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command

import app.ble.gatt.BleManager
import app.bridge.CommandCallback
import com.google.gson.Gson
import com.brameza.mobilegroup.huixinyixiaowebview.bean.BluetoothResultBean
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand
import app.util.AppHelper
import java.util.UUID

/***
 * @Description 发送指令给蓝牙低功耗设备
 *
 */
class CommandWriteToPeripheral : LocalCommand {
    val result = BluetoothResultBean()
    val gson = Gson()

    override fun execute(param: Map<Any, Any>?, webView: CommandCallback?) {
        var value = ""          //服务值
        var serviceId = ""      //业务服务编号
        var charaterId = ""     //业务服务特征值
        // An exception in this block is swallowed, so execution goes on to the write with the ids
        // assigned so far, which are empty strings if none were assigned.
        try {
            (param?.get("param") as Map<*, *>).run {
                if (this.containsKey("value")) {
                    value = this["value"] as String //服务值
                } else {
                    result.msg = ""
                    result.retcode = 2403
                    webView!!.respond(param!!["callback"].toString(), gson.toJson(result))
                    // run is inline, so this return leaves execute itself and not just the lambda.
                    return
                }
                if (this.containsKey("serviceId")) {
                    serviceId = this["serviceId"] as String  //业务服务编号
                } else {
                    result.msg = "serviceId为空"
                    result.retcode = 2404
                    webView!!.respond(param!!["callback"].toString(), gson.toJson(result))
                    return
                }
                if (this.containsKey("characteristicId")) {
                    charaterId = this["characteristicId"] as String //业务服务特征值
                } else {
                    result.msg = "characteristicId为空"
                    result.retcode = 2405
                    webView!!.respond(param!!["callback"].toString(), gson.toJson(result))
                    return
                }
            }

            //判断是否连接蓝牙服务
            if (!BleManager.getInstance().connected) {
                // The parameter checks come first. For example, a request with no value on a
                // disconnected manager gets 2403, not 2402.
                result.msg = ""
                result.retcode = 2402
                webView!!.respond(param!!["callback"].toString(), gson.toJson(result))
                return
            }
        } catch (e: Exception) {
        }
        BleManager.getInstance().apply {
            // Assigning the listener replaces any listener already set on the shared manager. The
            // code below calls it directly to report each outcome.
            writeListener = object : BleManager.WriteListener {
                override fun onSuccess(msg: String) {
                    result.msg = "" + msg
                    result.retcode = 2400
                    webView!!.respond(param!!["callback"].toString(), gson.toJson(result))
                }

                override fun onFail(msg: String) {
                    result.msg = "" + msg
                    result.retcode = 2401
                    webView!!.respond(param!!["callback"].toString(), gson.toJson(result))
                }
            }

            // UUID.fromString throws IllegalArgumentException for a malformed id. This line is
            // outside the try, so that exception propagates to the caller.
            val service = getService(UUID.fromString(serviceId))
            if (service != null) {
                val characteristic = service.getCharacteristic(UUID.fromString(charaterId));
                if (characteristic == null) {
                    writeListener?.onFail("")
                } else {
                    // The value must be stored on the characteristic first, because this Android
                    // writeCharacteristic overload sends the characteristic's stored value.
                    characteristic.value = AppHelper.toBytes(value)
                    var isSuccess: Boolean? = null
                    if (gatt != null) {
                        isSuccess = gatt!!.writeCharacteristic(characteristic)
                    }
                    // isSuccess stays null when gatt is null. Both that case and a false return,
                    // meaning Android did not start the write, count as failure.
                    if (isSuccess != true) {
                        writeListener?.onFail("")
                        release()
                    } else {
                        // Success means the write was started. The page receives its own input
                        // string, not a reply from the device.
                        writeListener?.onSuccess(value)
                    }
                }
            } else {
                writeListener?.onFail("")
            }

        }
    }

    override fun name() = "brameza.ecampus.media.writeToPeripheral"
}
