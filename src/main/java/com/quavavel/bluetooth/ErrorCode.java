/*
 * Adds Bluetooth error codes to the shared communication codes; the classic service reports
 * BLUETOOTH_OFF when the adapter is disabled.
 */
package com.quavavel.bluetooth;

import com.quavavel.comm.CommErrorCode;

/**
 * error code
 */
public interface ErrorCode extends CommErrorCode {
    int BLUETOOTH_OFF = -10;
    int INCOMPATIBLE = -11;
    int NOT_SUPPORT_DEVICE = -12;
}
