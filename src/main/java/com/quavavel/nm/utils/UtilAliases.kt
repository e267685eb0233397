package com.quavavel.nm.utils

/**
 * Names under which Tree B reaches classes that stand elsewhere in the tree.
 */
typealias NoDefaultSpinner = com.quavavel.nm.ui.util.NoDefaultSpinner
typealias SatTracking = com.quavavel.gnss.satellite.SatTracking
typealias StringConvertToIp = com.quavavel.nm.ui.util.StringConvertToIp
