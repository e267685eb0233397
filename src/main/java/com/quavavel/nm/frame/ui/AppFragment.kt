/*
 * Template fragment for screens that share a toolbar layout. When its view is created, it fills in
 * the title, wires the back arrow, loads a child fragment by class name into the container and
 * colors the status bar. Subclasses supply the title, the class name and whether the back arrow
 * shows.
 */
package com.quavavel.nm.frame.ui

import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.quavavel.nm.R
import com.quavavel.nm.frame.AppFragmentManager

/**
 * 每个界面fragment的父类
 */
abstract class AppFragment : AbsAppFragment() {


    /**
     * 获取xml布局
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_basic
    }


    /**
     * 获取标题
     */
    abstract fun getTitle(): String?

    /**
     * 子class可以override该函数来控制toolbar返回箭头是否显示
     */
    open fun getToolBarNavIconVisibility(): Boolean {
        return true
    }

    /**
     * 获取container的Fragment
     */
    abstract fun getFragmentClassName(): String?

    override fun initView() {
        initToolBar()
        initContainerFragment(getFragmentClassName())

        setStatusBarBackground()

    }

    lateinit var toolbar: Toolbar
    /**
     * Reads rootView, so it must run after AbsAppFragment.onCreateView has inflated the layout.
     * toolbar stays uninitialized until then.
     */
    open fun initToolBar() {
        rootView.findViewById<TextView>(R.id.tv_basic_title)
            .setText(getTitle())
        toolbar = rootView.findViewById<Toolbar>(R.id.toolbar_baisc)
        toolbar.setNavigationOnClickListener {
            AppFragmentManager.INSTANCE.back()
        }
        if (!getToolBarNavIconVisibility()) {
            // Clearing the icon hides the arrow, but the click listener set above stays attached.
            toolbar.navigationIcon = null
        }
    }


    private fun initContainerFragment(fragmentName: String?) {
        // A null name leaves the container empty. The class needs a public no-argument constructor
        // for newInstance, and load failures are only printed, which also leaves the container
        // empty.
        fragmentName?.let {
            try {
                val clazz =
                    FragmentFactory.loadFragmentClass(javaClass.classLoader!!, fragmentName)
                val f = clazz.newInstance() as Fragment
                Log.d("CommonFragment", getFragmentClassName())
                childFragmentManager.beginTransaction()
                    .replace(R.id.cl_baisc_container, f).commit()

            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: Fragment.InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }

    }


    /**
     * 设置statusBar状态栏统一样式
     */
    private fun setStatusBarBackground() {
        try {
            // activity!! throws when the fragment is detached. The catch below swallows that, so
            // the status bar is simply left unchanged.
            val window: Window = activity!!.getWindow()
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = activity!!.resources.getColor(R.color.colorPrimary)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
