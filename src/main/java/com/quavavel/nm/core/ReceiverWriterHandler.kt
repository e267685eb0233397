/*
 * Singleton writer whose binary sends are refused, returning false, until the shared enable flag
 * is set to true.
 */
package com.quavavel.nm.core

class ReceiverWriterHandler private constructor() : CoreReceiverWriter() {
    companion object {
        var enable = false
        val sender = ReceiverWriterHandler()
    }

    fun write(command: String): Boolean {
        return send(command)
    }

    override fun send(data: ByteArray, len: Int): Boolean {
        if (!enable) return false
        return super.send(data, len)
    }
}
