/*
 * Drives a field-measuring screen that turns GGA position sentences from an external receiver into
 * map points, a perimeter and an area. Raw sentences arrive through onMessage, pass through
 * mHandler to setGpgga, and are stored in rtkGGA, gpsInfo and rtkGpsType. Points are added by
 * pickPoint, or automatically by the location listener in initArcgis when areaType is 2; both
 * paths go through addMark and addData into latLngList. Each change to latLngList is posted to
 * localPointList, and the observer in initData redraws the polygon and recomputes the totals.
 * Dispatcher registration, location and orientation started during setup are undone in onDestroy.
 */
package com.quavavel.nm.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.quavavel.nm.R
import com.quavavel.nm.arcgis.utils.MapViewOnTouchListener
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.AutoPoint
import com.quavavel.nm.bean.Gpgga
import com.quavavel.nm.bean.PointInfo
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.core.SerialportDataDispatcher
import com.quavavel.nm.core.SerialportDataListener
import com.quavavel.nm.databinding.LayoutMeasureacresactivityBinding
import com.quavavel.nm.ext.observeLet
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.BigDecimalUtil
import com.quavavel.nm.utils.GPS
import com.quavavel.nm.utils.GpsUtils
import com.quavavel.nm.utils.MyOrientationListener
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.SpeechUtils
import com.quavavel.nm.view.CustomDialog
import com.quavavel.nm.viewmodel.PointViewModel
import java.util.Locale
import kotlin.jvm.internal.Ref
import me.selvidor.message.decoder.BinaryResult
import me.selvidor.message.decoder.MessageResult
import message.info.Config4G
import message.info.Version
import message.query.MessageError
import message.query.SettingResult
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivityForResult

/**
 * Acts as the screen's view callbacks and as listener for both the receiver dispatcher and the
 * serial port dispatcher, so it must stay registered only between initView and onDestroy.
 */
