/*
 * Declares the login screen's actions: logging in and opening a web page by type.
 */
package com.quavavel.nm.ui.activity

interface LoginView {
    fun toLogin()
    fun toWeb(type: Int)
}
