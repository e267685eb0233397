/*
 * Binds MessageInfoItem rows into an Android list view that shows only each item's value. update
 * and set replace items in the shared list and then refresh the view.
 */
package com.quavavel.nm.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.quavavel.nm.R

class MessageInfoValueItemAdapter(var context: Context, var itmes: MutableList<MessageInfoItem>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val v: View
        // A new row is inflated for every position; convertView is ignored.
        v = LayoutInflater.from(context).inflate(R.layout.item_message_info_value, parent, false)
        // Null or empty values show the is_empty string, unlike MessageInfoItemAdapter, which
        // shows the accessing placeholder.
        if (itmes[position].value == null || itmes[position].value!!.isEmpty()) {
            (v.findViewById(R.id.tv_message_info_value) as TextView).setText(R.string.is_empty)
        } else {
            (v.findViewById(R.id.tv_message_info_value) as TextView).setText(itmes[position].value)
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
     * Matches by labelId, so the label is the key even though it is not displayed here.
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
