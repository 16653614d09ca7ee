/*
 * Handles classic Bluetooth discovery and an RFCOMM serial link, keeping all connection state in
 * static fields shared by the helper and its threads. A single broadcast receiver drives
 * discovery. When the adapter turns on, it collects bonded devices, registers itself for discovery
 * events and starts discovery; when discovery finishes, it unregisters and hands the device list
 * to the listener. ConnectThread's constructor resolves the device and prepares the shared socket,
 * and its run connects on a separate thread. ReadThread then copies the socket's streams into the
 * shared fields and polls them, and disconnect closes both threads.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import lib.json.core.util.UrlUtil;

public class BluetoothHelper {

    public static BluetoothHelper instance;
    public static Context context;
    public static BluetoothAdapter adapter;
    public static IntentFilter scanFilter;
    public static DiscoveryListener listener;

    public static BluetoothDevice device;
    public static BluetoothSocket socket;
    public static InputStream inputStream;
    public static OutputStream outputStream;

    /**
     * Takes 2 after a successful connect and 0 after a failed connect or a disconnect.
     */
    public static int connectionState;
    public ConnectThread connectThread;
    public ReadThread readThread;

    /**
     * Receives the shared static list itself, not a copy, so later additions appear in it.
     */
    public interface DiscoveryListener {
        void onDevicesFound(List<DeviceInfo> devices);
    }

    public static class DeviceInfo {
        public DeviceInfo(String name, String address)
        {
            this.address = address;
            this.name = name;
        }
        public String name;
        public String address;

    }
    //搜索到的设备列表
    public static List<DeviceInfo> devices = new ArrayList<DeviceInfo>();

    //蓝牙设备搜索广播接收器
    public static BroadcastReceiver discoveryReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();

            if (BluetoothDevice.ACTION_FOUND.equals(action))
            {

                // 从意图中获取设备
                BluetoothDevice remoteDevice = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                //把搜索到的设备添加到列表
                if(!containsDevice(remoteDevice)) {
                    UrlUtil.newBuilder("")
                            .append(remoteDevice.getName()).append("   ")
                            .append(remoteDevice.getAddress()).append("   uuid = ")
                            .append(remoteDevice.getUuids())
                            .toString();

                    // containsDevice returns true for null devices and for ones missing a name or
                    // address, so getName and getAddress are non-null here.
                    DeviceInfo remoteDeviceInfo = new DeviceInfo(remoteDevice.getName(), remoteDevice.getAddress());

                    devices.add(remoteDeviceInfo);
                }
            }
            else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action))
            {

            }
            else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action))
            {

                // Discovery is cancelled and the receiver unregistered before the listener runs.
                // context here is the Context passed to onReceive, which shadows the static field.
                adapter.cancelDiscovery();
                context.unregisterReceiver(discoveryReceiver);

                if (listener != null) {
                    listener.onDevicesFound(devices);
                }

            }
            else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action))
            {

                // 检查蓝牙适配器状态
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                // A missing extra reads as 0, which matches no case; only STATE_ON acts.
                switch (state)
                {
                    case BluetoothAdapter.STATE_ON:

                        // The listener is read and written back unchanged; only the static context
                        // actually changes, to the Context that delivered this broadcast.
                        DiscoveryListener discoveryListener = listener;
                        BluetoothHelper.context = context;
                        BluetoothHelper.listener = discoveryListener;

                        //获取已配对的设备
                        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();

                        if (pairedDevices.size() > 0)
                        {
                            for (BluetoothDevice pairedDevice : pairedDevices)
                            {
                                // Bonded devices enter the list first, so a later ACTION_FOUND for
                                // the same name and address is skipped.
                                if (!containsDevice(pairedDevice))
                                {

                                    DeviceInfo info = new DeviceInfo(pairedDevice.getName(), pairedDevice.getAddress());

                                    devices.add(info);
                                }
                            }
                        }

                        // 注册搜索广播并开始搜索
                        scanFilter = new IntentFilter();
                        scanFilter.addAction(BluetoothDevice.ACTION_FOUND);
                        scanFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
                        scanFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);

                        // The receiver is registered for the three discovery actions; the
                        // DISCOVERY_FINISHED branch unregisters it as a whole.
                        BluetoothHelper.context.registerReceiver(discoveryReceiver, scanFilter);

                        adapter.startDiscovery();

                        break;
                }
            }
        }
    };


    /**
     * Returns true, meaning skip, for a null device or one with no name or address. Otherwise a
     * match needs both name and address to be equal, so the same address under a new name counts
     * as a new device.
     */
    public static boolean containsDevice(BluetoothDevice device) {
        if (device == null || device.getName() == null || device.getAddress() == null)
        {
            return true;
        } else {
            for (DeviceInfo info : devices) {
                if (info.name.equals(device.getName()) && info.address.equals(device.getAddress()))
                {
                    return true;
                }
            }

            return false;
        }
    }


    /**
     * Synchronized on this helper. It closes the connect thread's socket first, then the streams
     * and socket through ReadThread.close, leaving the shared fields cleared for both threads.
     */
    public synchronized void disconnect() {

        if (connectThread != null) {
            connectThread.closeSocket();
            connectThread = null;
        }
        if (readThread != null) {
            readThread.close();
            readThread = null;
        }
        connectionState = 0;
    }



    public static class ReadThread extends Thread {
        public boolean stopped = false;

        public ConnectThread connectThread;

        public interface ReceiveListener {
            void onReceiveDataSuccess(byte[] data);

            void onReceiveDataError(String msg);

            void onSendDataSuccess(byte[] data);

            void onSendDataError(byte[] data, String msg);
        }

        public ReceiveListener listener;

        /**
         * Takes its streams from the shared socket set up by ConnectThread. If getting a stream
         * fails, the streams stay null and run exits on its first pass.
         */
        public ReadThread(ReceiveListener listener) {
            super();

            this.listener = listener;

            InputStream tmpIn = null;
            OutputStream tmpOut = null;

            try {
                tmpIn = socket.getInputStream();
                tmpOut = socket.getOutputStream();
            } catch (IOException ex)
            {
            }

            // The streams replace any earlier ones in static fields, so only one read link is
            // tracked at a time.
            inputStream = tmpIn;
            outputStream = tmpOut;
        }

        /**
         * Closes the input stream, the output stream and the socket in that order. If any close
         * throws, the rest are skipped, but the stream and socket fields are still cleared and
         * false is returned.
         */
        public synchronized boolean close()
        {
            try
            {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }

                BluetoothSocket openSocket = socket;
                if (openSocket != null) {
                    openSocket.close();
                }
                if (connectThread != null) {
                    connectThread.closeSocket();
                }
                connectThread = null;
                inputStream = null;
                outputStream = null;
                socket = null;
                return true;
            }
            catch (IOException ex) {

                inputStream = null;
                outputStream = null;
                socket = null;
                ex.getMessage();

                return false;
            }
        }

        public void run() {

            byte[] tmpIn = null;
            // Each read takes at most 2048 bytes, so a larger burst arrives over several passes.
            byte[] buf = new byte[2048]; // buffer store for the stream
            int byteCount = 0; // bytes returned from read()

            // Polling ends when inputStream has been cleared or an IOException occurs; stopped is
            // the other way out.
            while (!stopped)
            {
                try
                {
                    InputStream in = inputStream;
                    if (in == null) {
                        break;
                    }

                    // Checking available() keeps read from blocking, so the loop notices a cleared
                    // inputStream; with no data it goes straight to the next pass.
                    int available = in.available();

                    if (available != 0)
                    {
                        // copyOf trims the buffer to the count actually read; for example, 5 bytes
                        // read give a 5-element array.
                        tmpIn = Arrays.copyOf(buf, in.read(buf));
                        byteCount = tmpIn.length;
                        String receiveStr = bytesToHex(tmpIn, tmpIn.length);
                        if (listener != null) {
                            listener.onReceiveDataSuccess(tmpIn);
                        }
                    }
                }
                catch (IOException ex) {

                    ex.getMessage();
                    if (listener != null) {
                        listener.onReceiveDataError(UrlUtil.newBuilder("").append(ex.getMessage()).toString());
                    }
                    // close runs here and again after the loop; the second call finds the fields
                    // already null and returns true.
                    close();

                    break;
                }
            }
            close();

        }
        /**
         * Masks each byte with 0xFF to treat it as unsigned, pads it to two digits and uppercases
         * it. For example, {0x0A, 0xFF} gives "0A FF " with a trailing space. Only the first len
         * bytes are used.
         */
        public static String bytesToHex(byte[] bytes, int len)
        {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < len; i++) {
                String hexString = Integer.toHexString(bytes[i] & 0xFF);
                if (hexString.length() == 1) {
                    hexString = '0' + hexString;
                }
                sb.append(hexString.toUpperCase());
                sb.append(" ");
            }
            return sb.toString();
        }


    }

    public static class ConnectThread extends Thread {
        public interface ConnectListener {
            void onStartConn();
            void onConnSuccess(BluetoothSocket socket);
            void onConnFailure (String err);
        }

        public ConnectListener listener;

        /**
         * All setup happens on the caller's thread: it sets the shared adapter and device, closes
         * any earlier socket, creates the RFCOMM socket and sleeps 500 ms. An invalid MAC address
         * makes getRemoteDevice throw.
         */
        public ConnectThread(String macAddress, ConnectListener listener) {
            super();

            if (adapter == null) {
                adapter = BluetoothAdapter.getDefaultAdapter();
            }
            device = adapter.getRemoteDevice(macAddress);

            this.listener = listener;
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ex) {
                }
            }
            BluetoothSocket tmp = null;
            // Get a BluetoothSocket to connect with the given BluetoothDevice
            try {
                String sUUID = "";
                tmp = device.createRfcommSocketToServiceRecord(UUID.fromString(sUUID));
            } catch (Exception e) {
            }

            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {

            }
            // socket is assigned even when creation failed, which stores null, and run then
            // returns without calling the listener.
            socket = tmp;
        }

        /**
         * Closes the client socket.
         */
        public void closeSocket() {
            // Both branches close and clear the shared socket; an IOException leaves the field
            // set.
            try {
                BluetoothSocket openSocket = socket;
                if (openSocket != null && openSocket.isConnected()) {
                    openSocket.isConnected();
                    openSocket.close();
                    socket = null;
                } else if (openSocket != null) {
                    openSocket.close();
                    socket = null;
                }
            } catch (IOException e) {
                e.getMessage();

            }
        }
        /**
         * Does nothing if the shared adapter is null. Discovery is cancelled first because it
         * slows connection setup, and the blocking connect then runs on an inner thread.
         */
        public void run() {

            Looper.prepare();

            if (adapter == null) {

            } else {
                if (adapter.isDiscovering()) {
                    adapter.cancelDiscovery();
                }
                // With no socket the listener is never told anything, not even onStartConn.
                if(socket == null) {
                    return;
                }

                if (listener != null) {
                    listener.onStartConn();
                }
                new Thread(){
                    @Override
                    public void run() {
                        Looper.prepare();

                        try {
                            //RUN BluetoothSocket.connect(), 此方法会阻塞
                            socket.connect();

                            // connectionState changes only when a listener is present.
                            if (listener != null) {
                                listener.onConnSuccess(socket);
                                connectionState = 2;
                            }
                        } catch (IOException connectException) {
                            if (listener != null) {
                                listener.onConnFailure(connectException.getMessage());
                                connectionState = 0;
                                connectException.getMessage();
                            }
                        }

                        // the loop runs what the listener queued, then ends with the attempt
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    }
                }.start();
                // The outer thread quits its looper the same way, so neither thread stays alive
                // waiting for messages.
                Looper.myLooper().quitSafely();
                Looper.loop();

            }
        }

    }



}
