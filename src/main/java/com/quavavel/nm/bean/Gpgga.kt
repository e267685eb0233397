/*
 * Serializable holder of fix fields such as time, altitude, satellite count and hdop; numbers
 * default to zero, strings to null.
 */
package com.quavavel.nm.bean

import java.io.Serializable

class Gpgga(
    var utcTime: String? = null,
    var alt: Double? = 0.0,
    var diffType: Int? = 0,
    var sats: Int? = 0,
    var hdop: Double? = 0.0,
    var undulation: Double? = 0.0,
    var age: Int? = 0,
    var stationId: String? = null,
    var lat1: Double? = 0.0,
    var lon1: Double? = 0.0
) : Serializable
