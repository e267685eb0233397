/*
 * Failure callback that also receives a result value of type T.
 */
package com.quavavel.api;

public interface OnFailedWithResultCallback<T> {
    void onFailed(T result);
}
