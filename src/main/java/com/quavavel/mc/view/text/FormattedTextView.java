/*
 * Text view that keeps a raw value alongside its display string. The setValue overloads hand the
 * value to the helper, which returns a Text holding both, and setText(Text) stores it and shows
 * its display string. Text type, unit type, unit and scale come from layout attributes and are
 * passed into every format or parse call, so changing unit, unit type or scale affects only later
 * calls. Reading the value clears focus first, which in the editable subclass parses typed input
 * before the stored Text is read.
 */
package com.quavavel.mc.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.quavavel.mc.view.R;

import java.util.Date;

public class FormattedTextView extends AppCompatTextView {
    //数量级
    public static final int SCALE_NORMAL = 3,//普通数量级
            SCALE_SCALING_FACTOR = 12,//比例因子数量级
            SCALE_ANTENNA_PARAM = 4;//天线参数数量级
    //无符号十进制小数
    public static final int TYPE_DOUBLE = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    /**
     * Read from attributes only when the text type is TYPE_DOUBLE; otherwise stays SCALE_NORMAL
     * until setScale.
     */
    private int mScale = SCALE_NORMAL; // 数量级
    /**
     * 1 is handled as plain text: the helper's parse and getValue pass the string through
     * unchanged.
     */
    protected int mTextType = 1;
    protected int unit = 0;
    private int unitType = 0; // 单位类型
    protected FormattedTextViewHelper textViewHelper;
    private Text text;
    private SpannableStringBuilder mSpannableStringBuilder;

