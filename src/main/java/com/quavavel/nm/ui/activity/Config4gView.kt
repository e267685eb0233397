/*
 * Screen actions for the 4G config layout: open APN dialog, save.
 */
package com.quavavel.nm.ui.activity

interface Config4gView {

    fun showDialog();

    fun toDo();
}
