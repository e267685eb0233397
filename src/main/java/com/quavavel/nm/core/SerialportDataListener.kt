/*
 * Callback that receives one decoded message together with its id.
 */
package com.quavavel.nm.core

import me.selvidor.message.decoder.MessageResult

interface SerialportDataListener {
    fun onMessage(id: String, msg: MessageResult)
}
