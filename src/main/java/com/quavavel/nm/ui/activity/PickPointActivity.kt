/*
 * Runs the point-collection map screen. It reads GGA sentences from a receiver, shows fix state,
 * battery and 4G signal, and stores named points under the current task in a local database
 * through PointViewModel, drawing each saved point as a map marker. Serial GGA text comes in
 * through onMessage and goes through mHandler to setGpgga, which fills gpsInfo, rtkGGA and
 * rtkGpsType; savePoint and the automatic collection in the location listener then read those
 * fields. onRefresh loads tasks from local storage, a cloud list or a Google list, depending on
 * the app language. taskList, the view model's taskId and pointType are shared state for every
 * dialog, and onDestroy undoes the dispatcher registration and timer set up in initView.
 */
package com.quavavel.nm.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.quavavel.nm.R
import com.quavavel.nm.arcgis.utils.MapViewOnTouchListener
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.base.BindingListAdapter
import com.quavavel.nm.bean.AutoPoint
import com.quavavel.nm.bean.Gpgga
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.core.SerialportDataDispatcher
import com.quavavel.nm.core.SerialportDataListener
import com.quavavel.nm.databinding.LayoutChargetaskitemLayoutBinding
import com.quavavel.nm.databinding.LayoutPickpointactivityBinding
import com.quavavel.nm.databinding.LayoutTasklistBinding
import com.quavavel.nm.ext.observeLet
import com.quavavel.nm.room.bean.LocalPointDB
import com.quavavel.nm.room.bean.LocalTaskDB
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.BigDecimalUtil
import com.quavavel.nm.utils.GPS
import com.quavavel.nm.utils.GpsUtils
import com.quavavel.nm.utils.MyOrientationListener
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.SpUtil
import com.quavavel.nm.utils.SpeechUtils
import com.quavavel.nm.utils.TimeUtils
import com.quavavel.nm.utils.VirateUtil
import com.quavavel.nm.view.CustomDialog
import com.quavavel.nm.view.QuickDialogBindingFragment
import com.quavavel.nm.viewmodel.PointViewModel
import com.quavavel.nm.viewmodel.TaskListViewModel
import com.quavavel.utils.formatter.NumberFormatter
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ExecutionException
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
 * Binding callbacks come in through PickPointView (binding.view is this activity). The two
 * onMessage overloads split receiver traffic: text messages are keyed by a string id, and binary
 * messages by an integer code.
 */
class PickPointActivity : BaseBindingActivity<LayoutPickpointactivityBinding>(), PickPointView, SerialportDataListener, ReceiverDataListener {

    /**
     * Heading last applied to the map. Below 0.1 speed it comes from the orientation sensor; at or
     * above 0.1 it comes from the Location bearing in onEvent.
     */
    private var mCurrentX: Float = 0f
    private var mOrientationListener: MyOrientationListener? = null
    /**
     * Automatically collected points already stored in this session. addMark rejects a new point
     * whose lat1/lon1 exactly equals any entry, and the list size feeds the generated point name.
     * resetMap clears it.
     */
    val latLngList: MutableList<AutoPoint> = ArrayList()
    /**
     * Buffer of automatic samples used to compare consecutive positions. The location listener
     * clears it once the last two samples are more than 0.1 apart.
     */
    val pointList = ArrayList<AutoPoint>()
    /**
     * Counts location updates while automatic collection is active. A sample is taken when it
     * reaches the view model's time (5 if unset), and then it resets to 0.
     */
    var index = 0
    /**
     * Raw text of the last GGA sentence that passed the checksum. It is stored with every saved
     * point.
     */
    var rtkGGA: String = ""
    var gpsInfo: Gpgga? = null
    /**
     * diffType of the last parsed GGA, or 0 when absent. A value of 0 blocks automatic collection
     * in the location listener.
     */
    var rtkGpsType: Int = 0
    var rtkLatitude: Double = 0.toDouble()
    var rtkLongtitude: Double = 0.toDouble()
    /**
     * True only when the latitude is above 0 and the fix type is non-zero. In that case setGpgga
     * moves the map to the position.
     */
    var received = false
    var gps: GPS? = null
    /**
     * closePowerShow sets this to false, and the low-battery banner then stays hidden for the rest
     * of this activity's life.
     */
    var isPowerShow = true
    /**
     * Ensures the low-battery speech warning is spoken at most once per activity instance.
     */
    var isPowerLow = false

