package com.quavavel.nm.ui.activity

/**
 * @ClassName SaveDataView
 */
interface SaveDataView {
    //开始或结束保存
    fun toSave()
}
