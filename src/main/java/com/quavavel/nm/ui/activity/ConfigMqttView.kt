package com.quavavel.nm.ui.activity

/**
 * Single-action screen callback, the same shape as ConfigControlSerialPortView.
 */
interface ConfigMqttView {
    fun toDo()
}
