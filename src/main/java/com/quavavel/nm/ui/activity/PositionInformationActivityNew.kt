/*
 * Shows live position details parsed from GGA sentences that arrive through
 * SerialportDataDispatcher. initView registers the listener, shows progress and requests GGA
 * output. Each "gga" message hides the progress and goes to setGpgga, which validates and parses
 * the sentence and posts its fields to PositionInfoViewModel LiveData. onDestroy unregisters
 * before calling sendMess.
 */
package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.Gpgga
import com.quavavel.nm.core.Sender
import com.quavavel.nm.core.SerialportDataDispatcher
import com.quavavel.nm.core.SerialportDataListener
import com.quavavel.nm.databinding.LayoutPositioninformationactivitynewBinding
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.GpsUtils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.viewmodel.PositionInfoViewModel
import me.selvidor.message.decoder.MessageResult

/**
 * 位置信息
 */
class PositionInformationActivityNew : BaseBindingActivity<LayoutPositioninformationactivitynewBinding>(), SerialportDataListener {
    override fun getLayoutId(): Int {
        return R.layout.layout_positioninformationactivitynew
    }

    var gpsInfo: Gpgga? = null
    var rtkLongtitude: Double = 0.0
    var rtkLatitude: Double = 0.0
    var high: Double = 0.0
    /**
     * Becomes true only when latitude is positive and the differential status is nonzero, so it is
     * false with 0.0 latitude or status 0.
     */
    var received = false
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SerialportDataDispatcher.INSTANCE.register(this)
        binding.viewmodel = ViewModelProvider(this).get(PositionInfoViewModel::class.java)
        showProgress()
        // The progress stays visible until the first "gga" message arrives.
        Sender.requestGga(1.0)
    }

    override fun onDestroy() {
        super.onDestroy()
        SerialportDataDispatcher.INSTANCE.unregister(this)
        sendMess()
    }

    /**
     * Message ids other than "gga" are ignored.
     */
    override fun onMessage(id: String, msg: MessageResult) {
        when (id) {
            "gga" -> {
                hideProgress()
                setGpgga(String(msg.messageBytes))
            }
        }
    }

    private fun setGpgga(gga: String) {
        try {
            // Sentences that are empty, lack "GPGGA" or fail GpsUtils.checkSum are dropped, and
            // the screen keeps its last values.
            if (!TextUtils.isEmpty(gga) && gga.contains("GPGGA") && GpsUtils.checkSum(gga)) {
                gpsInfo = AppUtils.getGpgga(gga)
                // Nothing is updated unless the parsed sentence has a UTC time, and missing
                // numbers fall back to 0.
                if (gpsInfo?.utcTime != null) {
                    rtkLatitude = gpsInfo?.lat1 ?: 0.0
                    rtkLongtitude = gpsInfo?.lon1 ?: 0.0
                    high = gpsInfo?.alt ?: 0.0
                    var status = gpsInfo?.diffType ?: 0
                    received = rtkLatitude > 0 && status != 0
                    binding.viewmodel?.gpsStatus?.postValue(AppUtils.getGpsStatus(status,this))
                    binding.viewmodel?.gpsNo?.postValue((gpsInfo?.sats?.toString() ?: "0"))
                    binding.viewmodel?.lat?.postValue(AppUtils.generateDegree(rtkLatitude, 0x10000, false))
                    binding.viewmodel?.lon?.postValue(AppUtils.generateDegree(rtkLongtitude, 0x20000, false))
                    binding.viewmodel?.high?.postValue(high.toString() + getString(R.string.unit_meter))
                    binding.viewmodel?.hdop?.postValue((gpsInfo?.hdop?.toString() ?: "0"))
                    // The second comma-separated field is hhmmss, so "083015.00" becomes
                    // "08:30:15". A field shorter than six characters throws, and the catch below
                    // handles it.
                    val gpsTime = gga.split(",")[1]
                    var time = "${gpsTime.substring(0, 2)}:${gpsTime.subSequence(2, 4)}:${gpsTime.subSequence(4, 6)}"
                    binding.viewmodel?.utcTime?.postValue(GpsUtils.local2UTC() + " " + time)
                }
            }
        } catch (e: Exception) {
            // Any parse failure logs the trace and shows the gga_err toast, and values posted
            // earlier remain on screen.
            e.printStackTrace()
            MyToast.showToast(R.string.gga_err)
        }
    }

}
