/*
 * Holds datum settings: a target ellipsoid, an optional source ellipsoid, a seven-parameter
 * transform toward WGS84, and integer codes for the positive axis direction and the azimuth start.
 * Constructors that are not given those codes default them to PositiveDirection.NORTH_EAST and
 * AzimuthZero.NORTH.
 */
package com.quavavel.coordinate;

/**
 * @类名: 椭球
 */
public class Datum {
    /**
     * No constructor sets this field; only setSourceEllipsoid fills it, so it is otherwise null.
     */
    private Ellipsoid sourceEllipsoid;
    private Ellipsoid ellipsoid;
    private SevenParameter towgs84;
    /*
     * 自定义坐标位置正方向，取值见 PositiveDirection
     * */
    private int posDir;
    private int azimuthZero; //起始方向 0 正北 1正南

    /**
     * Sets only the two direction codes; ellipsoid and towgs84 stay null.
     */
    public Datum() {
        posDir = PositiveDirection.NORTH_EAST;
        azimuthZero = AzimuthZero.NORTH;
    }

    /**
     * Delegates to the four-argument constructor with the default direction codes.
     */
    public Datum(Ellipsoid ellipsoid, SevenParameter towgs84) {
        this(ellipsoid, towgs84, PositiveDirection.NORTH_EAST, AzimuthZero.NORTH);
    }

    public Datum(Ellipsoid ellipsoid, SevenParameter towgs84, int posDir, int azimuthZero) {
        this.ellipsoid = ellipsoid;
        this.towgs84 = towgs84;
        this.posDir = posDir;
        this.azimuthZero = azimuthZero;
    }

    public Ellipsoid getSourceEllipsoid() {
        return sourceEllipsoid;
    }

    public void setSourceEllipsoid(Ellipsoid sourceEllipsoid) {
        this.sourceEllipsoid = sourceEllipsoid;
    }

    public Ellipsoid getEllipsoid() {
        return ellipsoid;
    }

    public void setEllipsoid(Ellipsoid ellipsoid) {
        this.ellipsoid = ellipsoid;
    }

    public SevenParameter getTowgs84() {
        return towgs84;
    }

    public void setTowgs84(SevenParameter towgs84) {
        this.towgs84 = towgs84;
    }

    public int getPosDir() {
        return posDir;
    }

    /**
     * Accepts any int without checking it; the intended values are the PositiveDirection codes 0
     * to 3.
     */
    public void setPosDir(int posDir) {
        this.posDir = posDir;
    }

    public int getAzimuthZero() {
        return azimuthZero;
    }

    public void setAzimuthZero(int azimuthZero) {
        this.azimuthZero = azimuthZero;
    }
}
