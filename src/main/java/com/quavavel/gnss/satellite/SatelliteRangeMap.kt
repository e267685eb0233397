package com.quavavel.gnss.satellite

/**
 * Maps each system to its PrnRange and lets callers iterate over those entries.
 */
class SatelliteRangeMap {
	private val map = HashMap<GnssSystem, PrnRange>()

	fun put(key: GnssSystem, range: PrnRange) {
		map[key] = range
	}

	/**
	 * Any system without an entry, UNKNOWN included, falls back to a range whose converter keeps
	 * the prn and leaves svn at INVALID_ID.
	 */
	operator fun get(key: GnssSystem) = map[key] ?: UNKNOWN_RANGE

	operator fun iterator() = map.iterator()

	companion object {
		private val UNKNOWN_RANGE = PrnRange(GnssSystem.UNKNOWN, 0, 0) { SatelliteId(prn = it, system = GnssSystem.UNKNOWN) }
	}
}
