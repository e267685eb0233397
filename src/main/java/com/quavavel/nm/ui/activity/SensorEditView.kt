package com.quavavel.nm.ui.activity

/**
 * @ClassName SensorEditView
 */
interface SensorEditView {
    //添加
    fun toDo()
}
