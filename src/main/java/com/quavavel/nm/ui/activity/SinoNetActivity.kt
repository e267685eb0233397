/*
 * Screen for linking the receiver to an NTRIP correction service (client type 2) while showing the
 * live fix status. initView registers this activity with the serial and receiver dispatchers and
 * an NTRIP-config decoder, queries message 18 and requests GGA output. Checked GGA text updates
 * position fields and the SinoNetViewModel status, and the binary reply to message 18 sets the
 * tips text. The connect button either confirms disconnecting a live type 2 link or opens a dialog
 * that fetches service and auth data for the current position and calls toConnect. diffStatus
 * turns client status codes into button text, toasts and dialog dismissal, and onDestroy undoes
 * the registrations.
 */
package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.Gpgga
import com.quavavel.nm.bean.Location
import com.quavavel.nm.bean.NtripClientInfo
import com.quavavel.nm.core.GlobalMessageReceiver
import com.quavavel.nm.core.ReceiverDataDecoderHandler
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.core.SerialportDataDispatcher
import com.quavavel.nm.core.SerialportDataListener
import com.quavavel.nm.databinding.LayoutNetconnectTipsDialogBinding
import com.quavavel.nm.databinding.LayoutSinonetactivityBinding
import com.quavavel.nm.diff.differ.client.DifferentialClient
import com.quavavel.nm.ext.observeLet
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.Base64Util
import com.quavavel.nm.utils.GpsUtils
import com.quavavel.nm.utils.JsonUtil
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.SpUtil
import com.quavavel.nm.view.QuickDialogBindingFragment
import com.quavavel.nm.viewmodel.NetConnectDialogViewModel
import com.quavavel.nm.viewmodel.SinoNetViewModel
import decoder.info.ConfigNtripClientDecoderM10
import me.selvidor.message.decoder.BinaryResult
import me.selvidor.message.decoder.MessageResult
import message.info.ConfigNtripClientM10
import message.query.MessageError
import message.query.SettingResult

