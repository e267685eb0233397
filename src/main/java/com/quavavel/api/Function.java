/*
 * Callback applied to one value for its effect, returning nothing.
 */
package com.quavavel.api;

public interface Function<O> {
    void apply(O cell);
}