    public FormattedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs, defStyle);
    }

    public FormattedTextView(Context context) {
        this(context, null);
    }

    public FormattedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        textViewHelper = new FormattedTextViewHelper(context);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FormattedTextView, defStyle, 0);

        try {
            mTextType = ta.getInt(R.styleable.FormattedTextView_text_type, 1);
            unitType = ta.getInt(R.styleable.FormattedTextView_unit_type, 0);
            unit = ta.getInt(R.styleable.FormattedTextView_unit, 0);
            // The icon font replaces the typeface before any text is set.
            if (ta.getBoolean(R.styleable.FormattedTextView_iconfont, false)) {
                IconfontUtil.set(this);
            }
            if (mTextType == TYPE_DOUBLE) {
                mScale = ta.getInt(R.styleable.FormattedTextView_scale, SCALE_NORMAL);
            }
            // The value is formatted with the type read above, before setTextType runs; in the
            // editable subclass setTextType also installs input filters.
            CharSequence text = ta.getString(R.styleable.FormattedTextView_android_text);
            if (text != null) {
                setValue(text.toString());
            }
            setTextType(mTextType);
        } finally {
            ta.recycle();
        }
    }

    /**
     * @deprecated use {@link #getValue()}
     */
    @Deprecated
    public String getRawValue() {
        return getValue();
    }

    /**
     * @deprecated use {@link #getDoubleValue()}
     */
    @Deprecated
    public double getRawDoubleValue() {
        return getDoubleValue();
    }

    /**
     * @deprecated use {@link #getIntValue()}
     */
    @Deprecated
    public int getRawIntValue() {
        return getIntValue();
    }

    /**
     * @deprecated use {@link  #setValue(String rawValue)} }
     */
    @Deprecated
    public void setRawValue(String rawValue) {
        setValue(rawValue);
    }

    /**
     * @deprecated use {@link  #setValue(long rawValue)} }
     */
    @Deprecated
    public void setRawValue(long rawValue) {
        setValue(rawValue);
    }

    /**
     * @deprecated use {@link  #setValue(Date utcTime)} }
     */
    @Deprecated
    public void setRawValue(Date utcTime) {
        setValue(utcTime);
    }

    /**
     * @deprecated use {@link  #setValue(double rawValue)} }
     */
    @Deprecated
    public void setRawValue(double rawValue) {
        setValue(rawValue);
    }

    /**
     * @deprecated use {@link  #setValue(int rawValue)} }
     */
    @Deprecated
    public void setRawValue(int rawValue) {
        setValue(rawValue);
    }

    public int getTextType() {
        return mTextType;
    }

    public void setTextType(int textType) {
        this.mTextType = textType;
        changeInputTypeByTextType(textType);
    }

    public int getScale() {
        return mScale;
    }

    public void setScale(int scale) {
        // Negative values fall back to SCALE_NORMAL, e.g. setScale(-1) gives 3; the shown text is
        // not reformatted.
        if (scale < 0) {
            this.mScale = SCALE_NORMAL;
        } else {
            this.mScale = scale;
        }
    }

    /**
     * 切换{@link #getInputType()}以支持对应类型的输入.
     */
    protected void changeInputTypeByTextType(int textType) {
        // Only a field whose input type is exactly TYPE_CLASS_TEXT is switched; other input types,
        // and text types other than the two below, are left alone.
        int inputType = getInputType();
        switch (textType) {
            case TYPE_DOUBLE:
                //浮点数
                if (getInputType() == InputType.TYPE_CLASS_TEXT) {
                    // Adds the signed flag, so a minus sign is accepted although TYPE_DOUBLE
                    // itself has no signed flag.
                    inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                            | InputType.TYPE_NUMBER_FLAG_SIGNED;
                }
                setInputType(inputType);
                break;
            case 2:
                if (getInputType() == InputType.TYPE_CLASS_TEXT) {
                    // The number class bit is OR-ed into the existing value rather than replacing
                    // it.
                    inputType |= InputType.TYPE_CLASS_NUMBER;
                }
                setInputType(inputType);
                break;
        }
    }

    /**
     * 根据指定的字符串解析当前输入的内容.
     * 通常不需要直接调用它,调用{@link #setValue(String)}即可.
     * 而且当该控件失去焦点时也会自动调用.
     *
     * @param showText 待转换的展示字符串
     */
    protected void parse(String showText) {
        // Runs the display string back through the helper, stores the result and shows its display
        // string.
        text = textViewHelper.parse(mTextType, unitType, unit, mScale, showText);
        setText(text);
    }

    /**
     * 设置基础数据值{@code rawValue}
     *
     * @param rawValue 原始数据值{@code rawValue}
     */
    public void setValue(long rawValue) {
        text = textViewHelper.format(mTextType, unitType, unit, mScale, rawValue);
        setText(text);
    }

    /**
     * 设置基础数据值{@code rawValue}.
     *
     * @param rawValue 原始数据值{@code rawValue}
     */
    public void setValue(String rawValue) {
        text = textViewHelper.format(mTextType, unitType, unit, mScale, rawValue);
        setText(text);
    }

    /**
     * 设置基础数据值{@code rawValue}.
     *
     * @param rawValue 原始数据值{@code rawValue}
     */
    public void setValue(double rawValue) {
        text = textViewHelper.format(mTextType, unitType, unit, mScale, rawValue);
        setText(text);
    }

    /**
     * 设置基础数据值{@code rawValue}.
     *
     * @param rawValue 原始数据值{@code rawValue}
     */
    public void setValue(int rawValue) {
        text = textViewHelper.format(mTextType, unitType, unit, mScale, rawValue);
        setText(text);
    }


    /**
     * 设置基础数据值{@code utcTime}.
     *
     * @param utcTime UTC时间
     */
    public void setValue(Date utcTime) {
        // A null date gives an empty Text.
        text = textViewHelper.format(mTextType, utcTime);
        setText(text);
    }

    protected void setText(Text text) {
        this.text = text;
        // A null Text is stored but leaves the shown text unchanged.
        if (text == null) {
            return;
        }
        setText(text.getShowValue());
    }

    /**
     * 获取基础数据值{@code rawValue}
     *
     * @return {@code rawValue}
     */
    public String getValue() {
        // Clearing focus lets the editable subclass parse what was typed first. For type 2 a
        // stored 12.7 returns "12"; for TYPE_DOUBLE it returns "12.7".
        clearFocus();
        return textViewHelper.getValue(mTextType, text);
    }

    /**
     * 获取浮点型值
     *
     * @return 浮点型值
     */
    public double getDoubleValue() {
        clearFocus();
        // A missing Text or missing number reads as 0.
        return textViewHelper.getDoubleValue(text);
    }

    public int getIntValue() {
        // Truncates toward zero, e.g. -2.9 gives -2; values beyond the int range clamp to its
        // limits.
        return (int) getDoubleValue();
    }

    public long getLongValue() {
        return (long) getDoubleValue();
    }

    public int getUnitType() {
        return unitType;
    }

    public void setUnitType(int unitType) {
        // Not applied to the shown text until the next setValue or parse; setUnit behaves the
        // same.
        this.unitType = unitType;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    /**
     * 设置具有样式的文本
     * @param text 字符串
     * @param foregroundColorSpan ForegroundColorSpan属性
     * @param clickableSpan ClickableSpan属性
     */
    public void setRichText(String text, ForegroundColorSpan foregroundColorSpan, ClickableSpan clickableSpan) {
        // The builder is taken from getValue() again only when the value has changed; later calls
        // for the same value add spans to that same text.
        if (mSpannableStringBuilder == null || !mSpannableStringBuilder.toString().equals(getValue())) {
            mSpannableStringBuilder = new SpannableStringBuilder(getValue());
        }
        String contentStr = mSpannableStringBuilder.toString();
        if(TextUtils.isEmpty(contentStr)){
            return;
        }
        // Only the first occurrence is styled; e.g. value "12.5" and text "12" style [0, 2). Spans
        // from earlier calls on the same value are kept.
        int spanBeginIndex = contentStr.indexOf(text);
        if (spanBeginIndex == -1) {
            return;
        }
        mSpannableStringBuilder.setSpan(foregroundColorSpan, spanBeginIndex, spanBeginIndex + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (clickableSpan != null) {
            mSpannableStringBuilder.setSpan(clickableSpan, spanBeginIndex, spanBeginIndex + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(mSpannableStringBuilder);
        // LinkMovementMethod is what makes a ClickableSpan respond to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        // 点击之后，去掉黄色的背景色块
        setHighlightColor(Color.TRANSPARENT);
    }
}
