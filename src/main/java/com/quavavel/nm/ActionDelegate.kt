/*
 * Callback a bound row uses to report a view and action code.
 */
package com.quavavel.nm

import android.view.View

interface ActionDelegate {
    fun action(view: View, action: Int)
}
