package com.quavavel.nm.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.quavavel.nm.R
import com.quavavel.nm.adapter.CustomAdapter
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutSensorlistactivityBinding
import com.quavavel.nm.ext.observeLet
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.viewmodel.SensorViewModel

import me.selvidor.message.decoder.BinaryResult

import message.info.Sensor
import message.info.SensorBean
import message.query.MessageError
import message.query.SettingResult

import org.jetbrains.anko.startActivityForResult

class SensorListActivity : BaseBindingActivity<LayoutSensorlistactivityBinding>(), SensorView,
    ReceiverDataListener {
    override fun getLayoutId(): Int {
        return R.layout.layout_sensorlistactivity
    }

    /**
     * Action 1 edits and action 2 deletes. Both are refused while the enable flag is true.
     */
    private val mAdapter: CustomAdapter<SensorBean> =
        object : CustomAdapter<SensorBean>(R.layout.layout_sensor_item) {
            override fun onAction(view: View, item: SensorBean, action: Int, position: Int) {
                super.onAction(view, item, action, position)
                when (action) {
                    // edit
                    1 -> {
                        val isEnable = binding.viewmodel?.enable?.value == true
                        if (isEnable) {
                            MyToast.showToast(R.string.sensor_edit_tips)
                        } else {
                            // Request code 1 brings the editor's answer back to onActivityResult.
                            // "from" is 1 here and 0 in add(), and the editor gets the whole list
                            // plus the chosen item.
                            startActivityForResult<SensorEditActivity>(
                                1, "from" to 1, "list" to list, "item" to item
                            )
                        }
                    }
                    // delete
                    2 -> {
                        val isEnable = binding.viewmodel?.enable?.value == true
                        if (isEnable) {
                            MyToast.showToast(R.string.sensor_edit_tips)
                        } else {
                            showCommonTipsDialog(
                                content = getString(R.string.del_sensor_tips)
                            ) {
                                if (it) {
                                    // 删除
                                    removeItem(item)
                                    // removeItem runs first, so the frame sent here no longer
                                    // contains the deleted entry.
                                    toDo(list)
                                }
                            }
                        }
                    }
                }
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Registration is paired with the unregister call in onDestroy.
        ReceiverDataDispatcher.getInstance().register(this)

        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(SensorViewModel::class.java)

        // The handler is created here and is lateinit. onResult and onError post to it, so a
        // callback arriving before initView would throw.
        handler = Handler()
        showProgress()

        //查询
        Sender.queryOnTime(42, 3)

        binding.recyclerview.adapter = mAdapter
        // Each new sensorList value replaces the adapter contents.
        binding.viewmodel?.sensorList?.observeLet(this) { mAdapter.refresh(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the query timer as well, in case no id 42 reply ever came.
        Sender.cancelTimerTask()
        ReceiverDataDispatcher.getInstance().unregister(this)
    }

    override fun add() {
        val isEnable = binding.viewmodel?.enable?.value == true
        if (isEnable) {
            MyToast.showToast(R.string.sensor_edit_tips)
        } else {
            val size = mAdapter.list.size
            // At most 10 entries are allowed. With 10 already listed, add is refused with a toast.
            if (size >= 10) {
                MyToast.showToast(R.string.sensor_edit_tips4)
            } else {
                startActivityForResult<SensorEditActivity>(1, "from" to 0, "list" to mAdapter.list)
            }
        }
    }

    private lateinit var handler: Handler

    override fun onMessage(id: Int, msg: BinaryResult) {
        // Only id 42 is handled here, and the cast relies on that id always decoding to a Sensor.
        if (id == 42) {
            Sender.cancelTimerTask()
            hideProgress()
            (msg as Sensor).let { binding.viewmodel?.setData(this, it) }
        }
    }

    override fun onResult(result: SettingResult) {
        hideProgress()
        // A result of 1 counts as success. The list is queried again so it shows what the device
        // now holds, and the message is posted 50 ms later through the handler.
        if (result.result == 1) {

            //查询
            Sender.queryOnTime(42, 3)

            handler.postDelayed({
                val s = getResult(result).let { getString(it) }
                showSuccessDialog(s)
            }, 50)

        } else {
            handler.postDelayed({
                MyToast.showToast(getString(getResult(result)))
            }, 50)
        }
    }

    override fun onError(error: MessageError) {
        hideProgress()
        handler.postDelayed({
            // The numeric error code is appended directly to the localized error text.
            MyToast.showToast(getString(R.string.msg_error) + error.errorCode)
        }, 50)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK is acted on; a cancelled editor changes nothing. The
        // editor returns the full updated list under "data", and it is sent as is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val list: List<SensorBean> = data?.getSerializableExtra("data") as List<SensorBean>
            //设置
            toDo(list)
        }
    }

    private fun getSettingSensor(list: List<SensorBean>): Sensor {
        // The enable flag is encoded as one byte: 0x01 when true, 0x00 otherwise.
        val isEnable = if (binding.viewmodel?.enable?.value == true) 0x01 else 0x00
        // The length is 6 fixed bytes plus 7 per entry, so 3 sensors give 6 + 21 = 27.
        val byteLen = 6 + list.size * 7
        // The double-bang operator throws if baudRateId holds no value when the frame is built.
        val rateId = binding.viewmodel?.baudRateId?.value!!.toLong()
        val num = list.size
        return Sensor(
            byteLen,
            isEnable,
            rateId,
            num,
            list
        )
    }

    /**
     * This is the single send path for every setting change. The progress it shows is hidden by
     * onResult or onError.
     */
    internal fun toDo(list: List<SensorBean>) {
        showProgress()
        Sender.set(42, getSettingSensor(list))
    }

    /**
     * Resends the current list unchanged. The enable byte is whatever enable holds at the moment
     * the frame is built.
     */
    override fun startOrStop() {
        //设置
        toDo(mAdapter.list)
    }

    override fun selectBaudRate(v: View) {
        val isEnable = binding.viewmodel?.enable?.value == true
        if (isEnable) {
            MyToast.showToast(R.string.sensor_edit_tips)
        } else {
            val pvOptions: OptionsPickerView<Any> =
                OptionsPickerBuilder(v.context, OnOptionsSelectListener { options1, option2, options3, _ ->
                    binding.viewmodel?.options_1 = options1
                    // On confirm, options_1 keeps the picked index so the picker reopens on it,
                    // and baudRateList at that index supplies the id and display name. The new
                    // rate is then sent at once.
                    binding.viewmodel?.baudRateId?.value = binding.viewmodel?.baudRateList!![options1].id
                    binding.viewmodel?.baudRate?.postValue(binding.viewmodel?.baudRateList!![options1].getDisplayName(v.context))

                    //set
                    toDo(mAdapter.list)
                })
                    .setTitleText("")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(20)
                    .setCancelText(v.context.getString(R.string.cancel))
                    .setSubmitText(v.context.getString(R.string.confirm))
                    .setSelectOptions(binding.viewmodel?.options_1 ?: 0)
                    .build()
            // The picker rows come from options1Items, while the chosen index is applied to
            // baudRateList, so both lists must be in the same order.
            pvOptions?.setPicker(binding.viewmodel?.options1Items)
            pvOptions?.show()
        }
    }
}
