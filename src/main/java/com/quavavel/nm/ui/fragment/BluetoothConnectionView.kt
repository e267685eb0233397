/*
 * Exposes startOrStop; the fragment passes itself to its binding as view.
 */
package com.quavavel.nm.ui.fragment

interface BluetoothConnectionView {
    fun startOrStop()
}
