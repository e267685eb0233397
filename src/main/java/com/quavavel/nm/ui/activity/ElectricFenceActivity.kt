/*
 * Builds a fence polygon from points picked at the receiver's current position, and shows its
 * perimeter, area, fix status and power. Text messages with id "gga" arrive through onMessage and
 * go to mHandler, and setGpgga parses them into gpsInfo and rtkGGA. pickPoint later snapshots
 * those two into latLngList. Every change to latLngList reposts that same list to the view model's
 * localPointList, and the observer in initData redraws the polygon and recomputes the measurements
 * from the whole list. Saving needs checkLogin and then a task name from showAddDialog before the
 * upload.
 */
package com.quavavel.nm.ui.activity

import android.Manifest
import android.annotation.SuppressLint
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
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult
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
import com.quavavel.nm.databinding.ActivityElectricfenceBinding
import com.quavavel.nm.ext.observeLet
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.BigDecimalUtil
import com.quavavel.nm.utils.GpsUtils
import com.quavavel.nm.utils.MyOrientationListener
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.SpeechUtils
import com.quavavel.nm.view.CustomDialog
import com.quavavel.nm.viewmodel.PointViewModel

import java.util.Locale
import java.util.concurrent.ExecutionException

import kotlin.text.Charsets

import me.selvidor.message.decoder.BinaryResult
import me.selvidor.message.decoder.MessageResult

import message.info.Config4G
import message.info.Version
import message.query.MessageError
import message.query.SettingResult

import org.jetbrains.anko.startActivityForResult

