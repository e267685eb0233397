/*
 * Shows a GNSS receiver's current fix (UTC and GPS time, latitude, longitude, height, solution
 * type, DOP values and tracked satellites per system) and keeps it refreshed from receiver
 * messages. onCreateView builds the views and list adapters with empty rows. onViewCreated shows a
 * progress dialog, registers with ReceiverDataDispatcher and observes the shared view model's
 * satellite list, and onResume starts Sender's timed queries. onMessage sends position frames to
 * fresh and tracking frames to the view model, posting both onto the handler. The last position is
 * kept so that tapping the position list can redraw it in the other angle format.
 */
package com.quavavel.nm.ui.device.info

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.quavavel.mc.view.text.FormattedTextView
import com.quavavel.nm.R
import com.quavavel.nm.common.GpsTime
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.frame.function.CommonFragmentFunction
import com.quavavel.nm.ui.adapter.MessageInfoItem
import com.quavavel.nm.ui.adapter.MessageInfoItemAdapter
import com.quavavel.nm.ui.adapter.MessageInfoLabelItemAdapter
import com.quavavel.nm.ui.adapter.MessageInfoSatListItem
import com.quavavel.nm.ui.adapter.MessageInfoSatListItemAdapter
import com.quavavel.nm.ui.util.SatTracking
import com.quavavel.nm.ui.viewmodel.SatelliteInformationViewModel
import com.quavavel.receiver.quavavel.message.PositionType
import com.quavavel.receiver.quavavel.satellite.GnssSystem
import com.quavavel.utils.formatter.DegreeFormatter

import decoder.info.M925DecoderNew

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import kotlin.math.sqrt

import me.selvidor.message.decoder.BinaryResult

import message.info.Position
import message.query.MessageError
import message.query.SettingResult

/**
 * Gets receiver callbacks only between the register call in onViewCreated and the unregister call
 * in onDestroy.
 */
class PositionInformationFragment : Fragment(), ReceiverDataListener, CommonFragmentFunction {
    /**
     * Last frame passed to fresh, kept even while the fragment is hidden so the format toggle can
     * redraw it; null until the first frame arrives.
     */
    var position: Position? = null
    /**
     * When false, latitude and longitude go through DegreeFormatter; when true they are decimal
     * degrees with 13 places. Each tap on the position list flips it.
     */
    var isWgs84 = false
    /**
     * Set by the first fresh call; onError leaves the screen only while this is still false.
     */
    var received = false

    lateinit var handler: Handler
    lateinit var cardPositionInfo: CardView
    lateinit var lvPositionInforamtion: ListView
    lateinit var lvSatelliteInformationLabel: ListView
    lateinit var lvTrackSatelliteInforamtion: ListView
    lateinit var lvHvDopInforamtion: ListView
    lateinit var lvPtDopInforamtion: ListView
    lateinit var ivPositionMap: ImageView
    lateinit var tvGpsWeek: FormattedTextView
    lateinit var tvGpsSecond: FormattedTextView
    lateinit var tvUtc: FormattedTextView

    lateinit var positionAdapter: MessageInfoItemAdapter
    lateinit var hvDopAdapter: MessageInfoItemAdapter
    lateinit var ptDopAdapter: MessageInfoItemAdapter
    lateinit var satelliteInfoLabelAdapter: MessageInfoLabelItemAdapter
    lateinit var trackSatelliteAdapter: MessageInfoSatListItemAdapter

