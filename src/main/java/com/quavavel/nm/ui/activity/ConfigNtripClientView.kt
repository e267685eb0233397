/*
 * Declares four view actions, one of them connecting or disconnecting NTRIP.
 */
package com.quavavel.nm.ui.activity

interface ConfigNtripClientView {

    fun connectOrDisconnectNtrip()

    fun toDo()

    fun selectIp()

    fun exchange()

}
