/*
 * Maps the integer codes a receiver reports to extended position solution kinds; valueOf(int)
 * finds a code by checking each constant in turn.
 */
package com.quavavel.receiver.quavavel.message;

public enum ExtendPositionType {
    NONE(0),NARROW_INT(4),NARROW_FLOAT(5),SINGLE(13),FIX_DERIVATION(14);
    ExtendPositionType(int type){
        this.type=type;
    }
    public int type;

    /**
     * This overload takes the numeric code, while the built-in valueOf(String) still matches
     * constant names; an unmatched code such as 7 falls back to NONE rather than null.
     */
    public static ExtendPositionType valueOf(int type){
        for(ExtendPositionType t :values()){
            if(t.type == type){
                return t;
            }
        }
        return NONE;
    }
}
