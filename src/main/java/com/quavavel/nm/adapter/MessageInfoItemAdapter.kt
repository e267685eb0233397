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
 * Label/value rows of bean.MessageInfoItem, whose label is a text: rows are matched by name.
 */
class MessageInfoItemAdapter(var context: Context, var itmes: MutableList<MessageInfoItem>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val v = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_message_info, parent, false)
        v.findViewById<TextView>(R.id.tv_label).text = itmes[position].name
        // A null or empty value shows the accessing string instead of a blank cell.
        val value = itmes[position].value
        if (value.isNullOrEmpty()) {
            v.findViewById<TextView>(R.id.tv_value).setText(R.string.accessing)
        } else {
            v.findViewById<TextView>(R.id.tv_value).text = value
        }
        return v
    }

    override fun getItem(position: Int): Any = itmes[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = itmes.size

    /**
     * Replaces every item with the same name; with no match the list stays as it was.
     */
    fun update(msgInfo: MessageInfoItem) {
        for (i in itmes.indices) {
            if (itmes[i].name == msgInfo.name) itmes[i] = msgInfo
        }
        notifyDataSetChanged()
    }
}
