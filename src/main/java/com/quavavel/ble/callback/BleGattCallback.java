/*
 * Abstract connection listener that adds lifecycle hooks to the platform BluetoothGattCallback.
 * BleService passes an instance to BleManager.connect and uses the start, failure, success and
 * disconnect hooks to set its status codes and to begin the notify subscription. The annotation
 * targets API 18.
 */
package com.quavavel.ble.callback;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.os.Build;

import com.quavavel.ble.data.BleDevice;
import com.quavavel.ble.exception.BleException;

/**
 * <p>描述：连接回调</p>
 *
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public abstract class BleGattCallback extends BluetoothGattCallback {

    public abstract void onStartConnect();

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected,
                                        BleDevice device,
                                        BluetoothGatt gatt,
                                        int status);

}
