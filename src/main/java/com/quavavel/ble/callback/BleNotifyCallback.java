/*
 * Abstract listener for a notify subscription; BleService uses it to confirm the link and to
 * forward incoming bytes to its data listeners.
 */
package com.quavavel.ble.callback;

import com.quavavel.ble.exception.BleException;

/**
 * <p>描述：notify数据回调</p>
 *
 */
public abstract class BleNotifyCallback extends BleBaseCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);


}
