/*
 * Pairs a scanned Bluetooth device with its scan record and a mutable rssi. Equality and hashing
 * use only the device and the scan record, so a set keeps one entry for results that differ only
 * in rssi.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;

import java.util.Objects;

/**
 * 关于ble设备的数据的封装类
 */
public final class BleDeviceData {
    public final BluetoothDevice device;
    public final ScanRecord scanRecord;
    /** the received signal strength (dBm) of the scan result */
    public int rssi;

    public BleDeviceData(BluetoothDevice dev, ScanRecord scanResult) {
        this.device = dev;
        this.scanRecord = scanResult;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BleDeviceData)) return false;

        BleDeviceData other = (BleDeviceData) obj;

        if (!Objects.equals(device, other.device)) return false;
        if (!Objects.equals(scanRecord, other.scanRecord)) return false;

        return true;
    }

    @Override
    public String toString() {
        return "BleData(dev=" + device + ", scanResult=" + scanRecord + ')';
    }

    @Override
    public int hashCode() {
        int result = device.hashCode();
        // A null scan record adds 0, which matches equals treating two null records as equal.
        result = result * 31 + (scanRecord == null ? 0 : scanRecord.hashCode());
        return result;
    }
}
