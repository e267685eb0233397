package com.quavavel.coordinate;

/**
 * The fields are protected, so subclasses can bypass the setters. b and l are not range-checked,
 * and their angle unit is not fixed here.
 */
public class WGS84Point {
    /**
     * 纬度
     */
    protected double b;
    /**
     * 经度
     */
    protected double l;
    /**
     * 高程
     */
    protected double h;

    /**
     * 创建坐标点,wgs84
     *
     * @param B 纬度
     * @param L 经度
     * @param H 高程
     * @return 点坐标
     */
    public static WGS84Point createPoint(double B, double L, double H) {
        WGS84Point pnt = new WGS84Point();
        pnt.setB(B);
        pnt.setL(L);
        pnt.setH(H);
        return pnt;
    }

    /**
     * 创建坐标点,wgs84  高程为0
     *
     * @param B 纬度
     * @param L 经度
     * @return 点坐标
     */
    public static WGS84Point createPoint(double B, double L) {
        // Height defaults to 0, so the result is indistinguishable from a point created with H =
        // 0.
        return createPoint(B, L, 0);
    }

    /**
     * 根据经纬度设置点坐标
     *
     * @param B 纬度
     * @param L 经度
     * @param H 高程
     */
    public void setBLH(double B, double L, double H) {
        this.setB(B);
        this.setL(L);
        this.setH(H);
    }

    /**
     * 根据经纬度设置点坐标
     * 可允许传null,不会变化
     *
     * @param point 点坐标
     */
    public void setBLH(WGS84Point point) {
        // A null argument leaves this point unchanged instead of throwing.
        if (point == null) {
            return;
        }
        this.setBLH(point.getB(), point.getL(), point.getH());
    }

    /**
     * 判断经纬度,高程是否均为0,只要有一个不是0则为false
     *
     * @return boolean
     */
    public boolean isZeroOfBLH() {
        // The comparison with 0 is exact, so a tiny value such as 1e-12 counts as non-zero. Since
        // -0.0 == 0 is true, negative zero counts as zero.
        return (this.getB() == 0 && this.getL() == 0 && this.getH() == 0);
    }

    /**
     * 获得纬度
     *
     * @return double
     */
    public double getB() {
        return b;
    }

    /**
     * 设置纬度
     *
     * @param b the new b
     */
    public void setB(double b) {
        this.b = b;
    }

    /**
     * 获得经度
     *
     * @return double
     */
    public double getL() {
        return l;
    }

    /**
     * 设置经度
     *
     * @param l the new l
     */
    public void setL(double l) {
        this.l = l;
    }

    /**
     * 获得高程
     *
     * @return double
     */
    public double getH() {
        return h;
    }

    /**
     * 设置高程
     *
     * @param h the new h
     */
    public void setH(double h) {
        this.h = h;
    }

    @Override
    public String toString() {
        return "WGS84Point{" +
                "b=" + b +
                ", l=" + l +
                ", h=" + h +
                '}';
    }
}
