/*
 * Shows readings from a serial-port GNSS receiver and lets the user start or stop mock location.
 * GGA and RMC sentences arrive through onMessage. GGA text goes through mHandler to setGpgga,
 * which parses the fix, posts position and status to the view model's LiveData, and estimates
 * accuracy from the distance between two fixes in a row. RMC updates speed and bearing directly.
 * While mock location is running, the display is driven by Location events in onEvent instead, and
 * the receiver-based fields stop updating. initView registers with the dispatcher and requests the
 * sentences, and onDestroy unregisters.
 */
package com.quavavel.nm.ui.activity

import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.Gpgga
import com.quavavel.nm.core.Sender
import com.quavavel.nm.core.SerialportDataDispatcher
import com.quavavel.nm.core.SerialportDataListener
import com.quavavel.nm.databinding.LayoutLocationshareactivityBinding
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.BigDecimalUtil
import com.quavavel.nm.utils.GpsUtils
import com.quavavel.nm.utils.LogUtils
import com.quavavel.nm.utils.MockLocationUtils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.viewmodel.LocationShareViewModel
import com.quavavel.utils.formatter.NumberFormatter
import me.selvidor.message.decoder.MessageResult
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc:Location sharing interface
 */
class LocationShareActivity : BaseBindingActivity<LayoutLocationshareactivityBinding>(), LocationShareView, SerialportDataListener {

