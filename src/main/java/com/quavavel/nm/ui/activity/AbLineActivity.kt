/*
 * Lets the user pick the two ends of an A-B line on a map from GGA sentences sent by a connected
 * receiver, and save the points as a task. Receiver callbacks reach onMessage, which hands GGA
 * text through mHandler to setGpgga on the main thread; setGpgga updates gpsInfo and the view
 * model. A pick waits three seconds and then snapshots gpsInfo into latLngList. The localPointList
 * observer in initData redraws the polyline, totals the distance and toggles the save and working
 * flags. Dispatcher registration in initView is undone in onDestroy, and data sync starts only
 * after permissions are granted.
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
import android.view.KeyEvent
import android.view.MotionEvent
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
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.core.SerialportDataDispatcher
import com.quavavel.nm.core.SerialportDataListener
import com.quavavel.nm.databinding.LayoutAblineactivityBinding
import com.quavavel.nm.ext.observeLet
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.BigDecimalUtil
import com.quavavel.nm.utils.GPS
import com.quavavel.nm.utils.GpsUtils
import com.quavavel.nm.utils.MyOrientationListener
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.SpUtil
import com.quavavel.nm.utils.SpeechUtils
import com.quavavel.nm.view.CustomDialog
import com.quavavel.nm.viewmodel.PointViewModel
import me.selvidor.message.decoder.BinaryResult
import me.selvidor.message.decoder.MessageResult
import message.info.Config4G
import message.info.Version
import message.query.MessageError
import message.query.SettingResult
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivityForResult
import java.util.ArrayList
import java.util.Locale

class AbLineActivity : BaseBindingActivity<LayoutAblineactivityBinding>(), AbLineView,
    SerialportDataListener, ReceiverDataListener {

    /**
     * Started by requestLocation and stopped in onDestroy.
     */
    var gps: GPS? = null
    /**
     * Holds the last GPGGA sentence that passed its checksum, in parsed form. addMark reads it
     * when its delay ends, so a null here means no point is added.
     */
    var gpsInfo: Gpgga? = null
    /**
     * Set in setGpgga: true only when the latitude is above zero and the fix type is not 0.
     */
    var received = false
    /**
     * Latch that stops the low-power voice warning from repeating; nothing in this class resets
     * it.
     */
    var isPowerLow = false
    /**
     * Cleared by closePowerShow, after which setPowerTips always hides the low-power banner.
     */
    var isPowerShow = true
    private var mOrientationListener: MyOrientationListener? = null
    /**
     * Last heading given to the map: from the compass below 0.1 speed, or from the GPS bearing at
     * or above it.
     */
    private var mCurrentX = 0f
    var rtkLatitude: Double = 0.0
    var rtkLongtitude: Double = 0.0
    var rtkGpsType: Int = 0
    var rtkGGA = ""
    /**
     * Holds the only list of picked points. Each change posts this same instance to
     * localPointList, and the observer reads it from there.
     */
    private val latLngList = ArrayList<AutoPoint>()



    /**
     * Registers this activity as a listener before the Sender requests at the end, so that their
     * replies reach onMessage.
     */
    @SuppressLint("CutPasteId")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SerialportDataDispatcher.INSTANCE.register(this)
        ReceiverDataDispatcher.getInstance().register(this)
        SpeechUtils.getInstance(this, Locale.CHINA)
        gps = GPS(this)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(PointViewModel::class.java)
        initArcgis()
        binding.viewmodel?.localPointList?.postValue(latLngList)
        // Without the extra, the power is "100", which is not below "10", so no warning is given
        // at start.
        val power = intent.getStringExtra("power") ?: "100"
        binding.viewmodel?.power?.postValue(power)
        setPowerTips(power)
        //获取方向传感器
        mOrientationListener = MyOrientationListener(this)
        //启动定位
        getPermissions(
            arrayOf(
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            // Sync, location and compass start only if the permission callback reports true.
            if (it) {
                syncData()
                requestLocation()
            }
        }
        //设置方向传感判断器
        mOrientationListener?.setmOnOrientationListener { x ->
            if (BigDecimalUtil.compare(binding.viewmodel?.speed?.value!!, "0.1") == -1) {
                mCurrentX = x
                binding.map.setAngle(mCurrentX)
            }

        }
        initData()
        Sender.requestGga(1.0)
        Sender.queryOnTime(1, 60)
    }

    /**
     * 初始化地图
     */
    private fun initArcgis() {
        // ArcGIS maxScale caps how far the map can zoom in.
        binding.map.view.map.maxScale=100.0
        binding.map.setMapMode(1)
        binding.map.setOnClickListener(object : MapViewOnTouchListener() {

            override fun onRotate(motionEvent: MotionEvent, v: Double): Boolean {
                return false
            }
        })
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        binding.viewmodel?.apply {
            localPointList?.let { resultLetLiveData ->
                resultLetLiveData.observeLet(this@AbLineActivity) {
                    // Points with a null latitude or longitude are drawn at 0.0.
                    val pointPairList = ArrayList<com.esri.arcgisruntime.geometry.Point>()
                    var d = 0.0
                    for (bean in it) {
                        val pt = Point(bean.gpgga.lon1 ?: 0.0, bean.gpgga.lat1 ?: 0.0, SpatialReferences.getWgs84())
                        pointPairList.add(pt)
                    }
                    //渲染PointCollection
                    binding.map.addPolyline(pointPairList, true, 2);
                    // A save is offered only when there are at least two points, which is enough
                    // to form a line.
                    if (it.size > 1) {
                        binding.viewmodel?.isSaveShow?.postValue(true)
                        // Adds up the lengths of consecutive segments. A pair with a missing
                        // latitude or longitude is skipped by continue, and a missing altitude
                        // counts as 0.0. For example, segments of 3 and 4 give d = 7, which
                        // GpsUtils.distance then formats.
                        for (i in 0 until it.size - 1) {
                            d += GpsUtils.getDistance(
                                it[i].gpgga.lat1 ?: continue, it[i].gpgga.lon1 ?: continue,
                                it[i].gpgga.alt ?: 0.0, it[i + 1].gpgga.lat1 ?: continue, it[i + 1].gpgga.lon1 ?: continue, it[i + 1].gpgga.alt ?: 0.0
                            )
                        }
                        binding.viewmodel?.distance?.postValue(GpsUtils.distance(d))
                    } else {
                        binding.viewmodel?.isSaveShow?.postValue(false)
                    }
                    // Marks the task as in progress as soon as one point exists.
                    if (it.isNotEmpty()) {
                        binding.viewmodel?.isWorking?.postValue(true)
                    } else {
                        binding.viewmodel?.isWorking?.postValue(false)
                    }
                }
            }
            gpsStatus?.let { resultLetLiveData ->
                resultLetLiveData.observeLet(this@AbLineActivity) {
                    // -1 is posted by deviceDisconnect. Fix type 4 leaves the tip text as it is,
                    // and any other value, 0 included, shows the pick tip.
                    when (it) {
                        -1 -> {
                            binding.viewmodel?.gpsStatusTips?.postValue(getString(R.string.device_disconnect))
                        }
                        4 -> {}
                        else -> {
                            binding.viewmodel?.gpsStatusTips?.postValue(getString(R.string.point_pick_tips))
                        }
                    }
                }
            }
        }
    }


    /**
     * The map is paused before super.onPause and resumed after super.onResume.
     */
    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    /**
     * Stops location and the Sender timer and unregisters both listeners before the map is
     * destroyed, so no receiver callback arrives on a torn-down view.
     */
    override fun onDestroy() {
        gps?.stopLocation()
        Sender.cancelTimerTask()
        SerialportDataDispatcher.INSTANCE.unregister(this)
        ReceiverDataDispatcher.getInstance().unregister(this)
        // mOrientationListener is assigned in initView, so it is set by this point.
        if (mOrientationListener!!.isStarted) {
            mOrientationListener!!.stop()
        }
        binding.map.onDestroy()
        SpeechUtils.stopSpeak()
        sendMess()
        super.onDestroy()
    }

    /**
     * 启动定位
     */
    private fun requestLocation() {
        gps?.startLocation()
        // The isStarted check stops a second start if permissions are granted again.
        if (!mOrientationListener!!.isStarted) {
            mOrientationListener!!.start()
        }

    }


    /**
     *  切换账号
     */
    override fun switchAccount() {
        // On confirm, clears the picked points and opens login with request code 100.
        // onActivityResult then downloads that account's tasks.
        showAccountDialog {
            if (it) {
                resetMap()
                startActivityForResult<LoginActivity>(100)
            }
        }

    }

    /**
     *  消息回调
     */
    @SuppressLint("SetTextI18n")
    override fun onMessage(id: String, msg: MessageResult) {
        // Only the "gga" stream is handled. Its bytes are decoded with the platform default
        // charset and passed as what = 1, so the UI work runs on mHandler's thread.
        if (id == "gga") {
            val bytes = msg.messageBytes
            val gga = String(bytes)
            //更新UI
            mHandler.obtainMessage(1, 0, 0, gga).sendToTarget()
        }

    }

    /**
     * Built during construction on the main thread, so the no-argument Handler is bound to the
     * main Looper.
     */
    private val mHandler: Handler = object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                setGpgga(msg.obj as String)
            }
        }
    }

    //设置GPGGA
    @SuppressLint("SetTextI18n")
    private fun setGpgga(data: String) {
        // Empty input, sentences without "GPGGA" (GNGGA, for example) and sentences that fail the
        // checksum are dropped silently. Any exception while parsing shows a gga_err toast
        // instead.
        try {
            if (!TextUtils.isEmpty(data)) {
                if (data.contains("GPGGA")) {
                    if (GpsUtils.checkSum(data)) {
                        rtkGGA = data
                        gpsInfo = AppUtils.getGpgga(data)
                        // State changes only for a sentence whose parsed UTC time is present.
                        // rtkGGA is already overwritten by then.
                        if (gpsInfo?.utcTime != null) {
                            rtkLatitude = gpsInfo?.lat1 ?: 0.0
                            rtkLongtitude = gpsInfo?.lon1 ?: 0.0
                            rtkGpsType = gpsInfo?.diffType ?: 0
                            binding.viewmodel?.gpsStatus?.postValue(rtkGpsType)
                            received = rtkLatitude > 0 && rtkGpsType != 0
                            // The map recentres on every accepted sentence.
                            binding.map.navigateTo(rtkLatitude, rtkLongtitude)
                            // Shows text such as "<fix name>/12", from the fix type and the
                            // satellite count, with 0 satellites if that count is missing.
                            binding.viewmodel?.gpsNo?.postValue("${AppUtils.getGpsStatus(rtkGpsType, this)}/${gpsInfo?.sats ?: 0}")
                            // The tip is hidden only for fix type 4 and shown for every other
                            // type.
                            if (rtkGpsType == 4) {
                                //固定解关闭提示
                                binding.viewmodel?.isTipsShow?.postValue(false)
                            } else {
                                //固定解开启提示
                                binding.viewmodel?.isTipsShow?.postValue(true)
                            }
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
     * Hides the banner for the rest of this activity's life, because setPowerTips checks
     * isPowerShow.
     */
    override fun closePowerShow() {
        isPowerShow=false
        binding.viewmodel?.powerLowShow?.postValue(false)
    }

    /**
     *  消息回调
     */
    override fun onMessage(type: Int, msg: BinaryResult) {
        // Type 9 shows the 4G RSSI. Type 1 passes the Version radioModel string to setPowerTips as
        // the power value. Any other type is ignored.
        when (type) {
            9 -> {
                val config4G = msg as Config4G
                binding.viewmodel?.text4G?.postValue(config4G.rssi.toString())
            }
            1 -> {
                val version = msg as Version
                setPowerTips(version.radioModel)
            }

        }
    }

    override fun onError(error: MessageError) {

    }

    override fun onResult(result: SettingResult) {

    }

    /**
     * Always posts the value and then decides on the banner. For example, "8" compares as -1: the
     * warning is spoken the first time and the banner is shown. "10" compares as 0, so the banner
     * is hidden.
     */
    private fun setPowerTips(it: String) {
        binding.viewmodel?.power?.postValue(it)
        if (BigDecimalUtil.compare(it, "10") == -1 && isPowerShow) {
            if (!isPowerLow){
                isPowerLow = true
                //语音提示
                SpeechUtils.speakText(getString(R.string.power_low))
            }
            binding.viewmodel?.powerLowShow?.postValue(true)
        } else {
            binding.viewmodel?.powerLowShow?.postValue(false)
        }
    }


    /**
     * 点击事件
     */
    override fun pickPoint() {
        // Picking needs a login. If the map type is 0, it is switched to type 1 first.
        checkLogin {
            if (it) {
                if (binding.viewmodel?.mapType?.value == 0) {
                    binding.viewmodel?.mapType?.postValue(1)
                    binding.map.setMapMode(1)
                }
                addMark()
            }
        }
    }

    /**
     * Removes the most recent point, like an undo. The observer then redraws the line and
     * recomputes the distance. Nothing happens on an empty list.
     */
    override fun delPoint() {
        if (latLngList.size > 0) {
            latLngList.removeAt(latLngList.size - 1)
            binding.viewmodel?.localPointList?.postValue(latLngList)
            if (latLngList.size == 0) {
                binding.viewmodel?.isWorking?.postValue(false)
            }
        }
    }

    /**
     * Clears only after the user confirms losing the unsaved task.
     */
    override fun doClear() {
        showCommonTipsDialog(content = getString(R.string.no_save_task)) {
            if (it) {
                resetMap()
            }
        }
    }

    override fun saveTask() {
        checkLogin {
            if (it) {
                showAddDialog()
            }
        }
    }

    /**
     * 重置地图
     */
    private fun resetMap() {
        // Posting the emptied list makes the observer set isSaveShow and isWorking to false.
        binding.map.resetMap()
        latLngList.clear()
        binding.viewmodel?.localPointList?.postValue(latLngList)
    }

    /**
     * 添加标点
     */
    private fun addMark() {
        // The point is taken from gpsInfo when the three seconds end, not at the moment of the
        // click, and the progress dialog is hidden first.
        showProgress(getString(R.string.point_pick_tips2))
        Handler().postDelayed(Runnable {
            hideProgress()
            val region = gpsInfo ?: return@Runnable
            //判断重复
            for (item in latLngList) {
                // A candidate is rejected when its latitude and longitude exactly equal those of
                // any existing point.
                if (region?.lat1 == item.gpgga.lat1 && region?.lon1 == item.gpgga.lon1) {
                    MyToast.showToast(R.string.point_tips)
                    return@Runnable
                }
            }
            // Once A exists, B must lie at least 5 (in GpsUtils.getDistance units) from it.
            // Anything closer is refused.
            if (latLngList.size > 0) {
                // Only the first point is checked, so later points are tested against A, not
                // against each other. The distance is compared as a string: 3.2 gives -1 and is
                // refused, while 5.0 gives 0 and is accepted.
                if (BigDecimalUtil.compare(
                        GpsUtils.getDistance(
                            latLngList[0].gpgga.lat1 ?: 0.0,
                            latLngList[0].gpgga.lon1 ?: 0.0,
                            latLngList[0].gpgga.alt ?: 0.0,
                            region?.lat1 ?: 0.0,
                            region?.lon1 ?: 0.0,
                            region?.alt ?: 0.0
                        ).toString(), "5"
                    ) == -1
                ) {
                    MyToast.showToast(R.string.ab_line_tips)
                    return@Runnable
                }
            }
            // setGpgga assigns rtkGGA just before gpsInfo, so the stored raw sentence is normally
            // the one the snapshot came from.
            latLngList.add(AutoPoint(rtkGGA, region!!))
            binding.viewmodel?.localPointList?.postValue(latLngList)
        }, 3000)
    }


    /**
     * right_text is the confirm button. An empty name falls back to the system time, and the new
     * task id comes from AppUtils.getId("A").
     */
    private fun showAddDialog() {
        val dialog = CustomDialog(
            this,
            R.layout.layout_code_dialog,
            intArrayOf(R.id.left_text, R.id.right_text),
            Gravity.CENTER,
            false
        )

        dialog.setOnCenterItemClickListener { _, view ->
            if (view.id==R.id.right_text){
                var tips = dialog.findViewById<EditText>(R.id.tips_text).text.toString()
                if (TextUtils.isEmpty(tips)){
                    tips = AppUtils.getSystemTime()!!
                }
                val taskId = AppUtils.getId("A")
                showProgress()
                binding.viewmodel?.addTaskUploadPointList(this, tips, taskId,2) {
                    hideProgress()
                    if (it) {
                        // This callback uses setValue, not postValue, so the save button hides at
                        // once. On failure, only the progress dialog closes.
                        binding.viewmodel?.isSaveShow?.value = false
                        MyToast.showToast(R.string.upload_ok)
                    }
                }
            }
        }
        dialog.findViewById<TextView>(R.id.edit_tips).visibility = View.VISIBLE
        dialog.findViewById<TextView>(R.id.tips_top_text).text = getString(R.string.is_creat_task_name)
        dialog.findViewById<EditText>(R.id.tips_text).hint = getString(R.string.task_name_hint)
        dialog.findViewById<TextView>(R.id.edit_tips).text = getString(R.string.pick_tips5)
        dialog.show()
    }

    /**
     * 重写返回键监听
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The exit is confirmed only when there are more than one point and the save button is
        // still shown. For example, with a single point the activity finishes at once. Both
        // branches return false after handling the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(binding.viewmodel?.localPointList?.value?.size!! >1){
                if (binding.viewmodel?.isSaveShow?.value==true){
                    showCommonTipsDialog(content = getString(R.string.no_save_task_out)) {
                        if (it) {
                            finish()
                        }
                    }
                    return false
                }
            }
            finish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 差分网络状态回调
     * @param status Int
     */
    override fun diffStatus(status: Int) {
        super.diffStatus(status)
        // Forwards the differential network status to the view model.
        binding.viewmodel?.diffNet?.postValue(status)
    }

    /**
     * Resets the status fields to their disconnected values. Posting -1 makes the gpsStatus
     * observer show the disconnect tip.
     */
    override fun deviceDisconnect() {
        super.deviceDisconnect()
        binding.viewmodel?.power?.postValue("0")
        binding.viewmodel?.gpsNo?.postValue("--/--")
        binding.viewmodel?.isTipsShow?.postValue(true)
        binding.viewmodel?.gpsStatus?.postValue(-1)
        // With two or more points, the user may save (saveTask still needs a login) or quit.
        if (latLngList.size>1){
            showCommonTipsDialog(
                content = getString(R.string.save_task_tips),
                leftText = getString(R.string.quit),
                rightText = getString(R.string.save)
            ) {
                if (it) {
                    saveTask()
                }else{
                    finish()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code that switchAccount uses.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            updateData()
        }
    }


    /**
     * 同步本地数据到服务器
     */
    @SuppressLint("CheckResult")
    private fun syncData() {
        // Cloud tasks are checked only when the local lookup with -1 returns empty. An empty cloud
        // list leads to uploading local tasks if "isSync" is set (true by default) and local tasks
        // exist. A non-empty cloud list leads to a download instead.
        binding.viewmodel?.getLocalTaskData(this,-1,
            callback = {
                if (it.isEmpty()) {
                    showProgress()
                    //获取远程任务
                    binding.viewmodel?.getCloudTaskList(this,
                        callback = { cloudTasks ->
                            hideProgress()
                            //没有
                            if (cloudTasks.isEmpty()) {
                                //获取本地任务
                                val localTasks = binding.viewmodel?.getLocalTaskList(this)
                                if (SpUtil.getBoolean(this, "isSync", true) && localTasks.isNullOrEmpty().not()) {
                                    //提交至服务器
                                    updateData(localTasks!!)
                                }
                            } else {
                                updateData()
                            }
                        })
                }
            })
    }

    /**
     * 上传本地数据至远程任务
     * @param localTaskList List<String>
     */
    fun updateData(localTaskList: List<String>) {
        // Each local task is recreated under a new "T" id, and each of its points under a new "P"
        // id with its UTC time, position and altitude. The !! operators throw if any of those
        // values is null.
        for (i in localTaskList.indices) {
            val localTaskId = localTaskList[i]

            val localPointList = binding.viewmodel?.getLocalPointList(this, localTaskId) ?: emptyList()

            val taskId = AppUtils.getId("T")

            binding.viewmodel?.addLocalTask(this,localTaskId, taskId,
                AppUtils.getSystemTime() ?:"", 0, AppUtils.getUser().username
            ) {
                for (j in localPointList.indices) {
                    binding.viewmodel?.addLocalPoint(this,AppUtils.getId("P"),
                        localPointList[j].pointName,
                        localPointList[j].mGpgga.utcTime!!,
                        localPointList[j].mGpgga.lat1!!,
                        localPointList[j].mGpgga.lon1!!,
                        taskId, localPointList[j].mGpgga.alt!!, 4, "",
                        AppUtils.getUser().username
                    ){
                        // Progress closes and the success dialog shows only when the callback for
                        // the last point of the last task runs.
                        if (i==localTaskList.size-1 && j==localPointList.size-1){
                            hideProgress()
                            showSuccessDialog(getString(R.string.sync_ok), false)
                        }
                    }
                }
            }
        }
    }

    /**
     * 登陆后更新数据
     */
    fun updateData() {
        // Downloads the account's task list behind a progress dialog, and toasts when the callback
        // returns.
        showProgress(getString(R.string.update_point_tips))
        binding.viewmodel?.downLoadTaskList(this){
            hideProgress()
            MyToast.showToast(R.string.sync_ok)
        }
    }


    /**
     * Location speed is in m/s and is posted rounded to two decimals. At 0.1 or above (0.1
     * compares as 0), the GPS bearing becomes the map heading, the complement of the compass rule
     * in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Location) {
        binding.viewmodel?.speed?.postValue(BigDecimalUtil.round(event.speed.toString(), 2))
        if (BigDecimalUtil.compare(event.speed.toString(), "0.1") != -1) {
            mCurrentX = event.bearing
            binding.map.setAngle(event.bearing)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.layout_ablineactivity
    }

}
