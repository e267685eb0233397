/*
 * Keeps one process-wide BLE manager. init stores the application and its Bluetooth adapter. scan
 * and cancelScan run one LE scan at a time, collecting results by MAC under the instance lock.
 * connect creates one BleBluetooth per MAC in bleBluetoothMap. notify, write and setMtu look that
 * BleBluetooth up by the device's MAC and fail at once with OtherException when there is none;
 * otherwise they hand the work to BleConnector, SingleSplitWriter or the BleBluetooth itself. init
 * must run first, since scan and connect read the adapter it sets and connect passes on its
 * context.
 */
package com.quavavel.ble;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quavavel.ble.bluetooth.BleBluetooth;
import com.quavavel.ble.bluetooth.SingleSplitWriter;
import com.quavavel.ble.callback.BleGattCallback;
import com.quavavel.ble.callback.BleMtuChangedCallback;
import com.quavavel.ble.callback.BleNotifyCallback;
import com.quavavel.ble.callback.BleScanCallback;
import com.quavavel.ble.callback.BleWriteCallback;
import com.quavavel.ble.data.BleDevice;
import com.quavavel.ble.data.BleScanState;
import com.quavavel.ble.exception.OtherException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>描述：BLE管理</p>
 * <p>
 * Call init once with the application before anything else. Connections are kept by MAC
 * address; a scan stops by itself after SCAN_TIMEOUT and reports each device once to onScanning.
 */
