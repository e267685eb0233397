/*
 * Base fragment that inflates the layout id supplied by a subclass into rootView and then lets the
 * subclass set up its views.
 */
package com.quavavel.nm.frame.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * Fragment基类
 */
abstract class AbsAppFragment : Fragment() {
    lateinit var rootView: View


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(getLayoutId(), container, false)
        // initView runs after rootView is assigned, so subclasses can call findViewById on it
        // there.
        initView()
        return rootView
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()


}

const val ARG_FRAGMENT = "ARG_FRAGMENT"
const val ARG_TITLE = "ARG_TITLE"
