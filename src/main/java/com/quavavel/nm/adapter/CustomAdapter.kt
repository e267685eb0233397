/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row and binds each row
 * from an internal list. Each mutating method changes that list and then notifies the
 * RecyclerView, mostly with a full data-set refresh. Row actions reach subclasses through an
 * ActionDelegate that forwards to onAction. bindOtherData lets subclasses set extra bindings after
 * the item itself is bound.
 */
package com.quavavel.nm.adapter

import android.bluetooth.BluetoothDevice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quavavel.nm.ActionDelegate
import com.quavavel.nm.holder.DataBindingHolder

open class CustomAdapter<T>(private val layoutId: Int) : RecyclerView.Adapter<DataBindingHolder<T?>>() {
    private var mIsShowOnlyCount = false

    private val data = ArrayList<T>()

    /**
     * Row cap that getItemCount applies only while mIsShowOnlyCount is set.
     */
    private var mCount = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingHolder<T?> {
        val dataBinding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        return DataBindingHolder(dataBinding)
    }

    fun setShowOnlyCount(isShowOnlyCount: Boolean,count: Int) {
        this.mIsShowOnlyCount = isShowOnlyCount
        this.mCount = count
        notifyDataSetChanged()
    }

    /**
     * With the cap on and mCount 3, five items report 3 rows while two items report 2, so the cap
     * never raises the count above the data size.
     */
    override fun getItemCount(): Int {
        if (mIsShowOnlyCount) {
            if (data.size > mCount) {
                    return mCount
            }
        }
        return data.size
    }

    override fun onBindViewHolder(holder: DataBindingHolder<T?>, position: Int) {
        val item = data[position]
        // A null item gets no bindItem, delegate or extra binding in this pass.
        item?.let {
            holder.bindItem(it)
            holder.bindActionDelegate(object : ActionDelegate{
                override fun action(view: View, action: Int) {
                    // The delegate captures the item and the position it was bound at.
                    onAction(view,it,action,position)
                }
            })
            bindOtherData(holder.binding,position)
        }
    }

    fun refresh(list: List<T>?) {
        data.apply {
            clear()
            addAll(list ?: listOf())
        }
        notifyDataSetChanged()
    }

    fun addData(list:List<T>?) {
        data.addAll(list ?: listOf())
        notifyDataSetChanged()
    }

    fun addData(item:T) {
        // An item already in the list, judged by equals, is ignored. addItem below appends without
        // this check.
        if (!data.contains(item)) {
            data.add(item)
            notifyItemInserted(data.size - 1)
        }
    }

    fun addItem(item:T){
        data.add(item)
        notifyItemInserted(data.size - 1)
    }

    fun addDataIndex(index: Int, item: T) {
        data.add(index,item)
        notifyDataSetChanged()
    }

    fun getDataSize() : Int = data.size


    fun removeItem(item:T){
        data.remove(item)
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }
    fun getList():ArrayList<T> {
        return data
    }

    /** The same backing list, for callers that read it as a property. */
    @get:JvmName("listOf")
    val list: ArrayList<T> get() = data

    fun removeAt(position: Int) {
        data.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Matches by hardware address rather than object identity. It checks only the given list, not
     * the adapter's data.
     */
    fun contains(device: BluetoothDevice,list:List<BluetoothDevice>):Boolean{
        list.forEach{
            if (it.address == device.address){
                return true
            }
        }
        return false
    }

    open fun bindOtherData(dataBinding: ViewDataBinding, position: Int) {

    }

    open fun onAction(view: View, item: T, action: Int, position: Int) {

    }
}
