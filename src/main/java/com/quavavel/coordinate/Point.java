package com.quavavel.coordinate;

/**
 * Point with plane coordinates x, y, z besides the b, l, h of WGS84Point. Like there, the fields
 * are protected and nothing converts one set into the other.
 */
public class Point extends WGS84Point {
    protected double x;
    protected double y;
    protected double z;

    public Point() {
    }

    public Point(double x, double y, double z, double b, double l, double h) {
        setXYZ(x, y, z);
        setBLH(b, l, h);
    }

    /**
     * 设置平面坐标
     */
    public void setXYZ(double x, double y, double z) {
        this.setX(x);
        this.setY(y);
        this.setZ(z);
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getZ() {
        return z;
    }

    public void setZ(double z) {
        this.z = z;
    }
}
