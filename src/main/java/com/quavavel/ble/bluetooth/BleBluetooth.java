/*
 * Wraps one GATT connection. connect opens it, coreGattCallback moves every system event onto the
 * main thread, and the link counts as connected only once service discovery succeeds. A write, a
 * notify setup and an MTU request each keep one pending callback in a field. The start method arms
 * a timeout, and whichever comes first (the GATT answer, the timeout or a lost link) takes and
 * clears the callback through a synchronized take method, so each request gets at most one result.
 * disconnect, destroy and onDisconnected null bluetoothGatt, and disconnect or discovery events
 * from any other gatt are ignored.
 */
package com.quavavel.ble.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.quavavel.ble.callback.BleGattCallback;
import com.quavavel.ble.callback.BleMtuChangedCallback;
import com.quavavel.ble.callback.BleNotifyCallback;
import com.quavavel.ble.callback.BleWriteCallback;
import com.quavavel.ble.data.BleDevice;
import com.quavavel.ble.exception.BleException;
import com.quavavel.ble.exception.OtherException;
import com.quavavel.ble.exception.TimeoutException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * <p>描述：一个BLE设备的GATT连接</p>
 * <p>
 * All callbacks run on the main thread. A write, a notify setup and an MTU request each wait for
 * their GATT answer; one that gets none within OPERATE_TIMEOUT fails with TimeoutException, and
 * a lost link fails them at once.
 */
@SuppressLint("MissingPermission")
public class BleBluetooth {
    /**
     * Milliseconds each operation may wait for its GATT answer before failing with
     * TimeoutException.
     */
    private static final long OPERATE_TIMEOUT = 5000;

    /**
     * One handler per link, so destroy can clear this link's queued work without touching other
     * links.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final BleDevice bleDevice;
    private BleGattCallback bleGattCallback;
    /**
     * Null before connect, after connectGatt returns null and once the link is closed.
     */
    private BluetoothGatt bluetoothGatt;
    /**
     * True only from a successful service discovery until the disconnect is handled.
     */
    private boolean connected;
    /**
     * Passed to onDisConnected to tell a requested disconnect from a drop; connect resets it.
     */
    private boolean activeDisconnect;

    /**
     * Non-null while a write waits for its answer; startWrite refuses another write until it is
     * taken.
     */
    private BleWriteCallback writeCallback;
    /**
     * Kept after the write ends; the success handler reads it to hand the data back.
     */
    private byte[] writeData;
    private BleNotifyCallback notifyCallback;
    private UUID notifyUuid;
    /**
     * Value callbacks by characteristic UUID; a setup adds or replaces its entry before the
     * descriptor write, and nothing here removes it.
     */
    private final Map<UUID, BleNotifyCallback> notifyCallbacks = new HashMap<>();
    /**
     * Separates the setup still waiting from notifyCallback, which keeps the last setup's
     * callback.
     */
    private boolean notifyPending;
    /**
     * A second setMtu before the answer replaces this, and the first request's callback is then
     * never called.
     */
    private BleMtuChangedCallback mtuCallback;

    /**
     * Each timeout is a single instance so the matching take method can cancel it with
     * removeCallbacks.
     */
    private final Runnable writeTimeout = () -> failWrite(new TimeoutException());
    private final Runnable notifyTimeout = () -> failNotify(new TimeoutException());
    private final Runnable mtuTimeout = () -> failMtu(new TimeoutException());

