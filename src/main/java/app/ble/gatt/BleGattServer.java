/*
 * Runs this phone as a BLE peripheral. startServer advertises a connectable service UUID and opens
 * a GATT server that hosts one primary service with a single read, write and notify
 * characteristic. Its callbacks report connections, reads and writes to a listener. notifyValue
 * stores a hex string in currentValue, puts it on the characteristic and notifies the connected
 * device. Characteristic reads serve that same string, so the two paths share currentValue. The
 * caller sets context, bluetoothAdapter and bluetoothManager before startServer. One shared
 * instance is built lazily through BleGattServerFactory.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.os.Build;
import android.os.ParcelUuid;

import androidx.annotation.RequiresApi;

import app.util.AppHelper;
import kotlin.LazyKt;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * Peripheral GATT server whose hardware handles are public fields that the caller fills in.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public final class BleGattServer {
    public Context context;
    /**
     * A hex string written by notifyValue and read by the characteristic and descriptor read
     * callbacks. It stays empty until the first notifyValue.
     */
    public String currentValue = "";

    /**
     * If this is null, startServer skips advertising but still opens the GATT server.
     */
    public BluetoothAdapter bluetoothAdapter;
    /**
     * startServer dereferences this without a check, so it must be set before that call.
     */
    public BluetoothManager bluetoothManager;
    public BluetoothGattServer gattServer;
    public BluetoothGattCharacteristic characteristic;
    /**
     * Set on a successful connect and cleared on any other state change. notifyValue sends to this
     * device.
     */
    public BluetoothDevice connectedDevice;
    /**
     * Only the advertise callback changes this, so it turns true some time after startAdvertising
     * returns.
     */
    public boolean advertising;
    /** Advertising started or failed (the failure goes to the page through the listener). */
    public AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            advertising = true;
        }

        @Override
        public void onStartFailure(int errorCode) {
            advertising = false;
            if (connectionListener != null) connectionListener.onFail("advertise failed: " + errorCode);
        }
    };
    /**
     * Each startServer call replaces this. The GATT callbacks use the listener captured from their
     * own startServer call, while advertise failures go to whatever this field holds.
     */
    public BleConnectionListener connectionListener;
    /**
     * Set by notifyValue. Characteristic reads also report the served value to it.
     */
    public NotifyCallback valueCallback;


    /**
     * Receives server events, with text payloads in hex form for characteristic reads and writes.
     */
    public interface BleConnectionListener {
        //添加成功
        void addCharacteristicSuccess();

        //数据读取
        void readData(String s);

        //数据写入
        void writeData(String s);

        //连接成功
        void onSuccess(String msg);

        //连接失败
        void onFail(String msg);
    }

    /**
     * Result of a notifyValue call, or of a client read that served currentValue.
     */
    public interface NotifyCallback {
        //通知成功
        void sendDataSuccess(String data);

        //通知失败
        void onFail(int errCode);
    }

    /**
     * UUID.fromString throws IllegalArgumentException on a malformed serviceId or
     * characteristicId, and that exception reaches the caller.
     */
    public void startServer(String serviceId,
                            String characteristicId,
                            BleConnectionListener addCallback) {
        connectionListener = addCallback;
        // This fires at once, before advertising starts or the service is added, so it confirms
        // neither.
        connectionListener.addCharacteristicSuccess();
        AdvertiseSettings settings = new AdvertiseSettings.Builder()
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)  //广播模式: 低功耗，平衡，低延迟
                .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)  //发射功率级别: 极低，低，中，高
                .setConnectable(true)  //能否连接,广播分为可连接广播和不可连接广播
                .setTimeout(0)  //广播时限. 值为0将禁用时限.
                .build();
        // The main packet holds only the TX power and the service UUID. The device name is sent in
        // the scan response instead.
        AdvertiseData data = new AdvertiseData.Builder()
                .setIncludeDeviceName(false) //蓝牙名称放在扫描响应中
                .setIncludeTxPowerLevel(true) //包含发射功率级别
                .addServiceUuid(new ParcelUuid(UUID.fromString(serviceId))) //添加自定义服务UUID
                .build();
        AdvertiseData scanResponse = new AdvertiseData.Builder().setIncludeDeviceName(true).build();
        BluetoothLeAdvertiser advertiser = bluetoothAdapter != null ? bluetoothAdapter.getBluetoothLeAdvertiser() : null;
        // Stopping with the same callback object first lets a repeated startServer restart
        // advertising instead of starting that callback a second time.
        if (advertiser != null) advertiser.stopAdvertising(advertiseCallback);
        if (advertiser != null)
            advertiser.startAdvertising(settings, data, scanResponse, advertiseCallback);

        characteristic = new BluetoothGattCharacteristic(
                UUID.fromString(characteristicId),
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        // Added with read and write permission, so client writes to it arrive at
        // onDescriptorWriteRequest.
        characteristic.addDescriptor(new BluetoothGattDescriptor(
                UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(serviceId), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(characteristic);
        // Any earlier server is closed, so only the newest one, stored in gattServer, serves
        // requests.
        if (gattServer != null) gattServer.close();
        gattServer = bluetoothManager.openGattServer(context, new BluetoothGattServerCallback() {
            @Override
            public void onMtuChanged(BluetoothDevice device, int mtu) {
                super.onMtuChanged(device, mtu);
            }

            @Override
            public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
                super.onConnectionStateChange(device, status, newState);
                if (device == null) return;
                // Every other case counts as a disconnect, including a failed connect attempt.
                if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                    connectedDevice = device;
                    addCallback.onSuccess("连接到中心设备: " + device.getName());
                } else {
                    connectedDevice = null;
                    addCallback.onFail("与: " + device.getName() +" 断开连接！");
                }
            }

            @Override
            public void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
                super.onCharacteristicReadRequest(device, requestId, offset, characteristic);
                // Reads return currentValue decoded from hex, e.g. "0A1B" as bytes 0x0A 0x1B. The
                // value is sent from the requested offset onwards.
                String value = currentValue;
                // A null decode result is sent unsliced. An offset past the end is clamped: with 3
                // bytes and offset 5, an empty array is sent.
                if (gattServer != null) {
                    byte[] bytes = AppHelper.hexStr2Bytes(value);
                    if (bytes != null && offset > 0)
                        bytes = Arrays.copyOfRange(bytes, Math.min(offset, bytes.length), bytes.length);
                    gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, bytes);
                }
                // These reports happen even when gattServer is null and no response was sent.
                addCallback.readData(value);
                if(valueCallback != null) valueCallback.sendDataSuccess(value);
            }

            @Override
            public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId, BluetoothGattCharacteristic characteristic, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
                super.onCharacteristicWriteRequest(device, requestId, characteristic, preparedWrite, responseNeeded, offset, value);
                if (gattServer != null) {
                    // The received bytes are echoed back, and currentValue is not updated. A later
                    // read therefore returns the last notified value, not the written one.
                    gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
                }
                if (value != null)
                    addCallback.writeData(AppHelper.byte2HexStr(value));
            }

            @Override
            public void onDescriptorReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattDescriptor descriptor) {
                super.onDescriptorReadRequest(device, requestId, offset, descriptor);
                String value = currentValue;
                if (gattServer != null) {
                    // This sends the UTF-8 bytes of the hex text itself rather than the decoded
                    // bytes, and the whole text goes out whatever the offset is.
                    gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value.getBytes(StandardCharsets.UTF_8));
                }
                // 日志文本，拼接后未输出
                String message = "客户端读取 [descriptor " + (descriptor != null ? descriptor.getUuid() : null) + "] " + value;
            }

            @Override
            public void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor descriptor, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
                super.onDescriptorWriteRequest(device, requestId, descriptor, preparedWrite, responseNeeded, offset, value);
                // A response is sent only when the client asks for one. The written value is not
                // kept.
                if (responseNeeded && gattServer != null)
                    gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
                if (value != null) {
                    // 日志文本，拼接后未输出
                    String message = "客户端写入 [descriptor " + (descriptor != null ? descriptor.getUuid() : null) + "] "
                            + new String(value, StandardCharsets.UTF_8);
                }
            }

            @Override
            public void onExecuteWrite(BluetoothDevice device, int requestId, boolean execute) {
                super.onExecuteWrite(device, requestId, execute);
            }

            @Override
            public void onNotificationSent(BluetoothDevice device, int status) {
                super.onNotificationSent(device, status);
            }
        });
        if (gattServer != null)
            gattServer.addService(service);
    }

    /**
     * currentValue is set before any check, so client reads serve the new value even when the
     * notification fails. A missing characteristic, a mismatched id, a false return from notify or
     * any exception reports 3303. A missing server reports 3302.
     */
    public void notifyValue(String serviceId,
                            String characteristicId,
                            String value,
                            NotifyCallback callback) {
        valueCallback = callback;
        currentValue = value;
        try {
            if (characteristic == null) {
                callback.onFail(3303);
                return;
            }
            // Both sides are lowercased, so "0000FFE1-..." matches "0000ffe1-...".
            String currentCharacteristicId = String.valueOf(characteristic.getUuid()).toLowerCase(Locale.getDefault());
            if (!currentCharacteristicId.equals(characteristicId.toLowerCase(Locale.getDefault()))) {
                valueCallback.onFail(3303);
                return;
            }
            if (gattServer == null) {
                valueCallback.onFail(3302);
                return;
            }
            characteristic.setValue(AppHelper.hexStr2Bytes(currentValue));
            // A false confirm flag sends a notification rather than an indication, so success here
            // does not mean the client received it.
            if (gattServer.notifyCharacteristicChanged(connectedDevice, characteristic, false)) {
                if (valueCallback != null) valueCallback.sendDataSuccess(currentValue);
            } else {
                callback.onFail(3303);
            }
        } catch (Exception e) {
            callback.onFail(3303);
        }

    }


    /**
     * The first call builds the instance under the lazy holder's lock, and later calls return that
     * same instance.
     */
    public static final BleGattServer getInstance() {
        return instanceHolder.getValue();
    }

    public static final BleGattServer placeholder = null;

    /**
     * SYNCHRONIZED mode runs the factory at most once, even when several threads race on the first
     * access.
     */
    public static final Lazy<BleGattServer> instanceHolder =
            LazyKt.lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    BleGattServerFactory.INSTANCE);
}
