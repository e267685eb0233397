/*
 * Singleton BLE transport built on BleManager. The handler's onConnect stops scans and starts a
 * GATT connection, and three callback objects then move the link forward: on success it raises
 * priority, requests an MTU, waits one second and subscribes to the notify characteristic. Only a
 * successful subscription reports status 1, sends an optional stored command and allows later
 * disconnects to be reported. Incoming notifications go to the data listeners, and a failed
 * subscription tears the link down and hands the address to the classic BluetoothService. The
 * flags notifyEnable and mUserCancel decide which callbacks report status.
 */
package com.quavavel.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Build;
import android.util.Log;

import java.util.Arrays;

import com.quavavel.ble.BleManager;
import com.quavavel.ble.callback.BleGattCallback;
import com.quavavel.ble.callback.BleMtuChangedCallback;
import com.quavavel.ble.callback.BleNotifyCallback;
import com.quavavel.ble.callback.BleWriteCallback;
import com.quavavel.ble.data.BleDevice;
import com.quavavel.ble.exception.BleException;

public class BleService extends AbstractBluetoothService {
    private static final String TAG = "BleService";
    /**
     * Built when the class is first initialized; building it starts the operation thread and
     * installs the handler.
     */
    private static final BleService SERVICE = new BleService();
    private static final String writeServiceUUID = "00003a20-0000-1000-8000-00805f9b34fb";
    private static final String writeUUID = "00003a21-0000-1000-8000-00805f9b34fb";
    private static final String notifyServiceUUID = "00003a20-0000-1000-8000-00805f9b34fb";
    private static final String notifyUUID = "00003a22-0000-1000-8000-00805f9b34fb";
    private static final String DEVICE_NAME_WRITE_UUID = "00003a11-0000-1000-8000-00805f9b34fb";
    private static final String DEVICE_NAME_WRITE_SERVICE_UUID = "00003a10-0000-1000-8000-00805f9b34fb";
    private BleDevice bleDevice;
    /**
     * Sent after every successful subscription while it is set, and a null value sends nothing;
     * this class never clears it, so it is sent again on each reconnect.
     */
    private String commandSendWhileNotifySuccess = null;
    /**
     * False from each onConnect until onNotifySuccess; it gates disconnect reporting and shows
     * whether a notify failure came before any success.
     */
    private boolean notifyEnable = false;

    public static BleService getService() {
        return SERVICE;
    }

