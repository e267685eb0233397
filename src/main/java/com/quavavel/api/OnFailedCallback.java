/*
 * Callback with no arguments, signalling that an operation failed.
 */
package com.quavavel.api;

public interface OnFailedCallback {
    void onFailed();
}
