/*
 * Composite numeric field that places a FormattedEditText between minus and plus image buttons,
 * inflated from step_edit_text. A button click first notifies the optional OnOffsetListener, then
 * shifts the raw value by mInterval. Losing focus and the public setters send text through the
 * same setValue(String, double) path. That path hands the value and offset to the current
 * OffsetCalculator, by default DoubleOffsetCalculator, which clamps the result to the min and max
 * limits and writes it back as the raw value. Replacing the calculator through setOffsetCalculator
 * also replaces that clamping.
 */
package com.quavavel.mc.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quavavel.mc.view.R;

/**
 * 带加减步进按钮的文本框
 */
public class StepEditText extends RelativeLayout {
    private ImageView minusIv;
    private ImageView plusIv;
    private FormattedEditText valueTxt;

    // 调整的步长
    private double mInterval = 20;
    /**
     * Clamp bounds that DoubleOffsetCalculator reads on each call, so setMin and setMax take
     * effect without rebuilding it; the defaults span the int range.
     */
    private double mMinLimit = Integer.MIN_VALUE;
    private double mMaxLimit = Integer.MAX_VALUE;

    public StepEditText(Context context) {
        super(context);
        init(context, null);
    }

    public StepEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StepEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }


    /**
     * The attributes are read before inflation, but the regex and text type are applied only after
     * initView has bound valueTxt; the TypedArray is recycled in finally even if inflation throws.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.StepEditText,
                0, 0);

        try {
            String inputRegex = a.getString(R.styleable.StepEditText_input_regex);

            LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            inflater.inflate(R.layout.step_edit_text, this, true);
            initView();

            try {
                valueTxt.setInputRegex(inputRegex);
                // This line shares a try with setInputRegex, so if that call throws, no default
                // calculator is set and setValue stores values as given, without clamping.
                mOffsetCalculator = new DoubleOffsetCalculator();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Falls back to TYPE_TEXT when the attribute is absent.
            int textType = a.getInt(R.styleable.StepEditText_text_type, TextType.TYPE_TEXT);

            valueTxt.setTextType(textType);
        } finally {
            a.recycle();
        }
    }

    private void initView() {
        try {
            minusIv = (ImageView) findViewById(R.id.minus_iv);
            minusIv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs before the offset, so it sees the old value and can still
                    // change the interval or limits used for this click.
                    if (mOnOffsetClickListener != null) {
                        mOnOffsetClickListener.onOffsetBefore(StepEditText.this);
                    }

                    offsetValue(-mInterval);
                }
            });

            plusIv = (ImageView) findViewById(R.id.plus_iv);
            plusIv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnOffsetClickListener != null) {
                        mOnOffsetClickListener.onOffsetBefore(StepEditText.this);
                    }

                    offsetValue(mInterval);
                }
            });

            valueTxt = (FormattedEditText) findViewById(R.id.value_txt);
            valueTxt.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Leaving the field commits the typed text through setValue with a zero
                    // offset, so the default calculator parses and clamps it; with max 100, typing
                    // 150 becomes "100.0".
                    if (!hasFocus) {
                        setValue(valueTxt.getText().toString());
                    }
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 在当前值的基础上偏移一个值
     */
    private void offsetValue(double offsetValue) {
        setValue(valueTxt.getRawValue(), offsetValue);
    }

    private void setValue(String value, double offsetValue) {
        String text = value;
        // With no calculator the text is stored unchanged.
        if (mOffsetCalculator != null) {
            text = mOffsetCalculator.getText(value, offsetValue);
        }

        valueTxt.setRawValue(text);
    }

    /**
     * 设置值
     */
    public void setRawValue(double value) {
        setValue(String.valueOf(value));
    }

    /**
     * 设置值
     */
    public void setValue(String value) {
        setValue(value, 0);
    }

    /**
     * 获得文本框的值
     */
    public String getValue() {
        return valueTxt.getRawValue();
    }

    /**
     * 获得文本框的值
     */
    public double getDoubleValue() {
        // Clearing focus fires the focus listener if the field was focused, so text still being
        // typed is committed and clamped before it is read.
        valueTxt.clearFocus();
        return valueTxt.getRawDoubleValue();
    }

    /**
     * 获得文本框
     */
    public FormattedEditText getTextView() {
        return valueTxt;
    }

    public interface OffsetCalculator {
        String getText(String value, double offsetValue);
    }

    /**
     * Replaces the default calculator; the min and max limits apply only if the new calculator
     * enforces them.
     */
    public void setOffsetCalculator(OffsetCalculator offsetCalculator) {
        mOffsetCalculator = offsetCalculator;
    }

    public interface OnOffsetListener {
        void onOffsetBefore(StepEditText view);
    }

    public void setOnOffsetListener(OnOffsetListener offsetListener) {
        mOnOffsetClickListener = offsetListener;
    }

    public double getInterval() {
        return mInterval;
    }

    public void setInterval(double interval) {
        mInterval = interval;
    }

    public void setMax(double max) {
        mMaxLimit = max;
    }

    public void setMin(double min) {
        mMinLimit = min;
    }

    /* 私有变量 */
    private OffsetCalculator mOffsetCalculator;
    private OnOffsetListener mOnOffsetClickListener;

    /**
     * Inner, non-static class, so it reads the outer limits at call time. Unparsable input counts
     * as 0, so "abc" with offset 20 gives "20.0". With min 0, "10" minus 20 gives -10, which is
     * clamped to "0.0".
     */
    public class DoubleOffsetCalculator implements OffsetCalculator {
        @Override
        public String getText(String value, double offsetValue) {
            double number = 0;

            try {
                number = Double.parseDouble(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            number += offsetValue;

            if (number < mMinLimit) {
                number = mMinLimit;
            } else if (number > mMaxLimit) {
                number = mMaxLimit;
            }

            return String.valueOf(number);
        }
    }
}