@SuppressLint("MissingPermission")
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    /**
     * Milliseconds: scan posts scanTimeout this long after a successful start, so an unattended
     * scan ends after ten seconds.
     */
    private static final long SCAN_TIMEOUT = 10000;
    private static final int SPLIT_WRITE_NUM = 20;

    private Context context;
    /**
     * Stays null until init finds a BluetoothManager; scan and connect treat null like a disabled
     * adapter.
     */
    private BluetoothAdapter bluetoothAdapter;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A concurrent map, so disconnectAllDevice and destroy can remove entries while iterating its
     * keySet.
     */
    private final Map<String, BleBluetooth> bleBluetoothMap = new ConcurrentHashMap<>();

    private BleScanState scanState = BleScanState.STATE_IDLE;
    /**
     * Set only while a scan runs; cancelScan nulls it, and onScanResult then drops late results.
     */
    private BleScanCallback scanCallback;
    /**
     * Keyed by MAC in first-seen order; a repeat sighting replaces the value without moving it, so
     * onScanFinished lists devices in discovery order.
     */
    private final Map<String, BleDevice> scanResults = new LinkedHashMap<>();
    /**
     * A single Runnable instance, so cancelScan can withdraw the pending timeout with
     * removeCallbacks.
     */
    private final Runnable scanTimeout = this::cancelScan;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    private BleManager() {
    }

    public void init(Application app) {
        context = app;
        BluetoothManager bluetoothManager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    /**
     * Refuses with onScanStarted(false) while a scan runs or Bluetooth is off; a second call
     * during a scan leaves the first scan and its callback untouched.
     */
    public synchronized void scan(BleScanCallback callback) {
        BluetoothLeScanner scanner = bluetoothAdapter != null && bluetoothAdapter.isEnabled()
                ? bluetoothAdapter.getBluetoothLeScanner() : null;
        if (scanState == BleScanState.STATE_SCANNING || scanner == null) {
            callback.onScanStarted(false);
            return;
        }
        scanResults.clear();
        scanCallback = callback;
        scanState = BleScanState.STATE_SCANNING;
        scanner.startScan(leScanCallback);
        callback.onScanStarted(true);
        // Ends the scan through cancelScan on the main thread unless cancelScan already removed
        // it.
        mainHandler.postDelayed(scanTimeout, SCAN_TIMEOUT);
    }

    /**
     * Does nothing unless a scan is running; otherwise stops it and reports onScanFinished.
     */
    public synchronized void cancelScan() {
        if (scanState != BleScanState.STATE_SCANNING) {
            return;
        }
        // Without this, the old timeout could fire during the next scan and end it early.
        mainHandler.removeCallbacks(scanTimeout);
        scanState = BleScanState.STATE_IDLE;
        // With Bluetooth switched off there is no scanner to stop, but the scan is still reported
        // finished.
        if (bluetoothAdapter.isEnabled() && bluetoothAdapter.getBluetoothLeScanner() != null) {
            bluetoothAdapter.getBluetoothLeScanner().stopScan(leScanCallback);
        }
        // The field is cleared before the call, so results arriving from now on find no callback.
        BleScanCallback callback = scanCallback;
        scanCallback = null;
        callback.onScanFinished(new ArrayList<>(scanResults.values()));
    }

    private final ScanCallback leScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BleDevice bleDevice = new BleDevice(result.getDevice());
            BleScanCallback callback;
            boolean isNew;
            // The callback read and the put happen together under the lock, so a result either
            // belongs to the running scan or is dropped; user callbacks run outside the lock.
            synchronized (BleManager.this) {
                callback = scanCallback;
                isNew = scanResults.put(bleDevice.getMac(), bleDevice) == null;
            }
            if (callback == null) return;
            // Every sighting reaches onLeScan, only the first per MAC reaches onScanning: three
            // adverts from one device give three onLeScan calls and one onScanning.
            callback.onLeScan(bleDevice);
            if (isNew) callback.onScanning(bleDevice);
        }

        @Override
        public void onScanFailed(int errorCode) {
            // A failed scan ends like a cancelled one, with onScanFinished and whatever was found.
            cancelScan();
        }
    };

    /**
     * Always builds a fresh BleBluetooth, even for a MAC already in the map; the older one is
     * destroyed, so its callback hears nothing more.
     */
    public void connect(String mac, BleGattCallback callback) {
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            callback.onConnectFail(null, new OtherException("Bluetooth not enable!"));
            return;
        }
        BleBluetooth bleBluetooth = new BleBluetooth(new BleDevice(bluetoothAdapter.getRemoteDevice(mac)));
        BleBluetooth old = bleBluetoothMap.put(mac, bleBluetooth);
        if (old != null) {
            old.destroy();
        }
        bleBluetooth.connect(context, callback);
    }

    public boolean isConnected(String mac) {
        BleBluetooth bleBluetooth = bleBluetoothMap.get(mac);
        return bleBluetooth != null && bleBluetooth.isConnected();
    }

    public void notify(BleDevice bleDevice, String uuid_service, String uuid_notify, BleNotifyCallback callback) {
        BleBluetooth bleBluetooth = bleBluetoothMap.get(bleDevice.getMac());
        if (bleBluetooth == null) {
            callback.onNotifyFailure(new OtherException("This device not connect!"));
            return;
        }
        bleBluetooth.newBleConnector()
                .withUUIDString(uuid_service, uuid_notify)
                .enableCharacteristicNotify(callback, uuid_notify);
    }

    public void write(BleDevice bleDevice, String uuid_service, String uuid_write, byte[] data, boolean split, BleWriteCallback callback) {
        write(bleDevice, uuid_service, uuid_write, data, split, true, 0, callback);
    }

    /**
     * With split the data goes through the shared queue in packets of getSplitWriteNum() bytes,
     * so writes from different callers never overlap; without it, in one write.
     */
    public void write(BleDevice bleDevice, String uuid_service, String uuid_write, byte[] data, boolean split,
                      boolean sendNextWhenLastSuccess, long intervalBetweenTwoPackage, BleWriteCallback callback) {
        BleBluetooth bleBluetooth = bleBluetoothMap.get(bleDevice.getMac());
        if (bleBluetooth == null) {
            callback.onWriteFailure(new OtherException("This device not connect!"));
        } else if (split) {
            SingleSplitWriter.get().splitWrite(bleBluetooth, uuid_service, uuid_write, data,
                    sendNextWhenLastSuccess, intervalBetweenTwoPackage, callback);
        } else {
            // Sent as one write; BleBluetooth refuses it while another write on this device still
            // waits for its answer.
            bleBluetooth.newBleConnector()
                    .withUUIDString(uuid_service, uuid_write)
                    .writeCharacteristic(data, callback, uuid_write);
        }
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        BleBluetooth bleBluetooth = bleBluetoothMap.get(bleDevice.getMac());
        if (bleBluetooth == null) {
            callback.onSetMTUFailure(new OtherException("This device not connect!"));
            return;
        }
        bleBluetooth.setMtu(mtu, callback);
    }

    public int getSplitWriteNum() {
        return SPLIT_WRITE_NUM;
    }

    /**
     * The entry goes first, so isConnected is false and writes fail at once, before the link
     * reports it is down.
     */
    public void disconnect(BleDevice bleDevice) {
        BleBluetooth bleBluetooth = bleBluetoothMap.remove(bleDevice.getMac());
        if (bleBluetooth != null) {
            bleBluetooth.disconnect();
        }
    }

    public void disconnectAllDevice() {
        for (String mac : bleBluetoothMap.keySet()) {
            BleBluetooth bleBluetooth = bleBluetoothMap.remove(mac);
            if (bleBluetooth != null) {
                bleBluetooth.disconnect();
            }
        }
    }

    /**
     * Stops scanning and drops every link without reporting it.
     */
    public void destroy() {
        // A running scan still gets onScanFinished here.
        cancelScan();
        for (String mac : bleBluetoothMap.keySet()) {
            BleBluetooth bleBluetooth = bleBluetoothMap.remove(mac);
            if (bleBluetooth != null) {
                bleBluetooth.destroy();
            }
        }
    }
}
