/*
 * Feeds a list view one inflated name row per MessageInfoItem, reusing the recycled row when one
 * is handed back. It holds the caller's list itself and, unlike MessageInfoItemAdapter, has no
 * update method, so the caller must call notifyDataSetChanged after changing the list.
 */
package com.quavavel.nm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.quavavel.nm.R
import com.quavavel.nm.bean.MessageInfoItem

/**
 * Only the names of bean.MessageInfoItem rows; their values are never shown.
 */
class MessageInfoLabelItemAdapter(var context: Context, var itmes: MutableList<MessageInfoItem>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val v = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_message_info_label, parent, false)
        v.findViewById<TextView>(R.id.tv_message_info_label).text = itmes[position].name
        return v
    }

    override fun getItem(position: Int): Any = itmes[position]

    /**
     * Ids are plain positions, so they shift when items are inserted or removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = itmes.size
}
