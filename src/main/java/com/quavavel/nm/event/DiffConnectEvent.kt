/*
 * Copies the constructor's status into a nullable var that callers may reassign.
 */
package com.quavavel.nm.event

public class DiffConnectEvent(status: Int) {
    var status: Int? = null

    init {
        this.status = status
    }
}
