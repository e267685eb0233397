/*
 * Keeps one road stake-out result: the staked point and its centre pile point as Point objects,
 * offsets from the pile, the layout id it was computed on, and an optional surveyed
 * FeaturePointTO. The station is held as two primitives, mileage and mileageType, and is rebuilt
 * into a Mileage object on demand. The constructor and setNewMileage split a Mileage into those
 * two fields. The three object fields are marked @JSONField, and symbol is marked @Transient.
 */
package com.quavavel.db.entity;

import com.quavavel.coordinate.Point;
import com.quavavel.db.ID;
import com.quavavel.db.JSONField;
import com.quavavel.db.Table;
import com.quavavel.db.Transient;
import com.quavavel.mileage.Mileage;
import com.quavavel.persistence.Identifiable;

/**
 * 存储放样计算结果：放样点坐标，设计中桩点，计算所在设计中桩点：里程，桩号
 */
@Table(name = "RoadStakeResult", task = true)
public class RoadStakeResultTO implements Identifiable {

    @ID
    private int id;
    /**
     * 公路名称
     */
    private String roadName;
    /**
     * {@link com.quavavel.roadsurvey.RoadStakePointType}
     */
    private int pointType;
    /**
     * 桩号，见 {@link #getNewMileage()}
     */
    protected double mileage;
    /**
     * {@link com.quavavel.mileage.Mileage.MileageType}
     */
    protected int mileageType;
    /**
     * 桩点。放样点
     */
    @JSONField
    private Point stakePoint;
    /**
     * 中桩点
     */
    @JSONField
    private Point pilePoint;
    /**
     * 距中桩点的横向偏距
     */
    private double xOffset;
    /**
     * 设计坐标的距中桩点横向偏距
     */
    private double designXOffset;
    /**
     * 斜距。在轴线或隧道平面情况下可能是点到直线的距离，主动放样情况下可能是 地表面距离
     */
    private double offsetDistance;
    /**
     * 计算所在线形id
     * <p>
     * {@link RoadDesignLayoutTO#id}
     * {@link TunnelDesignLayoutTO#id}
     */
    private int pid;
    /**
     * 点类型image id
     */
    @Transient
    private String symbol;
    /**
     * 添加{@link FeaturePointTO#id}
     */
    @JSONField
    private FeaturePointTO surveyPoint;

    public RoadStakeResultTO() {
    }

    /**
     * The mileage argument must be non-null, since its getMileage and getType are called at once;
     * the other references, including the Points and surveyPoint, are stored as passed with no
     * null check.
     */
    public RoadStakeResultTO(String roadName, int pointType, Mileage mileage, Point stakePoint, Point pilePoint, double xOffset, double designXOffset, double offsetDistance, int pid, FeaturePointTO surveyPoint) {
        this.roadName = roadName;
        this.pointType = pointType;
        this.mileage = mileage.getMileage();
        this.mileageType = mileage.getType();
        this.stakePoint = stakePoint;
        this.pilePoint = pilePoint;
        this.xOffset = xOffset;
        this.designXOffset = designXOffset;
        this.offsetDistance = offsetDistance;
        this.pid = pid;
        this.surveyPoint = surveyPoint;
    }

    /**
     * @deprecated {@link #getNewMileage()}
     */
    @Deprecated
    public double getMileage() {
        return mileage;
    }

    /**
     * @deprecated {@link #setNewMileage(Mileage)}
     */
    @Deprecated
    public void setMileage(double mileage) {
        // Changes only the number and keeps the current mileageType: with type t,
        // setMileage(1250.0) makes getNewMileage return new Mileage(t, 1250.0).
        this.mileage = mileage;
    }

    public Mileage getNewMileage() {
        // A new Mileage is built on every call from the two stored fields, so edits to the
        // returned object are not written back here; use setNewMileage to store a change.
        return new Mileage(mileageType, mileage);
    }

    public void setNewMileage(Mileage mileage) {
        // Both parts are taken from the same argument so the number and type stay matched; a null
        // argument throws NullPointerException before either field changes.
        this.mileage = mileage.getMileage();
        this.mileageType = mileage.getType();
    }

    public Point getStakePoint() {
        return stakePoint;
    }

    public void setStakePoint(Point stakePoint) {
        this.stakePoint = stakePoint;
    }

    public Point getPilePoint() {
        return pilePoint;
    }

    public void setPilePoint(Point pilePoint) {
        this.pilePoint = pilePoint;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public double getXOffset() {
        return xOffset;
    }

    public void setXOffset(double xOffset) {
        this.xOffset = xOffset;
    }

    public double getDesignXOffset() {
        return designXOffset;
    }

    public void setDesignXOffset(double designXOffset) {
        this.designXOffset = designXOffset;
    }

    public FeaturePointTO getSurveyPoint() {
        return surveyPoint;
    }

    public void setSurveyPoint(FeaturePointTO surveyPoint) {
        this.surveyPoint = surveyPoint;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public int getPointType() {
        return pointType;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public double getOffsetDistance() {
        return offsetDistance;
    }

    public void setOffsetDistance(double offsetDistance) {
        this.offsetDistance = offsetDistance;
    }

    public int getMileageType() {
        return mileageType;
    }

    /**
     * Replaces the type on its own and leaves the stored number as it is; getNewMileage combines
     * whatever pair is present.
     */
    public void setMileageType(int mileageType) {
        this.mileageType = mileageType;
    }

    public String getRoadName() {
        return roadName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }
}
