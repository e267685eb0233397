/*
 * Fans out each decoded serial-port message to every registered listener through one shared,
 * lazily created instance.
 */
package com.quavavel.nm.core

import android.util.Log
import me.selvidor.message.decoder.MessageResult

/**
 * 收发报文 回调
 */
open class SerialportDataDispatcher {

    companion object {
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SerialportDataDispatcher()
        }

        /**
         * Renamed for the JVM because the getter of the INSTANCE property already compiles to
         * getINSTANCE.
         */
        @JvmName("instanceOf") fun getINSTANCE(): SerialportDataDispatcher = INSTANCE
    }

    /**
     * A set, so a listener registered twice still gets each message once.
     */
    var listeners = HashSet<SerialportDataListener>()

    open fun register(listener: SerialportDataListener) {
        listeners.add(listener)
    }

    open fun unregister(listener: SerialportDataListener) {
        listeners.remove(listener)
    }

    open fun onMessage(id: String, msg: MessageResult) {
        Log.d("RadioDataDispatcher","onMessage $id")
        listeners.forEach {
            it.onMessage(id, msg)
        }
    }

}
