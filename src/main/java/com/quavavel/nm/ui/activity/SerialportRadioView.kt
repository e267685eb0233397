/*
 * Action SerialportRadioActivity implements to validate and send radio settings.
 */
package com.quavavel.nm.ui.activity

interface SerialportRadioView {
    fun toDo()
}
