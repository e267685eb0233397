package com.quavavel.nm.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.databinding.LayoutSensoreditactivityBinding
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.viewmodel.SensorEditViewModel

import java.util.ArrayList

import message.info.SensorBean

/**
 * @ClassName SensorEditActivity
 */
class SensorEditActivity : BaseBindingActivity<LayoutSensoreditactivityBinding>(), SensorEditView {
    var item: SensorBean? = null
    var from = 0
    var sensorList = ArrayList<SensorBean>()
    override fun getLayoutId() = R.layout.layout_sensoreditactivity

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.view = (this)
        binding.viewmodel = (ViewModelProvider(this).get(SensorEditViewModel::class.java))
        from = intent.getIntExtra("from", 0)
        val list = intent.getSerializableExtra("list") as List<SensorBean>
        // A copy is kept here, so the returned list includes the change.
        sensorList.addAll(list)
        if (from == 1) {
            item = intent.getSerializableExtra("item") as SensorBean
        }
        binding.viewmodel?.seData(this, from, item ?: SensorBean())
    }

    /**
     * 添加
     */
    override fun toDo() {
        // A true result from checkEmpty means a field is empty, so nothing is saved.
        if (binding.viewmodel?.checkEmpty(this)!!) {
            return
        }
        val type = binding.viewmodel?.sensorType?.value!!
        val no = binding.viewmodel?.sensorAddress?.value!!.toInt()
        var index = 0
        sensorList.forEachIndexed { i, sensorBean ->
            if (no == sensorBean.no && !(from == 1 && item?.no == sensorBean.no)) {
                MyToast.showToast(R.string.sensor_edit_tips2)
                return
            }
            if (from == 0) {
                // Only one sensor may have type 0. Adding a type-0 sensor when any entry already
                // has type 0 is refused.
                if (type == 0 && type == sensorBean.type) {
                    MyToast.showToast(R.string.sensor_edit_tips1)
                    return
                }
            } else if (from == 1) {
                // An unchanged edit closes without setting a result, so the caller receives
                // RESULT_CANCELED.
                if (item?.no == no && item?.type == type) {
                    finish()
                    return
                }
                if (item?.type == 0) {
                    //修改前类型为0时不检测
                } else if (type == 0 && type == sensorBean.type) {
                    MyToast.showToast(R.string.sensor_edit_tips1)
                    return
                }
                if (item?.no == sensorBean.no) {
                    // Records the position of the entry being edited. It stays 0 if no address
                    // matches.
                    index = i
                }
            }
        }
        if (from == 0) {
            // New sensors always get length 4.
            sensorList.add(SensorBean(type, 4, no))
        } else {
            // The bean is changed in place, so the list passed back holds the new values.
            val sensorBean = sensorList[index]
            sensorBean.no = no
            sensorBean.type = type
            sensorBean.length = 4
        }
        setResult(RESULT_OK, Intent().putExtra("data", sensorList))
        finish()
    }
}
