package com.quavavel.nm.ui.activity

/**
 * Bound into the layout as view. ConfigRadioActivity implements it to send its settings.
 */
interface ConfigRadioView {
    fun toDo()
}
