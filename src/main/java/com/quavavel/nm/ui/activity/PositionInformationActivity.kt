/*
 * Shows a GNSS receiver's current fix on an Android screen: UTC and GPS time, latitude, longitude,
 * height, solution status, DOP values and tracked satellites per constellation. The screen
 * registers with ReceiverDataDispatcher and asks Sender for messages 5 and 4. A message 5 arrives
 * as a Position and is drawn by fresh. A message 4 goes to SatelliteInformationViewModel, whose
 * satTracking LiveData feeds handleSatList. For device models 24 and 22, a Timer resends message 4
 * every 1500 ms until the first reply or onDestroy stops it.
 */
package com.quavavel.nm.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavavel.gnss.satellite.GnssSystem
import com.quavavel.receiver.quavavel.message.PositionType
import com.quavavel.nm.R
import com.quavavel.nm.adapter.MessageInfoSatListItemAdapter
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.MessageInfoItem
import com.quavavel.nm.bean.MessageInfoSatListItem
import com.quavavel.nm.common.GpsTime
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutPositioninformationactivityBinding
import com.quavavel.nm.adapter.MessageInfoItemAdapter
import com.quavavel.nm.adapter.MessageInfoLabelItemAdapter
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.SatTracking
import com.quavavel.nm.viewmodel.SatelliteInformationViewModel
import com.quavavel.utils.formatter.DegreeFormatter
import decoder.info.M925DecoderNew
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimeZone
import java.util.TimerTask
import kotlin.math.sqrt
import me.selvidor.message.decoder.BinaryResult
import message.info.Position
import message.query.MessageError
import message.query.SettingResult

