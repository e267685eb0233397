/*
 * Shows live receiver status from decoded NMEA messages: the GGA time, differential age and
 * position solution type, and the TRA heading solution status. The fragment registers with the
 * shared SerialportDataDispatcher once its views and handler exist, and unregisters in onDestroy.
 * The dispatcher calls onMessage with an id string and a decoded result. Each message's numeric
 * status code is mapped to a string resource, and the view updates are posted 100 ms later to a
 * Handler created on the fragment's main thread.
 */
package com.quavavel.nm.ui.serialport

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.quavavel.nm.R
import com.quavavel.nm.core.SerialportDataDispatcher
import com.quavavel.nm.core.SerialportDataListener

import java.text.SimpleDateFormat
import java.util.Date

import me.selvidor.message.decoder.MessageResult
import me.selvidor.message.decoder.nmea.GpggaDecoder
import me.selvidor.message.decoder.nmea.GptraDecoder

class ParseMsgInfoDisplayFragment: Fragment(), SerialportDataListener {

    lateinit var handler: Handler

    lateinit var tvTime: TextView
    lateinit var tvAge: TextView
    lateinit var tvPositionStatus: TextView
    lateinit var tvDirectionStatus: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_parse_message_info_display, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvTime = requireView().findViewById(R.id.tv_time_value)
        tvAge = requireView().findViewById(R.id.tv_differential_age_value)
        tvPositionStatus = requireView().findViewById(R.id.tv_position_status_value)
        tvDirectionStatus = requireView().findViewById(R.id.tv_heading_status)


        handler = Handler()

        // Registration comes last because onMessage reads the lateinit views and handler;
        // registering earlier could deliver a message before they are assigned.
        SerialportDataDispatcher.INSTANCE.register(this)
    }


    override fun onMessage(id: String, msg: MessageResult) {
        // Messages that arrive while the fragment is not visible are dropped, not queued, so the
        // screen shows only the latest one received while visible.
        if (!isVisible)
            return

        when(id) {
            "gga" -> {

                // The cast relies on the dispatcher pairing the "gga" id with a Gpgga result; any
                // other type here throws ClassCastException.
                val gga = (msg as GpggaDecoder.Gpgga)
                val sysData = Date(System.currentTimeMillis())
                // Year and month come from the system clock and hour, minute and second from the
                // GGA UTC time; toInt truncates fractional seconds, so 12.75 becomes 12. Only
                // HH:mm:ss is displayed.
                val sysDate = Date(sysData.year, sysData.month, sysData.day, gga.utcTime.hour, gga.utcTime.minute, gga.utcTime.second.toInt())

                // Code 3 and any value outside 0–9 fall back to the initial-state text; for
                // example, 4 shows RTK fixed.
                val text = gga.diffType.run {
                    when(this) {
                        0 -> getString(R.string.solution_position_initial)
                        1 -> getString(R.string.solution_position_gps_position)
                        2 -> getString(R.string.solution_position_code_difference)
                        4 -> getString(R.string.solution_position_rtk_fixed)
                        5 -> getString(R.string.solution_position_rtk_float)
                        6 -> getString(R.string.solution_position_extimating)
                        7 -> getString(R.string.solution_position_manual_input)
                        8 -> getString(R.string.solution_position_super_wide_lane)
                        9 -> getString(R.string.solution_position_sbas)
                        else -> getString(R.string.solution_position_initial)
                    }
                }

                // The text is resolved now and applied after 100 ms; the lambda captures this
                // message's values, so a later message does not change them.
                handler.postDelayed({
                    tvTime.text = SimpleDateFormat("HH:mm:ss").format(sysDate)
                    tvAge.text = gga.age.toString()
                    tvPositionStatus.text = text
                }, 100L)
            }
            "tra" -> {
                // Only 1, 2, 4 and 5 have their own labels; 3 and every other value show the
                // "none" text.
                val solType = (msg as GptraDecoder.Gptra).run {
                    when(solStatus) {
                        1 -> getString(R.string.solution_position_single)
                        2 -> getString(R.string.solution_position_code_difference)
                        4 -> getString(R.string.solution_position_rtk_fixed)
                        5 -> getString(R.string.solution_position_rtk_float)
                        else -> getString(R.string.solution_position_none)
                    }
                }

                handler.postDelayed({
                    tvDirectionStatus.text = solType
                }, 100L)
            }

        }
    }

    override fun onDestroy() {
        SerialportDataDispatcher.INSTANCE.unregister(this)
        super.onDestroy()
    }
}
