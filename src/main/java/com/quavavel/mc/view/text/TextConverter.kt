/*
 * Passes text through unchanged: format expects the value to be a non-null String, otherwise the
 * cast throws, and parse wraps the shown text as both fields.
 */
package com.quavavel.mc.view.text

import android.content.Context

// @Description text 转换 通用类
class TextConverter: TypeConverter {

    override fun supportMajorTextType(): Int {
        return 1
    }

    override fun format(context: Context, textType: Int, unitType: Int, unit: Int, scale: Int, value: Any?): Text {
        val str = value as String
        return Text(str, str)
    }

    override fun parse(context: Context, textType: Int, unitType: Int, unit: Int, scale: Int, showText: String?): Text {
        return Text(showText, showText)
    }


}
