/*
 * The label is the first child, added at construction. The first EditText added from the layout
 * gets extra top margin and gives the label its hint unless setHint already set one. A text
 * watcher then hides the label while the field is empty and shows it once the field holds text.
 * Later children, including further EditTexts, are added unchanged.
 */
package com.quavavel.nm.ui.util

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Wraps one EditText (its child in the layout) and floats the hint above it as a small label
 * once the field holds text, so the field stays named while it is filled in.
 */
class FloatLabeledEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val label = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        // INVISIBLE rather than GONE, so the label keeps its space and the field does not jump
        // when the label appears.
        visibility = View.INVISIBLE
    }
    private var editText: EditText? = null

    init {
        // Added through super so the label skips the EditText handling in addView.
        super.addView(label, -1, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is EditText && editText == null) {
            editText = child
            // The label sits above the field.
            val lp = params as? LayoutParams ?: LayoutParams(params)
            // The label text is 12sp. At a density of 2.0 that is 24px, so the field moves down
            // 36px.
            lp.topMargin += (label.textSize * 1.5f).toInt()
            super.addView(child, index, lp)
            // A hint set through setHint before the field was added takes precedence over the
            // field's own hint.
            if (label.text.isNullOrEmpty()) {
                label.text = child.hint
            }
            child.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = updateLabel()
            })
            // Sets the label's visibility for any text the field already holds.
            updateLabel()
        } else {
            super.addView(child, index, params)
        }
    }

    /**
     * Before the field is added, only the label takes the hint.
     */
    fun setHint(hint: CharSequence?) {
        label.text = hint
        editText?.hint = hint
    }

    private fun updateLabel() {
        label.visibility = if (editText?.text.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
    }
}
