/*
 * Converts board or NMEA PRN numbers into SatelliteId values and formats them as strings made of a
 * system letter and a number. For a board PRN, the converter picks the K7 or K8 range table and
 * searches it for the range that holds the PRN. That range's converter then builds the id,
 * numbering svn from one within the range. The two formatters look up the system letter in the
 * prefix table and zero-pad the svn or prn after it.
 */
package com.quavavel.gnss.quavavel.satellite

import com.quavavel.gnss.satellite.GnssSystem
import com.quavavel.gnss.satellite.PrnRange
import com.quavavel.gnss.satellite.SatelliteId
import com.quavavel.gnss.satellite.SatelliteRangeMap

/**
 * 卫星Id转换
 *
 * 卫星根据类型分系统
 * 每个系统对应的卫星识别号都是一个单独的编号（PRN），卫星的唯一识别号使用svn表示
 * 板卡在卫星跟踪和定位解算时，所使用的卫星识别号是每个系统对应的PRN
 */
object SatelliteIdConverter {
	/**
	 * 系统前缀
	 */
	private val PREFIX_MAP = HashMap<GnssSystem, Char>().also {
		it[GnssSystem.GPS] = 'G'
		it[GnssSystem.BDS] = 'C'
		it[GnssSystem.GLO] = 'R'
		it[GnssSystem.GAL] = 'E'
		it[GnssSystem.SBAS] = 'S'
		it[GnssSystem.QZSS] = 'Q'
		it[GnssSystem.IRNSS] = 'I'
	}

	/**
	 * nmea0183默认的range
	 */
	private val NMEA0183_SATELLITE_MAP = SatelliteRangeMap().also {
		it.put(GnssSystem.GPS, PrnRange(GnssSystem.GPS, 1, 32))
		it.put(GnssSystem.BDS, PrnRange(GnssSystem.BDS, 201, 235))
		it.put(GnssSystem.GLO, PrnRange(GnssSystem.GLO, 65, 96))
		it.put(GnssSystem.SBAS, PrnRange(GnssSystem.SBAS, 33, 54))
		it.put(GnssSystem.QZSS, PrnRange(GnssSystem.QZSS, 193, 200))
		it.put(GnssSystem.GAL, PrnRange(GnssSystem.GAL, 97, 119))
	}

	/**
	 * k7旧接口获取的SatelliteId
	 */
	private val QUAVAVEL_SATELLITE_K7_MAP = SatelliteRangeMap().also {
		it.put(GnssSystem.GPS, PrnRange(GnssSystem.GPS, 1, 32))
		it.put(GnssSystem.BDS, PrnRange(GnssSystem.BDS, 141, 203))
		it.put(GnssSystem.GLO, PrnRange(GnssSystem.GLO, 38, 61))
		it.put(GnssSystem.SBAS, PrnRange(GnssSystem.SBAS, 120, 138))
		it.put(GnssSystem.QZSS, PrnRange(GnssSystem.QZSS, 213, 222))
		it.put(GnssSystem.GAL, PrnRange(GnssSystem.GAL, 71, 106))
	}

	/**
	 * k8新接口获取的SatelliteId
	 */
	private val QUAVAVEL_SATELLITE_K8_MAP = SatelliteRangeMap().also {
		it.put(GnssSystem.GPS, PrnRange(GnssSystem.GPS, 1, 32))
		it.put(GnssSystem.BDS, PrnRange(GnssSystem.BDS, 141, 203))
		it.put(GnssSystem.GLO, PrnRange(GnssSystem.GLO, 38, 61))
		it.put(GnssSystem.SBAS, PrnRange(GnssSystem.SBAS, 107, 130))
		it.put(GnssSystem.QZSS, PrnRange(GnssSystem.QZSS, 131, 140))
		it.put(GnssSystem.IRNSS, PrnRange(GnssSystem.IRNSS, 62, 70))
		it.put(GnssSystem.GAL, PrnRange(GnssSystem.GAL, 71, 106))
	}

	/**
	 * 板卡prn转id号，默认使用旧接口
	 */
	@JvmStatic
	fun sinoPrn2id(prn: Int) = sinoPrn2id(false, prn)

	@JvmStatic
	fun sinoPrn2id(newInterface: Boolean, prn: Int): SatelliteId {
		// The two tables differ only for SBAS, QZSS and IRNSS; the K7 table has no IRNSS range, so
		// PRNs 62..70 resolve to UNKNOWN under the old interface.
		val selectMap = if (newInterface) {
			QUAVAVEL_SATELLITE_K8_MAP
		} else {
			QUAVAVEL_SATELLITE_K7_MAP
		}
		var gnssSystem: GnssSystem = GnssSystem.UNKNOWN
		for (entry in selectMap) {
			// Ranges within each table do not overlap, so the first match is the only match
			// whatever order the HashMap iterates in.
			if (entry.value.prns.contains(prn)) {
				gnssSystem = entry.key
				break
			}
		}
		// Example with the K7 table: prn 141 lies in BDS 141..203 and yields svn 1, prn 141, BDS;
		// a prn in no range reaches the fallback range and keeps svn INVALID_ID.
		return prn2id(selectMap, prn, gnssSystem)
	}

	/**
	 * nmea协议prn转id号
	 */
	@JvmStatic
	fun nmeaPrn2id(system: GnssSystem, prn: Int) = SatelliteId(prn = prn, system = system)

	/**
	 * 根据prn号和系统，转换id
	 */
	private fun prn2id(map: SatelliteRangeMap, prn: Int, system: GnssSystem = GnssSystem.UNKNOWN): SatelliteId {
		return map[system].idConverter.invoke(prn)
	}

	/**
	 * id转svn string
	 */
	@JvmStatic
	fun id2svn(id: SatelliteId) = format(id.system, id.svn, 2)

	/**
	 * id转prn string
	 */
	fun id2prn(id: SatelliteId) = format(id.system, id.prn, 3)

	private fun format(system: GnssSystem, prnOrSvn: Int, idLength: Int): String {
		val start = PREFIX_MAP[system].toString()
		// The number is zero-padded to at least idLength digits and never cut, so svn 1 becomes
		// C01 and prn 141 with length 3 becomes C141.
		return String.format("%s%0${idLength}d", start, prnOrSvn)
	}
}
