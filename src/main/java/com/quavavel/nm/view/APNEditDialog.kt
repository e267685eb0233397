/*
 * Wraps an AlertDialog where the user enters an APN name, username and password, and turns the
 * input into an APN object. The constructor inflates the form and builds the dialog. setDefaultAPN
 * fills the fields beforehand. The caller must call show before setPositionListener, because
 * AlertDialog.getButton returns null until the dialog is shown, and the safe call would then
 * attach nothing.
 */
package com.quavavel.nm.view

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.quavavel.api.OnConfirmListener
import com.quavavel.net.entity.APN
import com.quavavel.nm.R
import com.quavavel.nm.utils.MyToast

class APNEditDialog {

    private var context: Context? = null
    private var dialog: AlertDialog? = null

    lateinit var etApn: EditText
    lateinit var etApnUsername: EditText
    lateinit var etApnPassword: EditText

    constructor (context: Context, title: String, cancelListener: DialogInterface.OnClickListener?) {
        this.context = context
        val view = View.inflate(context, R.layout.dialog_apn_set, null)
        etApn = view.findViewById(R.id.et_apn)
        etApnUsername = view.findViewById(R.id.et_apn_username)
        etApnPassword = view.findViewById(R.id.et_apn_password)
        // The positive button gets a null listener here. The click handler set later in
        // setPositionListener replaces the button's default dismissal, so an empty name leaves the
        // dialog open.
        val builder = AlertDialog.Builder(context).setTitle(title).setView(view)
                .setPositiveButton(context.getText(R.string.confirm), null)
        if (cancelListener != null) builder.setNegativeButton(context.getText(R.string.cancel), cancelListener)
        else builder.setNegativeButton(context.getText(R.string.cancel)) {
            di, i -> di.dismiss()
        }
        // Back presses and outside touches do not close the dialog, so only the two buttons can
        // end it.
        builder.setCancelable(false)
        dialog = builder.create()
    }

    /**
     * A null context throws NullPointerException here instead of reaching the main constructor.
     */
    constructor (context: Context?, title: String) : this(context!!, title, null)

    fun show() {
        dialog!!.show()
    }

    /**
     * Each field is cleared and then refilled. A null APN, or a null field inside it, leaves that
     * box empty.
     */
    fun setDefaultAPN(apn: APN?) {
        etApn.text.clear()
        etApn.text.append(apn?.APN ?: "")

        etApnUsername.text.clear()
        etApnUsername.text.append(apn?.username ?: "")

        etApnPassword.text.clear()
        etApnPassword.text.append(apn?.password ?: "")
    }

    fun setPositionListener(listener: OnConfirmListener<APN>) {
        dialog!!.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
            // The APN name is required; username and password may be empty
            if (TextUtils.isEmpty(etApn.text.toString())) {
                MyToast.showLongToast(context!!.getString(R.string.can_not_null_param))
                return@setOnClickListener
            }
            val apn = APN()
            apn.APN = etApn.text.toString()
            apn.username = etApnUsername.text.toString()
            apn.password = etApnPassword.text.toString()
            // The listener runs before the dismiss, while the dialog is still showing.
            listener.onConfirm(apn)
            dialog!!.dismiss()
        }
    }
}
