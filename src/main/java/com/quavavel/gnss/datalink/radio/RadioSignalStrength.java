package com.quavavel.gnss.datalink.radio;

/**
 * 电台信号强度
 */
public interface RadioSignalStrength {

    /**
     * 信号强度：弱
     */
    int SIGNAL_BAD = 0;

    /**
     * 信号强度：中
     */
    int SIGNAL_GOOD = 1;

    /**
     * 信号强度：强
     */
    int SIGNAL_EXCELLENT = 2;
}
