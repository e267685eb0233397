/*
 * Declares one action, toMapActivity, for a position-information view to implement.
 */
package com.quavavel.nm.ui.activity

interface PositionInformationView {

    fun toMapActivity()

}
