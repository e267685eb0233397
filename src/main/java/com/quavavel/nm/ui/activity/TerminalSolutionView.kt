/*
 * Action callback bound by the terminal solution layout; the activity sends the setting.
 */
package com.quavavel.nm.ui.activity

interface TerminalSolutionView {
    fun toDo()
}
