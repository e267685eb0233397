/*
 * Projects a longitude and latitude onto a plane about a 120° central meridian, with ellipsoid
 * axes a and b in metres and series terms in the longitude offset; the result array holds y first,
 * then x.
 */
package com.quavavel.nm.utils;

/**
 * 经纬度平面投影算法（中央子午线120°）
 */
public class AMapUtil {

    /**
     * 地球半径
     */
    public static final double EARTH_RADIUS = 6378.137;

    public static double CalcRad(double d) {
        return d * Math.PI / 180;
    }

    /**
     * 经纬度转平面投影坐标
     */
    public static double[] WGS2flat(double longitude, double latitude) {
        // L is the longitude offset from 120° in radians, so x is 0 on that meridian and negative
        // west of it; e.g. 121° gives L ≈ 0.01745.
        double L = CalcRad(longitude) - CalcRad(120);
        double S = CalcRad(latitude);
        double co = Math.cos(S);
        double si = Math.sin(S);
        double tan = Math.tan(S);
        double a = 6378137;
        double b = 6356752.314245179;
        double c = Math.pow(a, 2) - Math.pow(b, 2);
        double N = a / Math.sqrt(1 - (c / Math.pow(a, 2)) * Math.pow(si, 2));
        double eta2 = c / Math.pow(b, 2) * Math.pow(co, 2);
        double y = 6367449.1458 * S - 32009.8185 * co * si - 133.9975 * co * Math.pow(si, 3) - 0.6975 * co * Math.pow(si, 5)
                + N / 2 * tan * Math.pow(co, 2) * Math.pow(L, 2) + N / 24 * tan * Math.pow(co, 4) * (5 - Math.pow(tan, 2)
                + 9 * eta2 + 4 * Math.pow(eta2, 2)) * Math.pow(L, 4);
        double x = N * co * L + N / 6 * Math.pow(co, 3) * (1 - Math.pow(tan, 2) + eta2) * Math.pow(L, 3);
        double[] axis = new double[2];
        axis[0] = y;
        axis[1] = x;
        return axis;
    }
}
