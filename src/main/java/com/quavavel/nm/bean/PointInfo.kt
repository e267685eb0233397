package com.quavavel.nm.bean

/**
 * A latitude/longitude pair in degrees.
 */
class PointInfo(var lat: Double?, var lon: Double?)
