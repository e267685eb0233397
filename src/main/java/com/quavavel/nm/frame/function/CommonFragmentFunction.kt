/*
 * Shared helpers that fragments get by implementing this interface, each a default method that
 * keeps no state. Some install InputFilter chains on edit fields that drop spaces, line breaks or
 * special characters and cap the length. Others search IDResourceWrapper or StringWrapper lists,
 * format a Double with a fixed number of decimals, and test whether two IP addresses are in the
 * same subnet under a mask.
 */
package com.quavavel.nm.frame.function

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

import com.quavavel.mc.view.text.FormattedEditText
import com.quavavel.nm.ui.adapter.IDResourceWrapper
import com.quavavel.nm.ui.adapter.StringWrapper

import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.experimental.and
import kotlin.experimental.xor

import message.msg.IP

interface CommonFragmentFunction {

    /**
     * Assigning filters replaces any filters already on the field. The check drops an insert only
     * when the whole inserted text equals one space, so longer pasted text that contains spaces is
     * kept.
     */
    fun setEditTextInhibitInputSpace(editText: FormattedEditText) {
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            if (source == " ") "" else null
        }
        editText.filters = arrayOf<InputFilter>(filter)
    }

    fun setEditTextInhibitInputSpace(editText: FormattedEditText, length: Int) {
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            if (source == " ") "" else null
        }
        val lineFilter = InputFilter { source, start, end, dest, dstart, dend ->
            if (source == "\n") "" else null
        }
        val lengthFilter =
            InputFilter.LengthFilter(length)
        // Filters run in array order, so the length cap is applied after the space and newline
        // filters have emptied their inputs.
        editText.filters = arrayOf<InputFilter>(filter, lineFilter, lengthFilter)
    }


    fun setEditTextInhibitInputSpace(editText: EditText, length: Int) {
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            if (source == " ") "" else null
        }
        val lineFilter = InputFilter { source, start, end, dest, dstart, dend ->
            if (source == "\n") "" else null
        }
        val lengthFilter =
            InputFilter.LengthFilter(length)
        editText.filters = arrayOf<InputFilter>(filter, lineFilter, lengthFilter)
    }

    fun setEditTextInhibitInputSpeChat(editText: FormattedEditText, length: Int) {
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            var pattern: Pattern? = null
            var matcher: Matcher? = null
            val patternStr = ("[`~!@#$%^&*()+=|{}':;',\\[\\]" + "" + ".<>/?~\uff01@#\uffe5%\u2026\u2026&" +
                    "*\uff08\uff09\u2014\u2014+|{}\u3010\u3011\u2018\uff1b\uff1a" +
                    "\u201d\u201c\u2019\u3002\uff0c\u3001\uff1f]")
            pattern = Pattern.compile(patternStr)
            matcher = pattern.matcher(source.toString())
            // One match anywhere in the inserted text rejects all of it, not just the matching
            // characters. A lone space is rejected too.
            if (matcher.find() || source == " ") "" else null
        }
        val lengthFilter =
            InputFilter.LengthFilter(length)
        editText.filters = arrayOf<InputFilter>(filter, lengthFilter)
    }

    fun getSelectionWrapper(id: Int, list: List<IDResourceWrapper>): IDResourceWrapper? {
        for (i in list) {
            if (i.id == id) {
                return i
            }
        }
        return null
    }

    fun getSelectionWrapper(name: String, list: List<StringWrapper>): StringWrapper? {
        for (i in list) {
            if (i.name == name) {
                return i
            }
        }
        return null
    }

    /**
     * Returns item's own id as soon as an equal element, compared with equals, is found. An empty
     * list or no match gives 0.
     */
    fun getSelectionID(item: IDResourceWrapper, list: List<IDResourceWrapper>): Int {
        for (i in list) {
            if (i == item) {
                return item.id
            }
        }
        return 0
    }

    fun double2String(value: Double, digits: Int): String {


        val nf =
            NumberFormat.getInstance(Locale.ENGLISH)
        // 是否以逗号隔开, 默认true以逗号隔开,如[123,456,789.128]
        nf.isGroupingUsed = false
        // 设置保留几位的小数
        nf.maximumFractionDigits = digits
        // 设置数字最少保留几位
       nf.minimumFractionDigits = digits
        // With Locale.ENGLISH and no grouping, value 1234.5 with digits 2 gives 1234.50.
        return nf.format(value)
    }

    fun isSameSegment(mask: IP, first: IP, second: IP): Boolean {
        return getSeg(mask, first, second, 0) &&
                getSeg(mask, first, second, 1) &&
                getSeg(mask, first, second, 2) &&
                getSeg(mask, first, second, 3)


    }

    private fun getSeg(mask: IP, first: IP, second: IP, seg: Int): Boolean {
        // The XOR of the two masked bytes is zero only when they are equal.
        return ((mask.ip[seg] and first.ip[seg]) xor (mask.ip[seg] and second.ip[seg])) == 0.toByte()
    }
}
