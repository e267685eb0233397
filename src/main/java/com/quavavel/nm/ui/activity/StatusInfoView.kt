/*
 * Refresh callback bound by the status layout; StatusInfoActivity implements it by querying again.
 */
package com.quavavel.nm.ui.activity

interface StatusInfoView {
    fun onRefresh()
}
