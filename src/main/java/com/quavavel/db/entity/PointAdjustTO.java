/*
 * Records one point-correction pair: a control point and a GPS point, each kept both as an int id
 * and as an optional loaded FeaturePointTO. It also holds horizontal and vertical residuals, a
 * method code and a calc flag. Identity rests on the id alone, through equals and hashCode.
 */
package com.quavavel.db.entity;

import com.quavavel.db.ID;
import com.quavavel.db.Table;
import com.quavavel.db.Transient;
import com.quavavel.persistence.Identifiable;

/**
 * 点校正表
 */
@Table(name = "Point_adjust", task = true)
public class PointAdjustTO implements Identifiable {

    @ID
    private int id;
    /**
     * 对应point 表 控制点id
     */
    private int grid_point_id;
    @Transient
    private FeaturePointTO gridPoint;
    /**
     * 对应point 表 离散点id
     */
    private int gps_point_id;
    @Transient
    private FeaturePointTO gpsPoint;
    private double h_resid;
    private double v_resid;
    private int method;
    private int calc_flag;

    /**
     * Sets only the stored id; a gridPoint object already attached is left as it was, so the id
     * and the object can point at different points until both are set.
     */
    public void setGrid_point_id(int grid_point_id) {
        this.grid_point_id = grid_point_id;
    }

    public int getGps_point_id() {
        return gps_point_id;
    }

    public void setGps_point_id(int gps_point_id) {
        this.gps_point_id = gps_point_id;
    }

    public double getH_resid() {
        return h_resid;
    }

    public void setH_resid(double h_resid) {
        this.h_resid = h_resid;
    }

    public double getV_resid() {
        return v_resid;
    }

    public void setV_resid(double v_resid) {
        this.v_resid = v_resid;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public FeaturePointTO getGridPoint() {
        return gridPoint;
    }

    public void setGridPoint(FeaturePointTO gridPoint) {
        this.gridPoint = gridPoint;
    }

    public FeaturePointTO getGpsPoint() {
        return gpsPoint;
    }

    public void setGpsPoint(FeaturePointTO gpsPoint) {
        this.gpsPoint = gpsPoint;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public int getGrid_point_id() {
        return grid_point_id;
    }

    public int getCalc_flag() {
        return calc_flag;
    }

    public void setCalc_flag(int calc_flag) {
        this.calc_flag = calc_flag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PointAdjustTO that = (PointAdjustTO) o;
        // Two unsaved records that both hold id 0 compare equal even when their points differ, so
        // keep them out of sets and map keys until ids are assigned.
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, so changing id through setId while the object sits in a
        // HashSet or HashMap leaves it filed under the old bucket.
        return id;
    }

    @Override
    public String toString() {
        return "Point_adjustTO{" +
                "id=" + id +
                ", grid_point_id=" + grid_point_id +
                ", gridPoint=" + gridPoint +
                ", gps_point_id=" + gps_point_id +
                ", gpsPoint=" + gpsPoint +
                ", h_resid=" + h_resid +
                ", v_resid=" + v_resid +
                ", method=" + method +
                ", calc_flag=" + calc_flag +
                '}';
    }
}
