package com.quavavel.nm.ui.activity

/**
 * The activity implements this and passes itself to the layout binding.
 */
interface NavigationCloudView {
    fun toDo()
}
