/*
 * Shows a form for reading and writing the sensor configuration that is exchanged with Sender
 * under message id 35. The first query comes from queryWhenFirstIn. When the reply reaches
 * onMessage, fresh stores it in configSensor and fills the two text fields and three spinners. The
 * confirm button validates the form with checkEmpty and then sends the form back through
 * getSettingResult. Each spinner converts between raw values and labels through its own fixed list
 * of IDResourceWrapper.
 */
package com.quavavel.nm.a300.ui.config

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.quavavel.nm.R
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.frame.function.CommonFragmentFunction
import com.quavavel.nm.ui.adapter.IDResourceWrapper
import com.quavavel.nm.ui.adapter.QuickSpinnerAdapter
import com.quavavel.nm.ui.adapter.SpinnerCreator
import com.quavavel.nm.ui.device.config.AbsConfigFragment
import com.quavavel.nm.ui.util.FloatLabeledEditText
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.ui.util.NoDefaultSpinner
import com.quavavel.utils.StringUtils
import me.selvidor.message.decoder.BinaryResult
import message.MReceiverBinaryMessage
import message.info.ConfigSensor

class ConfigSensorFragment :AbsConfigFragment(), CommonFragmentFunction{

    lateinit var etSensorNum: EditText //传感器数量
    lateinit var etSensorAddress: EditText //传感器地址

    lateinit var spBaudRate: NoDefaultSpinner //串口波特率
    lateinit var spSensorType: NoDefaultSpinner //传感器类型
    lateinit var spSampFrequency: NoDefaultSpinner //传感器采样频率

    lateinit var baudrateAdapter: QuickSpinnerAdapter<IDResourceWrapper>
    lateinit var sensorTypeAdapter: QuickSpinnerAdapter<IDResourceWrapper>
    lateinit var sampFrequencyAdapter: QuickSpinnerAdapter<IDResourceWrapper>

    lateinit var configSensor: ConfigSensor

