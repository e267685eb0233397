/*
 * Keeps the given message list by reference in a nullable var.
 */
package com.quavavel.nm.event

import com.quavavel.nm.bean.MessageInfoItem

public class HostInfoEvent(data:List<MessageInfoItem>) {
    var list: List<MessageInfoItem>? = null
    init {
        list = data
    }
}
