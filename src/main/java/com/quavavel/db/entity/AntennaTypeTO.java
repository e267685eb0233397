/*
 * Holds one antenna type's geometry (phase centre distance, middle and bottom heights, radius)
 * with a code, name, int original flag and resource key. @Table binds it to the AirwireMapping
 * table with update set to false, and its int id carries @ID. The four-argument constructor
 * delegates to the five-argument one with a null name. Neither constructor sets id, code, original
 * or resourceKey, so those keep their defaults until their setters run.
 */
package com.quavavel.db.entity;

import com.quavavel.db.ID;
import com.quavavel.db.Table;

@Table(name = "AirwireMapping", update = false)
public class AntennaTypeTO {

    /**
     * Model names are kept verbatim, including the parenthesised suffixes and the space in "T300
     * Plus", so any comparison against them must match exactly.
     */
    public static final String AT330 = "AT330";

    public static final String T30 = "T30(NGS)";

    public static final String T300 = "T300(NGS)";

    public static final String T300PLUS = "T300 Plus";

    public static final String AT360 = "AT360(NGS)";

    /**
     * 唯一标识符
     */
    @ID
    private int id;

    /**
     * 代码
     */
    private String code;

    /**
     * 名称
     */
    private String name;

    /**
     * 相位中心距离
     */
    private double phase_center;

    /**
     * 到中部高
     */
    private double middle;

    /**
     * 底对中高
     */
    private double bottom;

    /**
     * 是否为出厂携带的天线
     */
    private int original;

    /**
     * 半径
     */
    private double radius;

    /**
     * 天线资源key
     */
    private String resourceKey;


    /**
     * Leaves every field at its zero or null default.
     */
    public AntennaTypeTO() {
    }

    /**
     * The name stays null. For example, (0.1, 0.2, 0.3, 0.15) gives an unnamed antenna with
     * phase_center 0.1, middle 0.2, bottom 0.3 and radius 0.15, in that argument order.
     */
    public AntennaTypeTO(double phase_center, double middle, double bottom, double radius) {
        this(null, phase_center, middle, bottom, radius);
    }

    public AntennaTypeTO(String name, double phase_center, double middle, double bottom, double radius) {
        this.name = name;
        this.phase_center = phase_center;
        this.middle = middle;
        this.bottom = bottom;
        this.radius = radius;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPhase_center() {
        return phase_center;
    }

    public void setPhase_center(double phase_center) {
        this.phase_center = phase_center;
    }

    public double getMiddle() {
        return middle;
    }

    public void setMiddle(double middle) {
        this.middle = middle;
    }

    public double getBottom() {
        return bottom;
    }

    public void setBottom(double bottom) {
        this.bottom = bottom;
    }

    public int getOriginal() {
        return original;
    }

    public void setOriginal(int original) {
        this.original = original;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    @Override
    public String toString() {
        // The label reads AirwireMappingTO, matching the table name rather than the class name,
        // and id is left out of the string.
        return "AirwireMappingTO{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", phase_center=" + phase_center +
                ", middle=" + middle +
                ", bottom=" + bottom +
                ", radius=" + radius +
                ", original=" + original +
                ", resourceKey='" + resourceKey + '\'' +
                '}';
    }
}
