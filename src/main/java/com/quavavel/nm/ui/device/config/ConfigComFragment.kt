/*
 * Fragment base for configuring one COM port, with baud-rate and parity spinners and a confirm
 * button that sends the subclass's settings under id 13. On first entry it queries the port chosen
 * in the activity-shared view model, and the reply arrives through onMessage, which refreshes the
 * form and then enables or disables it. A set reply arrives through onResult, which shows the
 * outcome and, on success, stores the sent settings in the view model. Subclasses supply
 * getSettingConfigCom, fresh and disableView. initView must run before queryWhenFirstIn, because
 * that call reads the lateinit view model.
 */
package com.quavavel.nm.ui.device.config

import android.util.Log
import android.widget.Button
import android.widget.ListView
import android.widget.Switch
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.frame.function.CommonFragmentFunction
import com.quavavel.nm.ui.adapter.IDResourceWrapper
import com.quavavel.nm.ui.adapter.QuickSpinnerAdapter
import com.quavavel.nm.ui.adapter.SpinnerCreator
import com.quavavel.nm.ui.util.NoDefaultSpinner
import com.quavavel.nm.ui.viewmodel.ConfigComViewModel
import me.selvidor.message.decoder.BinaryResult
import message.info.ConfigCom
import message.query.SettingResult

abstract class ConfigComFragment : AbsConfigFragment(), ReceiverDataListener,
    CommonFragmentFunction {

    lateinit var configComViewModel: ConfigComViewModel
    /**
     * Nullable and not set anywhere in this class, so it stays null unless a subclass assigns it.
     */
    var configCom: ConfigCom?=null
    lateinit var switchCom: Switch
    lateinit var spBaudRate: NoDefaultSpinner
    lateinit var spOddEvenCheck: NoDefaultSpinner
    lateinit var lvComMessage: ListView
    lateinit var baudRateAdapter: QuickSpinnerAdapter<IDResourceWrapper>

    /**
     * Each entry pairs a numeric baud rate with its label resource; the list order is the order
     * the spinner shows.
     */
    val baudRateList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(9600, R.string.baud_rate_9600))
            add(IDResourceWrapper(19200, R.string.baud_rate_19200))
            add(IDResourceWrapper(38400, R.string.baud_rate_38400))
            add(IDResourceWrapper(57600, R.string.baud_rate_57600))
            add(IDResourceWrapper(115200, R.string.baud_rate_115200))
        }
    }

    lateinit var oddEvenCheckAdapter: QuickSpinnerAdapter<IDResourceWrapper>
    /**
     * Parity codes are 0 for none, 1 for odd and 2 for even.
     */
    var oddEvenCheckList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.none_check))
            add(IDResourceWrapper(1, R.string.odd_check))
            add(IDResourceWrapper(2, R.string.even_check))
        }
    }

    /**
     * Codes 0 and 1 match the enable == 1 tests in onMessage and onResult.
     */
    val enableList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.msg_off))
            add(IDResourceWrapper(1, R.string.msg_on))
        }
    }

    override fun getFragLayout(): Int {
        return R.layout.fragment_config_com
    }

    override fun checkEmpty(): Boolean {
        TODO("Not yet implemented")
    }

    override fun initView() {
        // The view model is scoped to the activity, so the selected COM entry is shared with other
        // fragments of that activity.
        configComViewModel = ViewModelProvider(activity!!).get(ConfigComViewModel::class.java)
        switchCom = root.findViewById(R.id.switch_com)
        spBaudRate = SpinnerCreator.createSpinner(R.id.spinner_com_baud_rate, baudRateList,context!!,root)
        // The unchecked cast relies on SpinnerCreator installing a QuickSpinnerAdapter.
        baudRateAdapter = spBaudRate.adapter as QuickSpinnerAdapter<IDResourceWrapper>
        spOddEvenCheck = SpinnerCreator.createSpinner(R.id.spinner_com_even_odd_check, oddEvenCheckList,context!!,root)
        oddEvenCheckAdapter = spOddEvenCheck.adapter as QuickSpinnerAdapter<IDResourceWrapper>
        lvComMessage = root.findViewById(R.id.lv_com_message)

        // The 100 ms post shows the progress dialog and then sends the settings built by the
        // subclass at that moment.
        view!!.findViewById<Button>(R.id.btn_config_com_confirm).setOnClickListener {
            handler.postDelayed({
                AppFragmentManager.INSTANCE.showProgressDialog(true, getString(R.string.setting))
                // 13 is the COM setting/query id
                Sender.set(13, getSettingConfigCom())
            }, 100)
        }

    }

    override fun queryWhenFirstIn() {
        // Throws if no COM entry has been selected in the view model yet.
        Sender.query(13, configComViewModel.selected.value!!.comNumber)
    }

    /**
     * Returns the first rate whose digits appear in the text, so "57600 bps" gives 57600, and text
     * with no listed rate gives 0.
     */
    protected fun parsingBaudRate(baud: String): Int {
        if (baud.contains("9600"))
            return 9600
        if (baud.contains("19200"))
            return 19200
        if (baud.contains("38400"))
            return 38400
        if (baud.contains("57600"))
            return 57600
        if (baud.contains("115200"))
            return 115200
        return 0
    }

    /**
     * 获取要设置的COM
     */
    abstract fun getSettingConfigCom(): ConfigCom

    /**
     * fresh data
     */
    abstract fun fresh(configCom: ConfigCom)

    /**
     * 是否禁用页面
     */
    abstract fun disableView(disable: Boolean)

    override fun onMessage(id: Int, msg: BinaryResult) {
        // Replies that arrive while the fragment is hidden are dropped, and their progress dialog
        // is not dismissed here.
        if (!isVisible) {
            return
        }
        if (id == 13) {
            handler.postDelayed({
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                fresh(msg as ConfigCom)
                // Disabling runs about 300 ms after the message, once fresh has filled the form.
                handler.postDelayed({
                    disableView((msg as ConfigCom).enable == 1)
                }, 200)

            }, 100)
        }
    }

    override fun onResult(result: SettingResult) {
        if (!isVisible) {
            return
        }
        Log.d("com", "onResult")

        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(
                    it,
                    getString(R.string.set_result),
                    getString(getResult(result))
                )
                // Only a result of 1 updates the view model, and getSettingConfigCom is read again
                // here, so it reflects the form as it is now.
                if (result.result == 1) {
                    configComViewModel.select(getSettingConfigCom())
                    disableView(getSettingConfigCom().enable == 1)
                }
            }
        }, 200)
    }
}
