package com.quavavel.nm.bean

/**
 * Bearing in degrees and distance in metres to the point searched for.
 */
class MyPosition(val azimuth: Double, val distance: Double)
