/*
 * The Builder collects layout, gravity and cancelability and copies them into a new fragment. show
 * attaches that fragment to the builder's activity. onCreateView inflates the layout through data
 * binding and hands the binding to bind, and onStart places and sizes the window.
 */
package com.quavavel.nm.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * A dialog over a data-bound layout, set up by its Builder; bind receives the binding each time
 * the view is made. A dialog restored by the system without its builder closes itself.
 */
class QuickDialogBindingFragment<T : ViewDataBinding> : DialogFragment() {
    /**
     * Only Builder.build sets this field; without it, show does nothing.
     */
    private var hostActivity: FragmentActivity? = null
    private var layoutRes = 0
    private var gravity = Gravity.CENTER

    var bind: (T) -> Unit = {}

    /**
     * JvmName stops this method from clashing with the bind property's own JVM setter of the same
     * signature.
     */
    @JvmName("setBindAction")
    fun setBind(action: (T) -> Unit) {
        bind = action
    }

    fun show() {
        hostActivity?.let { show(it.supportFragmentManager, javaClass.simpleName) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutRes == 0) {
            // dismissAllowingStateLoss does not throw if the state has already been saved, and
            // returning null leaves the dialog without a view.
            dismissAllowingStateLoss()
            return null
        }
        val binding: T = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        // Tying the binding to the view lifecycle means LiveData in the layout updates only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        bind(binding)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setGravity(gravity)
            // A top or bottom dialog spans the full width, and any other gravity wraps its
            // content. The height always wraps.
            it.setLayout(
                if (gravity == Gravity.BOTTOM || gravity == Gravity.TOP) WindowManager.LayoutParams.MATCH_PARENT
                else WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }

    class Builder<T : ViewDataBinding>(private val activity: FragmentActivity, config: Builder<T>.() -> Unit) {
        private var layoutRes = 0
        private var gravity = Gravity.CENTER
        private var cancelable = true

        init {
            // config runs here, so the setters it calls have filled the fields before build reads
            // them.
            config()
        }

        fun setViewResCustom(layoutRes: Int) {
            this.layoutRes = layoutRes
        }

        fun setGravity(gravity: Int) {
            this.gravity = gravity
        }

        fun setCancelable(cancelable: Boolean) {
            this.cancelable = cancelable
        }

        fun build(): QuickDialogBindingFragment<T> {
            val fragment = QuickDialogBindingFragment<T>()
            fragment.hostActivity = activity
            fragment.layoutRes = layoutRes
            fragment.gravity = gravity
            fragment.isCancelable = cancelable
            return fragment
        }
    }
}
