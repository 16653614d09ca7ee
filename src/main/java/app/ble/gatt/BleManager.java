/*
 * Wraps Android's Bluetooth Low Energy API behind a lazily built singleton. initialize stores the
 * context, fetches the default adapter and prepares low-latency scan settings; it must run before
 * release or finishScan, which dereference the adapter. Scan results that carry a device name are
 * wrapped and passed to the ScanListener. The GATT callback chains connection, service discovery
 * and an MTU request, and a disconnect or a failed MTU change ends in release, which stops
 * scanning and drops the shared gatt. readCharacteristic finds its service through getService,
 * which answers only while connected is true, and retries once on the main-thread handler.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.LazyKt;
import app.util.AppHelper;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

/**
 * 蓝牙管理类
 */
@RequiresApi(21)
public final class BleManager {

    public static final BleManager NULL_MANAGER = null;

    /**
     * 单例（懒加载，线程安全）
     */
    public static final Lazy<BleManager> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, BleManagerFactory.instance);

    /**
     * 懒加载
     */
    public static final BleManager getInstance(){
        // Kotlin's SYNCHRONIZED lazy runs the factory's invoke at most once, even when several
        // threads call this first at the same moment; every later call returns that same manager.
        return lazyInstance.getValue();
    }

    // 初始化上下文
    public Context context;

    // 进行蓝牙操作函数
    public final Handler handler = new Handler(Looper.getMainLooper());

    // 搜索到的设备列表
    public List<BleDeviceData> scanResults = new ArrayList<>();

    // 扫描的设备搜索监听
    public ScanListener scanListener;

    // 扫描配置
    public ScanSettings.Builder scanSettingsBuilder;

    // 蓝牙配置连接监听
    public GattListener gattListener;
    // 写监听
    public WriteListener writeListener;
    // 读监听
    public ReadListener readListener;
     /**
     * 是否连接
     */
    public boolean connected;

    /**
     * 蓝牙适配器
     */
    public BluetoothAdapter bluetoothAdapter;

    /**
     * 扫描状态
     */
    public boolean scanning;

    /**
     * 扫描回调
     */
    private class ScanCallbackImpl extends ScanCallback {

        /**
         * Runs for each advertisement the scanner reports. With CALLBACK_TYPE_ALL_MATCHES set by
         * initialize on API 23+, the same device can arrive many times, and no deduplication is
         * done here.
         */
        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            super.onScanResult(callbackType, result);
            if(result==null)  return ;
            // Advertisements without a device name are dropped, so unnamed peripherals never reach
            // the listener.
            if(result.getDevice().getName()==null) return;
            BleDeviceData bleDevice = new BleDeviceData(result.getDevice(), result.getScanRecord());
            // The signal strength is set after construction, from this same result.
            bleDevice.rssi = result.getRssi();

            if (scanListener !=null) {
                 scanListener.onSearch(bleDevice);
            }

        }
    }

    /**
     * 扫描监听
     */
    public interface ScanListener{
        /**
         * onSearch is called once per accepted scan result; onFinish is called by finishScan.
         */
        void onSearch(BleDeviceData data);
        void onFinish();
    }

    /**
     * 信息连接监听
     */
    public interface GattListener{
        /**
         * onStart is sent on CONNECTING and onSuccess with the device name on CONNECTED. onFail is
         * sent on DISCONNECTED, with the name and status joined, or with empty text when the MTU
         * change fails.
         */
        void onStart(String data);
        void onSuccess(String data);
        void onFail(String data);
    }

    /**
     * onFail receives the failing GATT status as decimal text from onCharacteristicWrite.
     */
    public interface WriteListener{
        void onSuccess(String data) ;
        void onFail(String data);
    }

    /**
     * onSuccess and onFail report whether readCharacteristic could issue the read. onReceive
     * carries the value text from a completed read or from a notification.
     */
    public interface  ReadListener{
        void onSuccess(String data);
        void onReceive(String data);
        void onFail(String data);
    }
    public interface ResultListener{
        void onSuccess();
        void onFail();
    }

    /**
     * 处理GATT相关服务
     */
    public BluetoothGatt gatt;

    /**
     * Gatt 监听
     */
    private class GattCallbackImpl extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status,
                                            int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            // device is null only when gatt is null; the later name lookups are guarded by it.
            final BluetoothDevice device = gatt == null ? null : gatt.getDevice();

            switch (newState){
                case BluetoothGatt.STATE_CONNECTING:
                    gattListener.onStart("");
                    break;
                case BluetoothGatt.STATE_CONNECTED:
                    // connected gates getService, so it must be true before readCharacteristic can
                    // find any service.
                    connected =true; // 已连接
                    // Discovery starts here; its result arrives in onServicesDiscovered, which in
                    // turn requests the MTU.
                    if(gatt!=null)
                    gatt.discoverServices();
                    if(device!=null){
                        // A device with no name yields the text "null", because string
                        // concatenation turns a null reference into that word.
                        gattListener.onSuccess("" + device.getName() + "");
                    }
                    break;
                case BluetoothGatt.STATE_DISCONNECTING:
                    break;
                case BluetoothGatt.STATE_DISCONNECTED:
                    connected =false; // 已断开
                    // Name and status are joined with no separator. For example, a device named
                    // Tag disconnecting with status 8 gives "Tag8".
                    gattListener.onFail("" + (device!=null?device.getName():null) + "" + status
                            );
                    // release closes and clears gatt and stops any scan, so a later connection
                    // starts from nothing.
                    release();
                    break;
            }

        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // The MTU is requested only after discovery succeeds; a failed discovery leaves the
            // link at its default MTU and calls no listener.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // 200 is the requested ATT MTU. The peripheral may grant less, and the outcome
                // arrives in onMtuChanged.
                if(gatt!=null)   gatt .requestMtu(200);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            // Only failure is acted on. A successful change reaches no listener, while a failure
            // is reported and tears the connection down through release.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                if(gattListener != null) {
                        gattListener.onFail("");
                }
                release();
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor,
                                      int status) {
            super.onDescriptorWrite(gatt, descriptor, status);

            if (descriptor != null ) {
                // The descriptor bytes are decoded as UTF-8 only to write them to the log.
                byte[] value = descriptor.getValue();
                AppHelper.log("DescriptorWrite 数据: " + new String(value, Charsets.UTF_8));
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt,
                                     BluetoothGattDescriptor descriptor,
                                     int status) {
            super.onDescriptorRead(gatt, descriptor, status);

            if (descriptor != null) {
                byte[] value = descriptor.getValue();
                AppHelper.log("DescriptorRead 数据: " + new String(value, Charsets.UTF_8));
            }

        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            // A non-success status is reported as its numeric code, so a status of 5 becomes "5",
            // and no value is read.
            if(status != BluetoothGatt.GATT_SUCCESS) {
                readListener.onFail(String.valueOf(status));
                return ;
            }
            if (characteristic != null) {

                // Read results go to onReceive, the same callback that notifications use.
                String data = AppHelper.bytesToString(characteristic.getValue());
                readListener.onReceive(data);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);

            // As with reads, a failed write reports only its status code as text.
            if(status != BluetoothGatt.GATT_SUCCESS) {
                writeListener.onFail(String.valueOf(status));
                return ;
            }

            StringBuilder stringBuilder = new StringBuilder();

            if (characteristic != null) {
                final byte[] data =  characteristic.getValue();
                if (data != null) {
                    // 只保留大于 0 的字节
                    List<Byte> positiveBytes = new ArrayList<>();
                    // Java bytes are signed, so this keeps only values 1 to 127 and skips zero and
                    // every byte from 0x80 to 0xFF. For example, {0x41, 0x00, 0xC3} keeps only
                    // 0x41.
                    for (byte byteChar : data) {
                        if (byteChar > 0) {
                            positiveBytes.add(byteChar);
                        }
                    }
                    for (Byte byteChar : positiveBytes) {
                        stringBuilder .append(String.format("", byteChar));
                    }

                }
            }
        }

        /**
         * Fires for notifications enabled by readCharacteristic's setCharacteristicNotification,
         * not in answer to a request. Unlike onCharacteristicRead, it checks readListener for null
         * first.
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            /**
             *   收到消息，不是 发送后回值
             */
            super.onCharacteristicChanged(gatt, characteristic);
            if (characteristic != null) {
                String data = AppHelper.bytesToString(characteristic.getValue());
                if(readListener!=null)
                readListener.onReceive(data);
            }
        }

    }
   /**
    * 初始化 之后再进行特性赋值，否则提示空指针
    */
    public final boolean initialize(Context context) {
        this.context=context;
        // BleConfig's singleton is initialised on every call, before any of the checks below.
        BleConfig.lazyInstance.getValue().init();
        // 查看是否是低功耗设备
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) == false) {
            // A missing LE feature is only logged; initialization goes on and still depends on the
            // adapter check below.
            AppHelper.log("您的设备没有低功耗蓝牙驱动");
        }

        // 获取蓝牙适配器
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // false here means there is no Bluetooth adapter, and the scan settings are not built.
        if (bluetoothAdapter == null) return false;

        // A call made while scanning returns false without rebuilding the settings, so an active
        // scan keeps its configuration.
        if(scanning) return false;

        // 设置搜寻的扫描模式
        scanSettingsBuilder = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        // Callback types can only be set from API 23; earlier releases keep the builder's default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (scanSettingsBuilder != null) {
                 scanSettingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
            }
        }

        // 支持硬件过滤时立即回调结果
        if (bluetoothAdapter.isOffloadedFilteringSupported()) {
            if (scanSettingsBuilder != null) {
                // A report delay of 0 delivers each result at once instead of batching it.
                scanSettingsBuilder.setReportDelay(0);
            }
        }
        // true means an adapter exists and the settings are built; no scan has been started yet.
        return true;
    }

    /**
     * 扫描回调
     */
    public final ScanCallbackImpl scanCallback = new ScanCallbackImpl();

    /**
     * Gatt 监听
     */
    public final GattCallbackImpl gattCallback = new GattCallbackImpl();

    /**
     * 结束扫描过程
     */
    public static void finishScan(final BleManager manager) {
        // getBluetoothLeScanner returns null while Bluetooth is off, so stopScan is guarded.
        final BluetoothLeScanner scanner =manager.bluetoothAdapter.getBluetoothLeScanner();
        if (scanner != null) {
             scanner.stopScan(manager.scanCallback);
        }
         // scanning is cleared and onFinish is sent even when no scanner could be reached.
         manager.scanning = false;
        if (manager.scanListener !=null) {
            manager.scanListener.onFinish();
        }
  }

    /**
     * 释放操作
     */
    public final void release() {
        // Stops scanning as finishScan does, but without sending onFinish.
        final BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
        scanning = false;

        // 如果GATT不为空，则断开并关闭连接
        final BluetoothGatt gatt = this.gatt;
        // The field is cleared before disconnect and close, so later callers see null rather than
        // a connection that is being shut down.
        this.gatt = null;
        if (gatt != null) {
            // disconnect comes first, and close then releases the client's resources.
            gatt.disconnect();
            gatt.close();
        }
    }

    /**
     * 根据配置特征值读取数据
     */
    public final void  readCharacteristic(String serviceId, String characteristicId, ReadListener readCallback){
        // The listener goes into the shared field, so a later call replaces the one that the GATT
        // callbacks and any pending retry will report to.
        readListener = readCallback;
        // A Ref holder lets the delayed lambda reassign the service, which a plain local variable
        // would not allow because it must be effectively final.
        Ref.ObjectRef<BluetoothGattService> service  = new Ref.ObjectRef<>();

        // UUID.fromString throws IllegalArgumentException for a malformed id, before any listener
        // is called.
        service.element= getService(UUID.fromString(serviceId));

        // Null means not connected, no gatt, or the service not yet discovered. Exactly one retry
        // follows on the main looper after 1500 ms.
        if(service.element == null){
            // 服务尚未就绪时 1.5 秒后重试
            handler.postDelayed(()->{
              /**
               * 再次尝试获取
               */
                service.element =  getService(UUID.fromString(serviceId));
                // If the second lookup still fails, onFail is sent and no further retry is
                // scheduled.
                if(service.element != null){
                    BluetoothGattService gattService = service.element;
                    BluetoothGattCharacteristic characteristic = gattService != null ? gattService.getCharacteristic(
                            UUID.fromString(characteristicId)
                    ) : null;
                    if (characteristic != null) {
                        if (gatt != null)
                            gatt.setCharacteristicNotification(characteristic, true);
                        // result is null when gatt is null, and Boolean.TRUE.equals treats that
                        // like false, so a rejected read and a missing gatt both take the failure
                        // path.
                        Boolean result = gatt != null ? gatt.readCharacteristic(characteristic) : null;
                        if (Boolean.TRUE.equals(result)) {
                            if (readListener != null) readListener.onSuccess("");
                        }else {
                            if (readListener != null) readListener.onFail("");
                            // A rejected read also tears down the connection and any scan through
                            // release.
                            release();
                        }

                    } else {
                        // A missing characteristic fails without calling release, unlike a
                        // rejected read.
                        if(readListener!=null) readListener .onFail("");
                    }

                } else {
                    if (readListener != null) readListener.onFail("");
                }
            }, 1500);

        }else{
            // Same steps as the delayed branch, run at once because the service was already
            // available.
            BluetoothGattService gattService = service.element;
            BluetoothGattCharacteristic characteristic = gattService != null ? gattService.getCharacteristic(
                    UUID.fromString(characteristicId)
            ) : null;
            if(characteristic!=null){
                if(gatt!=null)    gatt.setCharacteristicNotification(characteristic,true);
                Boolean result=gatt!=null?gatt.readCharacteristic(characteristic):null;
                if(Boolean.TRUE.equals(result)){
                    if(readListener!=null) readListener .onSuccess("");
                }else{
                    if(readListener!=null) readListener .onFail("");
                    release();
                }
            }else {
                if(readListener!=null) readListener .onFail("");
            }
        }
    }

    /**
     * 获取服务
     */
   public final BluetoothGattService  getService(UUID id) {

        // connected is set by onConnectionStateChange, so the lookup follows the last reported
        // state and not only whether gatt exists.
        boolean boo = connected;
        if(boo == false){
            AppHelper.log("");
            return null;
        }else{
            try {
                // Returns null when gatt is null or the device has no service with this id; any
                // exception from the lookup also becomes null.
                return gatt!=null?gatt.getService(id):null;
            }catch (Exception e){
                return null;
            }
        }
}

}
