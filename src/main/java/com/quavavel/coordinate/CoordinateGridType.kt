/*
 * Integer constants 1 to 3 that name grid types.
 */
package com.quavavel.coordinate

/**
 * 格网类型
 */
interface CoordinateGridType{
    companion object {
        const val GRID_TYPE_NE = 1
        const val GRID_TYPE_N = 2
        const val GRID_TYPE_E = 3
    }
}
