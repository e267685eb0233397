/*
 * Abstract listener for writes; success reports current and total counts together with the bytes
 * just written.
 */
package com.quavavel.ble.callback;

import com.quavavel.ble.exception.BleException;

/**
 * <p>描述：写数据回调</p>
 *
 */
public abstract class BleWriteCallback extends BleBaseCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);

}
