/*
 * Callback that takes a point-save result and ignores it entirely.
 */
package com.quavavel.nm.ui.activity

object MeasureAcresAddLocalPointNoopCallback : (Boolean) -> Unit {
    override fun invoke(isOk: Boolean) {
    }
}
