/*
 * Holds one antenna setup: the measuring point and measuring direction as AntennaSettingFlags
 * codes, the antenna height, and an optional antenna type. The fields are public, so they can be
 * read and written directly or through the accessors.
 */
package com.quavavel.antenna;

import com.quavavel.db.entity.AntennaTypeTO;

public class AntennaSettingTO {
    /**
     * Holds a MEASURE_BOTTOM, MEASURE_MIDDLE or MEASURE_PHASE_CENTER code; nothing here checks
     * that the value is in range.
     */
    public int measure;
    /**
     * Holds MEASURE_TYPE_SLANT or MEASURE_TYPE_VERTICAL; these share the values 0 and 1 with the
     * point codes.
     */
    public int vertical;
    public double height;
    public AntennaTypeTO antenna;

    public AntennaSettingTO(){

    }

    public AntennaSettingTO(int measure, int vertical, double antHeight) {
        // Leaves the antenna type null.
        this(measure, vertical, antHeight, null);
    }

    public AntennaSettingTO(int measure, int vertical, double antHeight, AntennaTypeTO antenna) {
        this.measure = measure;
        this.vertical = vertical;
        this.height = antHeight;
        this.antenna = antenna;
    }

    public static AntennaSettingTO createDefault(){
        // Default setup: measured at the bottom, vertically, with a height of 1.8 and no antenna
        // type.
        return new AntennaSettingTO(AntennaSettingFlags.MEASURE_BOTTOM, AntennaSettingFlags.MEASURE_TYPE_VERTICAL, 1.8);
    }

    public int getMeasure() {
        return measure;
    }

    public void setMeasure(int measure) {
        this.measure = measure;
    }

    public int getVertical() {
        return vertical;
    }

    public void setVertical(int vertical) {
        this.vertical = vertical;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public AntennaTypeTO getAntenna() {
        return antenna;
    }

    public void setAntenna(AntennaTypeTO antenna) {
        this.antenna = antenna;
    }

    @Override
    public String toString() {
        return "AntennaSettingTO{" +
                "measure=" + measure +
                ", vertical=" + vertical +
                ", height=" + height +
                ", antenna=" + antenna +
                '}';
    }
}
