/*
 * Callback that accepts a boolean result and has no effect.
 */
package com.quavavel.nm.ui.activity

object MeasureAcresSyncDataNoopCallback : (Boolean) -> Unit {
    override fun invoke(isOk: Boolean) {
    }
}
