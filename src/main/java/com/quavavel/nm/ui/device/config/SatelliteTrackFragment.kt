/*
 * Reads and edits a receiver's satellite tracking settings through message 6. On view creation it
 * shows a reading dialog, registers for receiver callbacks and queries message 6. A reply with id
 * 6 fills the switches and the cut-off field, and any other id triggers a fresh query. The confirm
 * button checks the angle and, after 100 ms, sends a set built from the current controls. The set
 * result is shown in a dialog and, on success, the settings are read again. Callbacks that arrive
 * while the fragment is not visible are dropped, and all delayed work runs through one handler.
 */
package com.quavavel.nm.ui.device.config

import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import androidx.fragment.app.Fragment
import com.quavavel.mc.view.text.FormattedEditText
import com.quavavel.nm.R
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.utils.MyToast
import com.quavavel.utils.StringUtils
import me.selvidor.message.decoder.BinaryResult
import message.info.SatelliteTrack
import message.query.MessageError
import message.query.SettingResult

class SatelliteTrackFragment : Fragment(), ReceiverDataListener {

    private lateinit var etHeightCutOffAngle: FormattedEditText
    private lateinit var switchSinglePointSmooth: Switch
    private lateinit var switchGps: Switch
    private lateinit var switchBds: Switch
    private lateinit var switchGlonass: Switch
    private lateinit var switchGalileo: Switch
    private lateinit var btnSatelliteTrackConfirm: Button
    var satelliteTrack: SatelliteTrack? = null
    private lateinit var handler: Handler
    /**
     * Becomes true once a reading has been applied; onError leaves the screen only while this is
     * still false.
     */
    var received = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_satellite_track, container, false)
        etHeightCutOffAngle = v.findViewById(R.id.et_height_cut_off_angle)
        switchSinglePointSmooth = v.findViewById(R.id.switch_single_point_smoothing)
        switchGps = v.findViewById(R.id.switch_gps)
        switchBds = v.findViewById(R.id.switch_bds)
        switchGlonass = v.findViewById(R.id.switch_glonass)
        switchGalileo = v.findViewById(R.id.switch_galileo)
        btnSatelliteTrackConfirm = v.findViewById(R.id.btn_satellite_track_confirm)

        etHeightCutOffAngle.inputType = InputType.TYPE_CLASS_NUMBER
        // With no looper argument, the handler binds to the looper of the thread running
        // onCreateView, so the posted blocks run on that thread.
        handler = Handler()
        btnSatelliteTrackConfirm.setOnClickListener {
            if (checkEmpty()) return@setOnClickListener
            // Text that does not parse, such as an overflowing "99999999999", is ignored without a
            // message, so the toInt() in getSettingSatelliteTrackInfo does not throw for this
            // click.
            if (etHeightCutOffAngle.text.toString().toIntOrNull() == null) return@setOnClickListener
            handler.postDelayed({
                AppFragmentManager.INSTANCE.showProgressDialog(
                    true,
                    getString(R.string.setting)
                )
                Sender.set(6, getSettingSatelliteTrackInfo())
            }, 100)

        }
        return v
    }

    /**
     * Returns true and toasts the exception's message when checkNotBlank throws
     * IllegalArgumentException for the angle text; otherwise returns false.
     */
    private fun checkEmpty(): Boolean {
        try {
            StringUtils.checkNotBlank(
                etHeightCutOffAngle.text.toString(),
                getString(R.string.height_cut_off_angle_is_empty)
            )
        } catch (e: IllegalArgumentException) {
            MyToast.showToast(e.message.toString(), 0)
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppFragmentManager.INSTANCE.showProgressDialog(
            {
                AppFragmentManager.INSTANCE.back()
            },
            getString(R.string.reading)
        )
        // The listener is registered before the query goes out, so the reply to this query reaches
        // onMessage.
        ReceiverDataDispatcher.getInstance().register(this)
        Sender.query(6)
    }

    override fun onDestroyView() {
        // Pending blocks are removed because they touch views, and judgeChoices dereferences view
        // with !!.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Unregistering happens only in onDestroy, so callbacks can still arrive after the view is
        // gone; the isVisible checks drop them.
        ReceiverDataDispatcher.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        if (!this.isVisible) {
            return
        }
        // The cast to SatelliteTrack assumes that id 6 always carries that type.
        if (id == 6) {
            handler.postDelayed({
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                fresh(msg as SatelliteTrack)
            }, 100)
        } else {
            // 请求自己的
            Sender.query(6)
        }
    }

    override fun onResult(result: SettingResult) {
        if (!this.isVisible) {
            return
        }
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(
                    it, getString(R.string.set_result),
                    getString(getResult(result))
                )
                // A result of 1 counts as success; the local copy is updated and a new query
                // repaints the controls with the device's values.
                if (result.result == 1) {
                    satelliteTrack = getSettingSatelliteTrackInfo()
                    Sender.query(6)
                }
            }
        }, 200)
    }

    override fun onError(error: MessageError) {
        if (!this.isVisible) {
            return
        }
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(
                    it,
                    getString(R.string.msg_error),
                    error.errorCode.toString()
                )
            }
            // If an error arrives before any reading, the screen is closed because there is no
            // data to edit.
            if (!received) {
                AppFragmentManager.INSTANCE.back()
            }
        }, 200)
    }

    private fun fresh(satelliteTrack: SatelliteTrack) {
        this.satelliteTrack = satelliteTrack
        received = true
        judgeChoices(R.id.switch_single_point_smoothing, satelliteTrack.smooth)
        judgeChoices(R.id.switch_bds, satelliteTrack.bds)
        judgeChoices(R.id.switch_gps, satelliteTrack.gps)
        judgeChoices(R.id.switch_glonass, satelliteTrack.glonass)
        judgeChoices(R.id.switch_galileo, satelliteTrack.galileo)
        etHeightCutOffAngle.text.clear()
        etHeightCutOffAngle.append("${satelliteTrack.cutoff}")
    }

    /**
     * The switch is looked up by id in the fragment's root view; status 1 turns it on, and any
     * other value, such as 2, turns it off.
     */
    private fun judgeChoices(switchButtonId: Int, status: Int) {
        view!!.findViewById<Switch>(switchButtonId).isChecked =
            getChoices(status)
    }


    private fun getChoices(status: Int) = status == 1

    /**
     * GPS and GLONASS come before BDS in the constructor arguments, and the last argument is
     * always 0.
     */
    private fun getSettingSatelliteTrackInfo(): SatelliteTrack {
        return SatelliteTrack(
            getStatus(switchSinglePointSmooth),
            etHeightCutOffAngle.text.toString().toInt(),
            getStatus(switchGps),
            getStatus(switchGlonass),
            getStatus(switchBds),
            getStatus(switchGalileo),
            0
        )
    }

    /**
     * Produces the same 1/0 encoding that getChoices reads back.
     */
    private fun getStatus(s: Switch): Int {
        return if (s.isChecked) 1 else 0
    }


}
