/*
 * Turns a raw PRN into a SatelliteId holding its constellation and its 1-based number within that
 * constellation, and formats that id as a one-letter-prefixed label. The object's init fills three
 * range tables, one for NMEA 0183 numbering plus K7 and K8, before any method runs. Each public
 * converter picks a table and hands it to prn2no, which scans it for the range containing the PRN.
 * prn2sv then uses the resulting system to look up a prefix.
 */
package com.quavavel.receiver.quavavel.satellite

import java.util.HashMap

object SatelliteIdConverter {

    private val NMEA0183_SATELLITE_MAP = SatelliteRangeMap()
    private val QUAVAVEL_SATELLITE_K7_MAP = SatelliteRangeMap()
    private val QUAVAVEL_SATELLITE_K8_MAP = SatelliteRangeMap()
    private val PREFIX_MAP = HashMap<GnssSystem, Char>()

    init {
        PREFIX_MAP[GnssSystem.GPS] = 'G'
        PREFIX_MAP[GnssSystem.BDS] = 'C'
        PREFIX_MAP[GnssSystem.GLO] = 'R'
        PREFIX_MAP[GnssSystem.GAL] = 'E'
        PREFIX_MAP[GnssSystem.SBAS] = 'S'
        PREFIX_MAP[GnssSystem.QZSS] = 'Q'

        // Within each table the ranges never overlap, so the unordered HashMap scan in prn2no
        // finds at most one match.
        NMEA0183_SATELLITE_MAP.put(GnssSystem.GPS, SystemRange(GnssSystem.GPS, 1, 32))
        NMEA0183_SATELLITE_MAP.put(GnssSystem.BDS, SystemRange(GnssSystem.BDS, 201, 235))
        NMEA0183_SATELLITE_MAP.put(GnssSystem.GLO, SystemRange(GnssSystem.GLO, 65, 96))
        NMEA0183_SATELLITE_MAP.put(GnssSystem.SBAS, SystemRange(GnssSystem.SBAS, 33, 54))
        NMEA0183_SATELLITE_MAP.put(GnssSystem.QZSS, SystemRange(GnssSystem.QZSS, 193, 200))
        NMEA0183_SATELLITE_MAP.put(GnssSystem.GAL, SystemRange(GnssSystem.GAL, 97, 119))

        QUAVAVEL_SATELLITE_K7_MAP.put(GnssSystem.GPS, SystemRange(GnssSystem.GPS, 1, 32))
        QUAVAVEL_SATELLITE_K7_MAP.put(GnssSystem.BDS, SystemRange(GnssSystem.BDS, 141, 203))
        QUAVAVEL_SATELLITE_K7_MAP.put(GnssSystem.GLO, SystemRange(GnssSystem.GLO, 38, 61))
        QUAVAVEL_SATELLITE_K7_MAP.put(GnssSystem.SBAS, SystemRange(GnssSystem.SBAS, 120, 138))
        QUAVAVEL_SATELLITE_K7_MAP.put(GnssSystem.QZSS, SystemRange(GnssSystem.QZSS, 213, 222))
        QUAVAVEL_SATELLITE_K7_MAP.put(GnssSystem.GAL, SystemRange(GnssSystem.GAL, 71, 106))

        QUAVAVEL_SATELLITE_K8_MAP.put(GnssSystem.GPS, SystemRange(GnssSystem.GPS, 1, 32))
        QUAVAVEL_SATELLITE_K8_MAP.put(GnssSystem.BDS, SystemRange(GnssSystem.BDS, 141, 203))
        QUAVAVEL_SATELLITE_K8_MAP.put(GnssSystem.GLO, SystemRange(GnssSystem.GLO, 38, 61))
        // K8 differs from K7 only in its SBAS and QZSS ranges.
        QUAVAVEL_SATELLITE_K8_MAP.put(GnssSystem.SBAS, SystemRange(GnssSystem.SBAS, 107, 130))
        QUAVAVEL_SATELLITE_K8_MAP.put(GnssSystem.QZSS, SystemRange(GnssSystem.QZSS, 131, 140))
        QUAVAVEL_SATELLITE_K8_MAP.put(GnssSystem.GAL, SystemRange(GnssSystem.GAL, 71, 106))
    }

    @JvmStatic
    fun sinoPrn2No(prn: Int): SatelliteId {
        // Without the flag the K7 table is used.
        return sinoPrn2No(false, prn)
    }

    @JvmStatic
    fun sinoPrn2No(newInterface: Boolean, prn: Int): SatelliteId {
        return prn2no(if (newInterface) QUAVAVEL_SATELLITE_K8_MAP else QUAVAVEL_SATELLITE_K7_MAP, prn)
    }

    @JvmStatic
    fun nmeaPrn2No(prn: Int): SatelliteId {
        return prn2no(NMEA0183_SATELLITE_MAP, prn)
    }

    // Finds the system whose PRN range contains prn; the number is 1-based within that range.
    private fun prn2no(map: SatelliteRangeMap, prn: Int): SatelliteId {
        for ((key, value) in map) {
            if (prn in value.start..value.end) {
                // For example, NMEA PRN 70 lies in GLO 65..96, giving number 70 - 65 + 1 = 6.
                return SatelliteId(prn - value.start + 1, prn, key)
            }
        }
        // A PRN in no range, such as NMEA 60 in the 55..64 gap, keeps itself as number and gets
        // system UNKOWN.
        return SatelliteId(prn, prn, GnssSystem.UNKOWN)
    }

    @JvmStatic
    fun prn2sv(id: SatelliteId): String {
        // A system with no prefix entry, such as UNKOWN, makes this lookup null, and the prefix
        // text becomes "null".
        val prefix = PREFIX_MAP[id.system].toString()
        // For example, GLO number 6 gives "R06"; %02d only pads, so three-digit numbers print in
        // full.
        return String.format("%s%02d", prefix, id.no)
    }
}
