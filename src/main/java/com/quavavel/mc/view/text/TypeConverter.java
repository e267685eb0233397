/*
 * Converter for one major text type: format turns a value into Text, and parse turns entered text
 * into Text.
 */
package com.quavavel.mc.view.text;

import android.content.Context;

public interface TypeConverter {
    /**
     * 支持的数据类型
     */
    int supportMajorTextType();
    Text format(Context context, int textType, int unitType, int unit, int scale, Object value);
    Text parse(Context context, int textType, int unitType, int unit, int scale, String text);
}
