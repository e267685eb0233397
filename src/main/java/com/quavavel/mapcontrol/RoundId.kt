package com.quavavel.mapcontrol

/**
 * 轮号; as a data class, two ids are equal when their numbers are.
 */
data class RoundId(
    val index: Int
)
