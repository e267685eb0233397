package com.quavavel.nm.ui.activity

/**
 * Single-action screen callback, the same shape as ConfigControlSerialPortView.
 */
interface ConfigMqttView : com.quavavel.nm.a300.ui.config.ConfigMqttView {
    override fun toDo()
}
