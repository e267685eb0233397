/*
 * Holds parameters of a deprecated plane correction: an origin easting and northing, constant east
 * and north translations, a rotation, a scale adjustment and an enable flag. The class only stores
 * these values and computes no correction; Coordinate keeps one in horz_check.
 */
package com.quavavel.coordinate;

/**
 * @类名: 平面校正
 */
@Deprecated
public class HorizontalCheck {
    /**
     * Every double defaults to 0.0, so a new instance has zero origin, zero translations, zero
     * rotation and zero scale adjustment.
     */
    private double easting_origin;//原点东坐标
    private double northing_origin;//原点北坐标
    private double easting_translation;//东值恒定偏移量
    private double northing_translation;//北值恒定偏移量
    private double rotate;//旋转
    private double scale_adjust;//尺度校正
    /**
     * Defaults to false, so a new instance is disabled until setUse(true) is called.
     */
    private boolean use;//启用

    public double getEasting_origin() {
        return easting_origin;
    }

    public void setEasting_origin(double easting_origin) {
        this.easting_origin = easting_origin;
    }

    public double getNorthing_origin() {
        return northing_origin;
    }

    public void setNorthing_origin(double northing_origin) {
        this.northing_origin = northing_origin;
    }

    public double getNorthing_translation() {
        return northing_translation;
    }

    public void setNorthing_translation(double northing_translation) {
        this.northing_translation = northing_translation;
    }

    public double getEasting_translation() {
        return easting_translation;
    }

    public void setEasting_translation(double easting_translation) {
        this.easting_translation = easting_translation;
    }

    public double getRotate() {
        return rotate;
    }

    public void setRotate(double rotate) {
        this.rotate = rotate;
    }

    public double getScale_adjust() {
        return scale_adjust;
    }

    public void setScale_adjust(double scale_adjust) {
        this.scale_adjust = scale_adjust;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }


}
