/*
 * Shows the push-task layout in a centered window. initView calls setDialogCenter, and once the
 * activity is attached to its window the decor view gets the bg_white_radius10 background.
 */
package com.quavavel.nm.ui.activity

import android.os.Bundle
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.databinding.LayoutPushworkactivityBinding

/**
 * 推送任务
 */
class PushWorkActivity : BaseBindingActivity<LayoutPushworkactivityBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setDialogCenter()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.decorView.setBackgroundResource(R.drawable.bg_white_radius10)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_pushworkactivity
    }
}
