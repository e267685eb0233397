/*
 * Abstract listener for an MTU change request, reporting the negotiated size or a BleException.
 */
package com.quavavel.ble.callback;

import com.quavavel.ble.exception.BleException;

/**
 * <p>描述：修改mtu回调</p>
 *
 */
public abstract class BleMtuChangedCallback extends BleBaseCallback {

    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);

}
