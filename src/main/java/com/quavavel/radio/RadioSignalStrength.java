/*
 * Signal strength levels as ordered ints, from 0 worst to 2 best.
 */
package com.quavavel.radio;

public interface RadioSignalStrength {
    int SIGNAL_BAD = 0;
    int SIGNAL_GOOD = 1;
    int SIGNAL_EXCELLENT = 2;
}
