/*
 * Map touch listener that answers rotation gestures with false and inherits all other handling.
 */
package com.quavavel.nm.ui.activity

import android.view.MotionEvent

import com.quavavel.nm.arcgis.utils.MapViewOnTouchListener

class MeasureAcresTouchListener :
    MapViewOnTouchListener() {

    override fun onRotate(motionEvent: MotionEvent, rotationAngle: Double): Boolean {
        return false
    }

}
