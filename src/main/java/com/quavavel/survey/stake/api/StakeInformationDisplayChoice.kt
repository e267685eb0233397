/*
 * Mutable data class with one integer per stake display item, all fourteen defaulting to -1, so
 * equality, copy() and toString cover every field.
 */
package com.quavavel.survey.stake.api

data class StakeInformationDisplayChoice (
    var EAST: Int = -1,
    var NORTH: Int = -1,
    var HEIGHT: Int = -1,
    var LATITUDE: Int = -1,
    var LONGITUDE: Int = -1,
    var GEODETIC_HEIGHT: Int = -1,
    var ANTENNA_HEIGHT: Int = -1,
    var TO_FORWARD_OR_BACK: Int = -1,
    var TO_LEFT_OR_RIGHT: Int = -1,
    var TO_EAST_OR_WEST: Int = -1,
    var TO_NORTH_OR_SOUTH: Int = -1,
    var FILL_OR_DIG: Int = -1,
    var HEIGHT_DIFFERENCE: Int = -1,
    var DISTANCE: Int = -1,
)
