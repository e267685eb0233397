/*
 * Plane tolerance type codes: 1 for whole, 2 for NE.
 */
package com.quavavel.mapcontrol

object PlaneToleranceType {
    /**
     * 1.整体
     */
    const val TYPE_WHOLE = 1

    /**
     * 2.平面
     */
    const val TYPE_NE = 2
}
