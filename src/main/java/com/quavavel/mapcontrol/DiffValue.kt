/*
 * Point subclass for differences, and EMPTY is one shared instance with every component at zero.
 */
package com.quavavel.mapcontrol

import com.quavavel.coordinate.Point

class DiffValue(x:Double,y:Double,z:Double,b:Double,l:Double,h:Double):Point(x,y,z,b,l,h){

    companion object{
        var EMPTY:DiffValue = DiffValue(0.0,0.0,0.0,0.0,0.0,0.0)
    }

}
