package com.quavavel.nm.ui.activity

/**
 * Action the configuration screen's view calls to submit settings.
 */
interface ConfigNblotView {

    fun toDo()

}
