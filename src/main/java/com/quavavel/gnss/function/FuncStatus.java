/*
 * Two-value on/off switch state for a function.
 */
package com.quavavel.gnss.function;

public enum FuncStatus {
    ON,
    OFF
}
