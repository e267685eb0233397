/*
 * Data class wrapping an ids string, so equality and hashing compare it.
 */
package com.quavavel.flat

data class MeshId(
    val ids:String
)