    public BleBluetooth(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public BleConnector newBleConnector() {
        return new BleConnector(this);
    }

    public BleDevice getDevice() {
        return bleDevice;
    }

    synchronized BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    /**
     * User callbacks are posted, so onStartConnect reaches the caller after connect returns;
     * autoConnect false makes one direct attempt.
     */
    public synchronized void connect(Context context, final BleGattCallback callback) {
        bleGattCallback = callback;
        activeDisconnect = false;
        mainHandler.post(callback::onStartConnect);
        BluetoothDevice device = bleDevice.getDevice();
        // The transport parameter exists from API 23 (M); earlier versions use the overload
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            bluetoothGatt = device.connectGatt(context, false, coreGattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            bluetoothGatt = device.connectGatt(context, false, coreGattCallback);
        }
        // A null gatt means no GATT events will follow, so the failure is reported here.
        if (bluetoothGatt == null) {
            mainHandler.post(() -> callback.onConnectFail(bleDevice, new OtherException("GATT connect exception occurred!")));
        }
    }

    /**
     * A connected link reports onDisConnected(true, ...) when it is down; a connection still
     * being made is dropped at once and reported as onConnectFail.
     */
    public synchronized void disconnect() {
        // Set even without a gatt, so a link coming down later is reported as requested.
        activeDisconnect = true;
        if (bluetoothGatt == null) {
            return;
        }
        bluetoothGatt.disconnect();
        // Before discovery no onDisConnected is due; nulling bluetoothGatt makes onDisconnected
        // ignore the system's later event for this gatt.
        if (!connected) {
            bluetoothGatt.close();
            bluetoothGatt = null;
            // Read into a local now, so the posted failure goes to this connection's callback even
            // if connect runs again first.
            final BleGattCallback callback = bleGattCallback;
            mainHandler.post(() -> callback.onConnectFail(bleDevice, new OtherException("connect canceled")));
        }
    }

    /**
     * Drops the link without reporting anything.
     */
    public synchronized void destroy() {
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
        connected = false;
        // Drops every queued post of this handler, pending timeouts and GATT events alike, so
        // pending requests end without any callback.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns false while another write is pending, or when the gatt is gone or refuses; the
     * caller reports that. setValue comes first because writeCharacteristic sends the
     * characteristic's stored value.
     */
    synchronized boolean startWrite(BluetoothGattCharacteristic characteristic, byte[] data, BleWriteCallback callback) {
        if (writeCallback != null) {
            return false;
        }
        writeCallback = callback;
        writeData = data;
        characteristic.setValue(data);
        if (bluetoothGatt == null || !bluetoothGatt.writeCharacteristic(characteristic)) {
            writeCallback = null;
            return false;
        }
        mainHandler.postDelayed(writeTimeout, OPERATE_TIMEOUT);
        return true;
    }

    /**
     * The value callback is registered before the descriptor write and is kept even if the write
     * is refused; only the pending flag is reset.
     */
    synchronized boolean startNotify(BluetoothGattDescriptor descriptor, BleNotifyCallback callback) {
        notifyCallback = callback;
        notifyUuid = descriptor.getCharacteristic().getUuid();
        notifyCallbacks.put(notifyUuid, callback);
        notifyPending = true;
        // The descriptor write asks the remote side to send notifications; BleConnector's
        // setCharacteristicNotification only enables local delivery.
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (bluetoothGatt == null || !bluetoothGatt.writeDescriptor(descriptor)) {
            notifyPending = false;
            return false;
        }
        mainHandler.postDelayed(notifyTimeout, OPERATE_TIMEOUT);
        return true;
    }

    /**
     * A refusal is reported at once on the caller's thread; otherwise onMtuChanged or the timeout
     * answers on the main thread.
     */
    public synchronized void setMtu(int mtu, BleMtuChangedCallback callback) {
        mtuCallback = callback;
        if (bluetoothGatt == null || !bluetoothGatt.requestMtu(mtu)) {
            mtuCallback = null;
            callback.onSetMTUFailure(new OtherException("gatt requestMtu fail"));
            return;
        }
        mainHandler.postDelayed(mtuTimeout, OPERATE_TIMEOUT);
    }

    /**
     * Cancelling the timeout and clearing the field in one synchronized step lets answer, timeout
     * and lost link race for the callback; only the first gets it.
     */
    private synchronized BleWriteCallback takeWriteCallback() {
        mainHandler.removeCallbacks(writeTimeout);
        BleWriteCallback callback = writeCallback;
        writeCallback = null;
        return callback;
    }

    private synchronized byte[] getWriteData() {
        return writeData;
    }

    /**
     * Returns null once the setup is answered, so a late timeout or a second descriptor result
     * does nothing.
     */
    private synchronized BleNotifyCallback takePendingNotify() {
        mainHandler.removeCallbacks(notifyTimeout);
        BleNotifyCallback callback = notifyPending ? notifyCallback : null;
        notifyPending = false;
        return callback;
    }

    private synchronized BleMtuChangedCallback takeMtuCallback() {
        mainHandler.removeCallbacks(mtuTimeout);
        BleMtuChangedCallback callback = mtuCallback;
        mtuCallback = null;
        return callback;
    }

    /**
     * These do nothing when no request is pending, which lets onDisconnected call all three
     * unconditionally.
     */
    private void failWrite(BleException e) {
        BleWriteCallback callback = takeWriteCallback();
        if (callback != null) callback.onWriteFailure(e);
    }

    private void failNotify(BleException e) {
        BleNotifyCallback callback = takePendingNotify();
        if (callback != null) callback.onNotifyFailure(e);
    }

    private void failMtu(BleException e) {
        BleMtuChangedCallback callback = takeMtuCallback();
        if (callback != null) callback.onSetMTUFailure(e);
    }

    private void onDisconnected(BluetoothGatt gatt, int status) {
        boolean wasConnected;
        synchronized (this) {
            // A gatt already closed by disconnect() or destroy() reports nothing more.
            if (gatt != bluetoothGatt) {
                return;
            }
            gatt.close();
            bluetoothGatt = null;
            // Tells a drop of an established link from a failed attempt.
            wasConnected = connected;
            connected = false;
        }
        OtherException lost = new OtherException("device disconnected");
        // Called outside the lock, so pending requests fail with one shared exception before the
        // link's own callback fires.
        failWrite(lost);
        failNotify(lost);
        failMtu(lost);
        // Services discovered and then link lost gives onDisConnected; a link lost during
        // connecting or after a failed discovery gives onConnectFail with the status.
        if (wasConnected) {
            bleGattCallback.onDisConnected(activeDisconnect, bleDevice, gatt, status);
        } else {
            bleGattCallback.onConnectFail(bleDevice, new OtherException("Gatt Exception Occurred! status: " + status));
        }
    }

    private final BluetoothGattCallback coreGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
            mainHandler.post(() -> {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    // STATE_CONNECTED alone does not set connected; the discovery result decides.
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    onDisconnected(gatt, status);
                }
            });
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            mainHandler.post(() -> {
                synchronized (BleBluetooth.this) {
                    if (gatt != bluetoothGatt) {
                        return;
                    }
                    // Written under the lock because isConnected reads it from other threads.
                    connected = status == BluetoothGatt.GATT_SUCCESS;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    bleGattCallback.onConnectSuccess(bleDevice, gatt, status);
                } else {
                    // The link stays up until the disconnect completes, then onConnectFail follows.
                    gatt.disconnect();
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Copied before posting, since the characteristic's value may change again before the
            // posted runnable runs.
            onChanged(characteristic.getUuid(), characteristic.getValue().clone());
        }

        /**
         * From API 33 on this one is called instead of the one above.
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            onChanged(characteristic.getUuid(), value);
        }

        // The lookup runs when the post is handled, so a callback registered in between still gets
        // the value; values for unregistered UUIDs are dropped.
        private void onChanged(final UUID uuid, final byte[] value) {
            mainHandler.post(() -> {
                BleNotifyCallback callback;
                synchronized (BleBluetooth.this) {
                    callback = notifyCallbacks.get(uuid);
                }
                if (callback != null) callback.onCharacteristicChanged(value);
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, final int status) {
            mainHandler.post(() -> {
                BleNotifyCallback callback = takePendingNotify();
                if (callback == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onNotifySuccess();
                } else {
                    callback.onNotifyFailure(new OtherException("gatt writeDescriptor fail, status: " + status));
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, final int status) {
            mainHandler.post(() -> {
                // Read before takeWriteCallback, since once the pending write is taken a new
                // startWrite may replace writeData.
                byte[] value = getWriteData();
                BleWriteCallback callback = takeWriteCallback();
                if (callback == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // A single write is always reported as packet 1 of 1.
                    callback.onWriteSuccess(1, 1, value);
                } else {
                    callback.onWriteFailure(new OtherException("gatt writeCharacteristic fail, status: " + status));
                }
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, final int mtu, final int status) {
            mainHandler.post(() -> {
                BleMtuChangedCallback callback = takeMtuCallback();
                if (callback == null) return;
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    callback.onMtuChanged(mtu);
                } else {
                    callback.onSetMTUFailure(new OtherException("gatt requestMtu fail, status: " + status));
                }
            });
        }
    };
}
