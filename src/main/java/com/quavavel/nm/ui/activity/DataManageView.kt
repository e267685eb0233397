/*
 * Actions a data-management screen implements: account switching, refreshing and syncing.
 */
package com.quavavel.nm.ui.activity

interface DataManageView {
    fun switchAccount()
    fun onRefresh()
    fun syncData()
}
