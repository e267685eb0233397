/*
 * Lists the coordinate kinds with fixed integer codes 1 to 4 and maps a stored code back to a
 * constant or to its name.
 */
package com.quavavel.coordinate;

public enum CoordinateType {
    //WGS平面 平面 当地 --- 大地在WGS84椭球基础上加平面
    WGS84(1),
    CURRENT_PLANE(2),
    WGS84SPACE(3),
    LOCAL_BLH(4);

    public final int coordinateType;

    CoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    /**
     * Overloads the enum's valueOf(String) with a linear search by code; an unknown code such as 0
     * or 9 falls back to CURRENT_PLANE and does not throw.
     */
    public static CoordinateType valueOf(int coordinateType) {
        for (CoordinateType type : values()) {
            if (type.coordinateType == coordinateType) {
                return type;
            }
        }
        return CURRENT_PLANE;
    }

    /**
     * Uses the same lookup but returns the constant's name, so an unknown code gives
     * "CURRENT_PLANE".
     */
    public static String getName(int coordinateType) {
        for (CoordinateType type : values()) {
            if (type.coordinateType == coordinateType) {
                return type.name();
            }
        }
        return CURRENT_PLANE.name();
    }
}