    /**
     * Assigned only in showTaskListDialog. Deleting a task through showDelTipsDialog type 2
     * dismisses it, so that path needs the list dialog to have been built first.
     */
    lateinit var taskListDialog: DialogFragment
    /**
     * Tasks of type 0. Several handlers re-read it from the view model before showing a dialog, so
     * it mirrors viewmodel.taskList at that moment.
     */
    lateinit var taskList: List<LocalTaskDB>

    override fun getLayoutId() = R.layout.layout_pickpointactivity

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registers for serial and receiver messages here; onDestroy unregisters both, and the
        // order of the two calls does not matter.
        SerialportDataDispatcher.INSTANCE.register(this)
        ReceiverDataDispatcher.instance.register(this)
        gps = GPS(this)
        binding.view = this
        // The view model must be set before initArcgis and the observers, because their callbacks
        // go through binding.viewmodel.
        binding.viewmodel = ViewModelProvider(this).get(PointViewModel::class.java)
        binding.viewmodel?.setData(this)
        initArcgis()
        // Picks the speech locale: Chinese for the "zh-CN" app language, US English for any other
        // value.
        if (AppUtils.getLanguage(this) == "zh-CN") {
            SpeechUtils.getInstance(this, Locale.CHINA)
        } else {
            SpeechUtils.getInstance(this, Locale.US)
        }
        // Without a "power" extra the battery defaults to "100", so no low-battery warning is
        // raised at launch.
        val power = intent.getStringExtra("power") ?: "100"
        binding.viewmodel?.power?.postValue(power)
        setPowerTips(power)
        mOrientationListener = MyOrientationListener(this)
        // Tasks are loaded and location and orientation start only after the permissions are
        // granted. If they are refused, the task list stays unloaded.
        getPermissions(arrayOf(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (it) {
                onRefresh()
                requestLocation()
            }
        }
        mOrientationListener?.setmOnOrientationListener { x ->
            if (BigDecimalUtil.compare(binding.viewmodel?.speed?.value!!, "0.1") == -1) {
                mCurrentX = x
                binding.map.setAngle(mCurrentX)
            }
        }

        // Maps gpsStatus to tip text. -1 comes from deviceDisconnect. 0 and 100 have fixed texts.
        // Any other value is a fix type from setGpgga, formatted by AppUtils.getGpsStatus (for
        // example, 4 shows the text for type 4).
        binding.viewmodel?.gpsStatus?.observeLet(this) {
            when (it) {
                -1 -> {
                    binding.viewmodel?.gpsStatusTips?.postValue(getString(R.string.device_disconnect))
                }
                0 -> {
                    binding.viewmodel?.gpsStatusTips?.postValue(getString(R.string.point_pick_tips))
                }
                100 -> {
                    binding.viewmodel?.gpsStatusTips?.postValue(getString(R.string.gps_positioning))
                }
                else -> {
                    binding.viewmodel?.gpsStatusTips?.postValue(getString(R.string.point_tips1, AppUtils.getGpsStatus(it, this)))
                }
            }
        }
        // Starts the receiver's GGA output and a timed query. onDestroy cancels that timer with
        // Sender.cancelTimerTask.
        Sender.requestGga(1.0)
        Sender.queryOnTime(1, 60)
    }

    override fun deviceDisconnect() {
        super.deviceDisconnect()
        // Setting pointType to 0 stops automatic collection, and gpsStatus -1 switches the tip to
        // the disconnect text.
        binding.viewmodel?.pointType?.postValue(0)
        binding.viewmodel?.gpsNo?.postValue("--/--")
        binding.viewmodel?.isTipsShow?.postValue(true)
        binding.viewmodel?.power?.postValue("0")
        binding.viewmodel?.gpsStatus?.postValue(-1)
    }