class PositionInformationActivity : BaseBindingActivity<LayoutPositioninformationactivityBinding>(), PositionInformationView,
    ReceiverDataListener {

    /**
     * update() gives every label/value pair to this adapter, hvDopAdapter and ptDopAdapter alike.
     * The rows built in initData decide which labels each adapter lists.
     */
    lateinit var positionAdapter: MessageInfoItemAdapter
    lateinit var hvDopAdapter: MessageInfoItemAdapter
    lateinit var ptDopAdapter: MessageInfoItemAdapter
    lateinit var satelliteInfoLabelAdapter: MessageInfoLabelItemAdapter
    lateinit var trackSatelliteAdapter: MessageInfoSatListItemAdapter

    /**
     * Registered in initView, so each new satTracking list from the view model is split by
     * constellation in handleSatList.
     */
    private val onReceivedSatList = Observer<List<SatTracking>> {
        handleSatList(it)
    }

    /**
     * Last Position drawn, kept so a tap on the position list can redraw it in the other degree
     * format.
     */
    var position: Position? = null

    /**
     * Set to true once fresh has drawn a Position.
     */
    var received: Boolean = false

    /**
     * Created by startTime and cleared by cancelTimeAccount.
     */
    private var task: TimerTask? = null
    private var timer: Timer? = null

    /**
     * When false, generateDegree uses DegreeFormatter. When true, it shows decimal degrees with 13
     * places.
     */
    var isWgs84 = false
    /**
     * Created in initView with the no-argument constructor, so it posts to the looper of the
     * thread that ran initView.
     */
    lateinit var handler: Handler

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Registered before any query is sent, so replies to the queries below reach onMessage.
        ReceiverDataDispatcher.getInstance().register(this)

        handler = Handler()

        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(SatelliteInformationViewModel::class.java)

        initData()

        // Ids 5 and 4 match the branches in onMessage. The request for 4 is posted 50 ms after the
        // request for 5.
        Sender.queryOnTime(5, 1)

        handler.postDelayed({ Sender.queryOnTime(4, 5) }, 50)

        binding.viewmodel?.satTracking?.observe(this, onReceivedSatList)

        // Device models 24 and 22 are polled periodically
        if(DeviceContext.getInstance().deviceModel == 24 || DeviceContext.getInstance().deviceModel == 22) {
            // Only these two models get the polling timer, which starts 100 ms after setup.
            handler.postDelayed({ startTime() }, 100)
        }
    }

    private fun initData() {
        // Placeholder text that stays until fresh draws the first Position.
        binding.tvGpsWeekValue.text = getString(R.string.accessing)
        binding.tvGpsSecondValue.text = getString(R.string.accessing)
        binding.tvUtcValue.text = getString(R.string.accessing)

        val positionList = mutableListOf(
            MessageInfoItem(getString(R.string.latitude), null),
            MessageInfoItem(getString(R.string.longitude), null),
            MessageInfoItem(getString(R.string.height), null),
            MessageInfoItem(getString(R.string.position_status), null)
        )

        positionAdapter = MessageInfoItemAdapter(this, positionList)

        val labelList = mutableListOf(
            MessageInfoItem(getString(R.string.bds), null),
            MessageInfoItem(getString(R.string.gps), null),
            MessageInfoItem(getString(R.string.glonass), null),
            MessageInfoItem(getString(R.string.galileo), null)
        )

        satelliteInfoLabelAdapter = MessageInfoLabelItemAdapter(this, labelList)

        // Rows keyed by string resource id, the same ids that handleSatList passes to
        // updateSatelliteTracking.
        val tackSatelliteList = mutableListOf(
            MessageInfoSatListItem(R.string.bds, null),
            MessageInfoSatListItem(R.string.gps, null),
            MessageInfoSatListItem(R.string.glonass, null),
            MessageInfoSatListItem(R.string.galileo, null)
        )

        trackSatelliteAdapter = MessageInfoSatListItemAdapter(this, tackSatelliteList)

        val hvDopList = mutableListOf(
            MessageInfoItem(getString(R.string.hdop), null),
            MessageInfoItem(getString(R.string.vdop), null)
        )

        hvDopAdapter = MessageInfoItemAdapter(this, hvDopList)

        val ptDopList = mutableListOf(
            MessageInfoItem(getString(R.string.pdop), null),
            MessageInfoItem(getString(R.string.tdop), null)
        )

        ptDopAdapter = MessageInfoItemAdapter(this, ptDopList)

        binding.lvPositionInformation.adapter = positionAdapter
        binding.lvSatelliteInformationLabel.adapter = satelliteInfoLabelAdapter
        binding.lvTrackSatelliteInformation.adapter = trackSatelliteAdapter
        binding.lvHvDopInformation.adapter = hvDopAdapter
        binding.lvPtDopInformation.adapter = ptDopAdapter

        // Tapping the position list toggles between DMS and decimal degree display
        binding.lvPositionInformation.setOnItemClickListener { _, _, _, _ ->
            isWgs84 = !isWgs84

            // With no Position yet, the toggle only affects how the first one is drawn.
            position?.let {
                fresh(it)
            }
        }
    }

    /**
     * Both branches post their work through handler with zero delay, so view model and adapter
     * updates run on the handler's looper.
     */
    override fun onMessage(id: Int, msg: BinaryResult) {
        when(id) {
            5 -> {
                handler.postDelayed({
                    binding.viewmodel?.receivedPosType((msg as Position).bestpos.posType)

                    fresh(msg as Position)
                }, 0)
            }
            4 -> {
                // The first message 4 reply ends the polling started by startTime.
                cancelTimeAccount()
                handler.postDelayed({ binding.viewmodel?.received(msg as M925DecoderNew.M925) }, 0)
            }
        }
    }

    /**
     * Any error reported through the listener only hides the progress indicator.
     */
    override fun onError(error: MessageError) {
        hideProgress()
    }

    override fun onResult(result: SettingResult) {

    }

    override fun toMapActivity() {
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_positioninformationactivity
    }

    /**
     * Sends the pair to all three list adapters, so one call works for both position and DOP
     * labels.
     */
    fun update(resId: String, value: String?) {
        positionAdapter.update(MessageInfoItem(resId, value))
        hvDopAdapter.update(MessageInfoItem(resId, value))
        ptDopAdapter.update(MessageInfoItem(resId, value))
    }

    /**
     * Only positionAdapter receives this pair.
     */
    fun update(resId: String, value: String?, flag: Int) {
        positionAdapter.update(MessageInfoItem(resId, value))
    }

    private fun updateSatelliteTracking(type: Int, list: List<SatTracking>) {
        trackSatelliteAdapter.update(MessageInfoSatListItem(type, list))
    }

    /**
     * Stores the Position, then rewrites the time fields, position rows, status and DOP rows from
     * that one message.
     */
    @SuppressLint("SetTextI18n")
    private fun fresh(position: Position) {
        this.position = position
        received = true

        val year = position.time.utcYear
        val month = position.time.utcMonth
        val day = position.time.utcDay
        val hour = position.time.utcHour
        val min = position.time.utcMin
        // Whole seconds only, because integer division truncates, e.g. utcMs 37999 gives 37.
        val sec = position.time.utcMs / 1000

        // The Date constructor takes the year minus 1900 and a zero-based month (month 3 becomes
        // 2). It reads the fields in the default time zone.
        val utcTime = Date(year - 1900, month.toInt() - 1, day.toInt(), hour.toInt(), min.toInt(), sec)

        // Adding the default zone's offset at that date turns the local reading back into UTC.
        val gpsTime = GpsTime.Utc2Gps(utcTime, TimeZone.getDefault().getOffset(utcTime.time).toLong())
        // The week number and the second of the week, formatted with no decimals, each get a
        // localized unit suffix.
        binding.tvGpsWeekValue.text = gpsTime.weekNo.toString() + getString(R.string.week)
        binding.tvGpsSecondValue.text = AppUtils.double2String(gpsTime.secondOfWeek, 0) + getString(R.string.second)

        // Both formats use the default zone, which matches how utcTime was built. The receiver's
        // UTC fields are therefore shown unchanged.
        val day2Second = SimpleDateFormat("yyyy/MM/dd")
        val second2Sec = SimpleDateFormat("HH:mm:ss")
        binding.tvUtcValue.text = day2Second.format(utcTime) + " " + second2Sec.format(utcTime)

        // 纬度
        update(
            getString(R.string.latitude), generateDegree(position.bestpos.lat, 65536))
        // 经度
        var lon = generateDegree(position.bestpos.lon, 131072)
        // The longitude passes a different second argument to generateDegree than the latitude.
        update(getString(R.string.longitude), lon)
        // 海拔高度
        update(getString(R.string.height), AppUtils.double2String(position.bestpos.hgt + position.bestpos.hgtOffset, 4) + getString(
            R.string.unit_meter))
        // 位置状态
        val status = when(position.bestpos.posType) {
            // WIDE_INT, NARROW_INT and SUPER_WIDE_LANE all show the same fixed text. Any type not
            // listed falls back to the NONE text.
            PositionType.NONE -> { getString(R.string.position_type_none) }
            PositionType.FIXEDPOS -> { getString(R.string.position_type_fixedpos) }
            PositionType.DOPPLER_VELOCITY -> { getString(R.string.position_type_doppler_velocity) }
            PositionType.SINGLE -> { getString(R.string.position_type_single) }
            PositionType.PSRDIFF -> { getString(R.string.position_type_psrdiff) }

            PositionType.SBAS -> { getString(R.string.position_type_sbas) }
            PositionType.NARROW_FLOAT -> { getString(R.string.position_type_float) }
            PositionType.WIDE_INT -> { getString(R.string.position_type_fixed) }
            PositionType.NARROW_INT -> { getString(R.string.position_type_fixed) }
            PositionType.SUPER_WIDE_LANE -> { getString(R.string.position_type_fixed) }

            PositionType.PPP -> { getString(R.string.position_type_ppp) }

            else -> { getString(R.string.position_type_none) }
        }
        // After the status come the DOP rows. VDOP is not read from the message but derived as
        // sqrt(pdop² − hdop²). For example, pdop 2.5 and hdop 1.5 give sqrt(6.25 − 2.25) = 2.0. If
        // hdop exceeds pdop, the square root yields NaN.
        update(getString(R.string.position_status), status)

        // HDOP
        update(getString(R.string.hdop), AppUtils.double2String(position.psrdop.hdop, 4))
        // PDOP
        update(getString(R.string.pdop), AppUtils.double2String(position.psrdop.pdop, 4))
        // VDOP
        update(getString(R.string.vdop), AppUtils.double2String(sqrt((position.psrdop.pdop * position.psrdop.pdop) - (position.psrdop.hdop * position.psrdop.hdop)), 4))
        // TDOP
        update(getString(R.string.tdop), AppUtils.double2String(position.psrdop.tdop, 4))
    }

    /**
     * Reads isWgs84 at call time, so fresh picks up the format the last tap selected.
     */
    fun generateDegree(d: Double, type: Int): String {
        val value: String
        if(!isWgs84) {
            value = DegreeFormatter.format(d, type).toString()
        } else {
            value = AppUtils.double2String(d, 13) + getString(R.string.default_angle_unit_degree)
        }

        return value
    }

    /**
     * Buckets satellites by the system in their id. Systems outside these five are dropped. Each
     * group is passed on even when it is empty.
     */
    private fun handleSatList(list: List<SatTracking>) {

        val bds = mutableListOf<SatTracking>()
        val gps = mutableListOf<SatTracking>()
        val glo = mutableListOf<SatTracking>()
        val gal = mutableListOf<SatTracking>()
        val sbas = mutableListOf<SatTracking>()

        for(item in list) {
            when(item.id.system) {
                GnssSystem.BDS -> { bds.add(item) }
                GnssSystem.GPS -> { gps.add(item) }
                GnssSystem.GLO -> { glo.add(item) }
                GnssSystem.GAL -> { gal.add(item) }
                GnssSystem.SBAS -> { sbas.add(item) }
                else -> {  }
            }
        }

        updateSatelliteTracking(R.string.bds, bds)
        updateSatelliteTracking(R.string.gps, gps)
        updateSatelliteTracking(R.string.glonass, glo)
        updateSatelliteTracking(R.string.galileo, gal)
        updateSatelliteTracking(R.string.sbas, sbas)
    }

    /**
     * Cancels any running timer first, so calling this again never leaves two timers sending
     * queries.
     */
    private fun startTime() {
        cancelTimeAccount()
        if (timer == null) {
            // A daemon timer, so its thread does not keep the process alive.
            timer = Timer(true)
        }

        if (task == null) {
            task = object : TimerTask() {
                override fun run() {
                    Sender.query(4)
                }
            }
        }
        // The first query goes out at once and then every 1500 ms. Sender.query runs on the
        // timer's own thread, not the UI thread.
        timer!!.schedule(task, 0, 1500)
    }

    /**
     * Both fields are set to null because a cancelled Timer or TimerTask cannot be scheduled
     * again. startTime must build fresh ones.
     */
    private fun cancelTimeAccount() {
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }

        if (task != null) {
            task!!.cancel()
            task = null
        }
    }

    /**
     * Stops Sender's own timed queries and this screen's timer, then unregisters so the dispatcher
     * stops calling into the destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()

        Sender.cancelTimerTask()
        cancelTimeAccount()

        ReceiverDataDispatcher.getInstance().unregister(this)
    }
}
