package com.esri.arcgisruntime.symbology;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): a symbol for points. The angle turns it
 * clockwise in degrees; offsetY moves it up in dp.
 */
public abstract class MarkerSymbol extends Symbol {

    private float angle;
    private float offsetY;

    MarkerSymbol() {
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }
}
