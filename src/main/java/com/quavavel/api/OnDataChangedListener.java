/*
 * Receives the new value of type T when data changes.
 */
package com.quavavel.api;

public interface OnDataChangedListener<T> {
    void onChanged(T data);
}
