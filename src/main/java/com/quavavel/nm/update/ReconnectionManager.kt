/*
 * Lazily created singleton, built under a lock, that holds at most one ReconnectionListener and
 * relays onConnected to it. register replaces any earlier listener, and onConnected does nothing
 * when none is registered.
 */
package com.quavavel.nm.update

class ReconnectionManager {
    companion object {
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ReconnectionManager()
        }
    }

    var isReconnecting = false

    private var reconnectionListener: ReconnectionListener? = null

    fun register(reconnectionListener: ReconnectionListener) {
        this.reconnectionListener = reconnectionListener
    }

    fun unregister() {
        this.reconnectionListener = null
    }

    fun onConnected() {
        this.reconnectionListener?.onConnected()
    }
}
