/*
 * Holds a single mutable shared integer, LAST_VERSION, which starts at 1.
 */
package com.quavavel.nm.update

interface MessageCode {
    companion object {
        /**
         * 上一版本
         */
        var LAST_VERSION: Int = 1
    }
}
