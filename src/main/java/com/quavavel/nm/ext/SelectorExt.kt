/*
 * Shows items in a focusable PopupWindow anchored below a view, as plain text rows or as
 * data-bound rows from a given layout. Each function builds a RecyclerView with a
 * LinearLayoutManager and wraps it in a wrap-content popup. It then installs an adapter and shows
 * the popup as a dropdown. A row click passes its position and item to the callback and then
 * dismisses the popup, so one pick closes the list.
 */
package com.quavavel.nm.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.quavavel.nm.R
import com.quavavel.nm.holder.DataBindingHolder

fun <T> View.dropdownSelector(items: List<T>, onClick: (Int, T) -> Unit) {
    val rv = RecyclerView(context)
    val popWindow = PopupWindow(rv, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
    rv.layoutManager = LinearLayoutManager(context)
    rv.adapter = object : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = object : ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            with(holder.itemView) {

                setBackgroundColor(resources.getColor(R.color.color_ff333333))
                (this as TextView).text = items[position].toString()
                // Each bind replaces the row's listener, so a recycled row reports the position
                // and item it was last bound to.
                setOnClickListener {
                    onClick(position, items[position])
                    popWindow.dismiss()
                }
            }
        }
    }
    popWindow.showAsDropDown(this)
}

/**
 * Same popup as above, but each row inflates layoutId through data binding, and the list gets a
 * light background instead of dark rows.
 */
fun <T> View.dropdownSelector(@LayoutRes layoutId: Int, items: List<T>, onClick: (Int, T) -> Unit) {
    val rv = RecyclerView(context)
    val popWindow = PopupWindow(rv, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
    rv.layoutManager = LinearLayoutManager(context)
    rv.setBackgroundColor(rv.resources.getColor(R.color.color_f7f7f7))

    rv.adapter = object : RecyclerView.Adapter<DataBindingHolder<T>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingHolder<T> =
            DataBindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: DataBindingHolder<T>, position: Int) {

            holder.bindItem(items[position])

            holder.itemView.setOnClickListener {
                onClick(position, items[position])
                popWindow.dismiss()
            }
        }
    }
    popWindow.showAsDropDown(this)
}

/**
 * The adapter of the data-bound dropdown above, for callers that build the list and its popup
 * themselves: a row click reports its position and item, then closes popWindow.
 */
class DropdownSelector<T>(
    @LayoutRes private val layoutId: Int,
    private val items: List<T>,
    private val onClick: (Int, T) -> Unit,
    private val popWindow: PopupWindow
) : RecyclerView.Adapter<DataBindingHolder<T>>() {

    /**
     * DataBindingUtil.inflate requires layoutId to be a data-binding layout, since its binding is
     * what the holder wraps.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingHolder<T> =
        DataBindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun getItemCount(): Int = items.size

    /**
     * Rebinding sets a fresh listener, so a recycled row reports its current position and item
     * rather than an earlier one.
     */
    override fun onBindViewHolder(holder: DataBindingHolder<T>, position: Int) {
        holder.bindItem(items[position])
        holder.itemView.setOnClickListener {
            onClick(position, items[position])
            popWindow.dismiss()
        }
    }
}
