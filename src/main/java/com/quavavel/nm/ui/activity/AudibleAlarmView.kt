/*
 * Declares the single action that submits the audible alarm form.
 */
package com.quavavel.nm.ui.activity

interface AudibleAlarmView {
    fun toDo()
}
