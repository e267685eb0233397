/*
 * Shows the current user's locally stored tasks in a list with pull-to-refresh, and keeps that
 * store filled from remote sources. The view model's taskList LiveData is the single path into the
 * adapter: every load, download or account change ends in a getLocalTaskList call, and the
 * observer set in initView pushes the result into mAdapter. onRefresh runs on every resume and
 * picks its source by app language: the "zh-CN" branch downloads tasks and can re-import older
 * local data, while any other language copies Google task and point lists into the local store and
 * then deletes them. Account switching and manual sync go through dialogs and reuse the same
 * download-then-reload sequence.
 */
package com.quavavel.nm.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.adapter.CustomAdapter
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.databinding.LayoutDatamanageactivityBinding
import com.quavavel.nm.ext.observeLet
import com.quavavel.nm.room.bean.LocalTaskDB
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.SpUtil
import com.quavavel.nm.utils.StatusBarUtil
import com.quavavel.nm.view.CustomDialog
import com.quavavel.nm.viewmodel.DataManageViewModel
import org.jetbrains.anko.startActivity

class DataManageActivity : BaseBindingActivity<LayoutDatamanageactivityBinding>(), DataManageView {

    /**
     * Row actions arrive as numeric codes: 1 opens a task and 2 deletes it. Type 0 tasks open
     * SearchPointActivity and any other type opens DataDetailActivity, both receiving the whole
     * item under "task".
     */
    private val mAdapter = object : CustomAdapter<LocalTaskDB>(R.layout.layout_datamanagelist_item) {
        override fun onAction(view: View, item: LocalTaskDB, action: Int, position: Int) {
            super.onAction(view, item, action, position)
            when (action) {
                // 点击事件
                1 -> {
                    if(item.type == 0){
                        startActivity<SearchPointActivity>("task" to item)
                    }else{
                        startActivity<DataDetailActivity>("task" to item)
                    }
                }
                // 删除事件
                2 -> {
                    showCommonTipsDialog(content = getString(R.string.is_del_task)) {
                        if (it) {
                            showProgress()
                            // taskId is force-unwrapped, so a task with a null id throws here
                            // instead of being deleted.
                            binding.viewmodel?.delLocalTask(this@DataManageActivity, item.taskId!!, item.phone) {
                                hideProgress()
                                if (it) {
                                    this.removeItem(item)
                                    MyToast.showToast(R.string.del_ok)
                                }
                                // Checked even when deletion failed, so an adapter that is already
                                // empty still flips noData to true.
                                if (this.getDataSize() == 0) {
                                    binding.viewmodel?.noData?.postValue(true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_datamanageactivity
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary)
        binding.view = this
        // The view model must be bound before observing taskList below, because the observer is
        // reached through binding.viewmodel.
        binding.viewmodel = ViewModelProvider(this).get(DataManageViewModel::class.java)
        binding.swf.setColorSchemeResources(R.color.colorAccent)
        binding.recyclerview.adapter = mAdapter

        binding.viewmodel?.taskList?.observeLet(this) {
            mAdapter.refresh(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume makes the list reflect changes made in the detail and search
        // screens opened from it.
        onRefresh()
    }

    override fun onRefresh() {
        if (AppUtils.getLanguage(this) == "zh-CN") {
            // 用户名为空时直接关闭页面
            if (!TextUtils.isEmpty(AppUtils.getUser().username)) {
                // Downloading only starts when the local list is empty; a non-empty result is
                // shown through the taskList observer.
                binding.viewmodel?.getLocalTaskList(this) {
                    if (it.isEmpty()) {
                        showProgress(getString(R.string.update_point_tips))
                        binding.viewmodel?.downLoadTaskList(this) {
                            hideProgress()
                            if (it) {
                                binding.viewmodel?.getLocalTaskList(this) { }
                            } else {
                                // This overload returns the list directly, and its entries become
                                // task names in updateData, where each is also used to look up
                                // that task's points.
                                val localList = binding.viewmodel?.getLocalTaskList(this) ?: emptyList()
                                // "isSync" defaults to true. Declining the prompt stores false, so
                                // this offer appears only until the user refuses it once.
                                if (SpUtil.getBoolean(this, "isSync", true) && localList.isNotEmpty()) {
                                    showCommonTipsDialog(content = getString(R.string.pick_tips4)) {
                                        if (it) {
                                            updateData(localList)
                                        } else {
                                            SpUtil.putBoolean(this, "isSync", false)
                                        }
                                    }
                                } else {
                                    binding.viewmodel?.getLocalTaskList(this) { }
                                }
                            }
                        }
                    }
                }
            } else {
                finish()
            }
        } else {
            // 最后写入的谷歌任务下标
            var index = 0
            // index is written in the loop body and forEachIndexed runs inline. By the time the
            // point callback runs, index is therefore gTaskList.size - 1. For example, with 3
            // tasks index is 2.
            binding.viewmodel?.getGoogleTaskList(this) { gTaskList ->
                // 谷歌有测量数据
                if (gTaskList.isNotEmpty()) {
                    showProgress(getString(R.string.update_point_tips))
                    // 将gootask遍历存入到本地数据库
                    gTaskList.forEachIndexed { i, taskDB ->
                        index = i
                        // Missing Google fields are stored as empty strings. The trailing 0 is
                        // passed to every task copied from Google.
                        binding.viewmodel?.addLocalTask(this, taskDB.name ?: "",
                                taskDB.taskid ?: "", taskDB.createTime ?: "", taskDB.type,
                                AppUtils.getUser().username, 0) { }
                    }
                    // 获取谷歌点数据
                    binding.viewmodel?.getGooglePointList(this) { pointList ->
                        // 将google点遍历存入到本地数据库
                        if (pointList.isNotEmpty()) {
                            pointList.forEachIndexed { pindex, pointDB ->
                                binding.viewmodel?.addLocalPoint(this@DataManageActivity,
                                        pointDB.pointId ?: "", pointDB.pointName ?: "",
                                        pointDB.utctime ?: "", pointDB.lat1 ?: 0.0, pointDB.lon1 ?: 0.0,
                                        pointDB.taskid ?: "", pointDB.alt ?: 0.0, pointDB.gpsType,
                                        pointDB.gga ?: "", AppUtils.getUser().username, 0) { }
                                // Because index is already the last task index, only the last
                                // point triggers success. With 3 tasks and 5 points,
                                // showSuccessTIps runs once, at pindex 4.
                                if ((index == gTaskList.size - 1) && (pindex == pointList.size - 1)) {
                                    showSuccessTIps()
                                }
                            }
                        } else if (index == gTaskList.size - 1) {
                            showSuccessTIps()
                        }
                    }
                } else {
                    binding.viewmodel?.getLocalTaskList(this) { }
                }
            }
        }
    }

    fun showSuccessTIps() {
        hideProgress()
        val tips = getString(R.string.sync_ok)
        MyToast.showToast(tips)

        // The Google data is deleted one second after the success toast.
        Handler().postDelayed({
            // 删除谷歌数据
            binding.viewmodel?.delGoogleData(this@DataManageActivity)
        }, 1000)
    }

    /**
     * Re-creates each named task under a new id, with its local points under new ids as well. Each
     * point is added with GPS type 4 and an empty GGA string.
     */
    fun updateData(list: List<String>) {
        list.forEachIndexed { index, s ->
            val localPointList = binding.viewmodel?.getLocalPointList(this, s) ?: emptyList()
            val taskId = AppUtils.getId("T")
            binding.viewmodel?.addLocalTask(this, s, taskId, AppUtils.getSystemTime()
                    ?: "", 0, AppUtils.getUser().username) {
                // If the last task has no points, no point callback will fire for it, so
                // completion is reported here. For example, with names ["a","b"] where "b" has no
                // points, the dialog appears in b's task callback.
                if (index == list.size - 1 && localPointList.isEmpty()) {
                    hideProgress()
                    showTipsDialog(getString(R.string.sync_ok))
                }
                localPointList.forEachIndexed { indexin, localPointBean ->
                    val pointId = AppUtils.getId("P")
                    // The GPGGA time, latitude, longitude and altitude are force-unwrapped, so a
                    // point missing any of them throws instead of being copied.
                    binding.viewmodel?.addLocalPoint(this, pointId, localPointBean.pointName,
                            localPointBean.getmGpgga().utcTime!!, localPointBean.getmGpgga().lat1!!,
                            localPointBean.getmGpgga().lon1!!, taskId, localPointBean.getmGpgga().alt!!,
                            4, "", AppUtils.getUser().username) {
                        // Completion is reported on the last point of the last task. With "b"
                        // holding 3 points, that is index 1 and indexin 2.
                        if (index == list.size - 1 && indexin == localPointList.size - 1) {
                            hideProgress()
                            showTipsDialog(getString(R.string.sync_ok))
                        }
                    }
                }
            }
        }
    }

    fun showTipsDialog(tips: String) {
        // The dialog is kept in successDialog, and its single button reloads the list through
        // onRefresh.
        successDialog = CustomDialog(this, R.layout.layout_loading_dialog, intArrayOf(R.id.left_text), Gravity.CENTER, false)
        successDialog?.setOnCenterItemClickListener { _, v ->
            when (v.id) {
                R.id.left_text -> {
                    onRefresh()
                }
            }
        }
        successDialog?.setTextView(R.id.tvLoad, tips)
        successDialog?.show()
    }


    override fun switchAccount() {
        showAccountDialog {
            if (it) {
                // Clearing taskList first empties the adapter, so the old account's tasks are not
                // shown while login is open.
                binding.viewmodel?.taskList?.postValue(emptyList())
                // Request code 100 is matched in onActivityResult to start a download once login
                // succeeds.
                startActivityForResult(Intent(this, LoginActivity::class.java), 100)
            }
        }
    }

    override fun syncData() {
        showCommonTipsDialog(null, getString(R.string.sync_data_tips),
                getString(R.string.sync_data_tips1), getString(R.string.sync_data_tips2)) {
            if (it) {
                showProgress(getString(R.string.update_point_tips))
                binding.viewmodel?.downLoadTaskList(this) {
                    hideProgress()
                    if (it) {
                        binding.viewmodel?.getLocalTaskList(this) { }
                    } else {
                        MyToast.showToast(R.string.sync_data_tips3)
                    }
                }
            } else {
                showProgress(getString(R.string.sync_data_tips4))
                binding.viewmodel?.upLoadData(this) {
                    hideProgress()
                    if (it) {
                        MyToast.showToast(R.string.sync_ok)
                    } else {
                        MyToast.showToast(R.string.sync_data_tips5)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            showProgress(getString(R.string.update_point_tips))
            binding.viewmodel?.downLoadTaskList(this) {
                MyToast.showToast(if (it) R.string.sync_ok else R.string.sync_data_tips3)
                // The progress indicator stays up until the reload finishes, not just the
                // download, and the result toast appears before the reload.
                binding.viewmodel?.getLocalTaskList(this) {
                    hideProgress()
                }
            }
        }
    }

}
