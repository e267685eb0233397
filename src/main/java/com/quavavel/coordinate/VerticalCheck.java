/*
 * Holds parameters of a deprecated height correction: an origin easting and northing, east and
 * north slopes, a constant and an enable flag. The class only stores these values and computes
 * nothing; Coordinate keeps one in vert_check.
 */
package com.quavavel.coordinate;

/**
 * @类名: 高程校正
 */
@Deprecated
public class VerticalCheck {
    /**
     * Every double defaults to 0.0, so a new instance has zero origin, zero slopes and a zero
     * constant.
     */
    private double easting_origin;
    private double northing_origin;
    private double easting_slope;
    private double northing_slope;
    private double check_constant;
    /**
     * Defaults to false, so the correction stays disabled until setUse(true) is called.
     */
    private boolean use;

    public double getEasting_origin() {
        return easting_origin;
    }

    public void setEasting_origin(double easting_origin) {
        this.easting_origin = easting_origin;
    }

    public double getNorthing_slope() {
        return northing_slope;
    }

    public void setNorthing_slope(double northing_slope) {
        this.northing_slope = northing_slope;
    }

    public double getNorthing_origin() {
        return northing_origin;
    }

    public void setNorthing_origin(double northing_origin) {
        this.northing_origin = northing_origin;
    }

    public double getEasting_slope() {
        return easting_slope;
    }

    public void setEasting_slope(double easting_slope) {
        this.easting_slope = easting_slope;
    }

    public double getCheck_constant() {
        return check_constant;
    }

    public void setCheck_constant(double check_constant) {
        this.check_constant = check_constant;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }


}
