/*
 * Receives a confirmed value of type T and returns nothing.
 */
package com.quavavel.api;

public interface OnConfirmListener<T> {
    void onConfirm(T t);
}
