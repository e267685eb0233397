package com.quavavel.nm.ui.activity

interface ConfigControlSerialPortView {
    fun toDo()
}