    private fun onRefresh() {
        // Chinese path: only runs when a username is set. If any local task exists, the last
        // type-0 task becomes current, its points are loaded, and the daily create-task prompt may
        // show. With no local tasks at all it falls back to the cloud list.
        showProgress()
        if (AppUtils.getLanguage(this) == "zh-CN") {
            if (!TextUtils.isEmpty(AppUtils.getUser().username)) {
                binding.viewmodel?.getLocalTaskData(this, -1) { it ->
                    taskList = it.filter {
                        it.type == 0
                    }
                    binding.viewmodel?.taskList?.value = taskList
                    if (it.isNotEmpty()) {
                        hideProgress()
                        if (taskList.isNotEmpty()) {
                            binding.viewmodel?.taskName?.postValue(taskList[taskList.size - 1].name)
                            binding.viewmodel?.taskId?.value = taskList[taskList.size - 1].taskId
                            binding.viewmodel?.getLocalPointData(this) {}
                            showCreateTaskTips()
                        }
                    } else {
                        binding.viewmodel?.getCloudTaskList(this, RefreshTaskListCallback(this))
                    }
                }
            }
        } else {
            // After the loop, i holds the last index of the downloaded list; for example, three
            // tasks leave i at 2. It is passed into SavePointsToLocalCallback through an IntRef.
            var i = 0
            binding.viewmodel?.getGoogleTaskList(this) {
                if (it.isNotEmpty()) {
                    showProgress(getString(R.string.update_point_tips))
                    it.forEachIndexed { position, task ->
                        i = position
                        // Copies each Google task into local storage as it comes, with null name,
                        // id or time replaced by an empty string.
                        binding.viewmodel?.addLocalTask(this, task.name ?: "", task.taskid
                                ?: "", task.createTime ?: "", task.type, AppUtils.getUser().username, 0) { it ->

                        }
                    }
                    binding.viewmodel?.getGooglePointList1(this, SavePointsToLocalCallback(Ref.IntRef().also { r -> r.element = i }, it, this))
                } else {
                    // An empty Google list falls back to whatever tasks are already stored
                    // locally.
                    binding.viewmodel?.getLocalTaskData(this, -1, LocalTaskListCallback(this))
                }
            }
        }
    }

    fun showCreateTaskTips() {
        // Shows the create-task prompt at most once per day. The timestamp is written before the
        // dialog opens, so dismissing the dialog still suppresses it until TimeUtils.isSameData
        // reports a different day.
        val hisTime = SpUtil.getString(this, "PointTime")
        val currentTime = System.currentTimeMillis().toString()
        if (TextUtils.isEmpty(hisTime) || !TimeUtils.isSameData(hisTime, currentTime)) {
            SpUtil.putString(this, "PointTime", currentTime)
            showCommonTipsDialog(null, getString(R.string.create_task), null, null, null) {
                if (it) {
                    newTask()
                }
            }
        }
    }

    private fun updateLocalData() {
        // Each string in localTaskList becomes the name of a new type-0 task with a fresh "T" id
        // and the current system time. Its points from getLocalPointList and its position i go to
        // PickPointLocalDataCallback. An empty list does nothing.
        if (localTaskList.isNotEmpty()) {
            showProgress()
            localTaskList.forEachIndexed { i, taskId ->
                val list = binding.viewmodel?.getLocalPointList(this, taskId)
                val tid = AppUtils.getId("T")
                binding.viewmodel?.addLocalTask(this, taskId, tid, AppUtils.getSystemTime()
                        ?: "", 0, AppUtils.getUser().username, callback = PickPointLocalDataCallback(list, this, tid, i))
            }
        }
    }

