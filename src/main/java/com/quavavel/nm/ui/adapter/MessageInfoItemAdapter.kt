/*
 * Binds MessageInfoItem rows, each a label and a value, into an Android list view. Callers can
 * replace items by label or by index, and each change is followed by notifyDataSetChanged.
 */
package com.quavavel.nm.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.quavavel.nm.R

class MessageInfoItemAdapter(var context: Context, var itmes: MutableList<MessageInfoItem>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val v: View
        // Reuses a recycled row; both text views are overwritten below.
        if (convertView == null) {
            v = LayoutInflater.from(context).inflate(R.layout.item_message_info, parent, false)
        } else {
            v = convertView
        }
        (v.findViewById(R.id.tv_label) as TextView).setText(itmes[position].labelId)
        // A null or empty value shows the accessing placeholder string instead.
        if (itmes[position].value == null || itmes[position].value!!.isEmpty()) {
            (v.findViewById(R.id.tv_value) as TextView).setText(R.string.accessing)
        } else {
            (v.findViewById(R.id.tv_value) as TextView).setText(itmes[position].value)
        }
        return v
    }


    override fun getItem(position: Int): Any {
        return itmes[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return itmes.size
    }

    /**
     * Replaces every item whose labelId matches with msgInfo; with no match the list stays
     * unchanged, but the view is still refreshed.
     */
    fun update(msgInfo: MessageInfoItem) {
        for (info in itmes) {
            if (msgInfo.labelId == info.labelId) {
                itmes.set(itmes.indexOf(info), msgInfo)
            }
        }
        this.notifyDataSetChanged()
    }

    fun set(index: Int, msgInfo: MessageInfoItem) {
        // index must lie within the list, or set throws.
        itmes.set(index, msgInfo)
        this.notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        itmes.remove(itmes[position])
        this.notifyDataSetChanged()
    }

}
