/*
 * Turns a list of RecordOperationItem into rows that describe config records: the name, auto or
 * manual mode, and recorded state, with bold text for enabled records. Resources come from
 * AppFragmentManager.INSTANCE and the protocol version from DeviceContext.instance. Both are read
 * on every getView, so the rows follow their current values whenever the list redraws.
 */
package com.quavavel.nm.ui.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.quavavel.nm.R
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.frame.AppFragmentManager

import message.info.ConfigRecord

class RecordOperationAdapter(var context: Context, var items: List<RecordOperationItem>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val v: View = LayoutInflater.from(context).inflate(R.layout.item_record_operation, parent, false)
        // This must be non-null by the first getString below, where the !! throws otherwise; the
        // later calls rely on that smart cast.
        val resources: Resources? = AppFragmentManager.INSTANCE.resources
        val recordName = v.findViewById<TextView>(R.id.tv_item_record_name)
        val recordState = v.findViewById<TextView>(R.id.tv_item_record_status)
        val recordMode = v.findViewById<TextView>(R.id.tv_item_record_mode)
        // messageRecord returns the item's configRecord, so this cast back to ConfigRecord always
        // succeeds.
        val configRecord = items[position].messageRecord as ConfigRecord
        // Under protocol version 3 the first two characters of the name are gray; a shorter
        // name is gray throughout, and an empty name gets no span.
        if (DeviceContext.instance.protocolVersion.toInt() == 3) {
            val builder = SpannableStringBuilder(configRecord.recordName.toString())
            if (builder.isNotEmpty()) builder.setSpan(ForegroundColorSpan(Color.GRAY), 0, minOf(2, builder.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            recordName.text = builder
        } else {
            recordName.text = configRecord.recordName.toString()
        }
        // Only workMode 1 means auto; any other value, not just 0, shows manual.
        if (configRecord.workMode == 1) {
            recordMode.text = resources!!.getString(R.string.auto_record)
        } else {
            recordMode.text = resources!!.getString(R.string.manual_record)
        }
        // recordState 1 shows recorded; every other value shows not recorded.
        if (configRecord.recordState == 1) {
            recordState.text = resources.getString(R.string.recorded)
        } else {
            recordState.text = resources.getString(R.string.not_recorded)
        }
        // enable 1 makes all three fields bold; otherwise they are reset to the default face.
        if (configRecord.enable == 1) {
            recordName.typeface = Typeface.DEFAULT_BOLD
            recordState.typeface = Typeface.DEFAULT_BOLD
            recordMode.typeface = Typeface.DEFAULT_BOLD
        } else {
            recordName.typeface = Typeface.DEFAULT
            recordState.typeface = Typeface.DEFAULT
            recordMode.typeface = Typeface.DEFAULT
        }
        return v
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return items.size
    }

}
