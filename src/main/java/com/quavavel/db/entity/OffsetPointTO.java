/*
 * Holds one offset measurement tied to a point: point_id refers to a row of the point table, and
 * three doubles give the distance, height difference and azimuth from it. The class only stores
 * values and does no geometry or unit conversion. An extra flag, offsetCalc, is marked @Transient
 * and travels with the object. The three-argument constructor fills only the measurements, leaving
 * id and point_id at 0 until their setters run.
 */
package com.quavavel.db.entity;

import com.quavavel.db.ID;
import com.quavavel.db.Table;
import com.quavavel.db.Transient;

/**
 * 任务，偏心点
 */
@Table(name = "offset_point", task = true)
public class OffsetPointTO {

    @ID
    private int id;
    /**
     * 对应point 表 中的id
     */
    private int point_id;
    /**
     * 斜距
     */
    private double horizontal_offset;
    /**
     * 高差
     */
    private double vertical_offset;
    /**
     * 方位角，如果用于计算某点的偏心点的计算平面坐标。 角度（0-360）如用于计算真平面坐标 用弧度表示。
     */
    private double azimuth_angle;

    @Transient
    private boolean offsetCalc;

    public OffsetPointTO() {
    }

    /**
     * @param horizontal_offset 斜距
     * @param vertical_offset   高差
     * @param azimuth_angle     方位角，如果用于计算某点的偏心点的计算平面坐标。 角度（0-360）如用于计算真平面坐标 用弧度表示。
     */
    public OffsetPointTO(double horizontal_offset, double vertical_offset, double azimuth_angle) {
        this.horizontal_offset = horizontal_offset;
        this.vertical_offset = vertical_offset;
        // The angle is stored exactly as given, so the caller decides whether it holds degrees or
        // radians; nothing here checks the 0-360 range or converts.
        this.azimuth_angle = azimuth_angle;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPoint_id() {
        return point_id;
    }

    public void setPoint_id(int point_id) {
        this.point_id = point_id;
    }

    public double getHorizontal_offset() {
        return horizontal_offset;
    }

    public void setHorizontal_offset(double horizontal_offset) {
        this.horizontal_offset = horizontal_offset;
    }

    public double getVertical_offset() {
        return vertical_offset;
    }

    public void setVertical_offset(double vertical_offset) {
        this.vertical_offset = vertical_offset;
    }

    public double getAzimuth_angle() {
        return azimuth_angle;
    }

    public void setAzimuth_angle(double azimuth_angle) {
        this.azimuth_angle = azimuth_angle;
    }

    public boolean isOffsetCalc() {
        return offsetCalc;
    }

    public void setOffsetCalc(boolean offsetCalc) {
        this.offsetCalc = offsetCalc;
    }

    @Override
    public String toString() {
        // The flag is printed under the label isOffsetCalc rather than its field name.
        return "OffsetPointTO{" +
                "id=" + id +
                ", point_id=" + point_id +
                ", horizontal_offset=" + horizontal_offset +
                ", vertical_offset=" + vertical_offset +
                ", azimuth_angle=" + azimuth_angle +
                ", isOffsetCalc=" + offsetCalc +
                '}';
    }
}
