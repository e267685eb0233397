/*
 * Status list adapter that shows each MessageInfoItem with layout_info_item.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.R
import com.quavavel.nm.adapter.CustomAdapter
import com.quavavel.nm.bean.MessageInfoItem

class StatusInfoAdapter : CustomAdapter<MessageInfoItem>(R.layout.layout_info_item)
