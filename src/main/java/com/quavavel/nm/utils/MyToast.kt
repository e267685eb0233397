/*
 * Shows centered toasts from any thread, using an application-wide context set once through init.
 * Every public overload funnels into showToast(message, duration), which posts to the main looper
 * when called off the main thread. init must run before any toast, or reading mContext throws.
 */
package com.quavavel.nm.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast

class MyToast {
    companion object {

        private lateinit var mContext: Context
        /**
         * Bound to the main looper, so posts from background threads run on the main thread.
         */
        private val handler: Handler = Handler(Looper.getMainLooper())


        fun init(context: Context) {
            mContext = context
        }


        private fun show(message: String, duration: Int) {
            val toast = Toast.makeText(mContext, message, duration)
            toast.setGravity(Gravity.CENTER, 0, 0) // 设置Toast居中显示
            toast.show()

        }

        fun showToast(message: String) {
            showToast(message, Toast.LENGTH_SHORT)
        }


        fun showToast(message: String, duration: Int) {
            if (Looper.getMainLooper() == Looper.myLooper()){
                show(message, duration)
            } else {
                handler.post {
                    show(message, duration)
                }
            }
        }

        fun showToast(resId: Int, duration: Int) {
            // A resource id of 0 is ignored without showing anything.
            if (resId == 0) { return }
            val string = mContext.getString(resId)
            showToast(string, duration)
        }

        fun showToast(resId: Int) {
            if (resId == 0) { return }
            // Unlike the other resource overloads, a failed string lookup here is printed rather
            // than thrown.
            try {

                val string = mContext.getString(resId)
                showToast(string, Toast.LENGTH_SHORT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun showLongToast(resId: Int) {
            if (resId == 0) { return }
            val string = mContext.getString(resId)
            showLongToast(string)
        }

        fun showLongToast(message: String) {
            showToast(message, Toast.LENGTH_LONG)
        }
    }
}
