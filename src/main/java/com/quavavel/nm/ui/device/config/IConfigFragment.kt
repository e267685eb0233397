/*
 * Provides a base config screen that inflates a subclass layout, shows a reading progress dialog,
 * registers for device replies and sends the first query. Subclasses supply the hooks:
 * getFragLayout gives the view, initView wires it, queryWhenFirstIn sends the request and
 * onMessage handles each reply. Setting results and errors arrive through onResult and onError.
 * These close the progress dialog and report in a popup after a short delay. The received flag
 * tells onError whether any data came in; if none did, it leaves the screen.
 */
package com.quavavel.nm.ui.device.config

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.quavavel.mc.view.text.FormattedEditText
import com.quavavel.nm.R
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.frame.AppFragmentManager

import me.selvidor.message.decoder.BinaryResult

import message.query.MessageError
import message.query.SettingResult

/**
 * 配置界面Fragment，含基础界面信息封装
 */
abstract class IConfigFragment:Fragment(), ReceiverDataListener {
    /**
     * 根布局
     */
    lateinit var root:View

    /**
     * Created in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var handler: Handler
    /**
     * Subclasses set this once their query data has arrived. While it is false, an error also pops
     * back out of the screen.
     */
    var received = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(getFragLayout(),container,false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler()
        // initView runs before registration and the query, so views and listeners exist when
        // replies are dispatched.
        initView()
        // 显示读取等待，取消时返回
        AppFragmentManager.INSTANCE.showProgressDialog({ AppFragmentManager.INSTANCE.back() }, getString(R.string.reading))
        // Registering before queryWhenFirstIn sends its request puts the listener in place for the
        // reply. onDestroy undoes this.
        ReceiverDataDispatcher.getInstance().register(this)
        // 发起查询包
        queryWhenFirstIn()
    }

    override fun onResult(result: SettingResult) {
        // Replies are ignored while the fragment is not visible, so a hidden screen shows no
        // dialog.
        if(!isVisible) return
        // The dialog swap runs 200 ms later on the handler. context is rechecked inside because
        // the fragment may have detached by then.
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(it, getString(R.string.set_result), getString(getResult(result)))
            }
        }, 200)

    }

    override fun onError(error: MessageError) {
        if(!isVisible) return
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(it, getString(R.string.msg_error), error.errorCode.toString())
            }
            // With no data received the screen was never filled, so it navigates back instead of
            // staying empty.
            if (!received) AppFragmentManager.INSTANCE.back()
        }, 200)
    }

    override fun onDestroy() {
        ReceiverDataDispatcher.getInstance().unregister(this)
        super.onDestroy()
    }
    /**
     * 写一些第一次进入Fragment的查询内容
     * 在onViewCreated里进行，因此不必担心空指针
     */
    abstract fun queryWhenFirstIn()

    /**
     * 将load进来的xml初始化，放入对应数据
     */
    abstract fun initView()

    /**
     * 检测编辑框是否为空，编辑框全在fragment中
     */
    abstract fun checkEmpty(): Boolean

    /**
     * 接收单条信息的方法
     */
    abstract override fun onMessage(id: Int, msg: BinaryResult)
    /**
     * 获得布局文件
     */
    abstract fun getFragLayout():Int
    /**
     * Replaces the field's content with s trimmed at both ends. A null field is skipped.
     */
    protected fun appendTextToEt(et: FormattedEditText?, s: String){
        et?.let {
            it.text.clear()
            it.text.append(s.trim())
        }
    }
    /**
     * Returns the untrimmed text, or null when the field itself is null.
     */
    protected fun getEtText(et: FormattedEditText?): String? {
        et?.let {
            return it.text.toString()
        }

        return null
    }
}
