/*
 * Integer codes for the radio link protocols, numbered 1 to 4.
 */
package com.quavavel.gnss.datalink.radio;

public interface RadioProtocol {
    int MAC = 1;
    int TT450S = 2;
    int TRANSPARENT = 3;
    int SOUTH = 4;
}
