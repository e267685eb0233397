package com.quavavel.nm.core

/**
 * Receives bytes sent by a local client, to be passed on to the receiver.
 */
interface CommandListener {
    fun onCommand(data: ByteArray, len: Int)
}