class SinoNetActivity : BaseBindingActivity<LayoutSinonetactivityBinding>(), SinoNetView,
    SerialportDataListener, ReceiverDataListener {

    lateinit var connectTipsDialog: DialogFragment

    /**
     * Last parsed GGA that passed the talker and checksum tests, kept even when it lacks UTC time;
     * null until one arrives, so the dialog's Location and the saved lastLocation can hold null
     * coordinates.
     */
    var gpsInfo: Gpgga? = null

    var rtkLatitude = 0.0
    var rtkLongtitude = 0.0
    var high = 0.0
    /**
     * True only for a positive latitude and a non-zero diff type, e.g. lat 31.2 with diffType 0
     * gives false; it drives canDo in the view model.
     */
    var received = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SerialportDataDispatcher.INSTANCE.register(this)
        ReceiverDataDispatcher.instance.register(this)
        ReceiverDataDecoderHandler.handler.register(
            ConfigNtripClientDecoderM10(),
            GlobalMessageReceiver.CONFIG_NTRIP_CLIENT_LISTENER_M10
        )

        // The progress shown here is hidden by the message 18 reply or by onError.
        showProgress()
        Sender.queryOnTime(18, 1)


        // The GGA request goes out 100 ms after the query instead of together with it.
        Handler().postDelayed({ Sender.requestGga(1.0) }, 100)

        binding.view = this
        // The view model must be bound before setData and before any GGA handling, since those
        // post through binding.viewmodel.
        binding.viewmodel = ViewModelProvider(this).get(SinoNetViewModel::class.java)
        binding.viewmodel?.setData(this)
    }

    override fun onDestroy() {
        SerialportDataDispatcher.INSTANCE.unregister(this)
        Sender.cancelTimerTask()
        ReceiverDataDispatcher.instance.unregister(this)
        ReceiverDataDecoderHandler.handler.unregister(
            ConfigNtripClientDecoderM10().getMessage(),
            GlobalMessageReceiver.CONFIG_NTRIP_CLIENT_LISTENER_M10
        )
        sendMess()
        super.onDestroy()
    }

    /**
     * 获取接收机给出的数据
     */
    override fun onMessage(id: String, msg: MessageResult) {
        // Only the "gga" id is handled; other text messages are ignored.
        if (id == "gga") {
            setGpgga(String(msg.messageBytes))
        }
    }

    private fun setGpgga(data: String) {
        try {
            // Only sentences containing "GPGGA" with a valid checksum get through, so other talker
            // prefixes are dropped.
            if (!TextUtils.isEmpty(data) && data.contains("GPGGA") && GpsUtils.checkSum(data)) {
                gpsInfo = AppUtils.getGpgga(data)

                // No gga data
                if (gpsInfo?.utcTime == null) return

                // Missing fields fall back to 0.0 or 0, which leaves received false.
                rtkLatitude = gpsInfo?.lat1 ?: 0.0
                rtkLongtitude = gpsInfo?.lon1 ?: 0.0
                high = gpsInfo?.alt ?: 0.0
                val result = gpsInfo?.diffType ?: 0
                received = rtkLatitude > 0 && result != 0
                // postValue lets this update run on whichever thread delivers receiver messages.
                binding.viewmodel?.canDo?.postValue(received)
                binding.viewmodel?.gpsStatus?.apply {
                    // Yields "<status text>/<satellites>", e.g. "…/12", with "0" when the
                    // satellite count is null.
                    postValue(
                        AppUtils.getGpsStatus(
                            result, this@SinoNetActivity
                        ) + "/" + (gpsInfo?.sats?.toString() ?: "0")
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse failure is logged and reported with the gga_err toast, and the old field
            // values are kept.
            MyToast.showToast(R.string.gga_err)
        }
    }

    override fun onResult(result: SettingResult) {

    }

    override fun connectOrDisconnectNtrip() {
        binding.viewmodel?.tips?.postValue("")
        // Records whether a link existed before this press; diffStatus later uses it to suppress
        // the failure toast.
        usercancel = DifferentialClient.INSTANCE.isConnected
        // A live type 2 link needs user confirmation before disconnecting; any other case drops
        // the current link and opens the connect dialog.
        if (usercancel && DifferentialClient.INSTANCE.getType() == 2) {
            showCommonTipsDialog(null, getString(R.string.net_connect_tips1))
            {
                if (it) {
                    showProgress()
                    DifferentialClient.INSTANCE.disconnect()
                }
            }
        } else {
            DifferentialClient.INSTANCE.disconnect()
            showConnectTipsDialog()
        }
    }

    /**
     * Set only by connectOrDisconnectNtrip, never cleared elsewhere in this class.
     */
    var usercancel = false

    internal fun toConnect(
        ip: String,
        port: Int,
        source: String,
        user: String,
        password: String
    ) {
        showProgress()
        // Type 2 is fixed here, matching the getType() == 2 checks in connectOrDisconnectNtrip and
        // diffStatus.
        val info = NtripClientInfo(2, ip, port, source, user, password)
        DifferentialClient.INSTANCE.connect(info.type, info)
        // Stored under "ntripInfo" so the credentials survive this screen.
        SpUtil.putObject(this, "ntripInfo", info)
        // MainActivity looks the account's service up again from this position when it resumes the link.
        SpUtil.putObject(this, "lastLocation", gpsInfo)
    }

    private fun showConnectTipsDialog() {
        // diffStatus(0) dismisses this lateinit dialog when a type 2 connection reports success,
        // provided it has been assigned.
        connectTipsDialog = QuickDialogBindingFragment.Builder<LayoutNetconnectTipsDialogBinding>(
            this
        ) {
            setViewResCustom(R.layout.layout_netconnect_tips_dialog)
            setGravity(Gravity.CENTER)
            setCancelable(false)
        }.build().apply {
            setBind {
                it.viewmodel = NetConnectDialogViewModel()
                // The current position is sent as Base64-encoded JSON, with null coordinates if no
                // GGA has arrived yet.
                val json = JsonUtil.toJson(Location(gpsInfo?.lat1, gpsInfo?.lon1, gpsInfo?.alt))
                it.viewmodel?.getService(
                    this@SinoNetActivity,
                    Base64Util.encode(json)
                ) { code ->
                    if (code == 0) {
                        // Auth info is requested only after getService reports code 0; a null auth
                        // result does nothing.
                        it.viewmodel?.getAuthInfo(
                            this@SinoNetActivity
                        ) {
                            it?.let { data ->
                                DifferentialClient.setHost(data.host)
                                DifferentialClient.setUser(data.user)
                                toConnect(
                                    data.host,
                                    data.port,
                                    data.source,
                                    data.user,
                                    data.password,
                                )
                            }
                        }
                    }
                }
                // The dialog dismisses itself when its view model flags cancel.
                it.viewmodel?.isCancel?.observeLet(this@apply) { cancel ->
                    if (cancel) {
                        this@apply.dismiss()
                    }
                }
            }
        }
        (connectTipsDialog as QuickDialogBindingFragment<*>).show()
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        // The reply to the message 18 query ends the progress and stops Sender's timer task.
        if (id == 18) {
            hideProgress()
            Sender.cancelTimerTask()
            (msg as ConfigNtripClientM10).apply {
                // Replies longer than 128 show tips11 only when netType is not 1 and enable is 1;
                // e.g. length 100 always shows tips12.
                if (length > 128) {
                    if (netType == 1) {
                        binding.viewmodel?.tipsText?.postValue("")
                    } else if (enable == 1) {
                        binding.viewmodel?.tipsText?.postValue(getString(R.string.sino_net_tips11))
                    } else {
                        binding.viewmodel?.tipsText?.postValue("")
                    }
                } else {
                    binding.viewmodel?.tipsText?.postValue(getString(R.string.sino_net_tips12))
                }
            }
        }
    }

    /**
     * 查询或设置后错误信息返回
     */
    override fun onError(error: MessageError) {
        hideProgress()
        // Posting to the main looper keeps the toast on the UI thread; the error code is appended
        // to msg_error.
        Handler(Looper.getMainLooper()).postDelayed({ MyToast.showToast(getString(R.string.msg_error) + error.errorCode) }, 10)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_sinonetactivity
    }

    /**
     * Each branch acts only while the client type is 2: -4 sets retry text silently, -3 also
     * toasts, -1 reports not connected, 0 reports connected, and other codes report failure.
     */
    override fun diffStatus(status: Int) {
        super.diffStatus(status)
        if (status == -4) {
            if (DifferentialClient.INSTANCE.getType() == 2) {
                binding.viewmodel?.connectButton?.postValue(getString(R.string.retry_connect_ntrip))
                hideProgress()
            }
        } else if (status == -3) {
            if (DifferentialClient.INSTANCE.getType() == 2) {
                MyToast.showToast(R.string.retry_connect_ntrip)
                binding.viewmodel?.connectButton?.postValue(getString(R.string.retry_connect_ntrip))
                hideProgress()
            }
        } else if (status == -1) {
            if (DifferentialClient.INSTANCE.getType() == 2) {
                MyToast.showToast(R.string.not_connected)
                binding.viewmodel?.connectButton?.postValue(getString(R.string.connect_ntrip))
                hideProgress()
            }
        } else if (status == 0) {
            if (DifferentialClient.INSTANCE.getType() == 2) {
                binding.viewmodel?.connectButton?.postValue(getString(R.string.disconnect_ntrip))
                MyToast.showToast(R.string.connected)
                if (::connectTipsDialog.isInitialized) connectTipsDialog.dismiss()
                hideProgress()
            }
        } else {
            if (DifferentialClient.INSTANCE.getType() == 2) {
                hideProgress()
                // A failure after the user chose to disconnect a live link is expected, so no
                // toast is shown.
                if (!usercancel) {
                    MyToast.showToast(R.string.connect_data_server_failed)
                }
                binding.viewmodel?.connectButton?.postValue(getString(R.string.connect_ntrip))
            }
        }
    }
}
