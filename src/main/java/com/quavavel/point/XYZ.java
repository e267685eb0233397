package com.quavavel.point;

/**
 * Cartesian coordinate triple (e.g. an ECEF position read from a receiver message).
 */
public class XYZ {
    private double x;
    private double y;
    private double z;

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

    @Override
    public String toString() {
        return "XYZ{" + "x=" + x + ", y=" + y + ", z=" + z + '}';
    }
}
