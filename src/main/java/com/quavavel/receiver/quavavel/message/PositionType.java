/*
 * Maps the numeric solution codes a receiver reports to position solution kinds; the codes are
 * sparse, running from 0 to 69 with gaps.
 */
package com.quavavel.receiver.quavavel.message;

public enum PositionType {
    NONE(0),
    //FIXEDPOS 定位数据为位置（FIXEDPOS、FIXEDHEIGHT）时，为自定义解类型；
    // 用于在 RTK 技术不适用时（例如在基站上），自定义主天线位置
    FIXEDPOS(1),
    DOPPLER_VELOCITY(8),
    SINGLE(16),
    PSRDIFF(17),
    SBAS(18),
    NARROW_FLOAT(34),
    WIDE_INT(49),
    NARROW_INT(50),
    SUPER_WIDE_LANE(51),
    PPP(69);

    PositionType(int type) {
        this.type = type;
    }

    public int type;

    /**
     * Checks each constant in turn. Any code not listed, for example 2, returns NONE, which is
     * also the result for code 0, so the two cannot be told apart afterwards.
     */
    public static PositionType valueOf(int type) {
        for (PositionType t : values()) {
            if (t.type == type) {
                return t;
            }
        }
        return NONE;
    }
}