    /**
     * Dispatcher callback keyed by sentence id, which ignores ids other than "gga" and "rmc". GGA
     * bytes are passed to mHandler so that parsing and UI updates happen in setGpgga on the
     * handler's looper. RMC is handled in place, because postValue may be called from any thread.
     */
    override fun onMessage(id: String, msg: MessageResult) {
        if (id == "gga") {
            val data = msg.messageBytes
            mHandler.obtainMessage(1, 0, 0, String(data)).sendToTarget()
        } else if (id == "rmc") {
            val rmc = String(msg.messageBytes)
            // RMC speed and bearing are shown only while mock location is off; otherwise onEvent
            // supplies them.
            if (!MockLocationUtils.isOpenMockLoc) {
                if (!TextUtils.isEmpty(rmc) && rmc.contains("GPRMC") && GpsUtils.checkSum(rmc)!!) {
                    // In an NMEA RMC sentence, counting the sentence id as field 0, field 7 is
                    // speed over ground and field 8 is course.
                    binding.viewmodel?.speed?.let {
                        it.postValue(
                            getString(R.string.speed)
                                    + NumberFormatter.parseDouble(
                                (rmc.split(",")[7])
                            )
                        )
                    }
                    binding.viewmodel?.bear?.let {
                        it.postValue(
                            getString(R.string.bear)
                                    + NumberFormatter.parseDouble(
                                (rmc.split(",")[8])
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Handler() binds to the looper of the thread that constructs the activity. Message what 1
     * carries a GGA sentence string posted by onMessage.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val data = msg.obj as String
                    setGpgga(data)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registering before the requests below lets their replies reach onMessage.
        SerialportDataDispatcher.INSTANCE.register(this)
        Sender.requestGga(1.0)
        Sender.requestRmc(1.0)
        binding.view = this
        // Until the view model is assigned, every binding.viewmodel?.let call in this class skips
        // its update.
        binding.viewmodel = ViewModelProvider(this)[LocationShareViewModel::class.java]
        binding.viewmodel?.setData(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_locationshareactivity
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the dispatcher from calling back into the destroyed activity.
        SerialportDataDispatcher.INSTANCE.unregister(this)
        if (!MockLocationUtils.isOpenMockLoc) sendMess()
    }

    var locationManager: LocationManager? = null

    /**
     * Holds the last parsed position. received is true only for a positive latitude with a nonzero
     * diffType, and its value is posted to canDo.
     */
    var rtkLatitude: Double = 0.0
    var rtkLongtitude: Double = 0.0
    var received: Boolean = false
    var gpsInfo: Gpgga? = null

    /**
     * Never holds more than two fixes. When a second fix is added, the distance between the two is
     * shown as accuracy and the list is cleared. So fixes A and B give one reading and C and D the
     * next, while the gap from B to C is never measured.
     */
    val ggaList = ArrayList<Gpgga>()
    private fun setGpgga(data: String) {
        try {
            if (!TextUtils.isEmpty(data) && data.contains("GPGGA") && GpsUtils.checkSum(data)) {

                gpsInfo = AppUtils.getGpgga(data)

                if (gpsInfo?.utcTime != null) {
                    rtkLatitude = gpsInfo?.lat1 ?: 0.0
                    rtkLongtitude = gpsInfo?.lon1 ?: 0.0
                    val type = gpsInfo?.diffType ?: 0
                    received = rtkLatitude > 0 && type != 0
                    binding.viewmodel?.canDo?.let { it.postValue(received) }
                    binding.viewmodel?.gpsStatus?.let {
                        it.postValue(
                            "${AppUtils.getGpsStatus(
                                type,
                                this
                            )}/${gpsInfo?.sats ?: 0}"
                        )
                    }
                    if (!MockLocationUtils.isOpenMockLoc) {
                        // gpsInfo cannot be null here, because utcTime was read from it above.
                        ggaList.add(gpsInfo!!)
                        binding.viewmodel?.lat?.let { it.postValue(getString(R.string.latitude2) + "：" + BigDecimalUtil.round(rtkLatitude, 9)) }
                        binding.viewmodel?.lon?.let { it.postValue(getString(R.string.longitude2) + "：" + BigDecimalUtil.round(rtkLongtitude, 9)) }
                        binding.viewmodel?.alt?.let { it.postValue(getString(R.string.alt) + (gpsInfo?.alt ?: 0.0)) }

                        if (ggaList.size > 1) {
                            var distance = GpsUtils.getDistance(
                                ggaList[ggaList.size - 2].lat1 ?: 0.0,
                                ggaList[ggaList.size - 2].lon1 ?: 0.0,
                                ggaList[ggaList.size - 2].alt ?: 0.0,
                                ggaList[ggaList.size - 1].lat1
                                    ?: 0.0,
                                ggaList[ggaList.size - 1].lon1
                                    ?: 0.0,
                                ggaList[ggaList.size - 1].alt ?: 0.0
                            )
                            distance = BigDecimalUtil.round(distance, 3)
                            // A distance that is zero at three decimals is shown as 0.001 rather
                            // than 0.
                            if (BigDecimalUtil.compare(distance.toString(), "0") == 0) distance =
                                0.001

                            binding.viewmodel?.accuracy?.let {
                                it.postValue(
                                    getString(R.string.accuracy) + distance
                                )
                            }
                            ggaList.clear()
                        }
                        binding.viewmodel?.model?.let { it.postValue(getString(R.string.location_model) + "RTK") }
                    }
                }

            }
        } catch (e: Exception) {
            // Any parse or format failure in the block is printed and reported with a toast, so it
            // does not propagate into handleMessage.
            e.printStackTrace()
            MyToast.showToast(R.string.gga_err)
        }
    }

    /**
     * When mock location is off, checks in order for GPS support, the mock-location permission and
     * the package name. It stops at the first failure with a toast, and only when all three pass
     * does it start mock location and relabel the button "close". When mock location is on, it
     * asks for confirmation before stopping and relabeling the button "open".
     */
    override fun startOrStop() {
        if (!MockLocationUtils.isOpenMockLoc) {
            if (!MockLocationUtils.isSupportGps()) {
                MyToast.showToast(R.string.location_tips4)
                return
            }

            if (!MockLocationUtils.isAllowMockLocation()) {
                MyToast.showToast(R.string.location_tips2)
                // Offers to open the developer settings screen. If that screen cannot be started,
                // a toast is shown instead.
                showCommonTipsDialog(
                    getString(R.string.location_tips6),
                    getString(R.string.location_tips7)
                ) { result ->
                    if (result) {
                        try {
                            startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
                        } catch (e: Exception) {
                            MyToast.showToast(R.string.location_tips8)
                            e.printStackTrace()
                        }

                    }
                }
                return
            }

            if (!MockLocationUtils.checkPackageName(packageName)) {
                MyToast.showToast(R.string.location_tips3)
                return
            }
            //此处调用开启模拟位置的方法
            MockLocationUtils.startMockLocation()
            binding.viewmodel?.connectButton?.let { it.postValue(getString(R.string.close)) }

        } else {
            showCommonTipsDialog(null, getString(R.string.mock_location_tips)
            ) { result ->
                if (result) {
                    MockLocationUtils.stopMockLocation()
                    binding.viewmodel?.connectButton?.let { it.postValue(getString(R.string.open)) }
                }
            }
        }
    }

    /**
     * EventBus delivers Location events on the main thread. They update the display only while
     * mock location is running, replacing the values from the receiver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(location: Location) {
        if (MockLocationUtils.isOpenMockLoc) {

            LogUtils.i("--666-->$location")

            binding.viewmodel?.model?.let { it.postValue(getString(R.string.location_model) + getString(R.string.mock)) }
            binding.viewmodel?.lat?.let { it.postValue(getString(R.string.latitude2) + "：" + BigDecimalUtil.round(location.latitude, 9)) }
            binding.viewmodel?.lon?.let { it.postValue(getString(R.string.longitude2) + "：" + BigDecimalUtil.round(location.longitude, 9)) }
            binding.viewmodel?.alt?.let { it.postValue(getString(R.string.alt) + BigDecimalUtil.round(location.altitude, 6)) }
            binding.viewmodel?.speed?.let { it.postValue(getString(R.string.speed) + BigDecimalUtil.round(location.speed.toString(), 4)) }
            binding.viewmodel?.bear?.let { it.postValue(getString(R.string.bear) + BigDecimalUtil.round(location.bearing.toString(), 4)) }
            // Accuracy here comes from the Location itself, rounded to three decimals, and zero is
            // shown as "0.001" just as in setGpgga.
            var distance = BigDecimalUtil.round(location.accuracy.toString(), 3)
            if (BigDecimalUtil.compare(distance.toString(), "0") == 0) distance = "0.001"
            binding.viewmodel?.accuracy?.let { it.postValue(getString(R.string.accuracy) + distance) }
        }

    }
}
