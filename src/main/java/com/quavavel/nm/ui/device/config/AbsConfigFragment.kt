/*
 * Base fragment for device config screens. It inflates the subclass layout, then in onViewCreated
 * it builds the handler, registers with ReceiverDataDispatcher, runs initView and shows a reading
 * progress dialog whose cancel navigates back. Each resume calls queryWhenFirstIn. Dispatcher
 * results and errors replace that dialog with a message dialog after a 200 ms delay, and an error
 * before received is set also goes back. Unregistration happens in onDestroy.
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

abstract class AbsConfigFragment : Fragment(),
        ReceiverDataListener {

    /**
     * Set in onViewCreated; onResult and onError post to it, and reading it before then throws.
     */
    lateinit var handler: Handler

    /**
     * 是否收到了回显数
     */
    var received: Boolean = false

    lateinit var root: View

    // Subclasses read the root view as getRoot(); the JVM name keeps it apart from root's getter.
    @JvmName("rootView")
    fun getRoot(): View = root

    abstract fun getFragLayout(): Int

    abstract fun queryWhenFirstIn()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        root = inflater.inflate(getFragLayout(), container, false)

        return root
    }

    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化成员变量
        handler = Handler()
        ReceiverDataDispatcher.instance.register(this)

        initView()
        AppFragmentManager.INSTANCE.showProgressDialog({ AppFragmentManager.INSTANCE.back() },
                getString(R.string.reading))
    }

    abstract fun initView()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so coming back to this fragment sends the
        // query again.
        queryWhenFirstIn()
    }

    abstract override fun onMessage(id: Int,
                                    msg: BinaryResult)

    override fun onResult(result: SettingResult) {
        // Ignored while the fragment isn't visible, so no dialog is posted for a hidden screen.
        if (!isVisible) { return }

        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(it,
                        getString(R.string.set_result),
                        getString(getResult(result)))
            }
        }, 200L)

    }

    override fun onError(error: MessageError) {
        if (!isVisible) { return }

        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(it,
                        getString(R.string.msg_error),
                        error.errorCode.toString())
            }
            // With no echoed data yet, an error leaves the screen; once data has arrived, the
            // screen stays open.
            if (!received) {
                AppFragmentManager.INSTANCE.back()
            }
        }, 200L)

    }

    abstract fun checkEmpty(): Boolean

    protected fun appendTextToEt(et: FormattedEditText?,
                                 s: String) {
        et ?: return
        // Clearing first makes the trimmed string replace the current text rather than extend it.
        et.text.clear()
        et.text.append(s.trim())
    }

    protected fun getEtText(et: FormattedEditText?): String? {
        et ?: return null

        return et.text.toString()
    }

    override fun onDestroy() {
        // Unregistering before super stops dispatcher callbacks from reaching this destroyed
        // fragment.
        ReceiverDataDispatcher.instance.unregister(this)
        super.onDestroy()
    }

}
