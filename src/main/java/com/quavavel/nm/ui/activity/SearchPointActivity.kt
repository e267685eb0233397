/*
 * Shows a task's stored survey points on an ArcGIS map and guides the user to a chosen point using
 * position fixes from a connected receiver. The receiver's GGA sentences arrive through onMessage
 * and go through mHandler to setGpgga, which stores the latest fix in the rtk fields and recentres
 * the map. While navigating, each map location change calls setNavi, which measures the distance
 * from that fix to pointInfo, picks a map scale, announces arrival and shows a close-range icon
 * view. Tapping a marker opens a dialog that leads to startNavi or to deletion. onDestroy
 * unregisters from both dispatchers and stops location, orientation and speech.
 */
package com.quavavel.nm.ui.activity

import android.Manifest
import android.graphics.Point
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.lifecycle.ViewModelProvider
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.quavavel.mc.view.skyview.IconAdapter
import com.quavavel.mc.view.skyview.ViewItem
import com.quavavel.nm.R
import com.quavavel.nm.arcgis.utils.MapViewOnTouchListener
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.MyPosition
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.core.SerialportDataDispatcher
import com.quavavel.nm.core.SerialportDataListener
import com.quavavel.nm.databinding.LayoutSearchpointactivityBinding
import com.quavavel.nm.ext.observeLet
import com.quavavel.nm.room.bean.LocalPointDB
import com.quavavel.nm.room.bean.LocalTaskDB
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.BigDecimalUtil
import com.quavavel.nm.utils.GPS
import com.quavavel.nm.utils.GpsUtils
import com.quavavel.nm.utils.LogUtils
import com.quavavel.nm.utils.MyOrientationListener
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.SpeechUtils
import com.quavavel.nm.utils.TXTManager
import com.quavavel.nm.utils.VirateUtil
import com.quavavel.nm.view.CustomDialog
import com.quavavel.nm.viewmodel.PointViewModel
import java.util.Locale
import java.util.concurrent.ExecutionException
import me.selvidor.message.decoder.BinaryResult
import me.selvidor.message.decoder.MessageResult
import message.info.Config4G
import message.info.Version
import message.query.MessageError
import message.query.SettingResult
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivityForResult

