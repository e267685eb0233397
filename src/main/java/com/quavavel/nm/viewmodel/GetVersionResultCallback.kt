/*
 * Adapter that passes the update dialog's Boolean outcome unchanged to the wrapped callback.
 */
package com.quavavel.nm.viewmodel

internal class GetVersionResultCallback(private val callback: (Boolean) -> Unit) :
    Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        callback(result)
    }
}
