/*
 * Project-level contract declaring one no-argument deserialize call with no result.
 */
package com.quavavel.io;

public interface Deserializable {
    void deserialize();
}
