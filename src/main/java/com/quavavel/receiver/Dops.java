package com.quavavel.receiver;

/**
 * 精度参数
 * PDOP --   位置精度因子      HDOP --   水平精度因子      VDOP -- 垂直精度因子
 * TDOP --   时间精度因子      GDOP --   几何精度因子
 */
public class Dops {
    /**
     * Plain public fields; GnssPosition.setDops copies all five of them.
     */
    public double PDOP;
    public double HDOP;
    public double VDOP;
    public double TDOP;
    public double GDOP;
}
