/*
 * Holds a label resource id, a fragment string and a query id.
 */
package com.quavavel.nm.ui.adapter

class NavigationFragmentItem(var labelId: Int, var fragment: String, var queryId: Int) {
}
