/*
 * Holds the integer codes for left (0) and right (1) curve direction.
 */
package com.quavavel.line

interface CurveDirection {
    companion object {
        const val DIRECTION_LEFT = 0
        const val DIRECTION_RIGHT = 1
    }
}
