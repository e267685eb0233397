package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): the MapView's touch handling. It feeds the
 * touches to gesture detectors, which call the methods below; by default a drag pans the map, a
 * double tap zooms in one step and a pinch zooms. The stand-in map stays north up: onRotate,
 * onDoubleTouchDrag and onMultiPointerTap are there for subclasses and are not detected.
 */
public class DefaultMapViewOnTouchListener implements View.OnTouchListener, GestureDetector.OnGestureListener,
        GestureDetector.OnDoubleTapListener, ScaleGestureDetector.OnScaleGestureListener {

    protected final Context mContext;
    protected final MapView mMapView;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;

    public DefaultMapViewOnTouchListener(Context context, MapView mapView) {
        this.mContext = context;
        this.mMapView = mapView;
        this.gestureDetector = new GestureDetector(context, this);
        this.scaleGestureDetector = new ScaleGestureDetector(context, this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            onUp(event);
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mMapView.zoomBy(2);
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    public boolean onDoubleTouchDrag(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!scaleGestureDetector.isInProgress()) {
            mMapView.panBy(distanceX, distanceY);
        }
        return true;
    }

    public boolean onRotate(MotionEvent event, double rotationAngle) {
        return false;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        mMapView.zoomBy(detector.getScaleFactor());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    public boolean onUp(MotionEvent e) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    public boolean onMultiPointerTap(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }
}
