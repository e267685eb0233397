/*
 * Single-method callback that converts a value of type O into C.
 */
package com.quavavel.api;

public interface Converter<O, C> {
    C convert(O cell);
}
