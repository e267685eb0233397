/*
 * Backs a ListView of Bluetooth devices with a mutable list passed in by the caller. getView draws
 * each row's bond icon and label, and the add, remove, clearAll and set helpers change the list
 * and then call notifyDataSetChanged so the view redraws. The list is held by reference, so
 * changes made to it from outside these helpers show only after the next notify.
 */
package com.quavavel.nm.ui.adapter

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.quavavel.ble.data.BleDevice
import com.quavavel.nm.R

open class BluetoothDeviceAdapter(// BluetoothDevice 链表
    var context: Context,
    var itmes: MutableList<BluetoothDevice>) :
    BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val v: View = LayoutInflater.from(context).inflate(R.layout.item_devices, parent, false)
        // Bonded devices get the bonded icon; every other bond state, including bonding in
        // progress, gets the not-bonded icon.
        v.findViewById<ImageView>(R.id.iv_state).setImageResource(
            if (itmes[position].bondState == BluetoothDevice.BOND_BONDED)
                R.drawable.ic_bt_bonded
            else
                R.drawable.ic_bt_bond_none
        )
        // A device with no name is labelled by its address instead.
        if (itmes[position].name == null) {
            v.findViewById<TextView>(R.id.tv_name).text = itmes[position].address
        } else {
            v.findViewById<TextView>(R.id.tv_name).text = itmes[position].name
        }
        return v
    }

    override fun getItem(position: Int): Any? {
        return itmes[position]
    }

    /**
     * The id is just the position, so it shifts when an earlier item is removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return itmes.size
    }

    /**
     * 为ListView添加一个BluetoothDevice
     * @param device
     */
    fun add(device: BluetoothDevice) {
        itmes.add(device)
        notifyDataSetChanged()
    }

    /**
     * 移除一个BluetoothDevice
     * @param device
     */
    fun remove(device: BluetoothDevice) {
        itmes.remove(device)
        notifyDataSetChanged()
    }

    /**
     * 清空所有的BluetoothDevice集合
     */
    fun clearAll() {
        itmes.clear()
        notifyDataSetChanged()
    }

    /**
     * 容器是否包含该BLuetoothDevice
     * @param device
     * @return
     */
    operator fun contains(device: BluetoothDevice): Boolean {
        // Matches by address rather than object identity, so a second BluetoothDevice instance for
        // the same address counts as present.
        for (itme in itmes) {
            if (itme.address == device.address) return true
        }
        return false
    }
    operator fun contains(bleDevice: BleDevice): Boolean {
        for (itme in itmes) {
            // Compares the BLE device's mac string against each stored address.
            if (itme.address == bleDevice.mac) return true
        }
        return false
    }

    /**
     * 返回BluetoothDevice 指定的坐标
     * @param device
     * @return
     */
    fun indexOf(device: BluetoothDevice): Int {
        return itmes.indexOf(device)
    }

    /**
     * 设置该坐标为BluetoothDevice
     * @param index
     * @param device
     */
    operator fun set(index: Int, device: BluetoothDevice) {
        // Throws IndexOutOfBoundsException if index is outside the list, before any notify.
        itmes[index] = device
        notifyDataSetChanged()
    }
}
