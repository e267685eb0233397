package com.quavavel.coordinate;

/**
 * @类名: 单位
 */
public enum Unit {
    // 边长
    LENGHT(1),
    // 角度
    ANGLE(2),
    // 比例因子
    SCALE(3),
    // 序号
    NUMBER(4);
    /**
     * 单位类型
     */
    public final int type;

    /**
     * Type codes start at 1, and there is no lookup from a code back to its constant.
     */
    Unit(int type) {
        this.type = type;
    }
}
