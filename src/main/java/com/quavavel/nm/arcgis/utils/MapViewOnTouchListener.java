/*
 * Acts as a plain base class with one hook per gesture callback: tap, drag, fling, scroll, rotate,
 * scale and press events. A caller subclasses it and overrides only the hooks it handles. The
 * boolean hooks follow the usual gesture-listener meaning of true for handled. The three void
 * hooks have no return value, so they cannot report an event as handled.
 */
package com.quavavel.nm.arcgis.utils;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Map gestures passed on by CustomMapView after its default handling; override the ones needed.
 * The defaults take nothing over: onTouch and onDown keep the touch stream, the rest return false.
 */
public class MapViewOnTouchListener {

    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    public boolean onDoubleTouchDrag(MotionEvent e) {
        return false;
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    public boolean onRotate(MotionEvent event, double rotationAngle) {
        return false;
    }

    public boolean onScale(ScaleGestureDetector detector) {
        return false;
    }

    public boolean onDown(MotionEvent e) {
        return true;
    }

    public boolean onUp(MotionEvent e) {
        return false;
    }

    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    public void onLongPress(MotionEvent e) {
    }

    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    public boolean onMultiPointerTap(MotionEvent event) {
        return false;
    }

    /**
     * With a standard ScaleGestureDetector, false from onScaleBegin drops the rest of that scale
     * gesture, so an override that wants onScale calls must also return true here.
     */
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return false;
    }

    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    public void onShowPress(MotionEvent e) {
    }
}
