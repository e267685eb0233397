/*
 * Integer codes for the network link protocols, numbered 1 to 3.
 */
package com.quavavel.gnss.device.net;

public interface NetProtocol {
    int QUAVAVEL = 1;
    int CORS     = 2;
    int TCP      = 3;
}
