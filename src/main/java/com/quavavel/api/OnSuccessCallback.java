/*
 * Receives the data of type T produced by a successful operation.
 */
package com.quavavel.api;

public interface OnSuccessCallback<T> {
    void onSuccess(T data);
}
