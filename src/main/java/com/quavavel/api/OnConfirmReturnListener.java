/*
 * Receives a confirmed value and returns a boolean to the caller.
 */
package com.quavavel.api;

public interface OnConfirmReturnListener<T> {
    boolean onConfirm(T t);
}
