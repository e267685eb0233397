/*
 * Renders each MessageInfoSatListItem as one text row of satellite numbers built from its
 * SatTracking list. The adapter owns a mutable list, which update and set modify in place before
 * calling notifyDataSetChanged, so the list view redraws with the new satellite lists.
 */
package com.quavavel.nm.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.quavavel.nm.R
import com.quavavel.nm.ui.util.SatTracking

class MessageInfoSatListItemAdapter(var context: Context, var itmes: MutableList<MessageInfoSatListItem>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val v: View
        v = LayoutInflater.from(context).inflate(R.layout.item_message_info_value, parent, false)
        val satList = itmes[position].satList
        // A null or empty list shows the is_empty string and skips the span logic.
        if (satList == null || satList.isEmpty()) {
            (v.findViewById(R.id.tv_message_info_value) as TextView).setText(R.string.is_empty)
        } else {
            var onSatString = ""
            var offSatString = ""
            // Sorts the numbers into two comma-separated strings by isOn, keeping their order
            // within each group.
            for (sat: SatTracking in satList) {
                if (sat.isOn) {
                    onSatString = if (onSatString.isEmpty()) {
                        sat.id.no.toString()
                    } else {
                        onSatString + "," + sat.id.no
                    }
                } else {
                    offSatString = if (offSatString.isEmpty()) {
                        sat.id.no.toString()
                    } else {
                        offSatString + "," + sat.id.no
                    }
                }
            }
            // Joins the two groups and adds the comma only when both are non-empty.
            val satString = if (onSatString.isEmpty()) {
                offSatString
            } else {
                if (offSatString.isEmpty()) {
                    onSatString
                } else {
                    "$onSatString,$offSatString"
                }
            }
            // Satellites that are not in use are shown in gray after the ones in use
            val sp: Spannable = SpannableString(satString)
            // The span starts where the in-use text ends, so the joining comma is gray too. For
            // example, satellites 3 on, 5 off and 7 on give "3,7,5" with ",5" gray. With none in
            // use the whole string is gray; with all in use the start equals the end.
            sp.setSpan(ForegroundColorSpan(Color.GRAY), onSatString.length, satString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            (v.findViewById(R.id.tv_message_info_value) as TextView).setText(sp)
            (v.findViewById(R.id.tv_message_info_value) as TextView).setMovementMethod(ScrollingMovementMethod.getInstance())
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

    fun update(msgInfo: MessageInfoSatListItem) {
        for (info in itmes) {
            if (msgInfo.labelId == info.labelId) {
                itmes.set(itmes.indexOf(info), msgInfo)
            }
        }
        this.notifyDataSetChanged()
    }

    fun set(index: Int, msgInfo: MessageInfoSatListItem) {
        itmes.set(index, msgInfo)
        this.notifyDataSetChanged()
    }

}
