/*
 * Declares a single onRefresh callback for screen classes to implement.
 */
package com.quavavel.nm.ui.activity

interface DataTransmissionView {
    fun onRefresh()
}
