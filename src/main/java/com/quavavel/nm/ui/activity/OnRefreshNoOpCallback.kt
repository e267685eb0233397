/*
 * Refresh completion handler that ignores the boolean result.
 */
package com.quavavel.nm.ui.activity

internal object OnRefreshNoOpCallback : (Boolean) -> Unit {
    override operator fun invoke(isOk: Boolean) {
        //刷新无操作
    }

}
