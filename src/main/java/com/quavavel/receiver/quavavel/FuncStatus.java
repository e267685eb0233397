/*
 * Two-state switch; QxwzCommandBuilder sends its name lowercased, as on or off.
 */
package com.quavavel.receiver.quavavel;

public enum FuncStatus {
    ON,
    OFF
}