    private BleService() {
        initService();
        bluetoothOptionHandler = new BluetoothOptionHandler(bluetoothOptionThread.getLooper()) {

            @Override
            protected void onConnect(BluetoothDevice device) {
                // Each attempt gets a fresh BleDevice wrapper and a cleared notifyEnable, so flags
                // from a previous device do not carry over; the work continues in the private
                // connect below.
                BleService.this.bleDevice = new BleDevice(device);
                BleService.this.notifyEnable = false;
                BleService.this.connect(device);
            }

            @Override
            protected void onCancel() {
                // Disconnects every BLE device, not just the current one, then clears both device
                // fields. Because cancel calls this before close, onClose then finds bleDevice
                // null and skips.
                BleManager.getInstance().disconnectAllDevice();
                BleService.this.device = null;
                BleService.this.bleDevice = null;
            }

            @Override
            protected void onClose() {
                // Only the current device is disconnected here; any exception from BleManager is
                // logged so that close never throws into the handler.
                try {
                    if (BleService.this.bleDevice != null) {
                        BleManager.getInstance().disconnect(BleService.this.bleDevice);
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        };
    }

    public void setCommandSendWhileNotifySuccess(String commandSendWhileNotifySuccess) {
        this.commandSendWhileNotifySuccess = commandSendWhileNotifySuccess;
    }

    @Override
    public boolean write(byte[] buffer, int length) {
        // A true result means the data was handed to BleManager, not that it was delivered; the
        // outcome only reaches bleWriteCallback, which logs it.
        if (!isConnected()) {
            Log.d(TAG, "not connect device.");
            return false;
        }
        Log.d(TAG, "onWriteSend: " + length);
        // length must lie between 0 and buffer.length, or this String constructor throws before
        // anything is sent; the platform charset decoding is used only for the log.
        Log.d(TAG, "write:" + new String(buffer, 0, length));

        // Only the first length bytes are copied and sent; for example, a 64-byte buffer with
        // length 10 sends 10 bytes.
        BleManager.getInstance().write(
                bleDevice, writeServiceUUID, writeUUID,
                Arrays.copyOf(buffer, length), true, true, 0, bleWriteCallback);
        return true;
    }

    /**
     * The name is encoded with the platform charset and written to the device-name characteristic.
     * A null name throws NullPointerException, and true means the write was queued, not that it
     * was applied.
     */
    public boolean changeDeviceName(String deviceName) {
        if (!isConnected()) return false;

        BleManager.getInstance().write(
                bleDevice, DEVICE_NAME_WRITE_SERVICE_UUID, DEVICE_NAME_WRITE_UUID,
                deviceName.getBytes(), true,
                bleWriteCallback);
        return true;
    }

    //Mark 蓝牙连接回调
    private final BleGattCallback bleGattCallback = new BleGattCallback() {

        @Override
        public void onStartConnect() {
            // Status 2 is only recorded, and no listener is called for it; the log line reads the
            // outer device field set by the handler.
            changeStatus(2);
            Log.d(TAG, String.format("connecting:name:%s,address:%s", device.getName(), device.getAddress()));
        }

        @Override
        public void onConnectFail(BleDevice bleDevice, BleException exception) {
            // A failure during a cancelled attempt is treated as the end of teardown and only
            // closes; otherwise the listeners get onError(-2).
            if (mUserCancel) {
                Log.d(TAG, "User canceled on connected!");
                // 执行注销动作
                if (bluetoothOptionHandler != null) {
                    bluetoothOptionHandler.close();
                }
            } else {
                changeError(-2);
            }
        }

        // 连接成功，处理后续工作
        @Override
        public void onConnectSuccess(final BleDevice bleDevice, BluetoothGatt gatt, int status) {

            // 特定情况下可以提升蓝牙效率（需要校验实际效果）
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // The guard is needed because this call exists only from API 21.
                gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
            }

            // The result is only logged; the subscription below goes ahead whether or not the MTU
            // change succeeds or has finished.
            BleManager.getInstance().setMtu(bleDevice, 203, new BleMtuChangedCallback() {
                @Override
                public void onSetMTUFailure(BleException exception) {
                    Log.d(TAG, "onSetMTUFailure : " + exception.getDescription());
                }

                @Override
                public void onMtuChanged(int mtu) {
                    Log.d(TAG, "onMtuChanged : " + mtu);
                }

            });

            Log.d(TAG, "connected!");
            // 连接成功后等待1s
            try {
                // Blocks the thread that delivers this callback for 1000 ms before subscribing; an
                // interrupt only cuts the wait short.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // 激活订阅，后续步骤参见bleNotifyCallback回调
            BleManager.getInstance().notify(
                    bleDevice,
                    notifyServiceUUID,
                    notifyUUID,
                    bleNotifyCallback);
        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
            // A drop before a successful subscription, or after a user cancel, is silent;
            // otherwise the listeners get onDisconnected(false) because changeStatus passes -1.
            if (!mUserCancel && notifyEnable) {
                changeStatus(3);
            }
        }
    };

    //Mark 激活订阅
    private final BleNotifyCallback bleNotifyCallback = new BleNotifyCallback() {
        @Override
        public void onNotifySuccess() {
            // Set before reporting so that a later disconnect is reported and a later notify
            // failure is not treated as a wrong device type.
            notifyEnable = true;
            if (!mUserCancel) {
                // Status 1 calls onConnected and then onAfterConnected.
                changeStatus(1);
            }
            Log.d(TAG, "onNotifySuccess");
            if (commandSendWhileNotifySuccess != null) {
                // The stored string is encoded with the platform charset before it is written.
                write(commandSendWhileNotifySuccess.getBytes());
            }
            Log.d(TAG, "send " + commandSendWhileNotifySuccess);
        }

        @Override
        public void onNotifyFailure(BleException exception) {
            Log.d(TAG, "onNotifyFailure:" + exception.getDescription());
            if (mUserCancel) {
                BleService.getService().disconnect();
            } else {
                // disconnect(false) cancels the link without telling the listeners of a
                // disconnect.
                BleService.getService().disconnect(false);
                // notifyEnable is reset for each new connection. A failure before any success therefore
                // marks the device as type 1 and falls back to the classic Bluetooth service.
                if (!notifyEnable) {
                    // 如果连接后，在订阅回调执行失败，则纠正设备类型
                    BluetoothService.getService().correctDeviceType(1);
                }
                // With no device to retry, or with a cancel in effect, the failure ends as
                // onError(-2) instead of a classic connect.
                if (device == null || mUserCancel) {
                    BleService.this.changeError(-2); //错误状态
                    return;
                }
                // 重新切换到经典BT并去执行连接
                BluetoothService.getService().connect(device.getAddress());
            }
        }

        @Override
        public void onCharacteristicChanged(byte[] data) {//读取
            Log.d(TAG, "onCharacteristicChanged : data.length = " + data.length);
            // The whole notification payload is passed on with its own length.
            dataListeners.onData(data, data.length);
        }
    };

    //Mark 写数据回调
    final BleWriteCallback bleWriteCallback = new BleWriteCallback() {

        @Override
        public void onWriteSuccess(int current, int total, byte[] justWrite) {
            // 发送数据到设备成功！
            Log.d(TAG, "onWriteSuccess " + justWrite.length);
        }

        @Override
        public void onWriteFailure(BleException exception) {
            // 发送数据到设备失败！
            Log.d(TAG, "onWriteFailure errorCode： "
                    + exception.getCode() + " E: " + exception.getDescription());
        }
    };

    @Override
    public boolean isConnected() {
        // Both a recorded device and BleManager's connected state for its address are required;
        // onCancel clears device.
        if (device == null) return false;
        return BleManager.getInstance().isConnected(device.getAddress());
    }

    @Override
    public int getType() {
        // Type code 2 identifies this service; the base class returns 0.
        return 2;
    }

    /**
     * Runs on the operation thread through onConnect; discovery and the BLE scan are stopped
     * first, even when device is null or the attempt is cancelled.
     */
    private void connect(BluetoothDevice device) {
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        BleManager.getInstance().cancelScan();

        if (device == null) return;
        try {
            // A cancel that arrived before this point aborts the attempt: close disconnects any
            // current bleDevice and the status returns to 0.
            if (mUserCancel) {
                // 执行注销动作
                if (bluetoothOptionHandler != null) {
                    bluetoothOptionHandler.close();
                }
                changeStatus(0);
                return;
            }
            // 连接蓝牙
            BleManager.getInstance().connect(device.getAddress(), bleGattCallback);

            // Holds the operation thread for 300 ms after starting the connect, which delays the
            // next queued operation; an interrupt is logged and ends the wait.
            Thread.sleep(300);
        } catch (InterruptedException e) {
            Log.d(TAG, "User cancelled connect on sleep" + "[userCancel:" + mUserCancel + "]");
        }
    }
}
