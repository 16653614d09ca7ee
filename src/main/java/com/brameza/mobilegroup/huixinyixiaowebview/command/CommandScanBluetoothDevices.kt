/*
 * Starts a Bluetooth LE scan through the shared BleManager and reports each newly found peripheral
 * to the web page, as JSON sent to the request's callback id. execute reads an optional service
 * filter and timeout from the "param" map, then clears the manager's scanResults list, which it
 * keeps as deviceList. It installs a scan listener, sets scanning, schedules finishScan when a
 * timeout is given, and starts the platform scanner. Each found device goes through addItem, which
 * drops repeated addresses so a peripheral is reported once per scan. onFinish answers only when
 * nothing was added.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command

import android.os.Build
import androidx.annotation.RequiresApi
import app.ble.gatt.BleDeviceData
import app.ble.gatt.BleManager
import app.bridge.CommandCallback
import com.google.gson.Gson
import com.brameza.mobilegroup.huixinyixiaowebview.bean.BluetoothResultBean
import com.brameza.mobilegroup.huixinyixiaowebview.bean.Peripheral
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand

/***
 * @Description 扫描蓝牙设备
 *
 */
class CommandScanBluetoothDevices : LocalCommand {
    val result = BluetoothResultBean()
    private var deviceList: MutableList<BleDeviceData>? = null
    val gson = Gson()

    /**
     * Appends e unless a device with the same address is already listed, and returns true only
     * when it appended. The counter reaches the list size only after the last entry has been
     * checked without a match. For example, with A and B listed and e = C, index becomes 1 after A
     * and 2 after B, which equals the size, so C is added. Returning straight after the add stops
     * iterating the list it just changed.
     */
    private fun addItem(e: BleDeviceData): Boolean {
        // An empty list gets its own branch because forEach would run no body, so the append
        // inside the loop would never happen.
        if (0 == deviceList!!.size) {
            deviceList!!.add(e)
            return true
        }
        var index = 0
        deviceList!!.forEach {
            if (it.device.address == e.device.address) {
                return false
            }
            ++index
            if (index == deviceList!!.size) {
                deviceList!!.add(e)
                return true
            }
        }
        return false
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun execute(param: Map<Any, Any>?, webView: CommandCallback?) {
        // param must be non-null and hold a "param" map; otherwise this throws before the try
        // below.
        val map = param!!["param"] as Map<*, *>
        var services: List<String>? = null
        var timeout = 0
        // A failure here keeps whatever was assigned before it. A missing "timeout" becomes the
        // text "null", which fails to parse, so timeout stays 0 and no timed stop is scheduled.
        try {
            services = map["services"] as List<String>?
            //蓝牙业务服务编号列表
            // the timeout may come as text ("5") or as a JSON number (5.0)
            timeout = map["timeout"].toString().toDouble().toInt()
        } catch (e: Exception) {
        }

        BleManager.getInstance().apply {
            deviceList = scanResults
            deviceList!!.clear()
            scanListener = object : BleManager.ScanListener {
                override fun onSearch(bleData: BleDeviceData) {
                    //服务UUID
                    val uuidList = bleData.scanRecord!!.serviceUuids
                    // Devices that advertise no service UUIDs are skipped even when no filter is
                    // given. scanRecord!! throws if the record is absent.
                    if (uuidList == null || uuidList.size == 0) return

                    if (services.isNullOrEmpty()) {
                        if (addItem(bleData)) {
                            result.msg = ""
                            result.retcode = 2200
                            val peripheral = Peripheral().apply {
                                name = bleData.device.name
                                RSSI = bleData.rssi
                                // The reported UUID is always the first one advertised.
                                UUID = uuidList[0].uuid.toString()
                                peripheralId = bleData.device.address
                            }
                            result.peripheral = peripheral
                            // result is one field shared by every callback, so each response
                            // serializes its state at that moment.
                            webView!!.respond(param["callback"].toString(), gson.toJson(result))
                        }
                    } else {
                        //目标服务
                        services!!.forEach { itemService ->
                            uuidList?.forEach { uuid ->
                                if (itemService.lowercase() == uuid.uuid.toString()) {
                                    // Only the requested id is lowercased, and it is compared with
                                    // UUID.toString(), which Java writes in lowercase. addItem
                                    // stops a second report when several requested services match.
                                    // The reported UUID is still uuidList[0], not necessarily the
                                    // matched one.
                                    if (addItem(bleData)) {
                                        result.msg = ""
                                        result.retcode = 2200
                                        val peripheral = Peripheral().apply {
                                            name = bleData.device.name
                                            RSSI = bleData.rssi
                                            UUID = uuidList[0].uuid.toString()
                                            peripheralId = bleData.device.address
                                        }
                                        result.peripheral = peripheral
                                        webView!!.respond(param["callback"].toString(), gson.toJson(result))
                                    }
                                }
                            }
                        }
                    }
                }

                // When devices were found, finishing sends nothing more. Only an empty result
                // (2202) or an exception (2201) produces a response.
                override fun onFinish() {
                    try {
                        if (deviceList!!.isEmpty()) {
                            result.peripheral = null
                            result.msg = ""
                            result.retcode = 2202
                            webView!!.respond(param["callback"].toString(), gson.toJson(result))
                        }
                    } catch (e: Exception) {
                        result.msg = "" + e.message
                        result.retcode = 2201
                        webView!!.respond(param["callback"].toString(), gson.toJson(result))
                    }
                }
            }
            scanning = true
            //超时后停止扫描
            if (timeout > 0) {
                // timeout is in seconds; 5 becomes 5000 ms. Without a positive timeout, this
                // method never stops the scan.
                handler.postDelayed({ BleManager.finishScan(this) }, timeout * 1000L)
            }
            val scanner = bluetoothAdapter!!.bluetoothLeScanner
            // If the adapter gives no scanner, startScan is skipped and no response is sent.
            scanner?.startScan(null, scanSettingsBuilder?.build(), scanCallback)
        }
    }


    override fun name() = "brameza.ecampus.media.scanPeripheral"
}
