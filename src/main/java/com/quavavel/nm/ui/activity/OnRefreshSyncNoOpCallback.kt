/*
 * Sync refresh completion handler that discards the boolean result.
 */
package com.quavavel.nm.ui.activity

internal object OnRefreshSyncNoOpCallback : (Boolean) -> Unit {
    override operator fun invoke(isOk: Boolean) {
        //刷新无操作
    }

}
