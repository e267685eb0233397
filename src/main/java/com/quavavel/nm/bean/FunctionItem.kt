package com.quavavel.nm.bean

/**
 * One card of the main screen grids; type tells the screen it opens.
 */
class FunctionItem(val iconId: Int, val name: String, val type: Int)
