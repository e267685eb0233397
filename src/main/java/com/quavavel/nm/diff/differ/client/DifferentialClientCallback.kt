package com.quavavel.nm.diff.differ.client

interface DifferentialClientCallback {
    fun onConnected()
    fun onDisconnected()
    fun onError(state: Int)
}
