/*
 * Accepts a list of local points and does nothing with it.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.room.bean.LocalPointDB

internal object EmptyPointCallback : (List<LocalPointDB>) -> Unit {
    override fun invoke(pointDBS: List<LocalPointDB>) {

    }
}
