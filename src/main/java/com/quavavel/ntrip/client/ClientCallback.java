/*
 * Callback for state changes and for each block of received differential data.
 */
package com.quavavel.ntrip.client;

public interface ClientCallback {
    void onState(int state);
    void onDifferentialDataReceived(byte[] data);
}
