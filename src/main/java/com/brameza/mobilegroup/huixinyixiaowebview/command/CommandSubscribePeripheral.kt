/*
 * Forwards a subscribe request from the web page to BleManager.readCharacteristic, using the
 * serviceId and characteristicId from the "param" map. It relays the listener's outcomes to the
 * request's callback id: 2500 on success, 2501 on failure or bad input, and 2503 with the received
 * value in onReceive. Every response reuses the one result bean.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command

import app.ble.gatt.BleManager
import app.bridge.CommandCallback
import com.google.gson.Gson
import com.brameza.mobilegroup.huixinyixiaowebview.bean.BluetoothResultBean
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand

/***
 * @Description 订阅蓝牙低功耗设备
 *
 */
class CommandSubscribePeripheral : LocalCommand {
    val result = BluetoothResultBean()
    val gson = Gson()

    override fun execute(param: Map<Any, Any>?, webView: CommandCallback?) {
        try {
            // A missing "param" map or a non-string id throws here, and the catch below reports it
            // as 2501.
            val map = (param?.get("param") as Map<*, *>).run {
                val serviceId = this["serviceId"] as String  //业务服务编号
                val characteristicId = this["characteristicId"] as String //业务服务特征值
                return@run Pair(serviceId, characteristicId)
            }
            BleManager.getInstance().readCharacteristic(
                map.first,
                map.second,
                object : BleManager.ReadListener {
                    // The listener's msg is ignored. value is cleared so that a value set by an
                    // earlier onReceive is not sent again.
                    override fun onSuccess(msg: String) {
                        result.msg = ""
                        result.retcode = 2500
                        result.value = null
                        webView!!.respond(param!!["callback"].toString(), gson.toJson(result))
                    }

                    override fun onFail(msg: String) {
                        result.msg = ""
                        result.retcode = 2501
                        result.value = null
                        webView!!.respond(param!!["callback"].toString(), gson.toJson(result))
                    }

                    // Only this callback carries data; msg is passed on unchanged as result.value.
                    override fun onReceive(msg: String) {
                        result.msg = ""
                        result.retcode = 2503
                        result.value = msg
                        webView!!.respond(param!!["callback"].toString(), gson.toJson(result))
                    }
                })

        } catch (e: Exception) {
            result.msg = ""
            result.retcode = 2501
            result.value = null
            webView!!.respond(param!!["callback"].toString(), gson.toJson(result))
        }
    }

    override fun name() = "brameza.ecampus.media.subscribePeripheral"
}
