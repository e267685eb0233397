/*
 * Groups the parts that define a user coordinate system into one mutable holder: a name, the
 * datum, the projection parameters, an original-coordinates flag, the deprecated plane and height
 * corrections, the EGM height model, height-fitting and four-parameter settings, and a list of
 * control-point grids. Each part is set and read on its own through plain accessors. Nothing is
 * validated or derived here, so any part not passed to the constructor or set later stays null, or
 * false for the flag.
 */
package com.quavavel.coordinate;

import java.util.List;

public class Coordinate {
    private String name;//自定义坐标系名称
    private Datum datum;//椭球
    private Projection projection;//参数
    private boolean original;//是否为原始坐标
    /**
     * Holds a deprecated HorizontalCheck; vert_check below likewise holds a deprecated
     * VerticalCheck.
     */
    private HorizontalCheck horz_check;//平面校正
    private VerticalCheck vert_check;//高程校正
    private EGMModel egmModel;//高程异常模型
    private ElevationFittingParameter fittingParameter;//高程拟合
    private FourParameter fourParameter;// 四参数
    // 控制点坐标网格(内存保存)
    private List<CoordinateGrid> coordinateGrids;

    /**
     * Leaves every reference field null and original false; callers must set each part they need
     * before using the object.
     */
    public Coordinate() {

    }

    /**
     * Sets only the four core parts; the corrections, EGM model, fitting, four-parameter settings
     * and grids stay null until their setters run.
     */
    public Coordinate(String name, Datum datum, Projection projection, boolean original) {
        this.name = name;
        this.datum = datum;
        this.projection = projection;
        this.original = original;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Datum getDatum() {
        return datum;
    }

    public void setDatum(Datum datum) {
        this.datum = datum;
    }

    public Projection getProjection() {
        return projection;
    }

    public void setProjection(Projection projection) {
        this.projection = projection;
    }

    public boolean isOriginal() {
        return original;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }

    public HorizontalCheck getHorz_check() {
        return horz_check;
    }

    public void setHorz_check(HorizontalCheck horz_check) {
        this.horz_check = horz_check;
    }

    public VerticalCheck getVert_check() {
        return vert_check;
    }

    public void setVert_check(VerticalCheck vert_check) {
        this.vert_check = vert_check;
    }

    public EGMModel getEgmModel() {
        return egmModel;
    }

    public void setEgmModel(EGMModel egmModel) {
        this.egmModel = egmModel;
    }

    public ElevationFittingParameter getFittingParameter() {
        return fittingParameter;
    }

    public void setFittingParameter(ElevationFittingParameter fittingParameter) {
        this.fittingParameter = fittingParameter;
    }

    public FourParameter getFourParameter() {
        return fourParameter;
    }

    public void setFourParameter(FourParameter fourParameter) {
        this.fourParameter = fourParameter;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object;
     * it is null if the list was never set.
     */
    public List<CoordinateGrid> getCoordinateGrids() {
        return coordinateGrids;
    }

    public void setCoordinateGrids(List<CoordinateGrid> coordinateGrids) {
        this.coordinateGrids = coordinateGrids;
    }
}
