/*
 * Declares the refresh action that DataTransmissionActivityM10 implements and sets as its
 * binding's view.
 */
package com.quavavel.nm.ui.activity

interface DataTransmissionM10View {
    fun onRefresh()
}
