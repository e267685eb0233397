/*
 * Holds one PRN range per GNSS system; a repeated put replaces the earlier range, and iteration
 * order is unspecified.
 */
package com.quavavel.receiver.quavavel.satellite

import java.util.HashMap

class SatelliteRangeMap {
    private val map: MutableMap<GnssSystem, SystemRange> = HashMap()

    fun put(key: GnssSystem, range: SystemRange) {
        map[key] = range
    }

    operator fun iterator(): Iterator<MutableMap.MutableEntry<GnssSystem, SystemRange>> {
        return map.iterator()
    }
}
