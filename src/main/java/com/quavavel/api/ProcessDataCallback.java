/*
 * Receives one value together with the iterator that produced it.
 */
package com.quavavel.api;

import java.util.Iterator;

public interface ProcessDataCallback<T> {
    void onData(T data, Iterator<T> it);
}
