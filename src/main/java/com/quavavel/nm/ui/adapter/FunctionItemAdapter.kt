/*
 * Supplies rows for an Android adapter view from a fixed list of FunctionItem, one row per item,
 * showing that item's icon and name resources.
 */
package com.quavavel.nm.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.quavavel.nm.R

class FunctionItemAdapter(var context: Context, var itmes: List<FunctionItem>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Inflates a new row on every call and ignores convertView, then sets the icon and the
        // name from the item's resource ids.
        val v: View = LayoutInflater.from(context).inflate(R.layout.item_function, parent, false)
        (v.findViewById(R.id.image_icon) as ImageView).setImageResource(itmes[position].iconId)
        (v.findViewById(R.id.tv_icon) as TextView).setText(itmes[position].nameId)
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

}
