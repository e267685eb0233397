/*
 * Actions DataDetailActivity implements and exposes to its layout as view.
 */
package com.quavavel.nm.ui.activity

interface DataDetailView {
    fun editTaskName()
    fun pushWork()
}
