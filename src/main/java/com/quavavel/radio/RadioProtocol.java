/*
 * Radio protocol codes numbered 1 to 4, passed as int protocol arguments.
 */
package com.quavavel.radio;

public interface RadioProtocol {
    int MAC = 1;
    int TT450S = 2;
    int TRANSPARENT = 3;
    int SOUTH = 4;
}
