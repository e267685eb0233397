/*
 * Holds a satellite's svn, prn and system; svn defaults to INVALID_ID when it is not known.
 */
package com.quavavel.gnss.satellite

class SatelliteId(
		/**
		 * 卫星svn号
		 */
		val svn: Int = INVALID_ID,
		/**
		 * 卫星prn号
		 */
		val prn: Int,
		/**
		 * 星座系统
		 */
		val system: GnssSystem) {
	override fun toString() = "SatelliteId{svn=${svn}, prn=${prn}, system=$system}"
}

const val INVALID_ID = -1
