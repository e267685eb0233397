/*
 * Holder for integer write-state constants, which only defines DATA_WRITE_SINGLE with the value 1.
 */
package com.quavavel.ble.data;

/**
 * <p>描述：写状态</p>
 *
 */
public class BleWriteState {
    public static final int DATA_WRITE_SINGLE = 1;
}
