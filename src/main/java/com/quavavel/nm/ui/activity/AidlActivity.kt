/*
 * Receives receiver sentences from the serial-port dispatcher, steadies the position and heading
 * from each GPYBM sentence, and derives a vehicle rectangle from them. The rectangle's four
 * corners come from the car width and length in the view model. When the view model's isDo flag is
 * true, the result is serialized to JSON and pushed to a bound AIDL service; each payload sent is
 * also logged to a file in batches. The start/stop toggle in contectApp binds or unbinds the
 * service, sets isDo, opens or closes the log and launches the service's app. The serial
 * callbacks, the ServiceConnection and diffStatus all share isBind, iAppRemoteServiceInterface and
 * the filter lists, so each path resets them.
 */
package com.quavavel.nm.ui.activity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.iecs.android.IRemoteService
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.AidlBean
import com.quavavel.nm.bean.CarInfo
import com.quavavel.nm.bean.NtripClientInfo
import com.quavavel.nm.bean.PointInfo
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.Sender
import com.quavavel.nm.core.SerialportDataDispatcher
import com.quavavel.nm.core.SerialportDataListener
import com.quavavel.nm.databinding.LayoutAidlactivityBinding
import com.quavavel.nm.diff.differ.client.DifferentialClient
import com.quavavel.nm.ext.DropdownSelector
import com.quavavel.nm.receicerlibrary.AsciiCommandBuilder
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.BigDecimalUtil
import com.quavavel.nm.utils.GpsUtils
import com.quavavel.nm.utils.JsonUtil
import com.quavavel.nm.utils.LogUtils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.SpUtil
import com.quavavel.nm.utils.TXTManager
import com.quavavel.nm.viewmodel.AidlViewModel
import com.quavavel.utils.formatter.NumberFormatter
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import me.selvidor.message.decoder.MessageResult
import org.jetbrains.anko.startActivity

