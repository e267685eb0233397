/*
 * Static angle helpers converting between degrees, seconds, radians and gon, plus a dispatcher
 * that maps a UnitType code to degrees.
 */
package com.quavavel.unit.converter;

public class DegreeConverter {


    public interface UnitType {
        int UNIT_DMS = 1;
        int UNIT_DEGREE = 2;
        int UNIT_RADIAN = 3;
        int UNIT_GON = 4;
    };

    public static double convertToSecond(double degree) {
        return degree * 3600;
    }

    /**
     * Divides by 60, so 30 gives 0.5.
     */
    public static double convertToMinute(double min) {
        return min / 60;
    }

    public static double convertSecondToDegree(double sec) {
        return sec / 3600;
    }

    public static double convertDegreeToRadian(double deg) {
        return Math.PI * deg / 180;
    }

    public static double convertRadianToDegree(double rad) {
        return 180 * rad / Math.PI;
    }

    /**
     * Scales by 360/400: 100 gon gives 90 degrees, and 400 gives 360.
     */
    public static double convertGonToDegree(double gon) {
        return gon / 400 * 360;
    }

    public static double convertDegreeToGon(double deg) {
        return deg / 360 * 400;
    }

    /**
     * DMS and degree values pass through unchanged, while radians and gon are converted, so radian
     * π gives 180; any other code, including 0, throws IllegalArgumentException.
     */
    public static double convertToDegreeByUnitType(int unitType, double value) {
        switch (unitType) {
            case UnitType.UNIT_DMS:
            case UnitType.UNIT_DEGREE: {
                return value;
            }
            case UnitType.UNIT_RADIAN: {
                return convertRadianToDegree(value);
            }
            case UnitType.UNIT_GON: {
                return convertGonToDegree(value);
            }
        }
        throw new IllegalArgumentException("Not support unit type " + unitType);
    }
}
