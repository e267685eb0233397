package com.quavavel.receiver;

/**
 * WGS84 position with its plane coordinates x, y, z.
 */
public class PlanePosition extends WGS84Position {
    protected double x;
    protected double y;
    protected double z;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