class MeasureAcresActivity : BaseBindingActivity<LayoutMeasureacresactivityBinding>(), MeasureAcresView,
    SerialportDataListener, ReceiverDataListener {
    /**
     * Last heading applied to the map. The orientation sensor sets it while speed is below 0.1,
     * and onEvent sets it from the GPS bearing at 0.1 and above, so the two sources never compete.
     */
    private var mCurrentX = 0f

    private var mOrientationListener: MyOrientationListener? = null

    /**
     * Ordered points of the current measurement. The same instance is re-posted to localPointList
     * after every change, and addData keeps it free of points with identical lat/lon.
     */
    private val latLngList = mutableListOf<AutoPoint>()
    /**
     * True only when the last parsed fix had latitude above zero and a nonzero differential type;
     * setGpgga sets it.
     */
    var received = false
    var rtkLatitude = 0.0
    var rtkLongtitude = 0.0
    var gps: GPS? = null

    /**
     * Created on the activity's thread, so GGA strings handed over by onMessage and the delayed
     * add in addMark run there; onDestroy drops anything still queued.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {

            // what == 1 carries a GGA sentence as a String in obj.
            if (msg.what == 1) {
                val str = msg.obj as String
                setGpgga(str)
            }
        }
    }

    /**
     * Order matters: the dispatchers are registered before any data can arrive, the view model is
     * bound before initArcgis and initData use it, and the GGA request goes out only after the
     * observers exist.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ReceiverDataDispatcher.getInstance().register(this)
        SerialportDataDispatcher.INSTANCE.register(this)
        gps = GPS(this)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(PointViewModel::class.java)
        initArcgis()
        // The empty list is posted before initData observes it, so the observer receives it on
        // registration and resets distance, area and the save button.
        binding.viewmodel?.localPointList?.postValue(latLngList)
        if (AppUtils.getLanguage(this) == "zh-CN") {
            SpeechUtils.getInstance(this, Locale.CHINA)
        } else {
            SpeechUtils.getInstance(this, Locale.US)
        }
        binding.viewmodel?.setData(this)
        // Without the extra, power defaults to "100", so no low-power warning is raised at start.
        val power = intent.getStringExtra("power") ?: "100"   //电量百分比
        binding.viewmodel?.power?.postValue(power)
        setPowerTips(power)
        mOrientationListener = MyOrientationListener(this)
        getPermissions(
            arrayOf(
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        ) {
            // Sync and location tracking start only if every requested permission was granted.
            if (it) {
                syncData()
                requestLocation()
            }
        }
        mOrientationListener?.setmOnOrientationListener {
            // compare returns -1 when speed is below 0.1. For example, a speed of "0.05" lets the
            // sensor heading rotate the map, while "0.3" leaves rotation to onEvent.
            if (BigDecimalUtil.compare(binding.viewmodel?.speed?.value!!, "0.1") == -1) {
                mCurrentX = it
                binding.map.setAngle(mCurrentX)
            }
        }
        initData()
        Sender.requestGga(1.0)
        Sender.queryOnTime(1, 60)
    }

    private fun initArcgis() {
        binding.map.view.map.maxScale = 100.0
        binding.map.setOnClickListener(object : MapViewOnTouchListener() {})
        // Each location change acts as a tick for automatic picking, which runs only in mode 2
        // once setGpgga has seen a nonzero fix type. That also means gpsInfo is already set for
        // the !! below.
        binding.map.locationDisplay.addLocationChangedListener {
            if (it.location.position != null) {
                if (binding.viewmodel?.areaType?.value == 2 && rtkGpsType != 0
                ) {
                    // index counts ticks, and time defaults to 5, so with no value set a sample is
                    // taken on every fifth location change.
                    if (++index >= (binding.viewmodel?.time?.value ?: 5)) {
                        // pointList buffers samples. By default, the first sample since the last
                        // clear is offered, and addData rejects it if already added. When the last
                        // two samples are more than 0.1 apart (compare == 1), the newest one is
                        // used and the buffer restarts. Standing still therefore adds nothing new,
                        // and moving adds the latest sample.
                        pointList.add(AutoPoint(rtkGGA, gpsInfo!!))
                        var point = pointList[0]
                        if (pointList.size > 1) {
                            val lat1 = pointList[pointList.size - 2].gpgga.lat1
                            val lon1 = pointList[pointList.size - 2].gpgga.lon1
                            val alt1 = pointList[pointList.size - 2].gpgga.alt
                            val lat2 = pointList[pointList.size - 1].gpgga.lat1
                            val lon2 = pointList[pointList.size - 1].gpgga.lon1
                            val alt2 = pointList[pointList.size - 1].gpgga.alt
                            if (BigDecimalUtil.compare(
                                    GpsUtils.getDistance(
                                        lat1 ?: 0.0,
                                        lon1 ?: 0.0,
                                        alt1 ?: 0.0,
                                        lat2 ?: 0.0,
                                        lon2 ?: 0.0,
                                        alt2 ?: 0.0
                                    ).toString(), "0.1"
                                ) == 1
                            ) {
                                point = pointList[pointList.size - 1]
                                pointList.clear()
                            }
                        }
                        addMark(point)
                        index = 0
                    }
                }
            }
        }
    }

    private fun initData() {
        // Runs on every post of latLngList and rebuilds everything from the full list, so
        // additions, deletions and resets all pass through here.
        binding.viewmodel?.localPointList?.observeLet(this) {
            val pointList = mutableListOf<Point>()
            val neightbourList = mutableListOf<PointInfo>()
            it.forEach { point ->
                val lng = BigDecimalUtil.round(point.gpgga.lon1 ?: 0.0, 8)
                val lat = BigDecimalUtil.round(point.gpgga.lat1 ?: 0.0, 8)
                pointList.add(Point(lng, lat, SpatialReferences.getWgs84()))
                // The area uses the unrounded lat/lon, and both must be non-null here.
                neightbourList.add(
                    PointInfo(
                        point.gpgga.lat1!!,
                        point.gpgga.lon1!!
                    )
                )
            }
            // The polygon is redrawn in white from the whole list each time.
            binding.map.addPolygon(pointList, Color.WHITE)
            var distance = 0.0
            // With zero or one point the save button is hidden and distance and area are reset.
            if (it.size > 1) {
                // Sums consecutive segments using lat, lon and alt, all of which must be present
                // on every point.
                for (i in 0 until it.size - 1) {
                    val lat1 = it[i].gpgga.lat1
                    val lon1 = it[i].gpgga.lon1
                    val alt1 = it[i].gpgga.alt
                    val lat2 = it[i + 1].gpgga.lat1
                    val lon2 = it[i + 1].gpgga.lon1
                    val alt2 = it[i + 1].gpgga.alt
                    distance += GpsUtils.getDistance(
                        lat1!!, lon1!!, alt1!!, lat2!!, lon2!!, alt2!!
                    )
                }
                // Adds the closing segment from the last point back to the first. With A, B, C the
                // perimeter is AB+BC+CA; with only two points it becomes AB+BA, twice the segment.
                val lat1 = it[0].gpgga.lat1
                val lon1 = it[0].gpgga.lon1
                val alt1 = it[0].gpgga.alt
                val lat2 = it[it.size - 1].gpgga.lat1
                val lon2 = it[it.size - 1].gpgga.lon1
                val alt2 = it[it.size - 1].gpgga.alt
                distance += GpsUtils.getDistance(
                    lat1!!, lon1!!, alt1!!, lat2!!, lon2!!,
                    alt2!!
                )
                binding.viewmodel?.distance?.postValue(
                    GpsUtils.distance(distance)
                )
                // Area and the save button need at least three points; with exactly two, only the
                // distance is shown.
                if (it.size > 2) {
                    binding.viewmodel?.isSaveShow?.postValue(true)
                    val area = GpsUtils.getArea(neightbourList)
                    binding.viewmodel?.area?.postValue(GpsUtils.area(area))
                } else {
                    binding.viewmodel?.isSaveShow?.postValue(false)
                    binding.viewmodel?.area?.postValue("0")
                }
            } else {
                binding.viewmodel?.isSaveShow?.postValue(false)
                binding.viewmodel?.distance?.postValue(GpsUtils.distance(0.0))
                binding.viewmodel?.area?.postValue("0")
            }
        }
        binding.viewmodel?.gpsStatus?.observeLet(this) {
            // -1 comes from deviceDisconnect and 0 means no fix; 100 has its own text, and every
            // other value is mapped to text by AppUtils.getGpsStatus.
            when (it) {
                -1 -> binding.viewmodel?.gpsStatusTips?.postValue(getString(R.string.device_disconnect))
                0 -> binding.viewmodel?.gpsStatusTips?.postValue(getString(R.string.point_pick_tips))
                100 -> binding.viewmodel?.gpsStatusTips?.postValue(getString(R.string.gps_positioning))
                else -> binding.viewmodel?.gpsStatusTips?.postValue(
                    getString(
                        R.string.point_tips1,
                        AppUtils.getGpsStatus(it, this)
                    )
                )
            }
        }


    }

    /**
     * Resets the status fields to their disconnected values. With three or more points it offers
     * to save (after a login check) or to quit; with fewer points the screen simply stays open.
     */
    override fun deviceDisconnect() {
        super.deviceDisconnect()
        binding.viewmodel?.areaType?.postValue(0)
        binding.viewmodel?.power?.postValue("0")
        binding.viewmodel?.gpsNo?.postValue("--/--")
        binding.viewmodel?.isTipsShow?.postValue(true)
        binding.viewmodel?.gpsStatus?.postValue(-1)
        if (latLngList.size > 2) {
            showCommonTipsDialog(
                content = getString(R.string.save_task_tips),
                rightText = getString(R.string.quit),
                leftText = getString(R.string.save),
                clickListener = {
                    if (it) {
                        checkLogin { login ->
                            if (login) {
                                showAddDialog()
                            }
                        }
                    } else {
                        finish()
                    }
                }
            )
        }
    }

    /**
     * The orientation listener is started only if not already running, so repeated calls do not
     * start it twice.
     */
    private fun requestLocation() {
        gps?.startLocation()
        if (!mOrientationListener?.isStarted()!!) {
            mOrientationListener?.start()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        // The map is paused before the superclass, the reverse of onResume.
        binding.map.onPause()
        super.onPause()
    }

    /**
     * On confirmation, clears the measurement and opens login with request code 100, which
     * onActivityResult answers with updateData on RESULT_OK.
     */
    override fun switchAccount() {
        showAccountDialog {
            if (it) {
                binding.viewmodel?.areaType?.postValue(0)
                resetMap()
                startActivityForResult<LoginActivity>(100)
            }
        }
    }

    /**
     * Tears down in roughly the reverse order of initView. Removing the handler's messages stops
     * pending GGA updates and the three-second delayed add from touching the destroyed map.
     */
    override fun onDestroy() {
        gps?.stopLocation()
        Sender.cancelTimerTask()
        ReceiverDataDispatcher.getInstance().unregister(this)
        SerialportDataDispatcher.INSTANCE.unregister(this)
        mHandler.removeCallbacksAndMessages(null)
        if (mOrientationListener?.isStarted()!!) {
            mOrientationListener?.stop()
        }
        binding.map.onDestroy()
        sendMess()
        super.onDestroy()
    }

    /**
     * Sample buffer for automatic picking only; latLngList holds the measurement itself.
     */
    val pointList = ArrayList<AutoPoint>()

    /**
     * Tick counter for automatic picking, reset after each sample.
     */
    var index = 0

    /**
     * Latest raw GGA that passed the checksum, its parsed form, and its differential type; type 0
     * disables automatic picking.
     */
    var rtkGGA = ""
    var gpsInfo: Gpgga? = null
    var rtkGpsType = 0

    /**
     * Decodes GGA bytes with the platform default charset and queues them so setGpgga runs on
     * mHandler's thread rather than the caller's.
     */
    override fun onMessage(id: String, msg: MessageResult) {
        if (id == "gga") {
            val str = String(msg.messageBytes)
            mHandler.obtainMessage(1, 0, 0, str).sendToTarget()
        }
    }

    /**
     * Accepts only non-empty sentences containing "GPGGA" with a valid checksum. It updates state
     * only when the parsed fix has a UTC time; any exception shows a toast and leaves the previous
     * fix in place.
     */
    private fun setGpgga(str: String) {
        try {
            if (!TextUtils.isEmpty(str)) {
                if (str.contains("GPGGA") && GpsUtils.checkSum(str)) {
                    rtkGGA = str
                    gpsInfo = AppUtils.getGpgga(str)
                    gpsInfo?.utcTime?.let {
                        rtkLatitude = gpsInfo?.lat1 ?: 0.0
                        rtkLongtitude = gpsInfo?.lon1 ?: 0.0
                        rtkGpsType = gpsInfo?.diffType ?: 0  //结果类型
                        binding.viewmodel?.gpsStatus?.postValue(rtkGpsType)
                        if (rtkLatitude > 0.0 && rtkGpsType != 0) {
                            received = true
                        } else {
                            received = false

                        }
                        // The map is recentred on every accepted fix, even when the coordinates
                        // fell back to 0.0.
                        binding.map.navigateTo(rtkLatitude, rtkLongtitude)
                        val sb = StringBuilder()
                        // Shows "status/satellites"; for example, type 4 with 12 satellites gives
                        // the status text for 4 followed by "/12", and a missing count gives "/0".
                        binding.viewmodel?.gpsNo?.postValue(
                            sb.append(AppUtils.getGpsStatus(rtkGpsType, this)).append('/')
                                .append(gpsInfo?.sats?.toString() ?: "0")
                                .toString()
                        )
                        // The tip banner is hidden only for type 4.
                        if (rtkGpsType == 4) {
                            binding.viewmodel?.isTipsShow?.postValue(false)
                        } else {
                            binding.viewmodel?.isTipsShow?.postValue(true)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MyToast.showToast(R.string.gga_err)
        }
    }

    /**
     * isPowerLow makes the spoken warning happen once per activity; isPowerShow, cleared by
     * closePowerShow, suppresses the banner from then on.
     */
    var isPowerLow = false
    var isPowerShow = true

    override fun closePowerShow() {
        isPowerShow = false
        binding.viewmodel?.powerLowShow?.postValue(false)
    }

    /**
     * Binary results: 1 carries a Version whose radioModel is used as the power value, and 9
     * carries 4G settings whose rssi is shown. All other ids are ignored.
     */
    override fun onMessage(i: Int, msg: BinaryResult) {
        when (i) {
            1 -> {
                msg as Version
                val power = msg.radioModel
                setPowerTips(power)
            }
            9 -> {
                msg as Config4G
                binding.viewmodel?.text4G?.postValue(msg.rssi.toString())
            }
        }
    }

    /**
     * Power below 10 shows the banner while it is enabled and speaks once. For example, "8" gives
     * compare -1 and a warning, while "10" gives 0 and the banner is hidden.
     */
    private fun setPowerTips(power: String) {
        binding.viewmodel?.power?.postValue(power)
        if (BigDecimalUtil.compare(power, "10") == -1 && isPowerShow) {
            if (!isPowerLow) {
                isPowerLow = true
                SpeechUtils.speakText(getString(R.string.power_low))
            }
            binding.viewmodel?.powerLowShow?.postValue(true)
        } else {
            binding.viewmodel?.powerLowShow?.postValue(false)
        }
    }

    /**
     * Picking starts only after the login check succeeds, and it switches the map to mode 1.
     */
    override fun startAreas(type: Int) {
        checkLogin {
            if (it) {
                binding.viewmodel?.areaType?.postValue(type)
                binding.viewmodel?.mapType?.postValue(1)
                binding.map.setMapMode(1)
            }
        }
    }

    override fun pickPoint() {
        // Does nothing until setGpgga has parsed a fix.
        val info = gpsInfo ?: return
        addMark(AutoPoint(rtkGGA, info))
    }

    /**
     * Removes the newest point; when none are left, the screen returns to mode 0.
     */
    override fun delPoint() {
        if (latLngList.size > 0) {
            latLngList.removeAt(latLngList.size - 1)
            binding.viewmodel?.localPointList?.postValue(latLngList)
            if (latLngList.size == 0) {
                binding.viewmodel?.areaType?.postValue(0)
                binding.viewmodel?.mapType?.postValue(0)
                binding.map.setMapMode(0)
            }
        }
    }

    /**
     * After confirmation, discards all points and returns the map to mode 0.
     */
    override fun doClear() {
        showCommonTipsDialog(
            content = getString(R.string.no_save_task),
            clickListener = {
                if (it) {
                    resetMap()
                    binding.viewmodel?.areaType?.postValue(0)
                    binding.viewmodel?.mapType?.postValue(0)
                    binding.map.setMapMode(0)
                }
            })
    }

    /**
     * Both paths require login; automatic mode (2) first shows a confirmation handled by
     * MeasureAcresSaveTaskCallback, and other modes go straight to the name dialog.
     */
    override fun saveTask() {
        val callback: (Boolean) -> Unit = {
            if (it) {
                val isArea = binding.viewmodel?.areaType?.value == 2
                if (isArea) {
                    showCommonTipsDialog(
                        content = getString(R.string.point_pick_tips4),
                        clickListener = MeasureAcresSaveTaskCallback(this)
                    )
                } else {
                    showAddDialog()
                }
            }
        }
        checkLogin(callback)
    }

    /**
     * Leaves picking mode but keeps the collected points.
     */
    override fun stopTask() {
        showCommonTipsDialog(
            content = getString(R.string.point_pick_tips3),
            clickListener = {
                if (it) {
                    binding.viewmodel?.areaType?.postValue(0)
                    binding.viewmodel?.mapType?.postValue(0)
                    binding.map.setMapMode(0)
                }
            })
    }


    /**
     * Posting the emptied list makes the initData observer reset distance, area and the save
     * button.
     */
    private fun resetMap() {
        binding.map.resetMap()
        latLngList.clear()
        binding.viewmodel?.localPointList?.postValue(latLngList)
    }

    /**
     * In mode 1, the progress indicator waits three seconds and then adds the fix current at that
     * moment, not the argument, so gpsInfo must be set by then. Other modes add the given point
     * immediately.
     */
    private fun addMark(gga: AutoPoint) {
        if (binding.viewmodel?.areaType?.value == 1) {
            showProgress(getString(R.string.point_pick_tips2))
            mHandler.postDelayed({
                hideProgress()
                addData(AutoPoint(rtkGGA, gpsInfo!!))
            }, 3000)
        } else {
            addData(gga)
        }
    }


    /**
     * A point whose lat and lon both equal an existing point's is dropped, with a toast only in
     * mode 1. The inline forEach lets return leave addData.
     */
    private fun addData(gga: AutoPoint) {
        latLngList.forEach {
            if (gga.gpgga.lat1 == it.gpgga.lat1 && gga.gpgga.lon1 == it.gpgga.lon1) {
                if (binding.viewmodel?.areaType?.value == 1) {
                    MyToast.showToast(R.string.point_tips)
                }
                return
            }
        }
        latLngList.add(gga)
        binding.viewmodel?.localPointList?.postValue(latLngList)
    }

    /**
     * The task name falls back to the system time when the field is empty. Confirming with
     * right_text starts the upload with an "M" id and type 1, and the result goes to
     * MeasureAcresShowAddDialogCallback.
     */
    internal fun showAddDialog() {
        val dialog =
            CustomDialog(
                this, R.layout.layout_code_dialog, intArrayOf(
                    R.id.left_text,
                    R.id.right_text
                ), Gravity.CENTER, false
            )
        dialog.setOnCenterItemClickListener { _, view ->
            if (view.id == R.id.right_text) {
                val s = if (TextUtils.isEmpty(dialog.findViewById<EditText>(R.id.tips_text).text.toString())) {
                    AppUtils.getSystemTime()!!
                } else {
                    dialog.findViewById<EditText>(R.id.tips_text).text.toString()
                }
                showProgress()
                binding.viewmodel?.addTaskUploadPointList(
                    this, s, AppUtils.getId("M"), 1, MeasureAcresShowAddDialogCallback(this)
                )
            }
        }
        dialog.findViewById<TextView>(R.id.edit_tips).visibility = View.VISIBLE
        dialog.findViewById<TextView>(R.id.tips_top_text).text = getString(R.string.is_creat_task_name)
        dialog.findViewById<EditText>(R.id.tips_text).hint = getString(R.string.task_name_hint)
        dialog.findViewById<TextView>(R.id.edit_tips).text = getString(R.string.pick_tips5)
        dialog.show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back with more than two points and the save button visible asks before finishing.
            // Both branches return false, and other keys go to the superclass.
            if (binding.viewmodel?.localPointList?.value?.size!! > 2 && binding.viewmodel?.isSaveShow?.value == true
            ) {
                showCommonTipsDialog(
                    content = getString(R.string.no_save_task_out),
                    clickListener = {
                        if (it) {
                            finish()
                        }
                    })
                false
            } else {
                finish()
                false
            }
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Mirrors the differential network status into the view model for display.
     */
    override fun diffStatus(status: Int) {
        super.diffStatus(status)
        binding.viewmodel?.diffNet?.postValue(status)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the login request started by switchAccount.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            updateData()
        }
    }

    /**
     * For zh-CN, cloud tasks are fetched only when the local task query returns nothing. Otherwise
     * each Google task is stored locally, and its points are then downloaded.
     */
    private fun syncData() {
        if (AppUtils.getLanguage(this) == "zh-CN") {
            binding.viewmodel?.getLocalTaskData(this, -1) {
                if (it.isEmpty()) {
                    showProgress()
                    binding.viewmodel?.getCloudTaskList(this, MeasureAcresSyncDataCallback(this))
                }
            }
        } else {
            // shared with the point download callback, which reads the last task index
            var index = 0
            binding.viewmodel?.getGoogleTaskList(this) { gTaskList ->
                if (gTaskList.isNotEmpty()) {
                    showProgress(getString(R.string.update_point_tips))
                    gTaskList.forEachIndexed { i, db ->
                        index = i
                        binding.viewmodel?.addLocalTask(
                            this,
                            db.name ?: "",
                            db.taskid ?: "",
                            db.createTime ?: "",
                            db.type,
                            AppUtils.getUser().username,
                            0
                        ) { }
                    }
                    // After the loop, index holds the last position; for three tasks the callback
                    // gets element 2.
                    binding.viewmodel?.getGooglePointList(this, MeasureAcresSyncPointsCallback(Ref.IntRef().also { it.element = index }, gTaskList, this))
                }
            }
        }
    }


    /**
     * Deletes the Google data one second after reporting success, via a new Handler on the calling
     * thread.
     */
    internal fun showSuccessTIps() {
        hideProgress()
        MyToast.showToast(getString(R.string.sync_ok))
        Handler().postDelayed({
            binding.viewmodel?.delGoogleData(this) { }
        }, 1000)
    }

    /**
     * Each name becomes a new local task with a "T" id and type 0. The callback gets the task's
     * points, its position and the full list, so it can tell when the last one finishes.
     */
    internal fun upLoadData(list: List<String>) {
        list.forEachIndexed { index, it ->
            val localPointList = binding.viewmodel?.getLocalPointList(this, it) ?: emptyList()
            val taskId = AppUtils.getId("T")
            binding.viewmodel?.addLocalTask(
                this,
                it,
                taskId,
                AppUtils.getSystemTime() ?: "",
                0,
                AppUtils.getUser().username,
                callback = MeasureAcresUploadDataCallback(localPointList, this, taskId, index, list)
            )

        }
    }

    /**
     * Shows progress while the task list downloads and reports success when the callback returns.
     */
    internal fun updateData() {
        showProgress(getString(R.string.update_point_tips))
        binding.viewmodel?.downLoadTaskList(this) {
            hideProgress()
            MyToast.showToast(R.string.sync_ok)
        }
    }

    /**
     * Receives Location events on the main thread and shows the speed rounded to 2 places. At
     * speed 0.1 or above (compare is not -1) the bearing rotates the map; for example, 0.1 gives
     * compare 0 and uses the bearing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Location) {
        binding.viewmodel?.speed?.postValue(BigDecimalUtil.round(event.speed.toString(), 2))
        if (BigDecimalUtil.compare(event.speed.toString(), "0.1") != -1) {
            mCurrentX = event.bearing
            binding.map.setAngle(mCurrentX)
        }
    }

    /**
     * Setting results and errors are ignored on this screen.
     */
    override fun onResult(result: SettingResult) {}

    override fun onError(error: MessageError) {}

    /**
     * Inflates the layout bound to LayoutMeasureacresactivityBinding.
     */
    override fun getLayoutId() = R.layout.layout_measureacresactivity
}
