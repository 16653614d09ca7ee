/*
 * Sends a value to a characteristic through BleGattServer.notifyValue, taking value, serviceId and
 * characteristicId from the "param" map. Success is answered with 3300 and a message. A failure is
 * answered with the code the server passes to onFail, with text set for 3301 and 3302. Input that
 * cannot be read is answered as 3301.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command

import app.ble.gatt.BleGattServer
import app.bridge.CommandCallback
import com.google.gson.Gson
import com.brameza.mobilegroup.huixinyixiaowebview.bean.BluetoothResultBean
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand

/***
 * @Description 连接向订阅的蓝牙设备持续发送指令
 *
 */
class CommandUpdateToCharacteristic : LocalCommand {

    val result = BluetoothResultBean()
    val gson = Gson()

    override fun execute(map: Map<Any, Any>?, webView: CommandCallback?) {
        try {
            var value = ""          //服务值
            var serviceId = ""      //业务服务编号
            var charaterId = ""     //业务服务特征值
            (map!!["param"] as Map<*, *>).run {
                value = this["value"] as String //服务值
                serviceId = this["serviceId"] as String  //业务服务编号
                charaterId = this["characteristicId"] as String //业务服务特征值
            }
            BleGattServer.getInstance().notifyValue(serviceId, charaterId, value, object : BleGattServer.NotifyCallback {
                override fun sendDataSuccess(msg: String) {
                    result.msg = "数据发送成功"
                    result.retcode = 3300
                    webView!!.respond(map["callback"].toString(), gson.toJson(result))
                }

                override fun onFail(code: Int) {
                    // For a code other than these three, msg keeps whatever an earlier response on
                    // this shared result left in it.
                    when (code) {
                        3301 -> {
                            result.msg = "数据发送失败"
                        }
                        3302 -> {
                            result.msg = "未发现指定服务"
                        }
                        3303 -> {
                            result.msg = ""
                        }
                    }
                    // The server's code is passed on unchanged, so the page sees exactly what
                    // onFail received.
                    result.retcode = code

                    webView!!.respond(map["callback"].toString(), gson.toJson(result))
                }
            })

        } catch (e: Exception) {
            result.msg = "数据发送失败"
            result.retcode = 3301
            webView!!.respond(map!!["callback"].toString(), gson.toJson(result))
        }
    }

    override fun name() = "brameza.ecampus.media.updateToCharacteristic"
}