    private fun initArcgis() {
        // Caps how far the map can zoom in, at scale 1:100.
        binding.map.getView().map.maxScale = 100.0
        binding.map.setOnClickListener(object : MapViewOnTouchListener() {
            override fun onRotate(motionEvent: MotionEvent, v: Double): Boolean {
                return false
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                val screenCoord = android.graphics.Point(e.x.toInt(), e.y.toInt())
                // Identifies graphics within 20 pixels of the tap, not limited to popups, with at
                // most 5 results per overlay. The result arrives asynchronously in the done
                // listener.
                val identifyGraphic = binding.map.getView().identifyGraphicsOverlaysAsync(screenCoord, 20.0, false, 5)
                identifyGraphic.addDoneListener {
                    try {
                        val identifyGraphicsOverlayResultList = identifyGraphic.get()
                        if (identifyGraphicsOverlayResultList.isNotEmpty() && identifyGraphicsOverlayResultList.size >= 0) {

                            for (result in identifyGraphicsOverlayResultList) {
                                for (graphic in result.graphics) {
                                    // The first graphic with a non-empty "pointId" attribute wins:
                                    // its stored point is loaded and shown through
                                    // ShowPointDialogCallback, and the rest are skipped.
                                    val id = (graphic.attributes["pointId"] ?: "") as String
                                    if (!TextUtils.isEmpty(id)) {
                                        binding.viewmodel?.getLocalPointByPointId(this@PickPointActivity, id, ShowPointDialogCallback(this@PickPointActivity, id))
                                        return@addDoneListener
                                    }
                                }
                            }
                        }
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    }
                }
                // The identify result arrives later, so it has no effect on this return value.
                return super.onSingleTapConfirmed(e)
            }
        })
        binding.map.getLocationDisplay().addLocationChangedListener {
            if (it.location.position == null) {
                return@addLocationChangedListener
            }
            // Automatic collection runs only while pointType is 2 and the last GGA had a non-zero
            // fix type. gpsInfo must be non-null here.
            val type = binding.viewmodel?.pointType?.value == 2
            if (type && rtkGpsType != 0) {
                index++
                if (index >= (binding.viewmodel?.time?.value ?: 5)) {
                    // Worked case: sample A is stored. If the next sample B is within 0.1 of A,
                    // point stays A and addMark drops it as a duplicate. If sample C is more than
                    // 0.1 from B, C is stored and the buffer restarts empty.
                    pointList.add(AutoPoint(rtkGGA, gpsInfo!!))
                    var point = pointList[0]
                    if (pointList.size > 1) {
                        // Null latitude, longitude or altitude count as 0.0 in the distance.
                        val dis = GpsUtils.getDistance(pointList[pointList.size - 2].gpgga.lat1
                                ?: 0.0,
                                pointList[pointList.size - 2].gpgga.lon1 ?: 0.0,
                                pointList[pointList.size - 2].gpgga.alt ?: 0.0,
                                pointList[pointList.size - 1].gpgga.lat1 ?: 0.0,
                                pointList[pointList.size - 1].gpgga.lon1 ?: 0.0,
                                pointList[pointList.size - 1].gpgga.alt ?: 0.0)
                        if (BigDecimalUtil.compare(dis.toString(), "0.1") == 1) {
                            point = pointList[pointList.size - 1]
                            pointList.clear()
                        }
                    }
                    addMark(point, Point(point.gpgga.lon1 ?: 0.0, point.gpgga.lat1 ?: 0.0, SpatialReferences.getWgs84()))
                    index = 0
                }
            }
        }
    }


    private fun addMarker(point: Point, pointId: String, type: Int, gpsType: Int) {
        // The fix type goes to the map for the marker style.
        binding.map.addPointMarker(point, gpsType, pointId)
        // type is the current pointType; only value 1 gives the success toast and a 1000 ms
        // vibration.
        if (type == 1) {
            MyToast.showToast(R.string.pick_ok)
            VirateUtil.vibrate(this@PickPointActivity, 1000)
        }
    }

    override fun onResume() {
        super.onResume()
        // The map view follows the activity lifecycle. On pause it is paused before super.onPause.
        binding.map.onResume()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // Releases everything started in initView and requestLocation: location updates, the
        // Sender timer, both dispatcher registrations, the orientation sensor, the map and speech.
        gps?.stopLocation()
        Sender.cancelTimerTask()
        SerialportDataDispatcher.INSTANCE.unregister(this)
        ReceiverDataDispatcher.instance.unregister(this)
        if (mOrientationListener?.isStarted!!)
            mOrientationListener?.stop()
        binding.map.onDestroy()
        SpeechUtils.stopSpeak()
        sendMess()
        super.onDestroy()
    }

    private fun requestLocation() {
        gps?.startLocation()
        // Starts orientation only if it is not already running, so repeated calls do not register
        // it twice.
        if (!mOrientationListener?.isStarted!!) {
            mOrientationListener?.start()
        }
    }

    override fun doPoint() {
        checkLogin {
            if (it) {
                // With at least one task, dialog 1 leads to naming a point; with none, dialog 0
                // leads to creating a task. Both go through showAddDialog.
                taskList = binding.viewmodel?.taskList?.value ?: emptyList()
                if (taskList.isNotEmpty()) {
                    showTipsDialog(1)
                } else {
                    showTipsDialog(0)
                }
            }
        }
    }

    private fun savePoint(name: String) {
        val id = AppUtils.getId("P")
        showProgress()
        // The !! reads require a parsed GGA with time, latitude, longitude and altitude, plus a
        // current taskId. The stored time is the GGA utcTime.
        binding.viewmodel?.addLocalPoint(this, id, name, gpsInfo?.utcTime!!,
                gpsInfo?.lat1!!,
                gpsInfo?.lon1!!,
                binding.viewmodel?.taskId?.value!!,
                gpsInfo?.alt!!,
                rtkGpsType,
                rtkGGA,
                AppUtils.getUser().username) {
            hideProgress()
            if (it) {
                // On success the points are reloaded through SavePointCallback and a marker is
                // drawn, with pointType deciding the toast and vibration in addMarker.
                binding.viewmodel?.getLocalPointData(this, SavePointCallback(this))
                addMarker(Point(gpsInfo?.lon1 ?: 0.0, gpsInfo?.lat1
                        ?: 0.0, SpatialReferences.getWgs84()), id, binding.viewmodel?.pointType?.value!!, rtkGpsType)
            }
        }
    }

