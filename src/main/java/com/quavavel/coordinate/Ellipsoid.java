/*
 * Describes a reference ellipsoid by id, name, semi-major axis, semi-minor axis and inverse
 * flattening. The three numbers are stored independently; nothing derives one from the others or
 * checks that they agree.
 */
package com.quavavel.coordinate;

/**
 * @类名: 椭球类
 */
public class Ellipsoid {
    private int id;
    private String ellipsoid_name;
    private double semi_major_axis;
    private double semi_minor_axis;
    private double inv_flattening;

    /**
     * Leaves all numbers at 0 and the name null.
     */
    public Ellipsoid() {
    }

    /**
     * Inverse flattening comes before the semi-minor axis in the parameter list, unlike the field
     * order. Both are double, so swapping the last two arguments compiles and silently stores
     * wrong values.
     */
    public Ellipsoid(int id, String ellipsoid_name, double semi_major_axis, double inv_flattening, double semi_minor_axis) {
        this.id = id;
        this.ellipsoid_name = ellipsoid_name;
        this.semi_major_axis = semi_major_axis;
        this.inv_flattening = inv_flattening;
        this.semi_minor_axis = semi_minor_axis;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEllipsoid_name() {
        return ellipsoid_name;
    }

    public void setEllipsoid_name(String ellipsoid_name) {
        this.ellipsoid_name = ellipsoid_name;
    }

    public double getSemi_major_axis() {
        return semi_major_axis;
    }

    public void setSemi_major_axis(double semi_major_axis) {
        this.semi_major_axis = semi_major_axis;
    }

    public double getSemi_minor_axis() {
        return semi_minor_axis;
    }

    public void setSemi_minor_axis(double semi_minor_axis) {
        this.semi_minor_axis = semi_minor_axis;
    }

    public double getInv_flattening() {
        return inv_flattening;
    }

    public void setInv_flattening(double inv_flattening) {
        this.inv_flattening = inv_flattening;
    }
}
