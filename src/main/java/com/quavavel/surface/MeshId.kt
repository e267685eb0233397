/*
 * Data class wrapping one ids string, so it is compared by value.
 */
package com.quavavel.surface

data class MeshId(
    val ids:String
)