    lateinit var satelliteInformationViewModel: SatelliteInformationViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_position_information, container, false)
        // Scoped to the activity, so this instance is shared with other fragments of that activity
        // and outlives this fragment's view.
        satelliteInformationViewModel = ViewModelProvider(activity!!).get(SatelliteInformationViewModel::class.java)

        // Rows start with null values and are keyed by string resource ids, the same ids that
        // update and updateSatelliteTracking later pass in.
        positionAdapter = MessageInfoItemAdapter(context!!, mutableListOf(
            MessageInfoItem(R.string.latitude, null),
            MessageInfoItem(R.string.longitude, null),
            MessageInfoItem(R.string.height, null),
            MessageInfoItem(R.string.position_status, null)
        ))

        satelliteInfoLabelAdapter = MessageInfoLabelItemAdapter(context!!, mutableListOf(
            MessageInfoItem(R.string.bds, null),
            MessageInfoItem(R.string.gps, null),
            MessageInfoItem(R.string.glonass, null),
            MessageInfoItem(R.string.galileo, null)
        ))

        trackSatelliteAdapter = MessageInfoSatListItemAdapter(context!!, mutableListOf(
            MessageInfoSatListItem(R.string.bds, null),
            MessageInfoSatListItem(R.string.gps, null),
            MessageInfoSatListItem(R.string.glonass, null),
            MessageInfoSatListItem(R.string.galileo, null)
        ))

        hvDopAdapter = MessageInfoItemAdapter(context!!, mutableListOf(
            MessageInfoItem(R.string.hdop, null),
            MessageInfoItem(R.string.vdop, null)
        ))

        ptDopAdapter = MessageInfoItemAdapter(context!!, mutableListOf(
            MessageInfoItem(R.string.pdop, null),
            MessageInfoItem(R.string.tdop, null)
        ))

        // The no-argument Handler binds to the current thread's Looper, which is the main thread
        // in onCreateView, so blocks posted from any callback thread touch views on the main
        // thread.
        handler = Handler()

        tvGpsWeek = v.findViewById(R.id.tv_gps_week_value)
        tvGpsSecond = v.findViewById(R.id.tv_gps_second_value)
        tvUtc = v.findViewById(R.id.tv_utc_value)

        // Placeholder text until the first position frame reaches fresh.
        tvGpsWeek.text = getString(R.string.accessing)
        tvGpsSecond.text = getString(R.string.accessing)
        tvUtc.text = getString(R.string.accessing)

        cardPositionInfo = v.findViewById(R.id.cv_position_information)
        lvPositionInforamtion = v.findViewById(R.id.lv_position_information)
        lvSatelliteInformationLabel = v.findViewById(R.id.lv_satellite_information_label)
        lvTrackSatelliteInforamtion = v.findViewById(R.id.lv_track_satellite_information)
        lvHvDopInforamtion = v.findViewById(R.id.lv_hv_dop_information)
        lvPtDopInforamtion = v.findViewById(R.id.lv_pt_dop_information)
        ivPositionMap = v.findViewById(R.id.iv_position_map)

        lvPositionInforamtion.adapter = positionAdapter
        lvSatelliteInformationLabel.adapter = satelliteInfoLabelAdapter
        lvTrackSatelliteInforamtion.adapter = trackSatelliteAdapter
        lvHvDopInforamtion.adapter = hvDopAdapter
        lvPtDopInforamtion.adapter = ptDopAdapter

        ivPositionMap.setOnClickListener {
            AppFragmentManager.INSTANCE.startFragment(getString(R.string.map), PositionMapFragment::class.java.name)
        }

        // Tapping the GPS week makes the same Sender.cancelTimerTask call as onDestroy.
        tvGpsWeek.setOnClickListener {
            Sender.cancelTimerTask()
        }

        // Any row tap flips the angle format and redraws from the stored frame; before any frame
        // arrives, only the flag changes.
        lvPositionInforamtion.setOnItemClickListener { _, _, _, _ ->
            isWgs84 = !isWgs84
            position?.let { fresh(it) }
        }

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays up until a position, setting result or error is handled; cancelling it leaves the
        // screen.
        AppFragmentManager.INSTANCE.showProgressDialog({ AppFragmentManager.INSTANCE.back() }, getString(R.string.reading))
        ReceiverDataDispatcher.instance.register(this)
        // Bound to the view's lifecycle, so the observer stops when the view is destroyed even
        // though the view model lives on.
        satelliteInformationViewModel.satTracking.observe(viewLifecycleOwner, onReceivedSatList)
    }

    override fun onResume() {
        // Runs on every resume; the only shown cancellations are in onDestroy and the GPS-week
        // tap.
        Sender.queryOnTime(5, 1)
        Sender.queryOnTime(4, 5)
        super.onResume()
    }

    override fun onDestroy() {
        Sender.cancelTimerTask()
        ReceiverDataDispatcher.instance.unregister(this)
        super.onDestroy()
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        // Messages that arrive while hidden are dropped, not queued. Visibility is checked only on
        // arrival, so fresh checks it again when the posted block runs.
        if (!isVisible) return

        when (id) {
            // Id 5 carries a Position. After 50 ms the view model receives the fix type, and then
            // fresh redraws the screen.
            5 -> {
                handler.postDelayed({
                    AppFragmentManager.INSTANCE.dismissProgressDialog()
                    val posType = (msg as Position).bestpos.posType
                    satelliteInformationViewModel.receivedPosType(posType)
                    fresh(msg as Position)
                }, 50)
            }
            // Id 4 is cast to an M925 frame for the view model; the tracking rows here change only
            // through the satTracking observer.
            4 -> {
                handler.postDelayed({
                    satelliteInformationViewModel.received(msg as M925DecoderNew.M925)
                }, 100)
            }
            else -> Sender.query(5)
        }
    }

    private fun fresh(position: Position) {
        // Stored before the visibility check, so a hidden fragment still keeps the newest frame.
        this.position = position
        received = true

        if (!isVisible) return

        val year = position.time.utcYear
        val month = position.time.utcMonth.toInt()
        val day = position.time.utcDay.toInt()
        val hour = position.time.utcHour.toInt()
        val min = position.time.utcMin.toInt()
        // Keeps whole seconds only, because the integer division drops milliseconds: 42750 ms
        // gives 42 s.
        val sec = position.time.utcMs / 1000
        // The deprecated Date constructor counts years from 1900 and months from 0, so month 1 is
        // passed as 0.
        val d = Date(year - 1900, month - 1, day, hour, min, sec)
        // The Date reads the fields in the default zone; adding that zone's offset at the date
        // turns it back into UTC.
        val gpsTime = GpsTime.Utc2Gps(d, TimeZone.getDefault().getOffset(d.time).toLong())
        tvGpsWeek.text = gpsTime.weekNo.toString() + getString(R.string.week)
        tvGpsSecond.text = double2String(gpsTime.secondOfWeek, 0) + getString(R.string.second)
        // SimpleDateFormat uses the default zone, the same zone d was built in, so the text shows
        // the receiver's UTC fields unchanged.
        tvUtc.text = "${SimpleDateFormat("yyyy/MM/dd").format(d)} ${SimpleDateFormat("HH:mm:ss").format(d)}"

        // generateDegree only passes the second argument on to DegreeFormatter; the WGS84 branch
        // ignores it.
        update(R.string.latitude, generateDegree(position.bestpos.lat, 65536))
        update(R.string.longitude, generateDegree(position.bestpos.lon, 131072))
        // The displayed height is hgt plus hgtOffset, with four decimals.
        update(R.string.height, double2String(position.bestpos.hgt + position.bestpos.hgtOffset, 4) + getString(R.string.unit_meter))

        val posType = when (position.bestpos.posType) {
            PositionType.NONE -> getString(R.string.position_type_none)
            PositionType.FIXEDPOS -> getString(R.string.position_type_fixedpos)
            PositionType.DOPPLER_VELOCITY -> getString(R.string.position_type_doppler_velocity)
            PositionType.SINGLE -> getString(R.string.position_type_single)
            PositionType.PSRDIFF -> getString(R.string.position_type_psrdiff)
            PositionType.SBAS -> getString(R.string.position_type_sbas)
            PositionType.NARROW_FLOAT -> getString(R.string.position_type_float)
            // All three types show the same fixed label, and any type not listed falls back to the
            // none label.
            PositionType.WIDE_INT, PositionType.NARROW_INT, PositionType.SUPER_WIDE_LANE -> getString(R.string.position_type_fixed)
            PositionType.PPP -> getString(R.string.position_type_ppp)
            else -> getString(R.string.position_type_none)
        }
        update(R.string.position_status, posType)
        // Each value goes through update, which offers it to all three adapters.
        update(R.string.hdop, double2String(position.psrdop.hdop, 4))
        update(R.string.pdop, double2String(position.psrdop.pdop, 4))
        // VDOP is derived from PDOP² = HDOP² + VDOP²: pdop 2.5 and hdop 1.5 give sqrt(6.25 − 2.25)
        // = 2.0. A negative difference makes kotlin.math.sqrt return NaN.
        update(R.string.vdop, double2String(sqrt(position.psrdop.pdop * position.psrdop.pdop - position.psrdop.hdop * position.psrdop.hdop), 4))
        update(R.string.tdop, double2String(position.psrdop.tdop, 4))
    }

    /**
     * Formats one coordinate according to isWgs84, so the same stored frame can be shown either
     * way.
     */
    fun generateDegree(lat: Double, type: Int): String {
        return if (!isWgs84) {
            DegreeFormatter.format(lat, type).toString()
        } else {
            double2String(lat, 13) + context?.resources?.getString(R.string.default_angle_unit_degree)
        }
    }

    /**
     * Setting results are shown 200 ms later in a dialog, whose text comes from the resource id
     * that getResult returns.
     */
    override fun onResult(result: SettingResult) {
        if (!isVisible) return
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

    /**
     * Errors also close the progress dialog, and they show the raw error code.
     */
    override fun onError(error: MessageError) {
        if (!isVisible) return
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(
                    it,
                    getString(R.string.msg_error),
                    error.errorCode.toString()
                )
            }
            // Backs out only when no position has arrived yet, so a screen that already shows data
            // stays open.
            if (!received) {
                AppFragmentManager.INSTANCE.back()
            }
        }, 200)
    }

    /**
     * Splits each new tracking list by satellite system and replaces each system's row with its
     * group. Empty groups are still sent, which clears that row's satellites.
     */
    private val onReceivedSatList = Observer<List<SatTracking>> { satList ->
        val bds = mutableListOf<SatTracking>()
        val gps = mutableListOf<SatTracking>()
        val glo = mutableListOf<SatTracking>()
        val gal = mutableListOf<SatTracking>()
        val sbas = mutableListOf<SatTracking>()

        satList.forEach { sat ->
            when (sat.id.system) {
                GnssSystem.BDS -> bds.add(sat)
                GnssSystem.GPS -> gps.add(sat)
                GnssSystem.GLO -> glo.add(sat)
                GnssSystem.GAL -> gal.add(sat)
                // Satellites of any other system fall through to the empty branch and are not
                // shown.
                GnssSystem.SBAS -> sbas.add(sat)
                else -> {}
            }
        }

        updateSatelliteTracking(R.string.bds, bds)
        updateSatelliteTracking(R.string.gps, gps)
        updateSatelliteTracking(R.string.glonass, glo)
        updateSatelliteTracking(R.string.galileo, gal)
        updateSatelliteTracking(R.string.sbas, sbas)
    }

    /**
     * The same item goes to all three adapters rather than to the one list that has the label.
     */
    fun update(id: Int, value: String) {
        positionAdapter.update(MessageInfoItem(id, value))
        hvDopAdapter.update(MessageInfoItem(id, value))
        ptDopAdapter.update(MessageInfoItem(id, value))
    }

    /**
     * Touches only the position list.
     */
    fun update(id: Int, value: String, flag: Int) {
        positionAdapter.update(MessageInfoItem(id, value))
    }

    fun updateSatelliteTracking(id: Int, sta: List<SatTracking>) {
        // Replaces the whole satellite list of the row keyed by id.
        trackSatelliteAdapter.update(MessageInfoSatListItem(id, sta))
    }
}
