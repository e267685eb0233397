/*
 * Receives an integer error code when an operation fails.
 */
package com.quavavel.api;

public interface OnErrorCallback {
    void onError(int code);
}
