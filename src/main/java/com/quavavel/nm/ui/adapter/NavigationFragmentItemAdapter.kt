/*
 * Lists NavigationFragmentItem entries in the platform's one-line row, reading itmes by position
 * for the count, the item and the label.
 */
package com.quavavel.nm.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/**
 * One row per screen that can be opened, showing the item's label.
 */
class NavigationFragmentItemAdapter(var context: Context, var itmes: List<NavigationFragmentItem>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses a recycled row when one is given and inflates simple_list_item_1 only otherwise.
        val v: View = convertView
            ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
        (v.findViewById(android.R.id.text1) as TextView).setText(itmes[position].labelId)
        return v
    }

    /**
     * Returns the NavigationFragmentItem itself, typed Any as BaseAdapter requires.
     */
    override fun getItem(position: Int): Any {
        return itmes[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return itmes.size
    }
}
