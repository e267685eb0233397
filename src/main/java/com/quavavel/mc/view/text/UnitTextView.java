/*
 * Text view that shows a Text's display value with a unit label added by the shared helper, using
 * this view's text type, unit type and unit. The helper holds no fields, so one static instance
 * serves every view.
 */
package com.quavavel.mc.view.text;

import android.content.Context;
import android.util.AttributeSet;

public class UnitTextView extends FormattedTextView {
    private static final UnitTextViewHelper unitTextViewHelper = new UnitTextViewHelper();

    public UnitTextView(Context context) {
        super(context);
    }

    public UnitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void setText(Text text) {
        // A null Text leaves the current text unchanged.
        if(text == null){
            return;
        }

        setUnitText(text.getShowValue());
    }

    void setUnitText(String value) {
        String text = unitTextViewHelper.format(getContext(), getTextType(), getUnitType(), getUnit(), value);

        super.setText(text);
    }



}
