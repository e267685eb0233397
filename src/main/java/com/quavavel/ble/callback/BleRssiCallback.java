/*
 * Abstract listener for a signal-strength read, giving the RSSI value or a BleException.
 */
package com.quavavel.ble.callback;

import com.quavavel.ble.exception.BleException;

/**
 * <p>描述：读取信号质量回调</p>
 */
public abstract class BleRssiCallback extends BleBaseCallback {

    public abstract void onRssiFailure(BleException exception);

    public abstract void onRssiSuccess(int rssi);

}
