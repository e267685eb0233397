/*
 * Serial-port name for the shared communication error-code interface, adding no members.
 */
package com.quavavel.serialport;

import com.quavavel.comm.CommErrorCode;

public interface ErrorCode extends CommErrorCode {
}
