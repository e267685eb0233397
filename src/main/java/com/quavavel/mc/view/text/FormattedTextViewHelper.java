/*
 * Turns raw values into Text objects and back for the views. It delegates to the converter
 * registered in the global config for the text type's major type, and falls back to plain string
 * Texts when none is registered. Numeric reads go through getDoubleValue, which maps a missing
 * Text or number to 0.
 */
package com.quavavel.mc.view.text;

import android.content.Context;
import android.text.TextUtils;

import com.quavavel.mc.view.util.DateUtil;

import java.util.Date;

public class FormattedTextViewHelper {
    private Context context;

    public FormattedTextViewHelper(Context context) {
        this.context = context;
    }

    /**
     * 根据UTC时间{@code  utcTime},生成对应的展示字符串
     *
     * @param utcTime 原始UTC时间
     * @return 目前用于展示的字符串信息
     */
    public Text format(int textType, Date utcTime) {
        if (utcTime == null) {
            return new Text("", "");
        }
        // The local time is formatted as a long millisecond value with unit type, unit and scale
        // all 0.
        return format(textType, 0, 0, 0, DateUtil.utc2local(utcTime).getTime());
    }

    /**
     * 根据共享属性类型{@code type}及{@code rawValue},生成对应的展示字符串
     *
     * @return 目前用于展示的字符串信息
     */
    public Text format(int textType, int unitType, int unit, int scale, String rawValue) {
        // String input is treated as a display string and parsed, not formatted; null is treated
        // as empty.
        return parse(textType, unitType, unit, scale, rawValue == null ? "" : rawValue);
    }

    /**
     * 根据共享属性类型{@code type}及{@code rawValue},生成对应的展示字符串
     *
     * @return 目前用于展示的字符串信息
     */
    public Text format(int textType, int unitType, int unit, int scale, Object rawValue) {
        // Returns null rather than an empty Text, which FormattedTextView.setText(Text) treats as
        // leaving the display unchanged.
        if (rawValue == null) {
            return null;
        }
        int majorTextType = majorTextType(textType);
        TypeConverter converter = FormattedTextViewConfig.getInstance().getConverter(majorTextType);

        if (converter == null && rawValue != null) {
            // Without a converter, a Double keeps its numeric value and anything else is stored
            // only as its string.
            boolean isDoubleValue = rawValue.getClass() == Double.class;
            String stringValue = String.valueOf(rawValue);
            return isDoubleValue ? new Text((double) rawValue, stringValue) : new Text(stringValue, stringValue);
        }
        return converter.format(context, textType, unitType, unit, scale, rawValue);
    }

    /**
     * 按位取主类型,优先级为4、8、2,否则为1
     *
     * @param textType 字符类型
     * @return 主类型
     */
    private static int majorTextType(int textType) {
        // Bits are tested in the order 4, 8, 2. TYPE_DOUBLE, 8194, has neither 4 nor 8 but has 2,
        // so it maps to 2; 1 or 0 maps to 1.
        return (textType & 4) == 4 ? 4 :
                (textType & 8) == 8 ? 8 :
                        (textType & 2) == 2 ? 2 : 1;
    }

    /**
     * 根据指定的字符串解析当前输入的内容.
     *
     * @param showText 待转换的展示字符串
     * @return 转换后的模型
     */
    public Text parse(int textType, int unitType, int unit, int scale, String showText) {
        if (TextUtils.isEmpty(showText)) {
            return new Text("", "");
        }
        // Type 1 skips the converter lookup and keeps the string unchanged.
        if (1 == textType) {
            return new Text(showText, showText);
        }
        int majorTextType = majorTextType(textType);
        TypeConverter converter = FormattedTextViewConfig.getInstance().getConverter(majorTextType);
        if (converter == null) {
            return new Text(showText, showText);
        }

        return converter.parse(context, textType, unitType, unit, scale, showText);
    }

    public String getValue(int textType, Text text) {
        if (text == null) {
            return "";
        }
        // Type 1 returns the stored string. isNumber matches only exactly 2, so TYPE_DOUBLE and
        // other types return the double as text.
        if (1 == textType) {
            return text.stringValue;
        } else if (isNumber(textType)) {
            return String.valueOf(getIntValue(text));
        } else {
            //数字
            return String.valueOf(getDoubleValue(text));
        }
    }

    public int getIntValue(Text text) {
        return (int) getDoubleValue(text);
    }

    public double getDoubleValue(Text text) {
        if (text == null) {
            return 0;
        }
        Double value = text.getDoubleValue();
        if (value == null) {
            return 0;
        }
        return value;
    }

    public long getLongValue(Text text) {
        return (long) getDoubleValue(text);
    }

    public boolean isNumber(int textType) {
        return 2 == textType;
    }

    public boolean isDecimalNumber(int textType) {
        return FormattedTextView.TYPE_DOUBLE == textType;
    }

    private int getUnit(int unitType, int unit) {
        return unit == 0 ? FormattedTextViewConfig.getInstance().getUnitConfigGetter().getUnit(unitType) : unit;
    }
}