class SearchPointActivity:BaseBindingActivity<LayoutSearchpointactivityBinding>(),
    SearchPointView, SerialportDataListener,
    ReceiverDataListener {
    /**
     * Last fix parsed by setGpgga; each stays 0.0 until a sentence with a UTC time arrives, and
     * setNavi measures from these rather than from the map's own location.
     */
    var rtkLatitude:Double = 0.0
    var rtkLongtitude:Double = 0.0
    var rtkHigh:Double = 0.0
    var gps: GPS?=null
    var rtkGpsType:Int = 0
    /**
     * Latch so that arrival vibration and speech happen once per approach; cleared when the
     * distance grows past 0.1 within the closest band, or by resetMap.
     */
    private var isSoundTips = false
    /**
     * Navigation target set by startNavi; setNavi dereferences it with !!, so it must be set
     * before isNavi becomes true.
     */
    var pointInfo: LocalPointDB? = null

    private var mCurrentX=0f
    private var mOrientationListener: MyOrientationListener? = null
    /**
     * End angle of the last compass animation, so the next rotation starts where the previous one
     * stopped instead of jumping.
     */
    private var fromDegrees = 0f

    /**
     * Set once the low-power warning has been spoken, so later low readings only show the banner
     * without repeating the speech.
     */
    var isPowerLow = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SerialportDataDispatcher.INSTANCE.register(this)
        ReceiverDataDispatcher.getInstance().register(this)
        if (AppUtils.getLanguage(this) == "zh-CN") {
            SpeechUtils.getInstance(this, Locale.CHINA)
        } else {
            SpeechUtils.getInstance(this, Locale.US)
        }
        gps = GPS(this)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(PointViewModel::class.java)
        initArcgis()

        // Hides the connection tip when a device is already connected at startup; deviceDisconnect
        // shows it again.
        if (DeviceContext.getInstance().isConnected){
            binding.viewmodel?.isTipsShow?.postValue(false)
        }
        binding.viewmodel?.buttonText?.postValue(getString(R.string.point_search))
        // A missing power extra counts as "100", so no warning appears; the "task" extra must hold
        // a LocalTaskDB, or the cast fails.
        val power = intent.getStringExtra("power") ?: "100"
        val task = intent.getSerializableExtra("task") as LocalTaskDB
        binding.viewmodel?.taskName?.postValue(task.name)
        binding.viewmodel?.taskId?.postValue(task.taskId)
        binding.viewmodel?.power?.postValue(power)
        setPowerTips(power)
        mOrientationListener = MyOrientationListener(this)
        // GPS and the orientation listener start only if every requested permission is granted.
        getPermissions(
            arrayOf(
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE
            )
        ) { result ->
            if (result) {
                requestLocation()
            }
        }
        // The compass turns to the negative heading so it counter-rotates against the device. For
        // example, headings 30 then 45 animate 0 to -30, then -30 to -45.
        mOrientationListener?.setmOnOrientationListener { x ->
            mCurrentX = x
            // 改变地图上的箭头
            binding.map.setAngle(mCurrentX)
            val rotate =
                RotateAnimation(fromDegrees, -mCurrentX, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            // Keeps the view at its end angle after the animation; otherwise it would snap back to
            // 0.
            rotate.fillAfter = true
            binding.icCompass.startAnimation(rotate)
            fromDegrees = -mCurrentX
        }

        // Same compass update as above, but this callback does not turn the map arrow.
        mOrientationListener?.setOrientationListener { x ->
            val rotate =
                RotateAnimation(fromDegrees, -x, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            rotate.fillAfter = true
            binding.icCompass.startAnimation(rotate)
            fromDegrees = -x
        }
        binding.bigPositionDialog.adapter = adapter
        // Asks the device for GGA output, which comes back through onMessage with id "gga".
        Sender.requestGga(1.0)
        Sender.queryOnTime(1, 60)
        // Maps the fix status to a tip: -1 is set by deviceDisconnect, 0 and 100 have fixed texts,
        // and any other value, e.g. 4, is named by AppUtils.getGpsStatus inside point_tips2.
        binding.viewmodel?.gpsStatus?.observeLet(this) {
            when (it) {
                -1 -> binding.viewmodel?.gpsStatusTips?.postValue(getString(R.string.device_disconnect))
                0 -> binding.viewmodel?.gpsStatusTips?.postValue(getString(R.string.point_search_tips))
                100 -> binding.viewmodel?.gpsStatusTips?.postValue(getString(R.string.gps_positioning))
                else -> binding.viewmodel?.gpsStatusTips?.postValue(
                    getString(R.string.point_tips2, AppUtils.getGpsStatus(it, this))
                )
            }
        }
    }

    private fun initArcgis(){
        // Caps how far the map can zoom in.
        binding.map.view.map.maxScale = 10.0
        binding.map.setOnClickListener(object : MapViewOnTouchListener(){
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                val screenPoint = Point(e.x.toInt(), e.y.toInt())
                // Looks for graphics within 20 dp of the tap, returning full graphics rather than
                // popups only, with at most 5 per overlay.
                val future = binding.map.view.identifyGraphicsOverlaysAsync(screenPoint, 20.0, false, 5)
                future.addDoneListener {
                    try {
                        // get the list of graphics returned by identify graphic overlay
                        var identifyGraphicsOverlayResultList = future.get()
                        if (identifyGraphicsOverlayResultList.isNotEmpty()  && identifyGraphicsOverlayResultList.size>=0){
                            for (identifyGraphicsOverlayResult in identifyGraphicsOverlayResultList) {
                                // get identified graphics from the current graphics overlay
                                val graphics = identifyGraphicsOverlayResult.graphics
                                for (it in graphics) {
                                    // Only graphics with a non-empty pointId attribute count as
                                    // stored points; other overlay graphics are skipped.
                                    val pointId = (it.attributes["pointId"] ?: "") as String
                                    if (!TextUtils.isEmpty(pointId)) {
                                        binding.viewmodel?.getLocalPointByPointId(this@SearchPointActivity,pointId) { point->
                                            showPointDialog(point, true){
                                                if (it) {
                                                    startNavi(point)
                                                } else {
                                                    showDelTipsDialog(point)
                                                }
                                            }
                                        }
                                        // Leaves the whole done listener after the first matching
                                        // point, so overlapping markers open only one dialog.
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
                // The identify result arrives later, so the tap is passed on to the default
                // handling right away.
                return super.onSingleTapConfirmed(e)
            }

            override fun onRotate(motionEvent: MotionEvent, v: Double): Boolean {
                return false
            }
        })
        // Drives navigation updates: each map location change refreshes distance, scale and
        // arrival state, but only while isNavi is true.
        binding.map.locationDisplay.addLocationChangedListener{ location ->
            if (location.location.position != null) {
                if (binding.viewmodel?.isNavi?.value == true) {
                    setNavi()
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_searchpointactivity
    var isPowerShow= true

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        gps?.stopLocation()
        Sender.cancelTimerTask()
        SerialportDataDispatcher.INSTANCE.unregister(this)
        ReceiverDataDispatcher.getInstance().unregister(this)
        // isStarted is read with !!, so mOrientationListener must have been created in initView.
        if (mOrientationListener?.isStarted!!){
            mOrientationListener?.stop()
        }
        binding.map.onDestroy()
        SpeechUtils.stopSpeak()
        // Runs after the dispatchers are unregistered and the map is destroyed, so its sending no
        // longer reaches this screen through onMessage.
        sendMess()
        super.onDestroy()
    }

    private fun requestLocation(){
        gps?.startLocation()
        // Guards against a second start if permissions are granted again.
        if (!mOrientationListener?.isStarted!!){
            mOrientationListener?.start()
        }
    }

    /**
     * Returns to the search state. isNavi is set with value rather than postValue, so setNavi
     * stops at once on the next location change.
     */
    internal fun resetMap(){
        binding.viewmodel?.isShowBig?.postValue(false)
        binding.viewmodel?.isNavi?.value = false
        binding.viewmodel?.buttonText?.postValue(getString(R.string.point_search))
        binding.map.resetMap()
        isSoundTips = false
        binding.viewmodel?.mapType?.postValue(0)
        binding.map.setMapMode(0)
    }

    /**
     * The same button both searches and ends navigation: while navigating, it calls resetMap;
     * otherwise it clears the readouts and loads the task's points.
     */
    override fun searchPoint() {
        checkLogin { isSuccess->
            if (isSuccess) {
                if (binding.viewmodel?.isNavi?.value == true) {
                    resetMap()
                } else {
                    binding.viewmodel?.distance?.postValue("0")
                    binding.viewmodel?.direction?.postValue("")
                    binding.map.resetMap()
                    showProgress()
                    binding.viewmodel?.getLocalPointData(this) {list->
                        hideProgress()
                        if (list.isNotEmpty()) {
                            binding.map.addPointMarkers(list)
                            // Centres the map on the middle of all loaded points at scale 10000.
                            val centerPoint = GpsUtils.getCenterPoint1(list)
                            binding.map.view.setViewpointCenterAsync(com.esri.arcgisruntime.geometry.Point(centerPoint[0], centerPoint[1], SpatialReferences.getWgs84()), 10000.0)
                        } else {
                            MyToast.showToast(R.string.no_point)
                        }
                    }
                }
            }
        }
    }

    override fun onMessage(id: String, msg: MessageResult) {
       // Only GGA sentences are handled here; they go through mHandler so that parsing and view
       // updates run on the thread that created it, the main thread.
       if (id=="gga") {
           val gga = String(msg.messageBytes)
           mHandler.obtainMessage(1, 0, 0, gga).sendToTarget()
       }
    }

    /**
     * Backing list for the close-range icon view; setNavi keeps at most one entry in it.
     */
    val data = ArrayList<MyPosition>();

    var adapter = object :IconAdapter<MyPosition>(data){

        override fun getViewItem(position: Int): ViewItem {
            val bean = getItem(position);
            return ViewItem(bean.distance, bean.azimuth.toDouble())
        }
    }

    /**
     * True only when latitude is above 0 and diffType is non-zero; otherwise setGpgga updates the
     * readouts but does not move the map.
     */
    var received = false;


    /**
     * Created in a field initializer on the main thread, so it uses that thread's looper; what 1
     * carries a raw GGA string.
     */
    private val mHandler = object: Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val gga=msg.obj as String
                    setGpgga(gga)
                }
            }
        }
    }

    private fun setGpgga(gga:String) {
         try{
             // Drops any sentence that lacks the literal "GPGGA" or fails the checksum; for
             // example, a sentence tagged "$GNGGA" is ignored.
             if (!TextUtils.isEmpty(gga) && gga.contains("GPGGA") && GpsUtils.checkSum(gga)) {
                 val gpgga = AppUtils.getGpgga(gga)
                 gpgga.run {
                     // A sentence without a UTC time leaves every stored field unchanged; missing
                     // numbers otherwise become 0.0 or 0.
                     if (utcTime != null){
                         rtkLatitude = lat1 ?:0.0
                         rtkLongtitude = lon1 ?: 0.0
                         rtkHigh = alt ?: 0.0
                         rtkGpsType = diffType ?: 0
                         binding.viewmodel?.gpsStatus?.postValue(rtkGpsType)
                         received = rtkLatitude>0.0 && rtkGpsType!=0
                         if (received){
                             binding.map.navigateTo(rtkLatitude,rtkLongtitude)
                         }
                         // The readout has the form "<status>/<satellites>"; if the satellite
                         // count is missing, it ends in "/0".
                         binding.viewmodel?.gpsNo?.run {
                             this.postValue(AppUtils.getGpsStatus(rtkGpsType,this@SearchPointActivity)+"/${sats?.toString() ?: "0"}")
                         }
                     }
                 }
             }
         }catch (e:Exception){
             e.printStackTrace()
             // Parse failures are written to a file named "crash_" plus the current time, then the
             // user is told by a toast.
             TXTManager.writeToXML(this,"crash_"+System.currentTimeMillis(),LogUtils.getErrorInfoFromException(e),true)
             MyToast.showToast(R.string.gga_err)
         }
    }

    /**
     * Recomputes the distance to pointInfo on every call and redraws the line to it. lat, lon and
     * alt of the target must be non-null.
     */
    private fun setNavi(){
        pointInfo!!.run {
            binding.map.addPolyline(this)
            val distance = GpsUtils.getDistance(rtkLatitude,rtkLongtitude,rtkHigh,lat!!,lon!!,alt!!)
            binding.viewmodel?.distance?.value = "$distance"
            binding.viewmodel?.direction?.value = GpsUtils.getDirection(this@SearchPointActivity,rtkLatitude,rtkLongtitude,lat!!,lon!!)

            val scale = binding.map.view.mapScale
            // The bands cover every distance: above 1000 gives 80000, 500–1000 gives 40000,
            // 100–500 gives 10000, 50–100 gives 8000, 10–50 gives 1000, 5–10 gives 500, 2–5 gives
            // 200 and up to 2 gives 100. Upper bounds are inclusive, so 50 gives 1000 and 10 gives
            // 500. A scale is requested only when it differs from the current one.
            if (distance <= 50.0 && distance > 10.0) {
                if (scale != 1000.0) {
                    binding.map.view.setViewpointScaleAsync(1000.0)
                }
            } else if (distance <= 100 && distance > 50) {
                if (scale != 8000.0) {
                    binding.map.view.setViewpointScaleAsync(8000.0)
                }
            } else if (distance <= 500 && distance > 100) {
                if (scale != 10000.0) {
                    binding.map.view.setViewpointScaleAsync(10000.0)
                }
            } else if (distance <= 1000 && distance > 500) {
                if (scale != 40000.0) {
                    binding.map.view.setViewpointScaleAsync(40000.0)
                }
            } else if (distance <= 10 && distance > 5) {
                if (scale != 500.0) {
                    binding.map.view.setViewpointScaleAsync(500.0)
                }
            } else if (distance <= 5 && distance > 2) {
                if (scale != 200.0) {
                    binding.map.view.setViewpointScaleAsync(200.0)
                }
            } else if (distance > 1000) {
                if (scale != 80000.0) {
                    binding.map.view.setViewpointScaleAsync(80000.0)
                }
            } else if (distance <= 2) {
                if (scale != 100.0) {
                    binding.map.view.setViewpointScaleAsync(100.0)
                }
                // Arrival fires once when the distance is 0.1 or less, e.g. 0.05; a later reading
                // of 0.3 re-arms it.
                if (distance <= 0.1) {
                    if (!isSoundTips) {
                        VirateUtil.vibrate(this@SearchPointActivity, 1000)
                        isSoundTips = true
                        SpeechUtils.speakText(getString(R.string.arrive_tips))
                    }
                } else {
                    isSoundTips = false
                }
            }
            binding.map.refreshScaleView()
            // Below 5 the large view shows one item: its bearing comes from GpsUtils.bearing with
            // the target first and the current fix second, and its distance is the one just
            // computed.
            if (distance<5){
                binding.viewmodel?.isShowBig?.postValue(true)
                data.clear()
                data.add(MyPosition(GpsUtils.bearing(lat!!,lon!!,rtkLatitude,rtkLongtitude),distance))
                adapter.fresh(data)
            } else {
                binding.viewmodel?.isShowBig?.postValue(false)
            }
        }
    }
    /**
     * While isPowerShow is false, setPowerTips always hides the low-power banner, whatever the
     * level.
     */
    override fun closePowerShow() {
        isPowerShow = false
        binding.viewmodel?.powerLowShow?.postValue(false)
    }

    /**
     * Id 9 carries the 4G signal strength. Id 1 is a Version reply whose radioModel string is used
     * as the power level.
     */
    override fun onMessage(id: Int, msg: BinaryResult) {
        when(id){
            9 ->{
                val rssi=(msg as Config4G).rssi
                binding.viewmodel?.text4G?.postValue("$rssi")
            }
            1 ->{
                val power=(msg as Version).radioModel
                setPowerTips(power)
            }
        }
    }

    /**
     * BigDecimalUtil.compare returns -1 when power is below "10": "8" shows the banner, and the
     * first time also speaks the warning, while "10" hides it.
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
     * Shows a stored point: name, position and time. callback gets false for delete, and true for
     * navigate when withNavi, otherwise for close.
     */
    fun showPointDialog(point: LocalPointDB, withNavi: Boolean, callback: (Boolean) -> Unit) {
        showCommonTipsDialog(
            title = point.pointName,
            content = getString(R.string.point_info, point.lat, point.lon, point.alt, point.utctime),
            leftText = getString(R.string.delete),
            rightText = getString(if (withNavi) R.string.point_navi else R.string.close),
            clickListener = callback
        )
    }

    /**
     * Only the right button deletes. The point is removed for the current user, pointId and
     * taskId, and both ids must be non-null.
     */
    internal fun showDelTipsDialog(data:LocalPointDB){
        CustomDialog(
            this, R.layout.layout_common_tips_dialog,
            intArrayOf(R.id.left_text, R.id.right_text),
            Gravity.CENTER,
            true).run{
            setOnCenterItemClickListener { _, v ->
                if (v.id == R.id.right_text) {
                    showProgress()
                    binding.viewmodel?.run {
                        this.delLocalPoint(this@SearchPointActivity, AppUtils.getUser().username,data.pointId!!,binding.viewmodel?.taskId?.value!!) {
                            hideProgress()
                            if (it){
                                // After a successful delete, reloads the markers and leaves
                                // navigation, since the removed point may be the target. The toast
                                // is shown without waiting for the reload.
                                binding.viewmodel?.getLocalPointData(this@SearchPointActivity){list->
                                    binding.map.addPointMarkers(list)
                                    if (binding.viewmodel?.isNavi?.value == true) {
                                        resetMap()
                                    }
                                }
                                MyToast.showToast(R.string.del_ok)
                            }
                        }
                    }
                }
            }
            setTextView(R.id.dialog_tips, getString(R.string.is_del_point))
            show()
        }
    }

    /**
     * After confirmation, clears the task and points, leaves navigation and opens LoginActivity
     * with request code 100.
     */
    override fun switchAccount() {
        showAccountDialog {
            if (it){
                binding.viewmodel?.taskName?.postValue("")
                binding.viewmodel?.taskId?.postValue("")
                binding.viewmodel?.pointList?.value = listOf()
                resetMap()
                startActivityForResult<LoginActivity>(100)
            }
        }

    }

    /**
     * Resets the readouts; gpsStatus -1 makes the observer in initView show the disconnect tip.
     */
    override fun deviceDisconnect() {
        super.deviceDisconnect()
        binding.viewmodel?.power?.postValue("0")
        binding.viewmodel?.gpsNo?.postValue("--/--")
        binding.viewmodel?.gpsStatus?.postValue(-1)
        binding.viewmodel?.isTipsShow?.postValue(true)
        resetMap()
    }

    /**
     * isNavi is posted, so setNavi starts on a later location change, once the value has been
     * delivered.
     */
    fun startNavi(item: LocalPointDB) {
        pointInfo = item
        binding.viewmodel?.isNavi?.postValue(true)
        binding.viewmodel?.buttonText?.postValue(getString(R.string.end))
        binding.map.addMarker(item, true)
        binding.viewmodel?.mapType?.postValue(1)
        binding.map.setMapMode(1)
    }

    override fun onResult(result: SettingResult) {
    }

    override fun onError(error: MessageError) {
    }

    /**
     * Delivered by EventBus on the main thread; the speed is rounded to 2 decimal places for
     * display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(location: Location) {
        binding.viewmodel?.speed?.postValue(BigDecimalUtil.round(location.speed.toString(),2))
    }
}
