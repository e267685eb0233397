/*
 * Holds the string keys "gga", "tra" and "sw" as compile-time constants.
 */
package com.quavavel.nm.serialport

object Ids {
    const val GGA = "gga"
    const val TRA = "tra"
    const val SW = "sw"
}
