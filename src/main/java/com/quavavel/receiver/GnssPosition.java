/*
 * Extends PlanePosition with five dilution-of-precision values, which can be set one at a time or
 * all at once from a Dops, and converts the position into a Point.
 */
package com.quavavel.receiver;

import com.alibaba.fastjson.annotation.JSONField;
import com.quavavel.coordinate.CoordinateType;
import com.quavavel.point.Point;

public class GnssPosition extends PlanePosition {
    private double PDOP;
    private double HDOP;
    private double VDOP;
    private double TDOP;
    private double GDOP;

    @JSONField(serialize = false)
    public void setDops(Dops dops) {
        // A null Dops leaves the five stored values unchanged.
        if (dops == null){
            return;
        }
        setPDOP(dops.PDOP);
        setHDOP(dops.HDOP);
        setVDOP(dops.VDOP);
        setTDOP(dops.TDOP);
        setGDOP(dops.GDOP);
    }

    public double getPDOP() {
        return PDOP;
    }

    public void setPDOP(double PDOP) {
        this.PDOP = PDOP;
    }

    public double getHDOP() {
        return HDOP;
    }

    public void setHDOP(double HDOP) {
        this.HDOP = HDOP;
    }

    public double getVDOP() {
        return VDOP;
    }

    public void setVDOP(double VDOP) {
        this.VDOP = VDOP;
    }

    public double getTDOP() {
        return TDOP;
    }

    public void setTDOP(double TDOP) {
        this.TDOP = TDOP;
    }

    public double getGDOP() {
        return GDOP;
    }

    public void setGDOP(double GDOP) {
        this.GDOP = GDOP;
    }

    public Point toPoint(){
        // Only the inherited b, l, h and the XYZ coordinates are copied; the DOP values are not
        // carried into the Point.
        Point pnt = new Point();
        pnt.setBLH(b,l,h);
        pnt.setXYZ(getX(),getY(),getZ());
        // The type is always tagged WGS84.
        pnt.setCoord_type(CoordinateType.WGS84.coordinateType);
        return pnt;
    }
}
