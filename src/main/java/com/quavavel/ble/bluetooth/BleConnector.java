/*
 * Looks up one characteristic on a BleBluetooth's current GATT and starts a write or a
 * notification setup on it. withUUIDString must be called first: it fixes gatt and characteristic,
 * and a missing GATT, service or characteristic leaves characteristic null, which both operations
 * report as unsupported. Accepted requests go to startWrite or startNotify, and BleBluetooth owns
 * the pending state and the answer from there on.
 */
package com.quavavel.ble.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.quavavel.ble.callback.BleNotifyCallback;
import com.quavavel.ble.callback.BleWriteCallback;
import com.quavavel.ble.exception.OtherException;

import java.util.UUID;

/**
 * <p>描述：对一个特征值的操作</p>
 * <p>
 * Problems found before anything is sent (no service or characteristic, no such property, a
 * refused request) are reported at once on the caller's thread.
 */
@SuppressLint("MissingPermission")
public class BleConnector {
    /**
     * Client characteristic configuration descriptor; enableCharacteristicNotify fails when the
     * characteristic has none.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BleBluetooth bleBluetooth;
    /**
     * Taken once in withUUIDString; a later reconnect does not update this connector.
     */
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic characteristic;

    BleConnector(BleBluetooth bleBluetooth) {
        this.bleBluetooth = bleBluetooth;
    }

    public BleConnector withUUIDString(String serviceUUID, String characteristicUUID) {
        gatt = bleBluetooth.getBluetoothGatt();
        // UUID.fromString throws IllegalArgumentException for a malformed string.
        BluetoothGattService service = gatt == null ? null : gatt.getService(UUID.fromString(serviceUUID));
        characteristic = service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUUID));
        return this;
    }

    public void writeCharacteristic(byte[] data, BleWriteCallback callback, String uuid_write) {
        if (data == null || data.length == 0) {
            callback.onWriteFailure(new OtherException("the data to be written is empty"));
            return;
        }
        // Either write property is accepted; the characteristic's write type is left as it is.
        if (characteristic == null || (characteristic.getProperties()
                & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            callback.onWriteFailure(new OtherException("this characteristic not support write: " + uuid_write));
            return;
        }
        // False covers both a write already pending on this device and a refusal by the GATT.
        if (!bleBluetooth.startWrite(characteristic, data, callback)) {
            callback.onWriteFailure(new OtherException("gatt writeCharacteristic fail"));
        }
    }

    public void enableCharacteristicNotify(BleNotifyCallback callback, String uuid_notify) {
        if (characteristic == null || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) {
            callback.onNotifyFailure(new OtherException("this characteristic not support notify: " + uuid_notify));
            return;
        }
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        // Checked left to right: the descriptor write is tried only after local delivery is
        // enabled and the descriptor exists.
        if (!gatt.setCharacteristicNotification(characteristic, true) || descriptor == null
                || !bleBluetooth.startNotify(descriptor, callback)) {
            callback.onNotifyFailure(new OtherException("gatt setCharacteristicNotification fail"));
        }
    }
}
