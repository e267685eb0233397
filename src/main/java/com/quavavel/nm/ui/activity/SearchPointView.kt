/*
 * Click actions for switching account, powering off and toggling satellite search.
 */
package com.quavavel.nm.ui.activity

interface SearchPointView {

    fun switchAccount()

    /**
     * 启动关闭电源
     */
    fun closePowerShow()

    /**
     * 设置打开或关闭搜星
     */
    fun searchPoint()
}
