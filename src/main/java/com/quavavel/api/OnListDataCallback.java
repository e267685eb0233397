/*
 * Receives a list of values of type T in one call.
 */
package com.quavavel.api;

import java.util.List;

public interface OnListDataCallback<T> {
    void onData(List<T> data);
}
