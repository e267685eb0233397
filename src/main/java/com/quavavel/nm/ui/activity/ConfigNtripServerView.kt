/*
 * Submit action that the activity exposes to its bound layout.
 */
package com.quavavel.nm.ui.activity

interface ConfigNtripServerView {

    fun toDo()

}
