package com.quavavel.unit.converter;

/**
 * International and US survey feet differ slightly. 1000 m gives 3280.8399 ft but 3280.8333 US ft,
 * so pick the method by the unit in use.
 */
public class LengthUnitConverter {

    /**
     * 1米 = 3.2808399 英尺
     * @param value unit meter
     * @return unit foot
     */
    public static double converterMeterToFoot(double value) {
        return value * 3.2808399;
    }

    /**
     * 1英尺=0.3048米
     * @param value unit foot
     * @return unit meter
     */
    public static double converterFootToMeter(double value) {
        return value * 0.3048;
    }


    /**
     * 1米 = 3.2808333 美国英尺
     * @param value unit meter
     * @return unit foot
     */
    public static double converterMeterToUSFoot(double value) {
        return value * 3.2808333;
    }

    /**
     * 1美国英尺=1200/3937米
     * @param value unit foot
     * @return unit meter
     */
    public static double converterUSFootToMeter(double value) {
        return value * 1200 / 3937;
    }



}
