/*
 * Ignores any list of local points passed to it and has no side effects.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.room.bean.LocalPointDB

internal object EmptyPointListCallback : (List<LocalPointDB>) -> Unit {
    override fun invoke(it: List<LocalPointDB>) {
    }

}
