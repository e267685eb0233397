package com.quavavel.nm.bean

/**
 * A position sent to the CORS account service with the GGA upload.
 */
class Location(val lat: Double?, val lon: Double?, val alt: Double?)
