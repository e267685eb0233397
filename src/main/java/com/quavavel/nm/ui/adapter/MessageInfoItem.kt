package com.quavavel.nm.ui.adapter

/**
 * Pairs a label resource id with an optional text value.
 */
class MessageInfoItem(var labelId: Int, var value: String?) {

}
