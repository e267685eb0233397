package com.quavavel.nm.core

import android.util.Log
import me.selvidor.message.decoder.BinaryResult
import message.query.MessageError
import message.query.SettingResult

/**
 * Process-wide dispatcher. Every registered listener receives every message, result and error.
 */
open class ReceiverDataDispatcher {
    companion object {
        val instance by lazy (LazyThreadSafetyMode.SYNCHRONIZED) { ReceiverDataDispatcher() }

        @JvmName("instanceOf") fun getInstance(): ReceiverDataDispatcher = instance
    }
    /**
     * A set, so a listener registered twice is notified once; screens register on the main thread
     * while replies are dispatched on the decoder thread, so it is a copy-on-write set.
     */
    var listeners: MutableSet<ReceiverDataListener> = java.util.concurrent.CopyOnWriteArraySet()

    open fun register(listener: ReceiverDataListener) {
        listeners.add(listener)
    }

    open fun unregister(listener: ReceiverDataListener) {
        listeners.remove(listener)
    }


    open fun onMessage(id:Int, msg: BinaryResult) {
        Log.d("ReceiverDataDispatcher","onMessage ${id}")
        listeners.forEach {
            it.onMessage(id,msg)
        }
    }

    open fun onResult(result: SettingResult) {
        listeners.forEach {
            it.onResult(result)
        }
    }

    open fun onError(error: MessageError) {
        listeners.forEach {
            it.onError(error)
        }
    }
}
