package com.quavavel.nm.ui.activity

interface ConfigRecordView {
    fun toDo()
}
