package com.quavavel.nm.ui.activity

/**
 * Single action bound from the layout for sending the edited platform settings.
 */
interface WisdomPlatformView {

    fun toDo()
}
