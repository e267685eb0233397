/*
 * Holds one system's PRN list and the function that turns a PRN from that list into a SatelliteId.
 */
package com.quavavel.gnss.satellite

/**
 *  Gnss系统的prn范围
 */
class PrnRange {
	val system: GnssSystem
	val prns: IntArray
	val idConverter: (prn: Int) -> SatelliteId

	/**
	 * The range start..end includes both ends, and the default converter sets svn to the PRN's
	 * offset plus one, so GLO 38..61 maps prn 40 to svn 3.
	 */
	constructor(system: GnssSystem, start: Int, end: Int,
				id: (prn: Int) -> SatelliteId = { SatelliteId(it - start + 1, it, system) })
			: this(system, (start..end).toList().toIntArray(), id)

	constructor(system: GnssSystem, prns: IntArray, idConverter: (prn: Int) -> SatelliteId) {
		this.system = system
		this.prns = prns
		this.idConverter = idConverter
	}
}
