/*
 * BleException with code 102 and a description supplied by the caller, used for other failures.
 */
package com.quavavel.ble.exception;

/**
 * <p>描述：其他异常</p>
 *
 */
public class OtherException extends BleException {
    public OtherException(String description) {
        super(102, description);
    }
}
