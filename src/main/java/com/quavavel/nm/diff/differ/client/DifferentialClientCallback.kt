package com.quavavel.nm.diff.differ.client

interface DifferentialClientCallback {
    fun onConnected()
    fun onDisconnected()
    fun onError(state: Int)

    /**
     * Receives each block of correction data written to the receiver, formatted as printHex says.
     */
    fun onSendMeg(msg: String) {}
}
