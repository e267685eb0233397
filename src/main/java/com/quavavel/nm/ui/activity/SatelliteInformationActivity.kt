/*
 * Shows satellite data on three tabbed pages and keeps them supplied from the receiver. On start
 * it registers with ReceiverDataDispatcher, calls Sender.queryOnTime(4, 5) and, 100 ms later,
 * starts a timer that sends query 4 every 1500 ms. The first message with id 4 that reaches
 * onMessage stops that timer and is posted on EventBus as an M925. The main-thread subscriber
 * onEvent passes it to this activity's SatelliteInformationViewModel. onDestroy stops Sender's
 * timer task and the local timer, then unregisters from the dispatcher.
 */
package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.quavavel.nm.R
import com.quavavel.nm.adapter.ViewPagerAdapter
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutSatelliteinformationactivityBinding
import com.quavavel.nm.ui.fragment.NoiseSignalRatioFragment
import com.quavavel.nm.ui.fragment.SatelliteListFragment
import com.quavavel.nm.ui.device.info.SkyViewFragment
import com.quavavel.nm.ui.viewmodel.SatelliteInformationViewModel

import decoder.info.M925DecoderNew

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import me.selvidor.message.decoder.BinaryResult

import message.query.MessageError
import message.query.SettingResult

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 卫星信息
 */
class SatelliteInformationActivity : BaseBindingActivity<LayoutSatelliteinformationactivityBinding>(), ReceiverDataListener {
    /**
     * The order of these three fragments sets the tab order and must match the order of the titles
     * in setTabs.
     */
    val fragment1: Fragment = SatelliteListFragment()
    val fragment2: Fragment = NoiseSignalRatioFragment()
    val fragment3: Fragment = SkyViewFragment()
    /**
     * Assigned in initView before anything is posted to it.
     */
    lateinit var handler: Handler
    /**
     * Both timer and task are null whenever polling is stopped, because cancelTimeAccount resets
     * both.
     */
    private var timer: Timer? = null
    private var task: TimerTask? = null

    override fun getLayoutId() = R.layout.layout_satelliteinformationactivity

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        handler = Handler()
        ReceiverDataDispatcher.getInstance().register(this)
        setTabs()
        Sender.queryOnTime(4, 5)
        // Polling starts 100 ms after queryOnTime has been sent.
        handler.postDelayed({ startTime() }, 100)
    }

    /**
     * 设置fragment
     */
    private fun setTabs() {
        // Titles are matched to pages by index, so entry 0 labels fragment1.
        val ss: Array<String?> = arrayOf(
            getString(com.quavavel.nm.R.string.satellite_infomation),
            getString(com.quavavel.nm.R.string.noise_signal_ratio),
            getString(R.string.satellite_chart)
        )
        val list: MutableList<Fragment> = ArrayList()
        list.add(fragment1)
        list.add(fragment2)
        list.add(fragment3)
        val adapter = ViewPagerAdapter(supportFragmentManager, list, ss.toMutableList())
        // With three pages the limit is 2, so every page stays alive and none is rebuilt when the
        // user swipes.
        binding.viewpager.offscreenPageLimit = list.size-1
        binding.viewpager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewpager)
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        // Other ids are ignored; the cast below throws if an id-4 result is not an M925.
        if (id == 4) {
            // The first reply ends polling, so query 4 is not sent again every 1500 ms.
            cancelTimeAccount()
            EventBus.getDefault().post(msg as M925DecoderNew.M925)
        }
    }

    /**
     * The sky chart page reads the satellites from this activity's SatelliteInformationViewModel,
     * so the M925 posted above is handed to it too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: M925DecoderNew.M925) {
        // ViewModelProvider(this) returns the same instance each time for this activity, so all
        // events go into one view model.
        ViewModelProvider(this).get(SatelliteInformationViewModel::class.java).received(event)
    }

    override fun onError(error: MessageError) {

    }

    override fun onResult(result: SettingResult) {

    }

    override fun onDestroy() {
        super.onDestroy()
        Sender.cancelTimerTask()
        cancelTimeAccount()
        ReceiverDataDispatcher.getInstance().unregister(this)
    }

    /**
     * 开始计时
     */
    private fun startTime(){
        // A cancelled Timer or TimerTask cannot be scheduled again, and cancelling resets both to
        // null, so the checks below always create new ones.
        cancelTimeAccount()
        if (timer == null) {
            // A daemon timer thread does not keep the process alive.
            timer = Timer(true)
        }
        if (task == null) {
            task = object : TimerTask() {
                override fun run() {
                    Sender.query(4)
                }
            }
        }
        // First run is immediate, then every 1500 ms, on the timer thread rather than the main
        // thread.
        timer!!.schedule(task, 0, 1500)
    }

    /**
     * 结束计时
     */
    private fun cancelTimeAccount() {
        if (timer != null) {
            timer!!.cancel()
            // purge drops the cancelled tasks from the queue before the reference is cleared.
            timer!!.purge()
            timer = null
        }
        if (task != null) {
            task!!.cancel()
            task = null
        }
    }
}
