/*
 * Shows each message-info entry's satellite list as one comma-separated line of SVN numbers in a
 * scrollable TextView. Satellites whose flag is on come first in the default colour, and those
 * that are off follow in grey. An entry with a null or empty list shows an empty-text resource
 * instead. Items can be replaced by labelId or by index, and each replacement redraws all rows.
 */
package com.quavavel.nm.adapter

import android.annotation.SuppressLint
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
import com.quavavel.nm.bean.MessageInfoSatListItem

class MessageInfoSatListItemAdapter  (
    var context: Context,
     var itmes: MutableList<MessageInfoSatListItem>
) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        // A new row view is inflated on every call, so convertView is never reused.
        @SuppressLint("ViewHolder") val view: View =
            inflater.inflate(R.layout.item_message_info_value, parent, false)
        if (itmes[position].satList==null||itmes[position].satList?.isEmpty() == true){
            view.findViewById<TextView>(R.id.tv_message_info_value).setText(R.string.is_empty)
        }else{
            var satListNull = ""
            var satListVal = ""
            itmes[position].satList?.let {
                // Splits the SVNs into two comma-joined strings by each flag's isOn state, keeping
                // list order within each.
                for (satFlag in it) {
                 if (satFlag.isOn){
                     if (satListVal.isEmpty()){
                         satListVal =satFlag.id.svn.toString()
                     }else{
                         satListVal +=","+satFlag.id.svn
                      }
                 }else{
                    if (satListNull.isEmpty()){
                        satListNull =satFlag.id.svn.toString()
                     }else{
                        satListNull +=","+satFlag.id.svn
                     }
                 }
                }
                // Tracked satellites first, untracked ones greyed out after them
                if (satListVal.isNotEmpty()){
                    var   sat =""
                     if (satListNull.isEmpty()) {
                         sat =satListVal
                     }else{
                         sat =satListVal+","+satListNull
                     }
                    // Grey runs from the end of the on part to the end of the string. For example,
                    // on 3,5 and off 7 give "3,5,7" with grey over indices 3 to 5, which is ",7".
                    val spannable: Spannable = SpannableString(sat)
                    spannable.setSpan(ForegroundColorSpan(Color.GRAY), satListVal.length, sat.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    view.findViewById<TextView>(R.id.tv_message_info_value).text =spannable
                }else{
                    var   sat =""
                    // With no satellite on, satListVal is empty, so the span covers the whole
                    // string and all of it is grey.
                    sat =satListVal+satListNull

                    val spannable: Spannable = SpannableString(sat)
                    spannable.setSpan(ForegroundColorSpan(Color.GRAY), satListVal.length, sat.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    view.findViewById<TextView>(R.id.tv_message_info_value).text =spannable
                }

                // Lets a long satellite line scroll inside its TextView.
                view.findViewById<TextView>(R.id.tv_message_info_value).movementMethod =ScrollingMovementMethod.getInstance()
            }
        }


        return view
    }

    override fun getItem(position: Int): Any ?= itmes[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = itmes.size

    fun  update (msgInfo:MessageInfoSatListItem){
        // Every item with the same labelId as msgInfo is overwritten in place, and then all rows
        // redraw.
        for (msgInfoItem in itmes){
            if (msgInfo.labelId==msgInfoItem.labelId){
               val index= itmes.indexOf(msgInfoItem)
                itmes[index]=msgInfo
            }
        }
        this.notifyDataSetChanged()
    }
    operator fun set (index:Int, msgInfo:MessageInfoSatListItem){
        itmes[index]=msgInfo
        this.notifyDataSetChanged()
    }

}
