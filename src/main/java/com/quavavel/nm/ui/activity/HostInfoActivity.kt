/*
 * Shows a list of message info items, seeded from the "info" intent extra and replaced later by
 * replies that arrive over EventBus on the main thread. A refresh clears received, shows progress
 * and asks Sender for a query. The next HostInfoEvent hides progress, cancels Sender's timer task
 * and refreshes the list, while error events hide progress and show a toast.
 */
package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler
import com.quavavel.nm.R
import com.quavavel.nm.adapter.CustomAdapter
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.MessageInfoItem
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutHostinfoactivityBinding
import com.quavavel.nm.event.ErrCodeEvent
import com.quavavel.nm.event.HostInfoEvent
import com.quavavel.nm.event.SetStatusEvent
import com.quavavel.nm.utils.ListUtils
import com.quavavel.nm.utils.MyToast
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HostInfoActivity : BaseBindingActivity<LayoutHostinfoactivityBinding>(), HostInfoView {

    private val mAdapter = object : CustomAdapter<MessageInfoItem>(R.layout.layout_info_item) {}
    lateinit var handler: Handler
    // Only the first host info reply after a refresh updates the list
    var received = false

    override fun getLayoutId(): Int = R.layout.layout_hostinfoactivity

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.view = this
        handler = Handler()
        // The launching intent must carry "info" as a list of MessageInfoItem; a null extra makes
        // this non-null cast throw.
        val list = intent.getSerializableExtra("info") as List<MessageInfoItem>
        binding.recyclerview.setAdapter(mAdapter)
        mAdapter.refresh(ListUtils.rMList(list))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HostInfoEvent) {
        hideProgress()
        // The timer task is cancelled on every reply, including replies ignored because received
        // is already true.
        Sender.cancelTimerTask()
        if (!received) {
            received = true
            handler.postDelayed(Runnable { mAdapter.refresh(ListUtils.rMList(event.list)) }, 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SetStatusEvent) {
        hideProgress()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ErrCodeEvent) {
        hideProgress()
        // The status code is appended to the error message, and the toast is shown 50 ms later.
        handler.postDelayed(Runnable { MyToast.showToast(getString(R.string.msg_error) + event.status) }, 50)
    }

    override fun onRefresh() {
        received = false
        showProgress()
        // The query runs 50 ms after the progress indicator is shown.
        handler.postDelayed(
            { Sender.queryOnTime(1, 3) }, 50
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer task is cancelled here as well as on replies.
        Sender.cancelTimerTask()
    }
}