    override fun onMessage(id: String, msg: MessageResult) {
        if (id == "gga") {
            val result = String(msg.messageBytes)
            // Sends GGA text to mHandler with what = 1, so setGpgga and its view updates run on
            // the handler's looper thread.
            mHandler.obtainMessage(1, 0, 0, result).sendToTarget()
        } else if (id == "ybm") {
            val result = String(msg.messageBytes)
            if (!TextUtils.isEmpty(result) && result.contains("GPYBM")) {
                val ybm = result.split(",")
                // Assumes a GPYBM sentence with at least 12 comma-separated fields.
                NumberFormatter.parseDouble(ybm[6])
                NumberFormatter.parseDouble(ybm[11])
            }
        }
    }

    private fun setGpgga(result: String) {
        try {
            // Only GPGGA text with a valid checksum is accepted. rtkGGA and gpsInfo update even
            // when utcTime is null, but the position, fix type and view state change only when it
            // is present.
            if (!TextUtils.isEmpty(result) && result.contains("GPGGA") && GpsUtils.checkSum(result)) {
                rtkGGA = result
                gpsInfo = AppUtils.getGpgga(result)
                if (gpsInfo?.utcTime != null) {
                    rtkLatitude = gpsInfo?.lat1 ?: 0.0
                    rtkLongtitude = gpsInfo?.lon1 ?: 0.0
                    rtkGpsType = gpsInfo?.diffType ?: 0
                    binding.viewmodel?.gpsStatus?.postValue(rtkGpsType)
                    received = rtkLatitude > 0 && rtkGpsType != 0
                    if (received) {
                        binding.map.navigateTo(rtkLatitude, rtkLongtitude)
                    }
                    // Shows the status text and satellite count as "status/sats", using 0 when the
                    // count is missing.
                    binding.viewmodel?.gpsNo?.postValue("${AppUtils.getGpsStatus(rtkGpsType, this)}/${gpsInfo?.sats
                            ?: 0}")
                    // Fix quality 4 (RTK fixed in NMEA GGA) hides the tip banner; any other type
                    // shows it.
                    if (rtkGpsType == 4) {
                        binding.viewmodel?.isTipsShow?.postValue(false)
                    } else {
                        binding.viewmodel?.isTipsShow?.postValue(true)
                    }
                }
            }
        } catch (e: Exception) {
            // Any parse failure is reported with a toast, and the previous state is kept.
            e.printStackTrace()
            MyToast.showToast(R.string.gga_err)
        }
    }

