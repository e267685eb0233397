/*
 * Handler for a list of local points that discards the result.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.room.bean.LocalPointDB

internal object EmptyLocalPointListCallback : (List<LocalPointDB>) -> Unit {
    override fun invoke(it: List<LocalPointDB>) {
    }

}
