/*
 * Receives a single result value of type T in one call.
 */
package com.quavavel.api;

public interface OnResultCallback<T> {
    void onResult(T result);
}
