/*
 * Hosts the three satellite tabs and feeds their shared view model with receiver messages. When
 * the view is created, it gets the activity-scoped SatelliteInformationViewModel, registers with
 * ReceiverDataDispatcher and calls Sender.queryOnTime(4, 5), matching the ids 4 and 5 that
 * onMessage handles. Each handled message is posted through a Handler to the view model.
 * onDestroyView cancels the Sender timer task and unregisters, so no new messages arrive once the
 * view is gone.
 */
package com.quavavel.nm.ui.device.info

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.ui.TabFragment
import com.quavavel.nm.ui.viewmodel.SatelliteInformationViewModel
import decoder.info.M925DecoderNew
import java.util.Timer
import java.util.TimerTask
import me.selvidor.message.decoder.BinaryResult
import message.info.Position
import message.query.MessageError
import message.query.SettingResult

class SatelliteInformationFragment : TabFragment(), ReceiverDataListener {

    lateinit var satelliteInformationViewModel: SatelliteInformationViewModel
    val timer = Timer()
    lateinit var task: TimerTask
    lateinit var handler: Handler

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The no-argument Handler binds to the looper of the thread running onViewCreated (the
        // main thread), so posted updates run there whichever thread calls onMessage.
        handler = Handler()
        Log.d("SatInfoFrag", "SatTest onViewCreated")
        // Scoped to the activity, so the tab fragments that ask the activity's provider for this
        // class get this same instance.
        satelliteInformationViewModel = ViewModelProvider(activity!!).get(SatelliteInformationViewModel::class.java)

        ReceiverDataDispatcher.getInstance().register(this)
        Sender.queryOnTime(4, 5)
    }

    override fun onDestroyView() {
        Sender.cancelTimerTask()
        ReceiverDataDispatcher.getInstance().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    override fun getTabTitles(): Array<String> {
        return Array(3) { "" }.apply {
            this[0] = getString(R.string.satellite_infomation)
            this[1] = getString(R.string.noise_signal_ratio)
            this[2] = getString(R.string.satellite_chart)
        }
    }

    override fun getTabFragments(): ArrayList<Fragment> {

        return object : ArrayList<Fragment>() {
            init {
                add(SatelliteListFragment())
                add(NoiseSignalRatioFragment())
                add(SkyViewFragment())
            }
        }
    }

    override fun onMessage(id: Int, msg: BinaryResult) {

        // Messages that arrive while the fragment is hidden or detached are dropped, not queued.
        if (!isVisible) return

        when (id) {
            4 -> {
                // Unchecked cast: a different payload under id 4 throws ClassCastException.
                val m925 = msg as M925DecoderNew.M925
                // Delayed 200 ms, while id 5 is posted with 0 ms. A Position arriving 100 ms after
                // an M925 therefore reaches the view model first.
                handler.postDelayed({ satelliteInformationViewModel.received(m925) }, 200)
            }
            5 -> {
                val pos = msg as Position
                handler.postDelayed({
                    val posType = pos.bestpos.posType
                    satelliteInformationViewModel.receivedPosType(posType)
                }, 0)
            }
            else -> {
            }
        }

    }

    /**
     * Errors and setting results are ignored here.
     */
    override fun onError(error: MessageError) {
    }

    override fun onResult(result: SettingResult) {
    }
}
