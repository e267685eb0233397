/*
 * Extended position-solution codes, each holding its raw integer, with a reverse lookup by that
 * integer.
 */
package com.quavavel.gnss.quavavel.message;

public enum  ExtendPositionType {
    NONE(0x00),
    NARROW_INT(0x04),
    NARROW_FLOAT(0x05),
    SINGLE(0x0D),
    FIX_DERIVATION(0x0E);
    public int type;


    ExtendPositionType(int type) {
        this.type = type;
    }

    /**
     * Scans values() in order; 0x0D gives SINGLE, and an unlisted code such as 0x07 gives NONE
     * rather than throwing.
     */
    public static ExtendPositionType valueOf(int type) {
        ExtendPositionType[] dTypes = ExtendPositionType.values();
        for (ExtendPositionType dType : dTypes) {
            if (dType.type == type) {
                return dType;
            }
        }
        return NONE;
    }
}