    private val mHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            // Only what = 1, posted by onMessage for "gga", is handled.
            when (msg.what) {
                1 -> {
                    val result = msg.obj as String
                    setGpgga(result)
                }
            }
        }
    }

    /**
     * Setting errors and results are ignored on this screen.
     */
    override fun onError(error: MessageError) {
    }

    override fun onResult(result: SettingResult) {
    }

    private fun setPowerTips(power: String) {
        binding.viewmodel?.power?.postValue(power)
        // Numeric comparison through BigDecimalUtil: "9" shows the banner and "10" hides it.
        // Speech plays only on the first low reading.
        if (BigDecimalUtil.compare(power, "10") == -1 && isPowerShow) {
            if (!isPowerLow) { //首次电量低时才播报
                isPowerLow = true
                SpeechUtils.speakText(getString(R.string.power_low))
            }
            binding.viewmodel?.powerLowShow?.postValue(true)
        } else {
            binding.viewmodel?.powerLowShow?.postValue(false)
        }
    }

    override fun closePowerShow() {
        // Hides the banner for good, because setPowerTips checks isPowerShow.
        isPowerShow = false
        binding.viewmodel?.powerLowShow?.postValue(false)
    }

    fun showDelTipsDialog(type: Int, pointId: String, taskId: String) {
        val dialog = CustomDialog(this, R.layout.layout_common_tips_dialog, intArrayOf(R.id.left_text, R.id.right_text), Gravity.CENTER, true)
        // Only the right button acts. Type 1 deletes a point from the current task (taskId must be
        // set), and type 2 closes the task list dialog and deletes a task. The Ref wrappers give
        // the callbacks mutable state.
        dialog.setOnCenterItemClickListener { _, view ->
            when (view.id) {
                R.id.right_text -> {
                    when (type) {
                        1 -> { //删除观测点
                            showProgress()
                            binding.viewmodel?.delLocalPoint(this, AppUtils.getUser().username, pointId, binding.viewmodel?.taskId?.value!!, DelPointCallback(this, Ref.BooleanRef(), Ref.IntRef(), pointId))
                        }
                        2 -> {  //删除任务
                            taskListDialog.dismiss()
                            showProgress()
                            binding.viewmodel?.delLocalTask(this, taskId, AppUtils.getUser().username, DelTaskCallback(this))
                        }
                    }
                }
            }
        }
        when (type) {
            1 -> {
                dialog.setTextView(R.id.text, getString(R.string.is_del_point))
            }
            2 -> {
                dialog.setTextView(R.id.text, getString(R.string.is_del_task))
            }
        }
        dialog.show()
    }

    /**
     * Shows a stored point: name, position and time. callback gets false for delete, true for close.
     */
    fun showPointDialog(point: LocalPointDB, callback: (Boolean) -> Unit) {
        showCommonTipsDialog(
            title = point.pointName,
            content = getString(R.string.point_info, point.lat, point.lon, point.alt, point.utctime),
            leftText = getString(R.string.delete),
            rightText = getString(R.string.close),
            clickListener = callback
        )
    }

    /**
     * Strings that updateLocalData turns into new tasks.
     */
    var localTaskList: List<String> = emptyList()
    /**
     * Type 0 and 1: the right button opens showAddDialog with the same type. Type 2: the right
     * button runs updateLocalData, and the left button stores isSync as false.
     */
    fun showTipsDialog(type: Int) {
        val dialog = CustomDialog(this, R.layout.layout_common_tips_dialog, intArrayOf(R.id.left_text, R.id.right_text), Gravity.CENTER, true)
        dialog.setOnCenterItemClickListener { _, view ->
            when (view.id) {
                R.id.right_text -> {
                    when (type) {
                        2 -> {
                            updateLocalData()
                        }
                        else -> {
                            showAddDialog(type)
                        }
                    }
                }
                R.id.left_text -> {
                    if (type == 2) {
                        SpUtil.putBoolean(this, "isSync", false)
                    }
                }
            }
        }
        when (type) {
            0 -> {
                dialog.setTextView(R.id.text, getString(R.string.pick_tips1))
            }
            1 -> {
                dialog.setTextView(R.id.text, getString(R.string.pick_tips2))
            }
            2 -> {
                dialog.setTextView(R.id.text, getString(R.string.pick_tips4))

            }
        }
        dialog.show()
    }

    private fun showAddDialog(type: Int) {
        val dialog = CustomDialog(this, R.layout.layout_code_dialog, intArrayOf(R.id.left_text, R.id.right_text), Gravity.CENTER, false)
        dialog.setOnCenterItemClickListener { _, view ->
            when (view.id) {
                R.id.right_text -> {
                    // Type 0 creates a task. An empty field names it with the system time and
                    // skips the duplicate check. Otherwise a name that matches an existing task
                    // after trimming (for example "A " against "A") is refused with a toast, and
                    // the text is stored as typed.
                    if (type == 0) {
                        var name = ""
                        if (TextUtils.isEmpty(dialog.findViewById<EditText>(R.id.tips_text).text.toString())) {
                            name = AppUtils.getSystemTime()!!
                        } else {
                            taskList = binding.viewmodel?.taskList?.value ?: emptyList()
                            if (taskList.isEmpty()) {
                                name = dialog.findViewById<EditText>(R.id.tips_text).text.toString()
                            } else {
                                for (task in taskList) {
                                    if (task.name == dialog.findViewById<EditText>(R.id.tips_text).text.toString().trim()) {
                                        MyToast.showToast(R.string.pick_tips3)
                                        return@setOnCenterItemClickListener
                                    }
                                }
                                name = dialog.findViewById<EditText>(R.id.tips_text).text.toString()
                            }
                        }
                        showProgress()
                        val id = AppUtils.getId("T")
                        // The name is passed in an ObjectRef so AddTaskResultCallback gets it
                        // together with the new "T" id.
                        binding.viewmodel?.addLocalTask(this, name, id, AppUtils.getSystemTime() ?: "", 0, AppUtils.getUser().username, callback = AddTaskResultCallback(this, Ref.ObjectRef<String>().also { r -> r.element = name }, id))
                    } else {
                        val name: String
                        // Other types name a point. An empty field gives "P" plus the current
                        // point count; for example, 3 stored points give "P3".
                        name = if (TextUtils.isEmpty(dialog.findViewById<EditText>(R.id.tips_text).text.toString())) {
                            val pointList: List<LocalPointDB> = binding.viewmodel?.pointList?.value
                                    ?: emptyList()
                            val s = "P${pointList.size}"
                            s
                        } else {
                            dialog.findViewById<EditText>(R.id.tips_text).text.toString()
                        }
                        savePoint(name)
                    }
                }
            }
        }
        // Fills the same layout with task or point labels, depending on type.
        dialog.findViewById<TextView>(R.id.edit_tips).visibility = View.VISIBLE
        if (type == 0) {
            dialog.findViewById<TextView>(R.id.tips_top_text).text = getString(R.string.is_creat_task_name)
            dialog.findViewById<EditText>(R.id.tips_text).hint = getString(R.string.task_name_hint)
            dialog.findViewById<TextView>(R.id.edit_tips).text = getString(R.string.pick_tips5)
        } else {
            dialog.findViewById<TextView>(R.id.tips_top_text).text = getString(R.string.is_creat_point_name)
            dialog.findViewById<EditText>(R.id.tips_text).hint = getString(R.string.point_name_hint)
            dialog.findViewById<TextView>(R.id.edit_tips).text = getString(R.string.pick_tips6)
        }
        dialog.show()
    }

    override fun chargeTask(v: View) {
        taskList = binding.viewmodel?.taskList?.value ?: emptyList()
        // Switching tasks is refused while pointType is 1.
        if (binding.viewmodel?.pointType?.value == 1) {
            MyToast.showToast(R.string.point_pick_tips5)
        } else {
            showTaskListDialog()
        }
    }

    override fun newTask() {
        checkLogin {
            if (it) {
                taskList = binding.viewmodel?.taskList?.value ?: emptyList()
                // Same pointType 1 guard as chargeTask, applied after the login check.
                if (binding.viewmodel?.pointType?.value != 1) {
                    showAddDialog(0)
                } else {
                    MyToast.showToast(R.string.point_pick_tips5)
                }
            }
        }
    }

    private fun showTaskListDialog() {
        // taskListDialog is assigned before show, so showDelTipsDialog can dismiss it later. The
        // rows show the taskList snapshot taken by chargeTask.
        taskListDialog = QuickDialogBindingFragment.Builder<LayoutTasklistBinding>(this, TaskListDialogConfig).build().apply {
            bind = { it ->
                it.viewmodel = TaskListViewModel()
                val delegate = object :
                        BindingListAdapter<LocalTaskDB, LayoutChargetaskitemLayoutBinding>(R.layout.layout_chargetaskitem_layout) {
                    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                        val item = getItem(position) ?: return
                        holder.binding.apply {
                            view = this@PickPointActivity
                            res = item
                            executePendingBindings()
                        }
                    }
                }

                // The rows of TaskAdapter choose (action 1) or delete (action 2) a task.
                val taskAdapter = TaskAdapter(this@PickPointActivity, this@apply)
                it.recyclerview.adapter = taskAdapter
                //通过绑定的RecyclerView拿到ListAdapter刷新新的列表数据
                taskAdapter.refresh(taskList)
                it.viewmodel?.isCancel?.observeLet(this@apply) {
                    // When the list's view model reports cancel, the dialog closes itself.
                    if (it) {
                        this@apply.dismiss()
                    }
                }
            }
        }
        (taskListDialog as QuickDialogBindingFragment<*>).show()
    }


    override fun onMessage(code: Int, msg: BinaryResult) {
        when (code) {
            1 -> { //版本信息
                val version = msg as Version
                // radioModel is used as the battery text for setPowerTips, and the !! requires it
                // to be present.
                val power = version.radioModel!!
                setPowerTips(power)
            }
            9 -> { //4G信号
                val g = msg as Config4G
                // The 4G signal strength is shown as its plain integer text.
                binding.viewmodel?.text4G?.postValue(g.rssi.toString())
            }
        }
    }

    override fun switchAccount() {
        showAccountDialog {
            if (it) {
                // On confirm, collection stops and the map is cleared. LoginActivity opens with
                // request code 100, which onActivityResult handles.
                binding.viewmodel?.pointType?.postValue(0)
                resetMap()
                startActivityForResult<LoginActivity>(100)
            }
        }
    }

    private fun resetMap() {
        // Clears the current task, the loaded points, the markers and both session lists, so
        // coordinates seen before can be stored again.
        binding.viewmodel?.taskName?.postValue("")
        binding.viewmodel?.taskId?.postValue("")
        binding.viewmodel?.pointList?.value = emptyList()
        binding.map.resetMap()
        addItems.clear()
        latLngList.clear()
    }

    fun showTipsDialog(tips: String) {
        // Assigns the shared successDialog. Its only button reruns onRefresh to reload tasks.
        successDialog = CustomDialog(this, R.layout.layout_loading_dialog, intArrayOf(R.id.left_text), Gravity.CENTER, false)
        successDialog?.setOnCenterItemClickListener { _, view ->
            when (view.id) {
                R.id.left_text -> {
                    onRefresh()
                }
            }
        }
        successDialog?.setTextView(R.id.text, tips)
        successDialog?.show()

    }


    override fun startPick(type: Int) {
        // The login check result and type go to StartPickCallback.
        checkLogin(StartPickCallback(type, this))
    }

    override fun stopTask() {
        showCommonTipsDialog(null, getString(R.string.point_pick_tips3), null, null, null) {
            if (it) { //是否完成任务
                // Confirming resets pointType, mapType and the map mode to 0, which also ends
                // automatic collection.
                binding.viewmodel?.pointType?.postValue(0)
                binding.viewmodel?.mapType?.postValue(0)
                binding.map.setMapMode(0)

            }
        }
    }

    /**
     * Cleared together with latLngList in resetMap.
     */
    val addItems = ArrayList<LocalPointDB>()
    private fun addMark(gga: AutoPoint, point: Point) {
        // Exact coordinate equality makes a point a duplicate, and a duplicate is dropped
        // silently.
        for (i in latLngList.indices) {
            if (gga.gpgga.lat1 == latLngList[i].gpgga.lat1 && gga.gpgga.lon1 == latLngList[i].gpgga.lon1) {
                return
            }
        }
        latLngList.add(gga)
        val id = AppUtils.getId("P")
        val list = binding.viewmodel?.pointList?.value
        val size = list?.size ?: 0
        // Name is "P" plus the session count plus the stored count; for example, with 2 stored
        // points and this as the first automatic point it is "P3".
        val name = "P${BigDecimalUtil.add(latLngList.size.toString(), size.toString())}"
        // Stores the system time, not the GGA time, and uses fix type 4 when diffType is null.
        // taskId must be set.
        binding.viewmodel?.addLocalPoint(this, id, name, AppUtils.getSystemTime()
                ?: "", gga.gpgga.lat1
                ?: 0.0, gga.gpgga.lon1 ?: 0.0, binding.viewmodel?.taskId?.value!!, gga.gpgga.alt
                ?: 0.0, gga.gpgga.diffType ?: 4, gga.gga, AppUtils.getUser().username) {
            // Points reload through AddItemCallback, and the marker uses the same fallback fix
            // type.
            binding.viewmodel?.getLocalPointData(this, AddItemCallback(this))
            addMarker(point, id, binding.viewmodel?.pointType?.value!!, gga.gpgga.diffType ?: 4)
        }

    }

    override fun diffStatus(state: Int) {
        super.diffStatus(state)
        // Forwards the differential connection state to the view model after the base handling.
        binding.viewmodel?.diffNet?.postValue(state)
    }

    /**
     * 切换账户
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the login started by switchAccount reloads data; a
        // cancelled login leaves the map empty.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            updateData()
        }
    }

    /**
     * 更新本地数据
     */
    fun updateData() {
        // After the download finishes, a sync toast shows and local tasks reload through
        // TaskListUpdateCallback.
        showProgress(getString(R.string.update_point_tips))
        binding.viewmodel?.downLoadTaskList(this) {
            MyToast.showToast(R.string.sync_ok)
            binding.viewmodel?.getLocalTaskData(this, 0, TaskListUpdateCallback(this))
        }
    }

    /**
     * EventBus delivers Location on the main thread. Speed is shown rounded to 2 decimals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Location) {
        binding.viewmodel?.speed?.postValue(BigDecimalUtil.round(event.speed.toString(), 2))
        // At 0.1 or faster, including exactly 0.1, the bearing sets the heading. Below that, the
        // orientation listener in initView sets it instead.
        if (BigDecimalUtil.compare(event.speed.toString(), "0.1") != -1) {
            mCurrentX = event.bearing
            binding.map.setAngle(event.bearing)
        }
    }
}
