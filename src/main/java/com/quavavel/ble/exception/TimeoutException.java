/*
 * BleException with code 100 and a fixed timeout message; it takes no arguments.
 */
package com.quavavel.ble.exception;

/**
 * <p>描述：超时异常</p>
 *
 */
public class TimeoutException extends BleException {
    public TimeoutException() {
        super(100, "Timeout Exception Occurred!");
    }
}
