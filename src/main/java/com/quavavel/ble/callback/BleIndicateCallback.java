/*
 * Abstract listener for an indicate subscription: it reports whether enabling succeeded, then
 * delivers each received value as raw bytes.
 */
package com.quavavel.ble.callback;

import com.quavavel.ble.exception.BleException;

/**
 * <p>描述：indicate数据回调</p>
 */
public abstract class BleIndicateCallback extends BleBaseCallback {

    public abstract void onIndicateSuccess();

    public abstract void onIndicateFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);


}
