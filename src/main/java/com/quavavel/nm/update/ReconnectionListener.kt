/*
 * Single callback that ReconnectionManager.onConnected forwards to its registered listener.
 */
package com.quavavel.nm.update

interface ReconnectionListener {
    fun onConnected()
}
