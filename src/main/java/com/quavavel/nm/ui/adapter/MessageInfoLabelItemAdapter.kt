/*
 * Binds MessageInfoItem rows into an Android list view that shows only each item's label; the
 * value field is never displayed here. update and set change the shared list in place and then
 * refresh the view.
 */
package com.quavavel.nm.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.quavavel.nm.R

class MessageInfoLabelItemAdapter(var context: Context, var itmes: MutableList<MessageInfoItem>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Inflates a fresh row on every call rather than reusing convertView.
        val v: View = LayoutInflater.from(context).inflate(R.layout.item_message_info_label, parent, false)
        (v.findViewById(R.id.tv_message_info_label) as TextView).setText(itmes[position].labelId)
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
     * Swaps in msgInfo for every item with the same labelId; a label that is not in the list
     * changes nothing.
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
        itmes.set(index, msgInfo)
        this.notifyDataSetChanged()
    }

}
