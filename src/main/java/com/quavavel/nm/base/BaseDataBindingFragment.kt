/*
 * Base for data-binding fragments. onCreateView inflates the layout from getLayoutId into binding,
 * with the fragment as lifecycle owner, and onViewCreated then calls initView, so subclasses can
 * use binding there. getPermissions requests runtime permissions through RxPermissions. On refusal
 * it reports false and opens a dialog whose right button leads to the app's system details page.
 */
package com.quavavel.nm.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.quavavel.nm.R
import com.quavavel.nm.view.CustomDialog
import com.tbruyelle.rxpermissions3.RxPermissions

abstract class BaseDataBindingFragment<T : ViewDataBinding> : Fragment() {


    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T

    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }


    /**
     * 检测权限
     * @param permissions ：权限数组
     * @param callback ：是否通过
     */
    protected fun getPermissions(permissions: Array<String>, callback: (flag: Boolean) -> Unit) {
        // RxPermissions emits true only when every requested permission is granted, so one refusal
        // takes the false branch.
        RxPermissions(this).request(*permissions).subscribe { granted ->
            if (granted) {
                callback(true)
            } else {
                callback(false)
                // The callback has already run, so callers learn of the refusal even if the user
                // dismisses this dialog.
                showPermissionsDialog()
            }
        }
    }

    /**
     * 跳转到权限设置界面
     */
    private fun showPermissionsDialog() {
        val dialog = CustomDialog(
            context, R.layout.layout_common_tips_dialog,
            intArrayOf(R.id.left_text, R.id.right_text), Gravity.CENTER, true
        )
        // Only the right button acts; the left one just closes the dialog.
        dialog.setOnCenterItemClickListener { _, view ->
            if (view.id == R.id.right_text) {
                gotoAppDetailIntent()
            }
        }
        dialog.setTextView(R.id.right_text, resources.getString(R.string.to_set))
        dialog.setTextView(R.id.tips_text, resources.getString(R.string.to_set_tips))
        dialog.show()
    }

    /**
     * 进入应用信息界面
     */
    private fun gotoAppDetailIntent() {
        val intent = Intent()
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.parse("package:${activity?.packageName}")
        startActivity(intent)
    }
}