class AidlActivity : BaseBindingActivity<LayoutAidlactivityBinding>(), AidlView,
    SerialportDataListener {
    /**
     * Proxy to the remote service; it is set in onServiceConnected and nulled on disconnect or
     * stop, and setGpybm only transfers data while it is non-null and isBind is true.
     */
    private var iAppRemoteServiceInterface: IRemoteService? = null
    /**
     * Explicit component intent that every bindService call in this class reuses, so it must be
     * set in initView before any rebind.
     */
    private var serviceIntent: Intent? = null
    var index = 0
    var messIndex = 0
    private var headingIndicator: Int = 0
    var rtkLongtitude = 0.0
    var rtkLatitude = 0.0
    var received = false
    private var positionIndicator: Int = 0
    var isSaveLog = false
    var logInfo = ""
    var fileName: String = "log"
    /**
     * Parallel to heardingList, index for index; it holds the anchor fix at index 0 plus, briefly,
     * the newest fix under test.
     */
    val pointList = ArrayList<PointInfo>()
    var ntripInfo: NtripClientInfo? = null
    val heardingList = ArrayList<Double>()
    /**
     * Rebuilt on every sent GPYBM as the antenna fix, the width corner, the length corner and the
     * diagonal corner, in that order; it is the input to GpsUtils.getCenterPoint.
     */
    val list = ArrayList<PointInfo>()
    /**
     * Output interval handed to the Sender requests; toChangeTime replaces it with the chosen
     * entry from R.array.time.
     */
    var frequency: Double = 0.2
    /**
     * Holds the last bindService result rather than a confirmed connection; onServiceDisconnected,
     * stopping, and any exception in setGpybm reset it to false.
     */
    var isBind = false

    override fun getLayoutId(): Int {
        return R.layout.layout_aidlactivity
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registration must come before the output requests below, so that the first replies reach
        // onMessage; onDestroy undoes it.
        SerialportDataDispatcher.INSTANCE.register(this)
        ntripInfo = SpUtil.getObject(this, "ntripInfo") as NtripClientInfo?
        Sender.send(AsciiCommandBuilder().unlogall())
        // Runs one second later through a Handler, after the unlogall command above has been sent,
        // and then requests GPYBM, GGA and TRA output at the current frequency.
        getData()
        binding.view = this
        binding.viewmodel = ViewModelProvider(this)[AidlViewModel::class.java]
        binding.viewmodel?.setData(this)
        serviceIntent =
            Intent().setComponent(ComponentName("com.iecs.android", "com.iecs.android.RemoteService"))

        // A false result only means the bind request was refused; the proxy itself arrives later
        // through mConnection.
        isBind =
            bindService(serviceIntent as Intent, mConnection, Context.BIND_AUTO_CREATE)
        binding.viewmodel?.buttonText?.postValue("开始")
        if (!isBind) MyToast.showToast("服务未绑定成功")

    }

    /**
     * Routes each message by the dispatcher id, checks the sentence tag in the text, and splits on
     * commas; only "ybm" feeds the data pipeline, GGA and TRA just store one field each, and RMC
     * is only logged.
     */
    override fun onMessage(id: String, msg: MessageResult) {
        when (id) {
            "rmc" -> {
                (String(msg.getMessageBytes(), Charsets.UTF_8)).let {
                    if (!TextUtils.isEmpty(it) && it.contains("GPRMC")) {
                        // In standard NMEA RMC, comma field 8 is the course over ground.
                        LogUtils.i("111----->>>" + NumberFormatter.parseDouble(it.split(",")[8]))
                    }
                }
            }
            "gga" -> {
                (String(msg.getMessageBytes(), Charsets.UTF_8)).let {
                    if (!TextUtils.isEmpty(it) && it.contains("GPGGA")) {
                        // In standard NMEA GGA, comma field 6 is the fix quality indicator.
                        positionIndicator = NumberFormatter.parseInt(it.split(",")[6])
                    }
                }
            }
            "tra" -> {
                (String(msg.getMessageBytes(), Charsets.UTF_8)).let {
                    if (!TextUtils.isEmpty(it) && it.contains("GPTRA")) {
                        headingIndicator = NumberFormatter.parseInt(it.split(",")[5])
                    }
                }
            }
            "ybm" -> {
                setGpybm(String(msg.getMessageBytes(), Charsets.UTF_8))
            }
        }
    }


    /**
     * Any sentence with fewer than 23 comma fields throws on the split indexes below; the catch
     * then clears the filter lists and sets isBind to false, so the next sent sentence rebinds.
     */
    private fun setGpybm(msg: String) {
        try {
            if (TextUtils.isEmpty(msg) || !msg.contains("GPYBM"))
                return
            binding.viewmodel?.ybm?.postValue(msg)
            val split = msg.split(",")
            val utctime = split[1] //UTC时间
            var lat = NumberFormatter.parseDouble(split[3]) //纬度 latitude
            var lon = NumberFormatter.parseDouble(split[4])    //经度longtitude
            var alt = NumberFormatter.parseDouble(split[5])    //椭球高altitude
            var heading = NumberFormatter.parseDouble(split[6])   //heading
            val v1 = NumberFormatter.parseDouble(split[7])   //heading 速度
            var heading_std = NumberFormatter.parseDouble(split[11])    //heading 精度
            val status = NumberFormatter.parseInt(split[16])  //主天线状态
            val status1 = NumberFormatter.parseInt(split[17])  //从天线状态
            val field18 = NumberFormatter.parseInt(split[18])
            val field19 = NumberFormatter.parseInt(split[19])
            val field20 = NumberFormatter.parseInt(split[20])
            val field21 = NumberFormatter.parseDouble(split[21])
            val field22 = NumberFormatter.parseInt(split[22])
            binding?.viewmodel?.status?.postValue("解状态----主：$status----从：$status1")
            //        0   x             Non univalued NARROW FLOAT
            //        1   x             Univalued NARROW FLOAT
            //        2   x             Non univalued NARROW INT
            //        3   x             Univalued NARROW INT
            //        4              正常定位
            //        5              正常定位
            if (BigDecimalUtil.compare(heading_std.toString(), "0.1") == -1 && status == 4) {
                heardingList.add(heading)
                pointList.add(PointInfo(lat, lon))
                // The reported position defaults to the anchor at index 0 rather than the newest
                // fix, which holds the output steady while the vehicle stands still.
                lat = pointList[0].lat!!
                lon = pointList[0].lon!!
                heading = heardingList[0]
                // With a second entry the new fix is measured from the anchor; for example, a 0.05
                // m move drops the new fix and reports the anchor again, while a 0.15 m move
                // reports the new fix and empties both lists, so the next good fix becomes the new
                // anchor.
                if (pointList.size > 1) {
                    val latOld = pointList[0].lat!!
                    val lonOld = pointList[0].lon!!
                    val latCurrent = pointList[pointList.size - 1].lat!!
                    val lonCurrent = pointList[pointList.size - 1].lon!!
                    val distance = GpsUtils.getDistance(latOld, lonOld, 0.0, latCurrent, lonCurrent, 0.0)
                    LogUtils.i("--distance->$distance")
                    if (BigDecimalUtil.compare(distance.toString(), "0.1") == 1) {
                        lat = pointList[pointList.size - 1].lat!!
                        lon = pointList[pointList.size - 1].lon!!
                        // pointList.size - 1 is 1 here, so this reads the heading paired with the
                        // newest point.
                        heading = heardingList[pointList.size - 1]
                        pointList.clear()
                        heardingList.clear()
                    } else {
                        pointList.removeAt(pointList.size - 1)
                        heardingList.removeAt(heardingList.size - 1)
                    }
                }
                // Filtered fixes are sent with a heading accuracy of zero; unfiltered ones keep
                // the parsed value.
                heading_std = 0.0
            } else {
                pointList.clear()
                heardingList.clear()
            }

            // Everything from here runs only after contectApp has started the session; since isDo
            // is set with postValue, the flag takes effect only once the main thread has processed
            // the update.
            if (binding.viewmodel?.isDo?.value == true) {
                //初始化GPS测试设备坐标
                val carWith = binding.viewmodel?.carWith?.value?.toDouble() ?: 0.0
                val carLength = binding.viewmodel?.carLength?.value?.toDouble() ?: 0.0
                binding.viewmodel?.heading?.postValue("$heading")
                list.clear()
                //1.yllonlat 定位点信息
                var point = "${BigDecimalUtil.round(lon, 9)},${BigDecimalUtil.round(lat, 9)}"
                list.add(PointInfo(lat, lon))
                val point1 = point
                binding.viewmodel?.point1?.postValue(point)
                //当前纬度下每米对应的经度差；8.983152841195214e-06 为每米对应的纬度差
                val lonPerMeter = 360 / (cos(lat * PI / 180) * 4.007501668557849E07)
                //2.右前角
                val radHeading = heading * PI / 180
                // Moves carWith meters from the antenna along the heading: the cosine part goes
                // north and the sine part goes east, since heading is measured clockwise from
                // north.
                val point2lat = carWith * 8.983152841195214e-06 * cos(radHeading) + lat
                val point2lon = lonPerMeter * carWith * sin(radHeading) + lon
                point = "${BigDecimalUtil.round(point2lon, 9)},${BigDecimalUtil.round(point2lat, 9)}"
                list.add(PointInfo(point2lat, point2lon))
                val point2 = point
                binding.viewmodel?.point2?.postValue(point)
                //3.左后角
                val radHeading90 = (heading + 90) * PI / 180
                // The length corner is carLength meters along heading + 90, which is perpendicular
                // to the width edge.
                val point0lat = 8.983152841195214e-06 * carLength * cos(radHeading90) + lat
                val point0lon = lonPerMeter * carLength * sin(radHeading90) + lon
                point = "${BigDecimalUtil.round(point0lon, 9)},${BigDecimalUtil.round(point0lat, 9)}"
                list.add(PointInfo(point0lat, point0lon))
                val point0 = point
                binding.viewmodel?.point4?.postValue(point)
                //4.左前角--右前角--中心点
                val distance1 = sqrt((carWith * carWith + carLength * carLength))
                // angleC is the angle between the width edge and the diagonal; with width 3 and
                // length 4 the diagonal is 5, arcCos(0.6) gives about 53.13 degrees, and the
                // diagonal corner lies at heading + 53.13.
                val angleC = arcCos(carWith / distance1)
                val radAngle = (heading + angleC) * PI / 180
                val point3lat = 8.983152841195214e-06 * distance1 * cos(radAngle) + lat
                val point3lon = lonPerMeter * distance1 * sin(radAngle) + lon
                point = "${BigDecimalUtil.round(point3lon, 9)},${BigDecimalUtil.round(point3lat, 9)}"
                list.add(PointInfo(point3lat, point3lon))

                val point3 = point
                binding.viewmodel?.point3?.postValue(point)

                // Two centers are published: the one from GpsUtils on the four corners, which is
                // also the center put into the JSON, and centerPoint1, which is half the diagonal
                // from the antenna along radAngle.
                val pointCenter = GpsUtils.getCenterPoint(list)
                val centerPoint = "${BigDecimalUtil.round(pointCenter[0], 9)},${BigDecimalUtil.round(pointCenter[1], 9)}"
                binding.viewmodel?.centerPoint?.postValue(pointCenter[0].toString()+","+pointCenter[1]);
                val halfDistance = distance1 / 2
                val centerLat = 8.983152841195214e-06 * halfDistance * cos(radAngle) + lat
                val centerLon = halfDistance * lonPerMeter * sin(radAngle) + lon
                binding.viewmodel?.centerPoint1?.postValue("$centerLon,$centerLat");

                // The six pairwise corner distances are checks that the view can compare against
                // the entered width, length and diagonal.
                val p2p1 =
                    GpsUtils.getDistance(point2lat, point2lon, 0.0, lat, lon, 0.0)


                val p3p1 =
                    GpsUtils.getDistance(point3lat, point3lon, 0.0, lat, lon, 0.0)

                val p0p1 =
                    GpsUtils.getDistance(point0lat, point0lon, 0.0, lat, lon, 0.0)

                val p3p2 =
                    GpsUtils.getDistance(point3lat, point3lon, 0.0, point2lat, point2lon, 0.0)

                val p3p0 =
                    GpsUtils.getDistance(point3lat, point3lon, 0.0, point0lat, point0lon, 0.0)

                val p2p0 =
                    GpsUtils.getDistance(point2lat, point2lon, 0.0, point0lat, point0lon, 0.0)

                binding.viewmodel?.ab?.postValue(BigDecimalUtil.round(p2p1, 2, 0).toString())
                binding.viewmodel?.ac?.postValue(BigDecimalUtil.round(p3p1, 2, 0).toString())
                binding.viewmodel?.ad?.postValue(BigDecimalUtil.round(p0p1, 2, 0).toString())
                binding.viewmodel?.cd?.postValue(BigDecimalUtil.round(p3p0, 2, 0).toString())
                binding.viewmodel?.bd?.postValue(BigDecimalUtil.round(p2p0, 2, 0).toString())
                binding.viewmodel?.bc?.postValue(BigDecimalUtil.round(p3p2, 2, 0).toString())

                // h1 is the heading turned back 90 degrees and moved into (0, 360]: 45 gives -45
                // and then 315, while exactly 90 gives 0 and then 360, because the compare result
                // must be 1 to skip the wrap.
                var h1 = BigDecimalUtil.subtract(heading, 90.0)
                if (BigDecimalUtil.compare(h1.toString(), "0").let { it != 1 }) {
                    h1 = BigDecimalUtil.add(h1, 360.0)
                }
                binding.viewmodel?.heading1?.postValue(h1.toString())
//设置数据
                val result = JsonUtil.toJson(
                    AidlBean(
                        "\$SIPGYBM",
                        utctime,
                        centerPoint,
                        alt.toString(),
                        BigDecimalUtil.round(h1.toString(), 1),
                        v1.toString(),
                        heading_std.toString(),
                        System.currentTimeMillis().toString(),
                        point1,
                        point2,
                        point3,
                        point0,
                        status,
                        status1,
                        field18,
                        field22,
                        field19,
                        field20,
                        field21.toString()
                    )
                )
                // Transfers data only when both the proxy and the bind flag are set; otherwise
                // this sentence is dropped and a new bind is requested, with a fresh log file name
                // if that request is accepted.
                if (iAppRemoteServiceInterface != null && isBind) {
                    iAppRemoteServiceInterface?.transferData(result)
                    binding.viewmodel?.tips?.postValue(result)
                    // The local msg shadows the parameter; the handler receives the JSON followed
                    // by the raw sentence, and its print call may write the log.
                    val msg = result + "-->" + msg
                    val messageDisplay: Message =
                        mHandler.obtainMessage(1, 0, 0, msg)
                    messageDisplay.sendToTarget()
                } else {
                    isBind = bindService(
                        (serviceIntent as Intent),
                        mConnection,
                        Context.BIND_AUTO_CREATE
                    )
                    if (isBind) fileName = getDefaultFileName()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Marking the service unbound makes the next sent sentence go through the rebind
            // branch instead of calling transferData.
            isBind = false
            binding.viewmodel?.tips?.postValue("数据传输失败")
            pointList.clear()
            heardingList.clear()
        }
    }

    /**
     * Bisection for an arccosine in degrees over [0, 180], where cosine only falls; z moves toward
     * the angle until the bracket x..y is narrower than 0.00001 degrees. Input at or beyond ±1
     * skips the loop and returns the starting midpoint, 90.
     */
    private fun arcCos(a: Double): Double {
        var z = 180.0 / 2
        if (a < 1.0 && a > -1.0) {
            var x = 0.0
            var y = 180.0
            do {
                // Both checks run in each pass, and the second one tests the z the first one may
                // have just moved.
                if (cos(z * PI / 180) >= a) {
                    x = z
                    z = (z + y) / 2
                }
                if (cos(z * PI / 180) <= a) {
                    y = z
                    z = (x + z) / 2
                }
            } while (abs(x - y) > 0.00001)
        }
        return z
    }

    /**
     * On connect it stores the proxy and starts the differential client if stored NTRIP settings
     * exist and the client is not yet connected; the type defaults to 1 when the stored type is
     * null.
     */
    private val mConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName) {

            // Clearing both flags sends setGpybm into its rebind branch on the next sent sentence.
            iAppRemoteServiceInterface = null
            isBind = false
            MyToast.showToast("服务已断开")
        }

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            iAppRemoteServiceInterface = IRemoteService.Stub.asInterface(service)
            MyToast.showToast("服务绑定成功")
            if (!DifferentialClient.INSTANCE.isConnected() && ntripInfo != null) {
                DifferentialClient.INSTANCE.connect(ntripInfo?.type ?: 1, ntripInfo!!)
            }
        }
    }

    /**
     * The no-argument Handler uses the looper of the thread building the activity, the main
     * thread, so log text is appended there in message order.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                var text = msg.obj as String
                print(text)
            }
        }
    }

    /**
     * Flushes any pending log text before unregistering; unbindService throws on a connection that
     * is not bound, which the try absorbs, since a bind may already have been released by
     * stopping.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isSaveLog) {
            stopSaveLog()
        }
        SerialportDataDispatcher.INSTANCE.unregister(this)
        try {
            unbindService(mConnection)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Toggles the session after the storage permissions are granted; without a connected receiver
     * it only opens ConnectDeviceActivity.
     */
    override fun contectApp() {
        getPermissions(
            arrayOf(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
            )
        ) {

            if (it) {
                if (DeviceContext.getInstance().isConnected) {
                    // Stopping flushes the log, resets the position filter, releases the binding
                    // and clears the proxy, so no further transfers happen until a restart.
                    if (binding.viewmodel?.isDo?.value == true) {
                        if (isSaveLog) {
                            stopSaveLog()
                        }
                        pointList.clear()
                        heardingList.clear()
                        binding.viewmodel?.isDo?.postValue(false)
                        binding.viewmodel?.buttonText?.postValue("开始")
                        try {
                            unbindService(mConnection)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        isBind = false
                        iAppRemoteServiceInterface = null
                    } else {
                        // Starting reuses an existing binding and binds only when none is
                        // recorded.
                        if (!isBind) {
                            isBind = bindService(
                                (serviceIntent as Intent),
                                mConnection,
                                Context.BIND_AUTO_CREATE
                            )

                        }
                        if (isBind) {
                            fileName = getDefaultFileName()
                            binding.viewmodel?.isDo?.postValue(true)
                            binding.viewmodel?.buttonText?.postValue("停止")
                            // Logging is enabled only when the bind succeeded; print ignores
                            // messages while this is false.
                            isSaveLog = true
                            startToApp()
                        } else MyToast.showToast("服务绑定失败")
                        // The car dimensions are saved under "aidl" even when the bind fails;
                        // diffStatus uses the presence of that object to auto-start later.
                        SpUtil.putObject(
                            this,
                            "aidl",
                            CarInfo(
                                binding.viewmodel?.carLength?.value,
                                binding.viewmodel?.carWith?.value
                            ) as Serializable
                        )
                    }
                } else {
                    startActivity<ConnectDeviceActivity>()
                }

            }
        }

    }

    /**
     * Builds the log file name from the current time in the default locale, so each started
     * session writes to its own file.
     */
    private fun getDefaultFileName(): String {
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss")
        return sdf.format(Calendar.getInstance().time)
    }

    /**
     * While a session runs, Back asks for confirmation before finishing; Back returns false in
     * both branches, and all other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.viewmodel?.isDo?.value == true) {
                showCommonTipsDialog(
                    alertTips = getString((R.string.aidl_tips)),
                ) {
                    if (it) finish()
                }
            } else finish()
            return false
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Shows the R.array.time entries in a dropdown; a choice changes frequency and re-requests
     * output only when the "language" preference string differs from the chosen entry.
     */
    override fun toChangeTime(v: View) {
        val languages = resources.getStringArray(R.array.time).toList()
        val function = { i: Int, s: String ->
            if (SpUtil.getString(this, "language") != languages[i]) {
                frequency = languages[i].toDouble()
                binding.viewmodel?.frequency?.postValue(languages[i] + "S")
                getData()
            }
        }

        val rv = RecyclerView(v.context)
        val popupWindow = PopupWindow(rv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        rv.layoutManager = LinearLayoutManager(v.context)
        rv.setBackgroundColor(v.resources.getColor(R.color.color_f7f7f7))
        rv.adapter =
            DropdownSelector(R.layout.layout_language_item, languages, function, popupWindow)
        popupWindow.showAsDropDown(v)
    }

    /**
     * The one-second delay lets the unlogall command sent in initView go first; each call
     * schedules a new request of all three message types.
     */
    private fun getData() {
        Handler().postDelayed({
            Sender.requestYbm(frequency)
            Sender.requestGga(frequency)
            Sender.requestTra(frequency)
        }, 1000)
    }

    /**
     * The counter in clear advances even while logging is off, but text is kept only while
     * isSaveLog is true.
     */
    private fun print(msg: String) {
        clear()
        if (isSaveLog) {
            logInfo += ("\n" + msg)
        }
    }

    /**
     * The flush runs before the current message is appended: the first batch holds messages 1–99,
     * message 100 opens the next buffer, and later batches hold 100 each.
     */
    private fun clear() {
        messIndex += 1;
        if (messIndex >= 100) {
            if (isSaveLog) {
                TXTManager.writeToXML(this, fileName, logInfo, true)
            }
            logInfo = ""
            messIndex = 0
        }
    }

    /**
     * Writes whatever the buffer holds since the last flush, whatever the counter says, then stops
     * collecting.
     */
    private fun stopSaveLog() {
        TXTManager.writeToXML(this, fileName, logInfo, true)
        isSaveLog = false
    }

    /**
     * Reacts to differential (NTRIP) client status: 0 means connected and, if car dimensions were
     * saved earlier and no session is running, starts one; the strict false check means a null
     * isDo does not start one.
     */
    override fun diffStatus(status: Int) {
        super.diffStatus(status)
        when (status) {
            -4, -3 -> MyToast.showToast(R.string.retry_connect_ntrip)
            -1 -> MyToast.showToast(R.string.not_connected)
            0 -> {
                MyToast.showToast(R.string.connected)
                if ((SpUtil.getObject(this, "aidl") as CarInfo?) != null) if (binding.viewmodel?.isDo?.value == false) contectApp()
            }
            else -> MyToast.showToast(R.string.connect_data_server_failed)
        }

    }

    /**
     * Launches the remote service's own app through its launch intent after the session starts, or
     * warns that it is not installed.
     */
    private fun startToApp() {
        val packageManager = this.packageManager //获得PackageManager对象
        if (AppUtils.isAppInstalled(this, "com.iecs.android")) {
            val intent = packageManager.getLaunchIntentForPackage("com.iecs.android")
            this.startActivity(intent)
        } else MyToast.showToast("没有安装内集卡app")
    }
}
