/*
 * Declares the single refresh action that HostInfoActivity implements.
 */
package com.quavavel.nm.ui.activity

interface HostInfoView {
    fun onRefresh()
}
