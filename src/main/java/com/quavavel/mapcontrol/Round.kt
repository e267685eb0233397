/*
 * A round collects MapPoint entries up to pointCount and holds an average point that starts as the
 * shared AveragePoint.EMPTY.
 */
package com.quavavel.mapcontrol

/**
 * 轮
 */
class Round(val id:RoundId, val pointCount: Int){
    val points:MutableList<MapPoint> = mutableListOf()
    var averagePoint:AveragePoint = AveragePoint.EMPTY
    fun add(point: MapPoint){
        points.add(point)
    }

    fun isFull():Boolean{
        // This is still true when more than pointCount points are present, because add never
        // checks the count.
        return points.size >= pointCount
    }
}
