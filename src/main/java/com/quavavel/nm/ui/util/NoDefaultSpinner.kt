package com.quavavel.nm.ui.util

import android.content.Context
import android.database.DataSetObserver
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner that selects nothing on its own. A plain spinner picks its first item as soon as it
 * has items, and reports that pick to its listener; this one shows its prompt (or nothing) and
 * reports no item until setSelection is given a valid position, by code or by the user's choice in
 * the list. setSelection(-1) goes back to no selection.
 *
 * adapter returns the adapter that was set; the spinner itself draws through a wrapper that only
 * swaps the closed view while nothing is selected.
 */
class NoDefaultSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    private var userAdapter: SpinnerAdapter? = null
    private var wrapper: NoSelectionAdapter? = null
    private var selected = false
    private var reported = AdapterView.INVALID_POSITION

    override fun setAdapter(adapter: SpinnerAdapter?) {
        userAdapter = adapter
        selected = false
        wrapper = adapter?.let { NoSelectionAdapter(it) }
        super.setAdapter(wrapper)
    }

    override fun getAdapter(): SpinnerAdapter? = userAdapter

    /**
     * INVALID_POSITION while nothing is selected, so selectedItem is null then and a listener
     * hears onNothingSelected instead of the first item.
     */
    override fun getSelectedItemPosition(): Int =
        if (selected) super.getSelectedItemPosition() else AdapterView.INVALID_POSITION

    override fun setSelection(position: Int) {
        beforeSelection(position)
        super.setSelection(position)
        reportSelection(position)
    }

    override fun setSelection(position: Int, animate: Boolean) {
        beforeSelection(position)
        super.setSelection(position, animate)
        reportSelection(position)
    }

    /** The saved state also keeps whether an item was chosen, so a restored choice counts as one. */
    override fun onSaveInstanceState(): Parcelable =
        Bundle().apply { putParcelable("spinner", super.onSaveInstanceState()); putBoolean("selected", selected) }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) return super.onRestoreInstanceState(state)
        beforeSelection(if (state.getBoolean("selected")) 0 else AdapterView.INVALID_POSITION)
        super.onRestoreInstanceState(state.getParcelable("spinner"))
    }

    /**
     * The listener hears each change once: a repeated report of the same position, or of nothing,
     * is dropped, as a plain spinner never repeats one either.
     */
    override fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        super.setOnItemSelectedListener(listener?.let { l ->
            object : OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (position != reported) {
                        reported = position
                        l.onItemSelected(parent, view, position, id)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    if (reported != AdapterView.INVALID_POSITION) {
                        reported = AdapterView.INVALID_POSITION
                        l.onNothingSelected(parent)
                    }
                }
            }
        })
    }

    private fun beforeSelection(position: Int) {
        val wasSelected = selected
        selected = position >= 0
        if (wasSelected != selected) {
            // Redraws the closed view: prompt <-> item.
            wrapper?.notifyDataSetChanged()
        }
    }

    /**
     * A first choice may land on the row the spinner already holds underneath; the spinner sees
     * no change there and would not tell the listener, so the choice is reported here.
     */
    private fun reportSelection(position: Int) {
        post {
            val listener = onItemSelectedListener ?: return@post
            if (!selected) {
                listener.onNothingSelected(this)
            } else if (super.getSelectedItemPosition() == position) {
                listener.onItemSelected(this, selectedView, position, getItemIdAtPosition(position))
            }
        }
    }

    private inner class NoSelectionAdapter(val adapter: SpinnerAdapter) : BaseAdapter() {

        init {
            adapter.registerDataSetObserver(object : DataSetObserver() {
                override fun onChanged() = notifyDataSetChanged()
                override fun onInvalidated() = notifyDataSetInvalidated()
            })
        }

        override fun getCount(): Int = adapter.count

        override fun getItem(position: Int): Any? = adapter.getItem(position)

        override fun getItemId(position: Int): Long = adapter.getItemId(position)

        override fun hasStableIds(): Boolean = adapter.hasStableIds()

        override fun getItemViewType(position: Int): Int =
            if (selected) adapter.getItemViewType(position) else IGNORE_ITEM_VIEW_TYPE

        override fun getViewTypeCount(): Int = adapter.viewTypeCount

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            if (selected) {
                return adapter.getView(position, convertView, parent)
            }
            val prompt = LayoutInflater.from(context)
                .inflate(android.R.layout.simple_spinner_item, parent, false) as TextView
            prompt.text = this@NoDefaultSpinner.prompt ?: ""
            return prompt
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View =
            adapter.getDropDownView(position, convertView, parent)
    }
}
