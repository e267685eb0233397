/*
 * Writes the private mShowing flag of a dialog through reflection, setting it to true in one
 * method and to false in the other.
 */
package com.quavavel.nm.ui.util

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatDialog
import java.lang.reflect.Field

object AlertDialogShowUtil {

    fun setDialogDismissEnable(alertDialog: DialogInterface) {
        try {
            // Picks the class that declares mShowing: two levels up when the direct superclass is
            // AppCompatDialog, otherwise one level up. A missing field or superclass is caught
            // below and only printed.
            val field: Field = if (AppCompatDialog::class.java == alertDialog.javaClass.superclass!!)
                alertDialog.javaClass.superclass!!.superclass!!.getDeclaredField("mShowing")
            else
                alertDialog.javaClass.superclass!!.getDeclaredField("mShowing")
            field.isAccessible = true
            // 将mShowing变量设为true，表示对话框正在显示
            field.set(alertDialog, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Uses the same lookup as above, but stores false.
     */
    fun setDialogDismissUnable(alertDialog: DialogInterface) {
        try {
            val field: Field = if (AppCompatDialog::class.java == alertDialog.javaClass.superclass!!)
                alertDialog.javaClass.superclass!!.superclass!!.getDeclaredField("mShowing")
            else
                alertDialog.javaClass.superclass!!.getDeclaredField("mShowing")

            field.isAccessible = true
            // 将mShowing变量设为false，表示对话框已关闭
            field.set(alertDialog, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
