package com.quavavel.nm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter whose rows are the data-bound layout layoutId; a subclass binds each row's item in
 * onBindViewHolder through holder.binding.
 */
abstract class BindingListAdapter<T, B : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    RecyclerView.Adapter<BindingListAdapter<T, B>.ViewHolder>() {

    private val data = ArrayList<T>()

    inner class ViewHolder(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun getItemCount(): Int = data.size

    /** Null outside the list. */
    fun getItem(position: Int): T? = data.getOrNull(position)

    fun refresh(list: List<T>?) {
        data.clear()
        data.addAll(list ?: listOf())
        notifyDataSetChanged()
    }
}
