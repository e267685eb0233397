/*
 * Pairs an integer id with two residual values, vRes and hRes, and formats all three in toString.
 */
package com.quavavel.coordinate;

public class Residual {
    private int id;
    private double vRes;
    private double hRes;

    public Residual() {
    }

    /**
     * The argument order is id, then vRes, then hRes; both residuals are double, so swapping them
     * still compiles.
     */
    public Residual(int id, double vRes, double hRes) {
        this.id = id;
        this.vRes = vRes;
        this.hRes = hRes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getvRes() {
        return vRes;
    }

    public void setvRes(double vRes) {
        this.vRes = vRes;
    }

    public double gethRes() {
        return hRes;
    }

    public void sethRes(double hRes) {
        this.hRes = hRes;
    }

    /**
     * Produces text such as Residual{id=1, vRes=0.01, hRes=0.02}.
     */
    @Override
    public String toString() {
        return "Residual{" +
                "id=" + id +
                ", vRes=" + vRes +
                ", hRes=" + hRes +
                '}';
    }
}
