package com.quavavel.nm.ui.activity

interface ConfigTcpView {
    fun toDo()
}
