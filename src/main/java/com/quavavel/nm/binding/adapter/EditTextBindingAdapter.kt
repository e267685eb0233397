/*
 * Adds an android:decimal binding attribute that limits an EditText to unsigned decimal input with
 * a set number of fractional digits and at most 15 characters. It does this by installing two
 * input filters: a DigitsKeyListener subclass that reshapes what the base listener accepts,
 * followed by a length cap.
 */
package com.quavavel.nm.binding.adapter

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.widget.EditText
import androidx.databinding.BindingAdapter

object EditTextBindingAdapter {

    /**
     * 设置 EditText 输入数字
     * @param decimal 输入小数位数位数限制
     */
    @JvmStatic
    @BindingAdapter("android:decimal")
    fun setDecimal(view: EditText, decimal: Int) {
        // Assigning filters replaces the view's whole filter array, so any filters set earlier on
        // this view are dropped.
        view.run {
            // The arguments (false, true) disallow a sign and allow a decimal point, so the base
            // filter admits only digits and a dot.
            filters = arrayOf(object : DigitsKeyListener(false, true) {
                override fun filter(
                    source: CharSequence, start: Int, end: Int,
                    dest: Spanned, dstart: Int, dend: Int
                ): CharSequence {
                    // source 即将要输入的字符
                    // dest 已经输入的字符
                    val src = super.filter(source, start, end, dest, dstart, dend) ?: source
                    val str = src.toString()
                    if (decimal == 0) {
                        // With zero decimals a lone dot is swallowed by returning the empty
                        // string, which keeps the value an integer.
                        if (TextUtils.equals(str, ".")) {
                            return ""
                        }
                    } else {
                        if (TextUtils.equals(str, ".")) {
                            if (dstart == 0) {
                                // A dot typed at the very start becomes "0.", so the text never
                                // begins with a bare dot.
                                return "0."
                            }
                        } else if (!TextUtils.isEmpty(str)) {
                            val dotIndex = dest.indexOf('.')
                            // Counts the digits already after the dot. With decimal = 2 and
                            // "3.14", 4 - 1 - 1 = 2 >= 2, so a further digit after the dot is rejected.
                            if (dotIndex != -1 && dstart > dotIndex && dest.length - dotIndex - 1 >= decimal) {
                                return ""
                            }
                        }
                    }
                    return src
                }
            }, InputFilter.LengthFilter(15))
        }
    }
}
