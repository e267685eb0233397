/*
 * Callback that accepts a boolean result and does nothing with it.
 */
package com.quavavel.nm.ui.activity

object MeasureAcresShowSuccessTipsCallback : (Boolean) -> Unit {
    override fun invoke(isOk: Boolean) {
    }
}