class ElectricFenceActivity : BaseBindingActivity<ActivityElectricfenceBinding>(), ElectricFenceView,
    SerialportDataListener, ReceiverDataListener {
    private var mOrientationListener: MyOrientationListener? = null
    private var mCurrentX = 0f
    var index = 0
    /**
     * Last parsed GGA fix. It is replaced by every GPGGA sentence that passes the checksum, even
     * one that setGpgga then drops for lacking a UTC time.
     */
    var gpsInfo: Gpgga? = null
    /**
     * Raw text of that same sentence, stored with the parsed fix in each AutoPoint.
     */
    var rtkGGA=""
    var rtkGpsType = 0
    var rtkLatitude = 0.0
    var rtkLongtitude = 0.0
    var received = false
    /**
     * The list of picked points. The same instance is posted to localPointList on every add,
     * delete or clear, so the observer always reads the current contents.
     */
    private val latLngList = ArrayList<AutoPoint>()
    val pointList = ArrayList<AutoPoint>()
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Both registrations are undone in onDestroy.
        ReceiverDataDispatcher.getInstance().register(this)
        SerialportDataDispatcher.INSTANCE.register(this)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this)[PointViewModel::class.java]
        // Posting the empty list runs the observer once, so the map starts with no polygon and the
        // area shows "0".
        binding.viewmodel?.localPointList?.postValue(latLngList)
        if (AppUtils.getLanguage(this) == "zh-CN") {
            SpeechUtils.getInstance(this, Locale.CHINA)
        } else {
            SpeechUtils.getInstance(this, Locale.US)
        }
        binding.viewmodel?.setData(this)
        // Without a "power" extra the level defaults to "100", which is above the warning
        // threshold of 10 in setPowerTips.
        val power = intent.getStringExtra("power") ?: "100"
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
            // The orientation listener is started only when the permission request reports
            // success.
            if (it) {
                requestLocation()
            }
        }
        // Each compass reading rotates the map to the device heading.
        mOrientationListener?.setmOnOrientationListener { x ->
            mCurrentX = x
            binding.map.setAngle(mCurrentX)
        }
        initArcgis()
        initData()
        // The timer tasks set up by Sender are cancelled through Sender.cancelTimerTask in
        // onDestroy.
        Sender.requestGga(1.0)
        Sender.queryOnTime(1,60)
    }

    private fun initData() {
        // Rebuilds all geometry from the full list on each post. Map points take longitude as x
        // and latitude as y, while PointInfo takes latitude first.
        binding.viewmodel?.localPointList?.observeLet(this) {
            val points = ArrayList<Point>()
            val pointInfos = ArrayList<PointInfo>()
            it.forEach {
                points.add(Point(it.gpgga.lon1?:0.00, it.gpgga.lat1?:0.00, SpatialReferences.getWgs84()))
                pointInfos.add(PointInfo(it.gpgga.lat1!!,it.gpgga.lon1!!))
            }
            addPolygon(points,pointInfos)
            // Perimeter is the sum of the 3D distances between consecutive points, plus the
            // closing edge from the last point to the first. For A, B and C it is AB + BC + CA.
            // With two points the closing edge repeats AB, so the value is 2·AB.
            if (it.size > 1) {
                var totalDistance = 0.0
                for (i in 0 until it.size - 1) {
                    val point1Lat = it[i].gpgga.lat1!!
                    val point1Long = it[i].gpgga.lon1!!
                    val point1AltM = it[i].gpgga.alt!!
                    val point2Lat = it[i + 1].gpgga.lat1!!
                    val point2Long = it[i + 1].gpgga.lon1!!
                    val point2AltM = it[i + 1].gpgga.alt!!
                    val distance =
                        GpsUtils.getDistance(
                            point1Lat,
                            point1Long,
                            point1AltM,
                            point2Lat,
                            point2Long,
                            point2AltM
                        )
                    totalDistance += distance
                }
                //首尾
                val distance = GpsUtils.getDistance(
                    it[0].gpgga.lat1!!,
                    it[0].gpgga.lon1!!,
                    it[0].gpgga.alt!!,
                    it[it.size - 1].gpgga.lat1!!,
                    it[it.size - 1].gpgga.lon1!!,
                    it[it.size - 1].gpgga.alt!!
                )
                totalDistance += distance
                binding.viewmodel?.distance?.postValue(GpsUtils.distance(totalDistance))
            }
        }
        // gpsStatus is -1 after deviceDisconnect and 0 when there is no fix. Any other value is
        // the GGA diff type, shown through AppUtils.getGpsStatus.
        binding.viewmodel?.gpsStatus?.observeLet(this){
            if (it==-1){
                binding.viewmodel?.gpsStatusTips?.postValue(getString(R.string.device_disconnect))
            }else if (it==0){
                binding.viewmodel?.gpsStatusTips?.postValue(getString(R.string.point_pick_tips))
            }else{
                binding.viewmodel?.gpsStatusTips?.postValue(getString(R.string.point_tips1,AppUtils.getGpsStatus(it,this)))
            }
        }
    }

    private fun initArcgis() {
        binding.map.setOnClickListener(object :MapViewOnTouchListener(){
            override fun onRotate(motionEvent: MotionEvent, v: Double): Boolean {
                return false
            }

            // A tap identifies graphics within a 20-pixel tolerance, returning at most 5 per
            // overlay and not popups only. The listener runs after the async identify finishes.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                val screenPoint = android.graphics.Point(
                    e.x.toInt(),
                    e.y.toInt()
                )
                val identifyGraphicsOverlayFuture = binding.map.view.identifyGraphicsOverlaysAsync(
                    screenPoint,
                    20.0, false, 5
                )
                // get the result of the async operation
                identifyGraphicsOverlayFuture.addDoneListener {
                    try {
                        val identifyGraphicsOverlayResult =
                            identifyGraphicsOverlayFuture.get() as List<IdentifyGraphicsOverlayResult>
                        // Only the first graphic of the first overlay that has any graphic is
                        // used. A graphic without a "pointId" attribute yields "".
                        if (identifyGraphicsOverlayResult.isNotEmpty()) {
                            for (igo in identifyGraphicsOverlayResult) {
                                if (igo.graphics.iterator().hasNext()) {
                                    // get a handle to the first graphic in the result
                                    val fistResultGraphic =
                                        igo.graphics.iterator().next()
                                    // get the attributes of the graphic
                                    val graphicAttributes = fistResultGraphic.attributes
                                    // get the pointId of the selected graphic
                                    val pointId = (graphicAttributes["pointId"] ?: "") as String
                                    binding.viewmodel?.getLocalPointByPointId(this@ElectricFenceActivity,pointId){ }
                                    break
                                }
                            }
                        }
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } catch (e: ExecutionException) {
                        e.printStackTrace()
                    }
                }
                return super.onSingleTapConfirmed(e)
            }
        })
    }

    /**
     * On disconnect the power shows "0" without going through setPowerTips, so no low-power speech
     * is triggered. If more than two points are held, the user may save (after login) or quit.
     * With two or fewer points the screen stays open.
     */
    override fun deviceDisconnect() {
        super.deviceDisconnect()
        binding.viewmodel?.power?.postValue("0")
        binding.viewmodel?.gpsNo?.postValue("--/--")
        binding.viewmodel?.isTipsShow?.postValue(true)
        binding.viewmodel?.gpsStatus?.postValue(-1)
        if(latLngList.size>2){
            showCommonTipsDialog(content = getString(R.string.save_task_tips), leftText = getString(R.string.quit), rightText = getString(
                R.string.save)){
                if (it){
                    checkLogin {
                        if (it){
                            showAddDialog()
                        }
                    }
                }else{
                    finish()
                }
            }
        }
    }

    private fun requestLocation() {
        if (!mOrientationListener?.isStarted!!) {
            mOrientationListener?.start()
        }
    }


    override fun onResume() {
        super.onResume()
        // The map view follows the activity lifecycle. It resumes after super here and pauses
        // before super in onPause.
        binding.map.onResume()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }


    override fun pickPoint() {
        // A GGA sentence must have been parsed before this is called; gpsInfo stays null until
        // then and nothing is picked.
        val info = gpsInfo ?: return
        addMark(AutoPoint(rtkGGA,info))
    }

    /**
     * Shows a progress indicator and adds the point 3 seconds later. The stored point is built
     * from rtkGGA and gpsInfo as they stand when the delay ends, so fixes parsed during the wait
     * replace the one seen at the tap. Each tap queues its own delayed add.
     */
    private fun addMark(gga: AutoPoint) {
        showProgress(getString(R.string.point_pick_tips2))
        mHandler.postDelayed({
            hideProgress()
            addData(AutoPoint(rtkGGA,gpsInfo!!))
        }, 3000)
    }

    private fun addData(gga: AutoPoint) {
        latLngList.add(gga)
        binding.viewmodel?.localPointList?.postValue(latLngList)
    }

    /**
     * Removes only the most recently picked point. On an empty list nothing is posted.
     */
    override fun delPoint() {
        if(latLngList.size>0){
            latLngList.removeAt(latLngList.size-1)
            binding.viewmodel?.localPointList?.postValue(latLngList)
        }
    }

    /**
     * The points are discarded only after the user confirms.
     */
    override fun doClear() {
        showCommonTipsDialog(content = getString(R.string.no_save_task)){
            if(it){
                resetMap()
            }
        }
    }

    /**
     * The order is login check, then confirmation, then the task-name dialog.
     */
    override fun saveTask() {
        checkLogin {
            if (it){
                showCommonTipsDialog(content = getString(R.string.point_pick_tips4)){
                    if (it){
                        showAddDialog()
                    }
                }
            }
        }
    }

    /**
     * Clears the map's drawing and the point list. Reposting the list then sets the area to "0"
     * and hides save.
     */
    private fun resetMap() {
        binding.map.resetMap()
        latLngList.clear()
        binding.viewmodel?.localPointList?.postValue(latLngList)
    }

    override fun switchAccount() {
        showAccountDialog {
            if (it){
                resetMap()
                startActivityForResult<LoginActivity>(100)
            }
        }
    }

    /**
     * Pending handler work is removed first, so a queued delayed add or GGA parse cannot run after
     * the map is destroyed.
     */
    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        Sender.cancelTimerTask()
        ReceiverDataDispatcher.getInstance().unregister(this)
        SerialportDataDispatcher.INSTANCE.unregister(this)
        if (mOrientationListener?.isStarted!!) {
            mOrientationListener?.stop()
        }
        binding.map.onDestroy()
        sendMess()
        super.onDestroy()
    }

    override fun onError(error: MessageError) {
    }

    /**
     * Only messages with id "gga" are handled. The bytes are decoded as UTF-8 and sent with what
     * 0x01 to mHandler, so parsing and map updates run on that handler's thread.
     */
    override fun onMessage(id: String, msg: MessageResult) {
        if (id == "gga"){
            val utfString = String(msg.messageBytes, Charsets.UTF_8)
            mHandler.obtainMessage(0x01,0,0,utfString).sendToTarget()
        }
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0x01 -> setGpgga(msg.obj as String)
            }
        }
    }
    /**
     * Accepts only text containing "GPGGA" whose checksum is valid, so a "$GNGGA" sentence is
     * ignored. Any exception during parsing is logged and shown as a toast.
     */
    private fun setGpgga(data: String) {
        try {
            if (!TextUtils.isEmpty(data)) {
                if (data.contains("GPGGA") && GpsUtils.checkSum(data)) {
                    rtkGGA = data
                    gpsInfo = AppUtils.getGpgga(data)
                    if (gpsInfo?.utcTime == null) {
                        return
                    }
                    rtkLatitude = gpsInfo?.lat1 ?: 0.0
                    rtkLongtitude = gpsInfo?.lon1 ?: 0.0
                    rtkGpsType = gpsInfo?.diffType?:0
                    binding.viewmodel?.gpsStatus?.postValue(rtkGpsType)
                    // A fix counts as received only when latitude is above 0 and the diff type is
                    // not 0.
                    received = rtkLatitude>0 && rtkGpsType!=0
                    binding.map.navigateTo(rtkLatitude,rtkLongtitude)
                    binding.viewmodel?.gpsNo?.postValue("${AppUtils.getGpsStatus(rtkGpsType,this)}/${(gpsInfo?.sats?:0).toString()}")
                    // In NMEA GGA, quality 4 is RTK fixed. The tip stays visible for every other
                    // quality.
                    binding.viewmodel?.isTipsShow?.postValue(rtkGpsType!=4)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            MyToast.showToast(R.string.gga_err)
        }
    }
    /**
     * Latches after the first spoken low-power warning. It is not reset here, so the voice warning
     * plays at most once per activity.
     */
    var isPowerLow=false
    /**
     * Becomes false once the user closes the low-power banner, and the banner stays suppressed
     * after that.
     */
    var isPowerShow=true
    override fun closePowerShow() {
        isPowerShow=false
        binding.viewmodel?.powerLowShow?.postValue(false)
    }

    /**
     * Message 1 passes Version.radioModel into setPowerTips as the power text. Message 9 shows the
     * 4G RSSI as text.
     */
    override fun onMessage(msgID: Int, msg: BinaryResult) {
        when(msgID){
            1->{
                val radioModel = (msg as Version).radioModel
                setPowerTips(radioModel)
            }
            9->{
                val config4G = msg as Config4G
                val rssi = config4G.rssi
                binding.viewmodel?.text4G?.postValue("$rssi")
            }
        }
    }
    /**
     * Warns when the value compares below "10", for example "9" but not "10", and only while
     * isPowerShow is true. The banner is shown on every low reading, but the speech plays once.
     */
    private fun setPowerTips(power:String){
        binding.viewmodel?.power?.postValue(power)
        if(BigDecimalUtil.compare(power,"10")==-1&&isPowerShow){
            if (!isPowerLow){
                isPowerLow=true
                SpeechUtils.speakText(getString(R.string.power_low))
            }
            binding.viewmodel?.powerLowShow?.postValue(true)
        }else{
            binding.viewmodel?.powerLowShow?.postValue(false)
        }
    }

    /**
     * The polygon is always redrawn. Save and an area value need at least three points. With
     * fewer, save is hidden and the area reads "0".
     */
    private fun addPolygon(pointList: MutableList<Point>,pointList1:MutableList<PointInfo>) {
        binding.map.addPolygon(pointList,3)
        if(pointList.size>2){
            binding.viewmodel?.isSaveShow?.postValue(true)
            val area = GpsUtils.getArea(pointList1)
            binding.viewmodel?.area?.postValue(GpsUtils.area(area))
        }else{
            binding.viewmodel?.isSaveShow?.postValue(false)
            binding.viewmodel?.area?.postValue("0")
        }
    }
    /**
     * An empty name field falls back to the system time as the task name. On a successful upload
     * save is hidden with value rather than postValue, so the listener must run on the main
     * thread.
     */
    internal fun showAddDialog() {
        val dialog =
            CustomDialog(
                this,
                R.layout.layout_code_dialog,
                intArrayOf(R.id.left_text, R.id.right_text),
                Gravity.CENTER,
                false
            )
        dialog.setOnCenterItemClickListener { _, view ->
            if (view.id == R.id.right_text) {
                val taskName = if (TextUtils.isEmpty(dialog.findViewById<EditText>(R.id.tips_text).text.toString())) {
                    AppUtils.getSystemTime()!!
                } else {
                    dialog.findViewById<EditText>(R.id.tips_text).text.toString()
                }
                showProgress()
                binding.viewmodel?.addTaskUploadPointList(this, taskName, AppUtils.getId("E"),3) {
                    hideProgress()
                    if (it){
                        binding.viewmodel?.isSaveShow?.value=false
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
     * Back asks for confirmation only when more than two points exist and save is still offered.
     * Otherwise it finishes directly, and in both cases the key is reported as not consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.viewmodel?.localPointList!!.value!!.size > 2 && binding.viewmodel?.isSaveShow?.value == true) {
                showCommonTipsDialog(content = getString(R.string.no_save_task_out)){
                    if (it){
                        finish()
                    }
                }
            } else {
                finish()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * The diff status is mirrored into the view model after the base class handles it.
     */
    override fun diffStatus(status: Int) {
        super.diffStatus(status)
        binding.viewmodel?.diffNet?.postValue(status)
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_electricfence
    }

    override fun onResult(result: SettingResult) {
    }

}
