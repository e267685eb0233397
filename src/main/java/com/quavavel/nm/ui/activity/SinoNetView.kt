/*
 * Declares one callback, connectOrDisconnectNtrip, for a bound layout to call.
 */
package com.quavavel.nm.ui.activity

interface SinoNetView {
    fun connectOrDisconnectNtrip()
}