    /**
     * Baud rate choices keep the actual rate as the id, for example 9600 with its label.
     */
    var baudRateList : List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(2400, R.string.baud_rate_2400))
            add(IDResourceWrapper(4800, R.string.baud_rate_4800))
            add(IDResourceWrapper(9600, R.string.baud_rate_9600))
            add(IDResourceWrapper(115200, R.string.baud_rate_115200))
        }
    }

    /**
     * Sensor type choices use ids 0 to 2, each paired with a label resource.
     */
    var sendorTypeList : List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.sensor_type_rainfall))
            add(IDResourceWrapper(1, R.string.sensor_type_bracing_wire))
            add(IDResourceWrapper(2, R.string.sensor_type_dip_angle))
        }
    }

    /**
     * Sampling frequency choices use ids 0 to 3, and the spinner shows their labels rather than
     * the ids.
     */
    var sampFrequencyList : List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.sensor_samp_frequency_1))
            add(IDResourceWrapper(1, R.string.sensor_samp_frequency_2))
            add(IDResourceWrapper(2, R.string.sensor_samp_frequency_3))
            add(IDResourceWrapper(3, R.string.sensor_samp_frequency_4))
        }
    }

    override fun getFragLayout(): Int {
        return R.layout.fragment_config_sensor
    }

    override fun initView() {
        etSensorNum = root.findViewById<View>(R.id.et_sensor_num) as EditText
        etSensorAddress = root.findViewById<View>(R.id.et_sensor_address) as EditText

        // The context is force-unwrapped, so this throws if the view is built while the fragment
        // has no context.
        spBaudRate = SpinnerCreator.createSpinner(R.id.spinner_sensor_baud_rate, baudRateList, this.getContext()!!, root)
        spSensorType = SpinnerCreator.createSpinner(R.id.spinner_sensor_type, sendorTypeList, this.getContext()!!, root)
        spSampFrequency = SpinnerCreator.createSpinner(R.id.spinner_sensor_samp_frequency, sampFrequencyList, this.getContext()!!, root)

        //noinspection unchecked
        baudrateAdapter = spBaudRate.adapter as QuickSpinnerAdapter<IDResourceWrapper>
        //noinspection unchecked
        sensorTypeAdapter = spSensorType.adapter as QuickSpinnerAdapter<IDResourceWrapper>
        //noinspection unchecked
        sampFrequencyAdapter = spSampFrequency.adapter as QuickSpinnerAdapter<IDResourceWrapper>


        (view?.findViewById<View>(R.id.btn_config_sensor_confirm) as Button).setOnClickListener {
            // A true result means the form is not ready or not valid, so nothing is sent.
            if (checkEmpty()) return@setOnClickListener
            // The 100 ms delay queues the dialog and the send behind the click handling. The cast
            // requires the ConfigSensor built from the form to be an MReceiverBinaryMessage.
            handler.postDelayed({
                AppFragmentManager.INSTANCE.showProgressDialog(true, getString(R.string.setting))
                Sender.set(35, getSettingResult() as MReceiverBinaryMessage)
            },100)

        }

        // The two text fields start disabled, and the spinners stay enabled.
        disableView(true)
    }

    override fun queryWhenFirstIn() {
        Sender.query(35, 0)
    }

    /**
     * Returns true to block sending. That happens before any record has been received, on a blank
     * field, on a non-integer, or on a value out of range.
     */
    override fun checkEmpty(): Boolean {
        if(!this::configSensor.isInitialized) {
            return true
        }
        try {
            StringUtils.checkNotBlank(etSensorNum.text.toString(), getString(R.string.sensor_num_is_empty))
            StringUtils.checkNotBlank(etSensorAddress.text.toString(), getString(R.string.sensor_address_is_empty))
        }catch (e:java.lang.IllegalArgumentException){
            MyToast.showToast(e.message.toString(), 0)
            return true
        }
        try {
            // The sensor count must be within 0 to 255, so "300" is rejected here, and "abc"
            // throws from toInt and lands in the catch below.
            if(etSensorNum.text.toString().toInt() < 0 || etSensorNum.text.toString().toInt() > 255) {
                MyToast.showToast(getString(R.string.sensor_num_format_is_error), 0)
                return true
            }

            // The sensor address allows 0 to 254, one less than the count's upper bound.
            if(etSensorAddress.text.toString().toInt() < 0 || etSensorAddress.text.toString().toInt() > 254) {
                MyToast.showToast(getString(R.string.sensor_address_format_is_error), 0)
                return true
            }
        }catch (e: NumberFormatException) {
            MyToast.showToast(getString(R.string.port_format_is_error), 0)
            return true
        }
        return false
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        // Messages that arrive while the fragment is hidden are dropped without being stored.
        if (!isVisible)
            return
        // An id 35 payload is cast to ConfigSensor. It is applied after 100 ms, and the progress
        // dialog is closed at the same time.
        if (id == 35) {
            handler.postDelayed({
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                fresh(msg as ConfigSensor)
            }, 100)

        } else {
            // Any other message id causes message 35 to be queried again.
            Sender.query(35)
        }
    }


    /**
     * Keeping the record also unlocks checkEmpty. Each spinner's selection is found by passing the
     * record's raw value and matching list to getSelectionWrapper and then taking that wrapper's
     * adapter position.
     */
    fun fresh(configSensor: ConfigSensor) {
        this.configSensor = configSensor
        spBaudRate.setSelection(baudrateAdapter.getPosition(getSelectionWrapper(configSensor.baudrate, baudRateList)))
        spSensorType.setSelection(sensorTypeAdapter.getPosition(getSelectionWrapper(configSensor.sensorType, sendorTypeList)))
        spSampFrequency.setSelection(sampFrequencyAdapter.getPosition(getSelectionWrapper(configSensor.sampFrequency, sampFrequencyList)))

        (view?.findViewById<View>(R.id.floatET_sensor_num) as FloatLabeledEditText)
            .setHint(context?.resources?.getString(R.string.sensor_num))
        // The hint combines the field name with a range tip.
        etSensorNum.hint = context?.resources?.getString(R.string.sensor_num)+context?.resources?.getString(R.string.tips_sensor_num_range)
        etSensorNum.setText((configSensor.sensorNum.toString()))

        (view?.findViewById<View>(R.id.floatET_sensor_address) as FloatLabeledEditText)
            .setHint(context?.resources?.getString(R.string.sensor_address))
        etSensorAddress.hint = context?.resources?.getString(R.string.sensor_address)+context?.resources?.getString(R.string.tips_sensor_address_range)
        etSensorAddress.setText(configSensor.sensorAddress.toString())
    }

    /**
     * The toInt calls depend on checkEmpty having already passed. The constructor takes the values
     * in the order count, baud rate, type, address, frequency, which differs from the order they
     * are read here.
     */
    fun getSettingResult(): ConfigSensor {
        val sensorNum = etSensorNum.text.toString().toInt()
        val baudRate = getSelectionID(spBaudRate.selectedItem as IDResourceWrapper,baudRateList)
        val sensorType = getSelectionID(spSensorType.selectedItem as IDResourceWrapper,sendorTypeList)
        // Each spinner's selected wrapper is turned back into a raw value through getSelectionID
        // with its matching list.
        val sampFrequency = getSelectionID(spSampFrequency.selectedItem as IDResourceWrapper,sampFrequencyList)
        val sensorAddress = etSensorAddress.text.toString().toInt()
        return ConfigSensor(sensorNum, baudRate, sensorType, sensorAddress, sampFrequency)
    }

    /**
     * Passing true disables both text fields and passing false enables them. The spinners are not
     * affected.
     */
    fun disableView(disable: Boolean) {
        etSensorNum.isEnabled = !disable
        etSensorAddress.isEnabled = !disable
    }
}
