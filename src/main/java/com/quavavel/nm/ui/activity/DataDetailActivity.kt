/*
 * Shows one saved task's recorded points on a map, and lets the user rename the task or push it to
 * a car chosen on another screen. initView reads the task from the intent and sets up the map. If
 * every requested permission is granted, it has the view model load the points. initData then
 * observes the point list: it draws a shape for the task type, fills the AB grid, posts the
 * distance and area text, and centers the map. pointA and pointB are set only by that observer,
 * and the push reads them after CarListActivity returns.
 */
package com.quavavel.nm.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quavavel.nm.R
import com.quavavel.nm.arcgis.utils.MapViewOnTouchListener
import com.quavavel.nm.adapter.CustomAdapter
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.Car
import com.quavavel.nm.databinding.LayoutDatadetailactivityBinding
import com.quavavel.nm.ext.observeLet
import com.quavavel.nm.room.bean.LocalPointDB
import com.quavavel.nm.room.bean.LocalTaskDB
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.BigDecimalUtil
import com.quavavel.nm.utils.GpsUtils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.view.CustomDialog
import com.quavavel.nm.viewmodel.DataDetailViewModel
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.quavavel.nm.bean.PointInfo
import org.jetbrains.anko.startActivityForResult

class DataDetailActivity : BaseBindingActivity<LayoutDatadetailactivityBinding>(), DataDetailView {

    var task: LocalTaskDB? = null

    var pointA: String = ""
    var pointB: String = ""

    override fun getLayoutId(): Int = R.layout.layout_datadetailactivity

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.view = this

        binding.viewmodel = ViewModelProvider(this).get(DataDetailViewModel::class.java)

        // The non-null cast throws if the "task" extra is missing, so this screen needs it in the
        // starting intent.
        task = intent.getSerializableExtra("task") as LocalTaskDB

        initArcgis()

        getPermissions(
            arrayOf(
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE
            )
        ) {
            // Loading runs only when every permission is granted; otherwise no points are loaded
            // and the map stays empty.
            if (it) {
                showProgress()
                binding.viewmodel?.getData(this, task!!) {
                    hideProgress()
                }
            }
        }

