/*
 * Editable form of the formatted view: it shows a clear icon on the right, can reject typed
 * characters against a regex, and reformats the text when focus leaves. The TextWatcher callbacks
 * record where and how much was inserted, refresh the icon, then delete a rejected character. The
 * blur handler parses the typed string through the parent so the stored value matches the display.
 * Listeners are attached only after the parent constructor has run, so text set during
 * construction skips both the icon and validation.
 */
package com.quavavel.mc.view.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.quavavel.mc.view.R;

public class FormattedEditText extends FormattedTextView implements TextWatcher,
        View.OnFocusChangeListener {
    /**
     * Null when the resource lookup fails, which turns tap-to-clear off.
     */
    private Drawable mCleanDrawable; //清空图标Drawable
    // 是否有焦点
    private boolean mHasFocus = false;
    /**
     * Start offset of the latest edit; afterTextChanged deletes from here.
     */
    private int mChangedStart;
    /**
     * Characters inserted by the latest edit; zero for deletions, including the one
     * deleteInvalidChars makes.
     */
    private int mChangedCount;
    private int mXUp = 0;    // 手指抬起时的坐标X
    private boolean cleanVisibility; // 清空图标可见
    /**
     * Null or empty disables validation; otherwise the whole text must match.
     */
    private String mInputRegex; // 输入内容正则

    public FormattedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public FormattedEditText(Context context) {
        this(context, null);
    }

    public FormattedEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    private void init(Context context, AttributeSet attrs) {
        try {
            mCleanDrawable = getContext().getResources().getDrawable(R.drawable.ic_clean_text);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.FormattedEditText,
                0,
                0
        );
        // Defaults: icon shown, no validation regex.
        cleanVisibility = ta.getBoolean(R.styleable.FormattedEditText_clean_visibility, true);
        try {
            mInputRegex = ta.getString(R.styleable.FormattedEditText_input_regex);
        } finally {
            ta.recycle();
        }
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // Attached after the parent has already set the initial value, so that value is never
        // validated.
        addListeners();
        // Read only once, so a ViewHintGetter registered later does not change this view's hint.
        setDefaultHint();
    }

    /**
     * 当ACTION_UP的时候，如果文字部位空，我们就让文字为空
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        onTouchCleanButton(event);
        return super.onTouchEvent(event);
    }

    /**
     * Never consumes the event, so normal cursor handling still follows.
     */
    private void onTouchCleanButton(MotionEvent event) {
        if (!isEnabled()) {
            return;
        }
        if (mCleanDrawable != null && event.getAction() == MotionEvent.ACTION_UP && cleanVisibility) {
            // getCompoundPaddingRight includes the width of the shown icon; e.g. with width 500
            // and right compound padding 60, any release at x 440 or more counts as a hit.
            mXUp = (int) event.getX();

            // 抬起位置落在右侧清空图标区域内
            if (mHasFocus && getWidth() - mXUp <= getCompoundPaddingRight()) {
                if (!TextUtils.isEmpty(getText().toString())) {
                    // Goes through the TextWatcher, which hides the icon because the text is now
                    // empty.
                    setText("");
                }
            }
        } else if (getText().length() != 0) {
            drawCleanButton(getText());
        }
    }

    private void addListeners() {
        try {
            // Another setOnFocusChangeListener call replaces this one and stops the parse on blur.
            setOnFocusChangeListener(this);
            addTextChangedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        this.mHasFocus = focused;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        this.mChangedStart = start;

        drawCleanButton(s);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.mChangedCount = count;
        drawCleanButton(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The count check skips deletions, so the delete below, which re-enters these callbacks
        // with zero inserted, does not start another pass.
        if (needReplaceInvalidText() && mChangedCount > 0) {
            deleteInvalidChars(s, mChangedStart, mInputRegex);
        }
    }

    /**
     * 判断是否需要替换非法字符
     *
     * @return true-需要 false-不需要
     */
    private boolean needReplaceInvalidText() {
        return !TextUtils.isEmpty(mInputRegex);
    }

    /**
     * 删除非法字符
     *
     * @param editable
     * @param start
     * @param regex
     */
    private void deleteInvalidChars(Editable editable, int start, String regex) {
        // matches needs the regex to cover the full text. Example: with regex \d*, typing "a" at
        // offset 2 of "12" gives "12a", which fails, so [2, 3) is deleted and "12" remains.
        String text = String.valueOf(editable);
        if (!text.matches(regex)) {
            // The clamp keeps the range inside the text when start is at the end.
            int end = start + 1;
            if (editable.length() < end) {
                end = editable.length();
            }
            editable.delete(start, end);
        }
    }

    /*
     * 根据焦点与内容显示或隐藏清空图标
     */
    private void drawCleanButton(CharSequence s) {
        if (!isFocusable() || !isEnabled() || !cleanVisibility) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            return;
        }
        if (mHasFocus && !TextUtils.isEmpty(s)) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, mCleanDrawable, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * A missing getter or a null hint both give an empty hint.
     */
    private void setDefaultHint() {
        final FormattedTextViewConfig.ViewHintGetter viewHintGetter = FormattedTextViewConfig.getInstance().getViewHintGetter();
        String hint = viewHintGetter == null ? null : viewHintGetter.getHint(getContext(), getTextType(), getUnitType(), getUnit(), getScale());
        setHint(hint == null ? "" : hint);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // drawCleanButton checks isEnabled, so disabling hides the icon.
        drawCleanButton(super.getText());
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.mHasFocus = hasFocus;
        drawCleanButton(getText());
        // Parses the typed text into the parent's stored value and shows its formatted string.
        if (!hasFocus) {
            parse(getText().toString());
        }
    }

    @Override
    protected boolean getDefaultEditable() {
        // Keeps an editable buffer, which the getText cast relies on.
        return true;
    }

    @Override
    protected MovementMethod getDefaultMovementMethod() {
        return ArrowKeyMovementMethod.getInstance();
    }

    /*
     * EditText的文字是可以编辑并且可以获取焦点的
     */
    @Override
    public Editable getText() {
        return (Editable) super.getText();
    }

    /*
    * EditText的文字是可以编辑并且可以获取焦点的
    */
    @Override
    public void setText(CharSequence text, BufferType type) {
        // Forces EDITABLE whatever buffer type is asked for, then moves the caret to the end.
        super.setText(text, BufferType.EDITABLE);
        setSelection(getText().length());
    }

    @Override
    public void setTextType(int textType) {
        super.setTextType(textType);
        // Keyed by the exact text type; with none registered, an empty array clears earlier
        // filters.
        InputFilter[] inputFilters = FormattedTextViewConfig.getInstance().getFilters(textType);
        if (inputFilters == null) {
            inputFilters = new InputFilter[0];
        }
        setFilters(inputFilters);
    }

    /*
     * Selection操作的是Text的索引而不是光标的索引
     */
    public void setSelection(int start, int stop) {
        Selection.setSelection(getText(), start, stop);
    }

    /*
     * 设置光标的位置
     */
    public void setSelection(int index) {
        Selection.setSelection(getText(), index);
    }

    /*
     * 选中EditText内所有的文字
     */
    public void selectAll() {
        Selection.selectAll(getText());
    }

    /*
     * 扩展选中的文字从原来的位置到index位置
     */
    public void extendSelection(int index) {
        Selection.extendSelection(getText(), index);
    }

    /*
     * 把TextUtils.TruncateAt.MARQUEE作为EditText的ellipsize属性的值是非法的
     */
    @Override
    public void setEllipsize(TextUtils.TruncateAt ellipsis) {
        if (ellipsis == TextUtils.TruncateAt.MARQUEE) {
            throw new IllegalArgumentException("EditText cannot use the ellipsize mode "
                    + "TextUtils.TruncateAt.MARQUEE");
        }
        super.setEllipsize(ellipsis);
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // Reported as EditText so accessibility services treat it as an input field.
        event.setClassName(EditText.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(EditText.class.getName());
    }

    public String getInputRegex() {
        return mInputRegex;
    }

    public void setInputRegex(String inputRegex) {
        // Applies from the next edit; current text is not rechecked.
        mInputRegex = inputRegex;
    }
}
