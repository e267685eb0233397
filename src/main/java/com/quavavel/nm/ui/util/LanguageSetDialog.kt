/*
 * Shows a modal dialog that lets the user pick Chinese or English and reports the choice as a
 * language code. The constructor inflates the radio group, preselects the button for the given
 * code and creates the dialog; setPositionListener, called after show, installs the confirm
 * handler. Only the codes "zh" and "en" are ever reported.
 */
package com.quavavel.nm.ui.util

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import com.quavavel.api.OnConfirmListener
import com.quavavel.nm.R

class LanguageSetDialog {
    private lateinit var context: Context
    private lateinit var dialog: AlertDialog


    lateinit var rgLanguage: RadioGroup
    lateinit var rbtnChinese: RadioButton
    lateinit var rbtnEnglish: RadioButton


    /**
     * Holds the code passed in and, after confirm, the chosen one.
     */
    lateinit var language: String


    constructor(
        context: Context?,
        title: String,
        language: String
    ) : this(context!!, title, language, null as DialogInterface.OnClickListener?)


    constructor(
        context: Context,
        title: String,
        language: String,
        cancelListener: DialogInterface.OnClickListener?
    ) {


        this.context = context
        //提示框中布局
        val view = View.inflate(context, R.layout.dialog_language_set, null)

        rgLanguage = view.findViewById(R.id.rg_language_set)
        rbtnChinese = view.findViewById(R.id.rbtn_language_set_chinese)
        rbtnEnglish = view.findViewById(R.id.rbtn_language_set_english)

        // Must be set before initView below, which reads it to pick the checked button.
        this.language = language
        //消息提示框
        val alertDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setView(view)
            .setPositiveButton(context.getText(R.string.confirm), null)
        if (cancelListener == null) {
            alertDialog.setNegativeButton(context.getText(R.string.cancel)) { dialog, which ->
                dialog.dismiss()
            }

        } else {
            alertDialog.setNegativeButton(context.getText(R.string.cancel), cancelListener)
        }
        alertDialog.setCancelable(false)

        initView()
        dialog = alertDialog.create()
    }

    fun show() {
        dialog.show()
    }

    /**
     * getButton returns null until the dialog has been shown, in which case no handler is
     * attached.
     */
    open fun setPositionListener(listener: OnConfirmListener<String?>) {
        if (dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                // Any state other than Chinese checked maps to "en".
                if (rbtnChinese.isChecked) {
                    language = "zh"
                } else {
                    language = "en"
                }
                listener.onConfirm(language)
                dialog.dismiss()
            }
        }
    }

    private fun initView() {
        // Only "en" selects English; any other value, such as "fr", selects Chinese.
        if (language == "en") {
            rgLanguage.check(R.id.rbtn_language_set_english)
        } else {
            rgLanguage.check(R.id.rbtn_language_set_chinese)
        }
    }


}
