/*
 * Screen actions of WorkModeActivity: sending settings and requesting a position.
 */
package com.quavavel.nm.ui.activity

interface WorkModeView {

    fun todo()

    fun getLocation()
}
