/*
 * Shows the receiver's latest position fix (latitude, longitude, height, solution type and
 * satellite count) and reports setting results and errors in dialogs. The fragment registers with
 * ReceiverDataDispatcher once its view exists and unregisters in onDestroy. Sender polling runs
 * only between onResume and onPause. Each callback is ignored unless the fragment is visible.
 * Otherwise it is deferred through a Handler built in onCreateView, and because registration in
 * onViewCreated comes after that, the handler is always set before any callback uses it.
 */
package com.quavavel.nm.ui.homepage

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quavavel.mc.view.text.FormattedTextView
import com.quavavel.nm.R
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.frame.function.CommonFragmentFunction
import com.quavavel.receiver.quavavel.message.PositionType
import me.selvidor.message.decoder.BinaryResult
import message.info.Position
import message.query.MessageError
import message.query.SettingResult

class PositionStatusInformationFragment : Fragment(), ReceiverDataListener, CommonFragmentFunction {

    lateinit var tvlatitude: FormattedTextView
    lateinit var tvLongitude: FormattedTextView
    lateinit var tvHeight: FormattedTextView
    lateinit var tvPositionStatus: FormattedTextView
    lateinit var tvSearchSatNum: FormattedTextView

    lateinit var handler: Handler
    var received = false
    /**
     * Assigned only when a message with id 5 is handled, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var position: Position

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_position_status_information, container, false)
        tvlatitude = v.findViewById(R.id.tv_position_status_latitude_value)
        tvLongitude = v.findViewById(R.id.tv_position_status_longtitude_value)
        tvHeight = v.findViewById(R.id.tv_position_status_height_value)
        tvPositionStatus = v.findViewById(R.id.tv_position_status_position_status_value)
        tvSearchSatNum = v.findViewById(R.id.tv_position_status_search_satellite_number_value)
        // Created on the thread running onCreateView, which is the main thread, so every runnable
        // posted by the callbacks below updates the views on the UI thread.
        handler = Handler()

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here rather than in onCreate ensures the views and handler assigned in
        // onCreateView already exist when callbacks start.
        ReceiverDataDispatcher.getInstance().register(this)
    }

    override fun onResume() {
        // Starts the timed query, whose first argument matches the id 5 branch in onMessage;
        // onPause cancels it, so polling happens only while the fragment is resumed.
        Sender.queryOnTime(5, 1)
        super.onResume()
    }

    override fun onPause() {
        Sender.cancelTimerTask()
        Log.d("PositionStatus", "onPause")
        super.onPause()
    }

    override fun onDestroy() {
        // Undoes the registration made in onViewCreated so the dispatcher stops calling this
        // fragment.
        ReceiverDataDispatcher.getInstance().unregister(this)
        Sender.cancelTimerTask()
        super.onDestroy()
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        // Messages that arrive while the fragment is hidden are dropped, not queued.
        if (!isVisible) return
        when (id) {
            5 -> {
                handler.postDelayed({
                    // The fragment may detach during the 100 ms delay, and getString would then
                    // throw, so the runnable returns early.
                    if (!isAdded) return@postDelayed
                    // Assumes id 5 always carries a Position; any other payload type throws
                    // ClassCastException here.
                    position = msg as Position
                    // Latitude and longitude pass 13 to double2String, while height passes 3 and
                    // has the metre unit appended.
                    tvlatitude.text = double2String(position.bestpos.lat, 13)
                    tvLongitude.text = double2String(position.bestpos.lon, 13)
                    tvHeight.text = double2String(position.bestpos.hgt, 3) + getString(R.string.unit_meter)
                    // FIXEDPOS and SINGLE each get their own label. NONE and any unlisted type
                    // show the none label, and every other listed type, such as PPP or NARROW_INT,
                    // shows the float label.
                    tvPositionStatus.text = when (position.bestpos.posType) {
                        PositionType.NONE -> getString(R.string.position_type_none)
                        PositionType.FIXEDPOS -> getString(R.string.position_type_fixed)
                        PositionType.DOPPLER_VELOCITY -> getString(R.string.position_type_float)
                        PositionType.SINGLE -> getString(R.string.position_type_single)
                        PositionType.PSRDIFF -> getString(R.string.position_type_float)
                        PositionType.SBAS -> getString(R.string.position_type_float)
                        PositionType.NARROW_FLOAT -> getString(R.string.position_type_float)
                        PositionType.WIDE_INT -> getString(R.string.position_type_float)
                        PositionType.NARROW_INT -> getString(R.string.position_type_float)
                        PositionType.SUPER_WIDE_LANE -> getString(R.string.position_type_float)
                        PositionType.PPP -> getString(R.string.position_type_float)
                        else -> getString(R.string.position_type_none)
                    }
                    // The satellite count shown comes from the prnNum field of psrdop, not from
                    // bestpos.
                    tvSearchSatNum.text=position.psrdop.prnNum.toString()
                }, 100)

            }
        }
    }

    override fun onResult(result: SettingResult) {
        if (!isVisible) return
        // After 200 ms the progress dialog is dismissed even if context has become null, but the
        // result dialog, with text chosen by getResult, appears only while a context exists.
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(
                        it,
                        getString(R.string.set_result),
                        getString(getResult(result))
                )
            }
        }, 200)

    }

    override fun onError(error: MessageError) {
        if (!isVisible) return
        // Follows the same deferred pattern as onResult, but the dialog body is the error code
        // converted with toString rather than a localized string.
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(
                        it,
                        getString(R.string.msg_error),
                        error.errorCode.toString()
                )
            }
        }, 200)
    }

}
