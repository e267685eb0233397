/*
 * Lists the satellite systems, each with a numeric id; valueOf(Int) scans them in order and
 * returns UNKNOWN when no id matches.
 */
package com.quavavel.gnss.satellite

enum class GnssSystem(val id: Int) {
	UNKNOWN(0x0),
	GPS(0x1),
	GLO(0x2),
	GAL(0x3),
	BDS(0x4),
	QZSS(0x5),
	IRNSS(0x6),
	SBAS(0xF);

	companion object {
		@JvmStatic
		fun valueOf(id: Int): GnssSystem {
			values().forEach {
				if (id == it.id) {
					return it
				}
			}
			return UNKNOWN
		}
	}
}
