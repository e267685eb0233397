/*
 * Binds values from data-binding layouts onto TextViews. Each static adapter maps a bound value (a
 * status code, a record or a percentage string) to string resources, bold or normal typefaces,
 * text colour spans or compound drawables, and writes the result straight onto the view. The
 * methods share no state. Several read the DeviceContext singleton for device model or protocol
 * version, so the output reflects those values only as they stand when the binding runs.
 */
package com.quavavel.nm.binding.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color.GRAY
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.quavavel.nm.R
import com.quavavel.nm.bean.DataTransmissionItem
import com.quavavel.nm.bean.RecordOperationItem
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.BigDecimalUtil
import com.quavavel.nm.wrapper.IDResourceWrapper

import kotlin.jvm.JvmStatic

import message.info.ConfigRecord

@Suppress("unused", "unused")
object TextViewBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["underlineText"], requireAll = false)
    fun setUnderlineText(textView: TextView, underlineText: Boolean) {
        // When false, nothing is touched, so paint flags set by an earlier bind stay in place.
        if (underlineText) {
            textView.paint.isAntiAlias = true //抗锯齿
            // Assigning flags replaces the whole flag set, so any other paint flags are dropped;
            // the result is a line drawn through the text.
            textView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG //删除线
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["copyText", "isCopy"], requireAll = true)
    fun copyText(textView: TextView, copyText: String, isCopy: Boolean) {
        // A listener is installed on every bind and replaces the view's previous click listener.
        // isCopy and copyText are captured now, so a click uses the values of the latest bind.
        // With isCopy false or empty text, the click does nothing.
        textView.setOnClickListener {
            if (isCopy) {
                if (!TextUtils.isEmpty(copyText)) {
                    val cmb = textView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip label is empty; only the copied text is carried.
                    cmb.setPrimaryClip(ClipData.newPlainText("", copyText))
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["statusText"], requireAll = false)
    fun setStatusText(view: TextView, status: Int) {
        // Codes 0 through 9 map to labels, and any other code falls back to the same label as 0.
        // For example, status 4 shows the gps_status prefix followed by the fixed-position text.
        val state: String = when (status) {
            0 -> view.context.getString(R.string.position_type_none)
            1 -> view.context.getString(R.string.position_type_single)
            2 -> view.context.getString(R.string.difference)
            // Codes 3 and 9 use literal text rather than string resources, so they read the same
            // in every locale.
            3 -> "PPS"
            4 -> view.context.getString(R.string.position_type_fixed)
            5 -> view.context.getString(R.string.position_type_float)
            6 -> view.context.getString(R.string.estimate)
            7 -> view.context.getString(R.string.artificial)
            8 -> view.context.getString(R.string.simulation)
            9 -> "WAAS"
            else -> view.context.getString(R.string.position_type_none)
        }
        view.text = view.context.getString(R.string.gps_status) + state
    }

    @JvmStatic
    @BindingAdapter(value = ["selectText"], requireAll = false)
    fun setSelectText(view: TextView, item: IDResourceWrapper) {
        // The label comes from the wrapper itself, resolved against the view's context.
        view.text = item.getDisplayName(view.context)
    }

    @JvmStatic
    @BindingAdapter("dataTypeText")
    fun setDataTypeText(view: TextView, item: DataTransmissionItem) {
        // getMsg must return at least four entries. Entries 0 and 1 form the label here, entry 2
        // is used by setDataInfoText and entry 3 selects the typeface; fewer entries throw on
        // index access.
        val msg = AppUtils.getMsg(item, view.context)
        // Only the exact string "Enable" gives bold; any other value, including other casing,
        // gives normal weight.
        if (msg[3] == "Enable") {
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // Device models 24 and 22 put the second part on its own line; all other models keep it on
        // one line after the colon.
        if (DeviceContext.getInstance().deviceModel == 24 || DeviceContext.getInstance().deviceModel == 22) {
            view.text = msg[0] + ": " + "\n" + msg[1]
        } else {
            view.text = msg[0] + ": " + msg[1]
        }
    }

    @JvmStatic
    @BindingAdapter("dataInfoText")
    fun setDataInfoText(view: TextView, item: DataTransmissionItem) {
        val msg = AppUtils.getMsg(item, view.context)
        // Uses the same getMsg call and bold rule as setDataTypeText, so both views bound to one
        // item show the same weight.
        view.text = msg[2]
        if (msg[3] == "Enable") {
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    @JvmStatic
    @BindingAdapter("recordName")
    fun setRecordName(view: TextView, item: RecordOperationItem) {
        // The cast throws ClassCastException if configRecord holds anything other than a
        // ConfigRecord. The same applies in setRecordMode and setRecordState.
        val record = item.configRecord as ConfigRecord
        // With protocol version 3 the first two characters are drawn grey. A recordName shorter
        // than two characters is drawn grey in full.
        if (DeviceContext.getInstance().protocolVersion.toInt() ==3){
            val style= SpannableStringBuilder(record.recordName.toString())
            val span= ForegroundColorSpan(GRAY)
            style.setSpan(
                span,
                0, minOf(2, style.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.text = style
        }else{
            view.text =record.recordName.toString()
        }
        // Bold marks a record whose enable is 1; any other value shows the default face.
        // setRecordMode and setRecordState repeat this rule, so the cells of one row match.
        if (record.enable == 1) {
            view.typeface = Typeface.DEFAULT_BOLD
        } else {
            view.typeface = Typeface.DEFAULT
        }

    }

    @JvmStatic
    @BindingAdapter(value = ["recordMode"])
    fun setRecordMode(view: TextView, item: RecordOperationItem) {
        val record = item.configRecord as ConfigRecord
        if (record.enable == 1) {
            view.typeface = Typeface.DEFAULT_BOLD
        } else {
            view.typeface = Typeface.DEFAULT
        }
        // workMode 1 shows the auto label; every other value shows manual.
        if (record.workMode == 1) {
            view.text = view.context.getString(R.string.auto_record)
        } else {
            view.text = view.context.getString(R.string.manual_record)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["recordState"])
    fun setRecordState(view: TextView, item: RecordOperationItem) {
        val record = item.configRecord as ConfigRecord
        if (record.enable == 1) {
            view.typeface = Typeface.DEFAULT_BOLD
        } else {
            view.typeface = Typeface.DEFAULT
        }
        // recordState 1 shows recorded; any other value shows not recorded.
        if (record.recordState == 1) {
            view.text = view.context.getString(R.string.recorded)
        } else {
            view.text = view.context.getString(R.string.not_recorded)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["powerText"])
    fun setPowerText(view: TextView, data: String) {
        var powerText = data
        // Empty input is treated as 0, so the text reads "0%" and the comparisons below get a
        // number.
        if (TextUtils.isEmpty(data)) {
            powerText = "0"
        }
        view.text = "$powerText%"
        // If compare returns 1, 0 or -1 for greater, equal or less, the chain picks ic_power4
        // above 75, ic_power3 above 50 up to 75, ic_power2 above 25 up to 50, ic_power1 from 10 up
        // to 25 and ic_power0 below 10. For example, "50" fails the first two tests and lands on
        // ic_power2. If no branch matches, the previous drawable stays.
        if (BigDecimalUtil.compare(powerText, "75") == 1) {
            // Each call replaces all four relative compound drawables and places the icon at the
            // start edge.
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_power4, 0, 0, 0)
        } else if (BigDecimalUtil.compare(powerText, "50") == 1 && BigDecimalUtil.compare(powerText, "75") != 1) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_power3, 0, 0, 0)
        } else if (BigDecimalUtil.compare(powerText, "25") == 1 && BigDecimalUtil.compare(powerText, "50") != 1) {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_power2, 0, 0, 0)
        } else  if (BigDecimalUtil.compare(powerText,"10") != -1 && BigDecimalUtil.compare(powerText, "25") != 1){
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_power1, 0, 0, 0)
        }else if (BigDecimalUtil.compare(powerText,"10") == -1)
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_power0, 0, 0, 0)
    }

    @JvmStatic
    @BindingAdapter(value = ["netStatus"])
    fun setNetStatus(view: TextView, status: Int) {
        // The icon goes on top. -4 and -3 share the retry icon, 0 shows connected, and every other
        // value, positive or negative, shows not connected.
        when (status) {
            -4, -3 -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.drawable.ic_retry_connect,
                0,
                0
            )
            0 -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.drawable.ic_net_connectd,
                0,
                0
            )
            else -> view.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.drawable.ic_net_noconnect,
                0,
                0
            )
        }
    }

    @JvmStatic
    @BindingAdapter("sensorName")
    fun setSensorName(view: TextView,type:Int){
        // Types 0 to 4 each have their own label; any other value, including a negative one, shows
        // the tubular soil meter label.
        val result=when(type){
            0-> view.context.getString(R.string.gnss_sensor)
            1-> view.context.getString(R.string.tipping_bucket_rain_gauge)
            2-> view.context.getString(R.string.stretch_rope)
            3-> view.context.getString(R.string.inclination_sensor)
            4-> view.context.getString(R.string.piezoelectric_rain_gauge)
            else-> view.context.getString(R.string.tubular_soil_meter)
        }
        view.text = result
    }
}
