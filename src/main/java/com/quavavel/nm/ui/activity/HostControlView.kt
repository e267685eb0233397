/*
 * Declares the action callback that HostControlActivity implements, selected by an int type.
 */
package com.quavavel.nm.ui.activity

interface HostControlView {
    fun toDo(type: Int)
}
