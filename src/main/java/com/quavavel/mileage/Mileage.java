/*
 * Serializable pair of a MileageType code and a distance, shown with a type flag as a prefix.
 * getTypeFlag and flag2type convert between type and flag. Only TYPE_COMMON and
 * TYPE_LONG_CHAIN_AFTER have flags, so the other types show no flag and read back as TYPE_COMMON.
 */
package com.quavavel.mileage;

import com.quavavel.utils.formatter.NumberFormatter;

import java.io.Serializable;

public class Mileage implements Serializable {
    private static final long serialVersionUID = -7174727359796706367L;

    private int type;
    private double mileage;

    /**
     * Leaves type 0, which is TYPE_COMMON, and mileage 0.
     */
    public Mileage() {
    }

    public Mileage(double mileage) {
        this.type = MileageType.TYPE_COMMON;
        this.mileage = mileage;
    }

    public Mileage(int type, double mileage) {
        this.type = type;
        this.mileage = mileage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    /**
     * 根据类型获取标记，如：*
     */
    public String getTypeFlag() {
        String flag = "";

        // Types 1, 2 and 3 match no case and keep the empty flag.
        switch (type) {
            case MileageType.TYPE_COMMON:
                flag = MileageType.TYPE_COMMON_FLAG;
                break;
            case MileageType.TYPE_LONG_CHAIN_AFTER:
                flag = MileageType.TYPE_LONG_CHAIN_FLAG;
                break;
        }

        return flag;
    }

    /**
     * 根据类型标记获取类型
     */
    public static int flag2type(String typeFlag) {
        int type = 0;

        // An unknown flag yields 0, the TYPE_COMMON code; a null flag throws NullPointerException
        // from the String switch.
        switch (typeFlag) {
            case MileageType.TYPE_COMMON_FLAG:
                type = MileageType.TYPE_COMMON;
                break;
            case MileageType.TYPE_LONG_CHAIN_FLAG:
                type = MileageType.TYPE_LONG_CHAIN_AFTER;
                break;
        }

        return type;
    }

    /**
     * 获取用于显示的里程,保留3位小数
     */
    public String getDisplayMileage() {
        // The flag goes in front of the formatted number: type 4 gets "*", while type 0 adds an
        // empty flag.
        return getTypeFlag() + NumberFormatter.format(mileage,3);
    }

    @Override
    public String toString() {
        return "Mileage{" +
                "type=" + type +
                ", mileage=" + mileage +
                '}';
    }
}
