/*
 * Output power levels for the external radio; valueOf(int) matches the power value and falls back
 * to POWER2 for anything unknown. The command builder sends ordinal(), not power.
 */
package com.quavavel.radio;

public enum ExternalRadioPower {
    POWER2(2),
    POWER5(5),
    POWER10(10),
    POWER15(15),
    POWER20(20),
    POWER30(30);

    public int power;

    ExternalRadioPower(int power) {
        this.power = power;
    }

    public static ExternalRadioPower valueOf(int power) {
        for (ExternalRadioPower p : values()) {
            if (power == p.power) {
                return p;
            }
        }
        return POWER2;
    }
}
