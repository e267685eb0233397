/*
 * Position-solution codes, each holding the raw integer the receiver reports, with a reverse
 * lookup by that integer.
 */
package com.quavavel.gnss.quavavel.message;

public enum PositionType {
    /** 无定位 */
    NONE(0X00),
    /** 基站定位 */
    FIXEDPOS(0X01),
    /** 多普勒速度 */
    DOPPLER_VELOCITY(0X08),
    /** 单点定位 */
    SINGLE(0X10),
    /** 差分定位 */
    PSRDIFF(0X11),
    /** SBAS*/
    SBAS(0X12),
    /** 浮点解 */
    NARROW_FLOAT(0X22),
    /** 宽巷整数 */
    WIDE_INT(0X31),
    /** 固定解 */
    NARROW_INT(0X32),
    /** 超宽巷 */
    SUPER_WIDE_LANE(0X33),
    /** PPP */
    PPP(0X45);

    public int type;

    PositionType(int type){
        this.type=type;
    }

    /**
     * Linear scan of values(); 0x32 gives NARROW_INT, and an unlisted code such as 0x02 falls back
     * to NONE, indistinguishable from an explicit 0.
     */
    public static PositionType valueOf(int type) {

        PositionType[] dTypes = PositionType.values();
        for (PositionType dType : dTypes) {
            if (dType.type == type) {
                return dType;
            }
        }
        return NONE;
    }
}
