package com.quavavel.ble.callback;

/**
 * <p>描述：回调基类</p>
 *
 */
public abstract class BleBaseCallback {
}
