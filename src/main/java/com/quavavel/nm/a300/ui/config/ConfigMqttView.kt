package com.quavavel.nm.a300.ui.config

/**
 * Action bound to the layout through binding.view.
 */
interface ConfigMqttView {
    fun toDo()

}
