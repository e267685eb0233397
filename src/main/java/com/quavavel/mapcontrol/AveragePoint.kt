/*
 * Pairs an averaged Point with its DiffValue, and EMPTY is one shared placeholder built from
 * Point() and DiffValue.EMPTY.
 */
package com.quavavel.mapcontrol

import com.quavavel.coordinate.Point

/**
 * 平均点
 */
class AveragePoint(val pnt:Point, //平均点
                   val dValue: DiffValue) {  // 平均点与理论值差值

    companion object{
        var EMPTY: AveragePoint = AveragePoint( Point(), DiffValue.EMPTY)
    }
}