        initWidget()
        // The task type must be non-null here; the observer registered by initData reacts whenever
        // getData posts the point list.
        initData(task!!.type!!)
    }

    private fun initArcgis() {
        // Caps how far the map can zoom in.
        binding.map.view.map.maxScale = 100.0
        binding.map.hidLocationLayout()
        binding.map.setOnClickListener(object : MapViewOnTouchListener() {
            override fun onRotate(motionEvent: MotionEvent, rotationAngle: Double): Boolean {
                return false
            }
        })
    }

    /**
     * Lists the points in a two-column grid, but it is filled only for type 2 tasks.
     */
    private val abAdapter = object : CustomAdapter<LocalPointDB>(R.layout.layout_abpoint_item) {

    }

    private fun initWidget() {
        binding.abRecyclerview.setHasFixedSize(true)
        val layoutManager = GridLayoutManager(this, 2)
        binding.abRecyclerview.layoutManager = layoutManager
        binding.abRecyclerview.adapter = abAdapter
    }

    private fun initData(type: Int) {
        binding.viewmodel?.pointList?.observeLet(this) { pointList ->

            val pointList2 = arrayListOf<Point>()

            val pointList3 = arrayListOf<PointInfo>()

            // Each point is converted twice: a WGS84 Point for drawing, where a null coordinate
            // becomes 0.0, and a PointInfo for area and center, where a null coordinate throws.
            pointList.forEachIndexed { index, localPointDB ->
                val point2 = Point(localPointDB.lon ?: 0.0, localPointDB.lat ?: 0.0, SpatialReferences.getWgs84())
                pointList2.add(point2)

                val pointInfo = PointInfo(lat = localPointDB.lat!!, lon = localPointDB.lon!!)
                pointList3.add(pointInfo)

                // For type 2, the first two points become A and B as "lat,lon" strings, each
                // rounded to 8 places; any further points are ignored here.
                if (type == 2) {/*AB点*/
                    if (index == 0) {
                        pointA = "${BigDecimalUtil.round(localPointDB.lat!!.toString(),8)},${BigDecimalUtil.round(localPointDB.lon!!.toString(),8)}"

                    } else if (index == 1) {
                        pointB = "${BigDecimalUtil.round(localPointDB.lat!!.toString(),8)},${BigDecimalUtil.round(localPointDB.lon!!.toString(),8)}"
                    }
                }

            }

            var allLineString = 0.0

            // Type 0 returns from the observer, so it skips distance, area and centering; any
            // other unmatched type draws nothing but still gets those values.
            when (type) {
                //点
                0 -> return@observeLet
                //面
                1 -> {
                    binding.map.addPolygon(pointList2,1)
                }
                //线
                2 -> {
                    binding.map.addPolyline(pointList2,true,type)
                    abAdapter.refresh(pointList)
                }
            }

            // With fewer than two points, neither distance nor area is posted, so their old values
            // remain.
            if (pointList.size > 1) {

                // Adds consecutive segment lengths, so 3 points give d(0,1)+d(1,2); every altitude
                // must be non-null.
                for (index in 0 until pointList.size - 1) {
                    val distance = GpsUtils.getDistance(
                        pointList[index].lat!!, pointList[index].lon!!, pointList[index].alt!!,
                        pointList[index + 1].lat!!, pointList[index + 1].lon!!, pointList[index + 1].alt!!
                    )
                    allLineString += distance
                }

                // A polygon also adds the closing segment, so 3 points give the perimeter
                // d(0,1)+d(1,2)+d(2,0).
                if (type == 1) {/*计算面时需要加上首尾的距离*/
                    val distance = GpsUtils.getDistance(
                        pointList[0].lat!!, pointList[0].lon!!, pointList[0].alt!!,
                        pointList[pointList.size - 1].lat!!, pointList[pointList.size - 1].lon!!, pointList[pointList.size - 1].alt!!
                    )
                    allLineString += distance
                    // An area needs at least three vertices; with exactly two points, the area
                    // text is "0".
                    if (pointList.size > 2) {
                        val area = GpsUtils.getArea(pointList3)

                        // Divides the area by 666.67, and the result is shown rounded to 2 places
                        // beside GpsUtils.area's text.
                        val shareArea = BigDecimalUtil.divide(area, 666.67).toString()

                        binding.viewmodel?.area?.postValue(
                            getString(R.string.area_tips2, GpsUtils.area(area), BigDecimalUtil.round(shareArea,2))
                        )
                    } else {
                        binding.viewmodel?.area?.postValue("0")
                    }

                }
                binding.viewmodel?.distance?.postValue(
                    GpsUtils.distance(allLineString)
                )
            }

            // The first element is passed as x and the second as y, at a scale of 10000.
            val centerPoint = GpsUtils.getCenterPoint(pointList3)

            binding.map.view.setViewpointCenterAsync(Point(centerPoint[0], centerPoint[1], SpatialReferences.getWgs84()), 10000.0)

        }
    }

    /**
     * Forwards the activity lifecycle to the map view; on pause and destroy, the map is handled
     * before super.
     */
    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.map.onDestroy()
        super.onDestroy()
    }

    override fun editTaskName() {
        showEditDialog()
    }

    /**
     * 推送作业
     */
    override fun pushWork() {
        // Request code 100 is matched in onActivityResult to start the push.
        startActivityForResult<CarListActivity>(100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {

            val model: LocalPointDB? = binding.viewmodel?.pointList?.value?.getOrNull(0)

            // The cast throws if the result has no "car" extra, and the car's sn must be non-null.
            val sn = data?.getSerializableExtra("car") as Car

            showProgress()
            // pointA and pointB hold coordinates only for type 2 tasks that have loaded; otherwise
            // they keep their initial values.
            binding.viewmodel?.pushWork(this, sn.sn!!, pointA, pointB) {
                hideProgress()
                if (it) {
                    MyToast.showToast(getString(R.string.work_tips4))
                }
            }
        }
    }


    private fun showEditDialog() {
        val code = CustomDialog(
            this@DataDetailActivity,
            R.layout.layout_code_dialog,
            intArrayOf(R.id.left_text, R.id.right_text),
            Gravity.CENTER, false
        ).apply {
            // Only right_text has a branch, so left_text clicks run no code in this listener.
            setOnCenterItemClickListener { dialog, v ->
                when (v.id) {
                    R.id.right_text -> {
                        // A blank name falls back to the current system time from AppUtils.
                        var tips: String = if (TextUtils.isEmpty(findViewById<EditText>(R.id.tips_text).text.toString())) {
                            AppUtils.getSystemTime()!!
                        } else {
                            findViewById<EditText>(R.id.tips_text).text.toString()
                        }
                        showProgress()
                        // Resends the task's index, id, creation time and type unchanged with the
                        // new name; all four must be non-null.
                        binding.viewmodel?.editLocalTask(
                            this@DataDetailActivity,
                            taskIndex = task?.taskIndex!!,
                            tips,
                            taskId = task?.taskId!!,
                            createTime = task?.createTime!!,
                            type = task?.type!!
                        ) {
                            hideProgress()
                            if (it) {
                                // Posting the new name updates the bound title without reloading
                                // the task.
                                binding.viewmodel?.taskName?.postValue(tips)
                                MyToast.showToast(getString(R.string.work_tips5))
                            }
                        }
                    }
                }
            }
        }

        // The dialog's texts are set after it is built and before it is shown.
        code.findViewById<TextView>(R.id.edit_tips).visibility = View.VISIBLE
        code.findViewById<TextView>(R.id.tips_top_text).text = getString(R.string.work_tips6)
        code.findViewById<EditText>(R.id.tips_text).hint = getString(R.string.task_name_hint)
        code.findViewById<TextView>(R.id.edit_tips).text = getString(R.string.pick_tips5)
        code.show()
    }

}
