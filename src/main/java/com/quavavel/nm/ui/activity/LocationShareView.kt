/*
 * Action the layout reaches through binding.view to toggle mock location.
 */
package com.quavavel.nm.ui.activity

interface LocationShareView {
    fun startOrStop()
}
