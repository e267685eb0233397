/*
 * Shows a modal dialog with fields for an APN name, username and password, and returns a filled
 * APN when the user confirms. The constructor inflates the layout and creates the dialog,
 * setDefaultAPN pre-fills it, and setPositionListener installs the confirm handler after show. The
 * positive button gets no listener of its own, so the installed handler alone decides when the
 * dialog closes.
 */
package com.quavavel.nm.ui.util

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
    private lateinit var context: Context
    private lateinit var dialog:AlertDialog


    lateinit var etApn: EditText
    lateinit var etApnUsername: EditText
    lateinit var etApnPassword: EditText




    /**
     * A null context fails the non-null assertion, and the cancel button only dismisses the
     * dialog.
     */
    constructor(context: Context?, title: String) : this(context!!, title, null as DialogInterface.OnClickListener?)




    constructor(context: Context, title: String, cancelListener: DialogInterface.OnClickListener?) {
        this.context = context
        val view = View.inflate(context, R.layout.dialog_apn_set, null)
        etApn = view.findViewById(R.id.et_apn)
        etApnUsername = view.findViewById(R.id.et_apn_username)
        etApnPassword = view.findViewById(R.id.et_apn_password)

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

        dialog = alertDialog.create()
    }

    fun show() {
        dialog.show()
    }



    /**
     * A null APN, or a null value inside it, leaves the matching field empty.
     */
    fun setDefaultAPN(apn: APN?) {
        etApn.text.clear()
        etApn.text.append(apn?.getAPN() ?: "")
        etApnUsername.text.clear()
        etApnUsername.text.append(apn?.getUsername() ?: "")
        etApnPassword.text.clear()
        etApnPassword.text.append(apn?.getPassword() ?: "")
    }

    /**
     * The button view exists only once the dialog has been shown, so call this after show();
     * before that getButton returns null and nothing is attached.
     */
    open fun setPositionListener(listener: OnConfirmListener<APN>) {
        if (dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                    // If any field is empty, a long toast is shown and the dialog stays open;
                    // otherwise a new APN is built from the text and passed on before dismissing.
                    if (TextUtils.isEmpty(etApn.text.toString())
                        || TextUtils.isEmpty(etApnUsername.text.toString())
                        || TextUtils.isEmpty(etApnPassword.text.toString())) {
                        val string = context.getString(R.string.can_not_null_param)
                        MyToast.showLongToast(string)
                    } else {
                        val apn = APN()
                        apn.setAPN(etApn.text.toString())
                        apn.setUsername(etApnUsername.text.toString())
                        apn.setPassword(etApnPassword.text.toString())
                        listener.onConfirm(apn)
                        dialog.dismiss()

                    }
                }
        }
    }



}
