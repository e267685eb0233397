/*
 * Project-level interface, distinct from java.io.Serializable, declaring one no-argument serialize
 * call.
 */
package com.quavavel.io;

public interface Serializable {
    void serialize();
}
