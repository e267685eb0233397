/*
 * Callback with no arguments, signalling that an operation completed.
 */
package com.quavavel.api;

public interface OnCompletedCallback {
    void onCompleted();
}
