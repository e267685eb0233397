/*
 * Shows the device's position on a Baidu map, preferring positions from the receiver (delivered
 * through ReceiverDataDispatcher) over the phone's own Baidu location fixes. onCreateView creates
 * the location client and views and asks for the fine-location permission; location updates start
 * only once that permission is granted, either at once or in onRequestPermissionsResult. Phone
 * fixes and receiver messages are both posted to the UI thread through handler, which updates the
 * text fields and the map marker through navigateTo. The received flag decides which source wins,
 * and isFirstLocate limits camera recentering to the first fix after start or after a tap on the
 * position icon. Text shows the raw coordinates, while the map gets them after conversion from GPS
 * coordinates.
 */
package com.quavavel.nm.ui.device.info

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.quavavel.mc.view.text.FormattedTextView
import com.quavavel.nm.R
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.frame.function.CommonFragmentFunction
import com.quavavel.receiver.quavavel.message.PositionType
import com.quavavel.utils.formatter.DegreeFormatter

import java.util.ArrayList

import me.selvidor.message.decoder.BinaryResult

import message.info.Position
import message.query.MessageError
import message.query.SettingResult

/**
 * The fragment is registered with ReceiverDataDispatcher from onViewCreated until onDestroy. Each
 * of its three listener callbacks returns early while the fragment is not visible, so messages
 * that arrive while it is hidden are dropped, not queued.
 */
class PositionMapFragment : Fragment(), ReceiverDataListener, CommonFragmentFunction {
    lateinit var handler: Handler
    lateinit var mapView: MapView
    lateinit var baiduMap: BaiduMap
    lateinit var mLocationClient: LocationClient
    lateinit var tvPositionType: FormattedTextView
    lateinit var tvHeight: FormattedTextView
    lateinit var tvLongtitude: FormattedTextView
    lateinit var tvLatitude: FormattedTextView
    lateinit var ivPosition: ImageView
    lateinit var clMapCoordinateInfo: ConstraintLayout
    /**
     * Stays true until a navigateTo call has centered the camera. The position icon sets it back
     * to true so that the next fix recenters.
     */
    var isFirstLocate = true
    /**
     * True while the last receiver message carried a usable fix. While it is set, phone fixes are
     * ignored entirely; a message without a fix clears it, and phone fixes then take over again.
     */
    var received = false
    /**
     * Chooses the text format in generateDegree: false gives DegreeFormatter output, and true
     * gives decimal degrees with ten digits plus a unit.
     */
    var isWgs84 = false

    /**
     * The last values read from a receiver Position, kept so the coordinate panel can be
     * reformatted without waiting for a new message.
     */
    var rtkLatitude = 0.0
    var rtkLongtitude = 0.0
    var rtkHeight = 0.0
    /**
     * The last phone fix, used to reformat the panel when no receiver fix is active.
     */
    var gpsLatitude = 0.0
    var gpsLongtitude = 0.0

    lateinit var permissionList: MutableList<String>
    lateinit var position: Position
    private val bdLocationListener = object : BDLocationListener {
        override fun onReceiveLocation(location: BDLocation) {
            try {
                // View access is moved onto the UI thread. Any Throwable raised while posting is
                // printed and the fix is skipped.
                handler.post {
                    // The flag is checked inside the posted block, so a receiver fix that was
                    // handled before this block runs still takes priority.
                    if (!received) {
                        gpsLatitude = location.latitude
                        gpsLongtitude = location.longitude
                        // 65536: latitude, 131072: longitude
                        tvLatitude.text = generateDegree(location.latitude, 65536)
                        tvLongtitude.text =
                            generateDegree(location.longitude, 131072)
                        // Only GPS and network fixes get their own label. Any other locType shows
                        // the none label, and its coordinates are still displayed and passed to
                        // navigateTo.
                        if (location.locType == BDLocation.TypeGpsLocation) {//61
                            tvPositionType.text = getString(R.string.gps)
                        } else if (location.locType == BDLocation.TypeNetWorkLocation) {//161
                            tvPositionType.text = getString(R.string.network)
                        } else {
                            tvPositionType.text = getString(R.string.position_type_none)
                        }
                        navigateTo(location)
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The listener is registered here, but updates begin only when requestLocation calls
        // start().
        mLocationClient = LocationClient(AppFragmentManager.INSTANCE.context);
        mLocationClient.registerLocationListener(bdLocationListener);
        val view = inflater.inflate(R.layout.fragment_position_map, container, false)
        // The Handler is created on the main thread, so the blocks posted to it run there and may
        // touch views.
        handler = Handler()
        clMapCoordinateInfo = view.findViewById(R.id.cl_map_coordinate_information)
        mapView = view.findViewById(R.id.mapView)
        tvLatitude = view.findViewById(R.id.tv_map_latitude_value)
        tvLongtitude = view.findViewById(R.id.tv_map_longtitude_value)
        tvHeight = view.findViewById(R.id.tv_map_height_value)
        tvPositionType = view.findViewById(R.id.tv_map_position_type_value)
        ivPosition = view.findViewById(R.id.iv_map_position)
        permissionList = ArrayList()
        // This can start location updates right away. That works because callbacks reach the views
        // only through handler, and by the time those blocks run, baiduMap has been assigned
        // below.
        getPermission()
        baiduMap = mapView.map
        baiduMap.isMyLocationEnabled = true
        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(16.5f))

        // This only re-arms recentering; the camera moves at the next fix, not on the tap itself.
        ivPosition.setOnClickListener {
            isFirstLocate = true
        }

        // The current coordinates are reformatted in the new mode from the stored values; the
        // height and type labels stay as they are.
        clMapCoordinateInfo.setOnClickListener {
            isWgs84 = !isWgs84
            if (received) {
                tvLatitude.text = generateDegree(rtkLatitude, 65536)
                tvLongtitude.text = generateDegree(rtkLongtitude, 131072)
            } else {
                tvLatitude.text = generateDegree(gpsLatitude, 65536)
                tvLongtitude.text = generateDegree(gpsLongtitude, 131072)
            }
        }

        return view
    }

    /**
     * Only type 5 is handled, the same number that onViewCreated passes to Sender.queryOnTime. The
     * result is cast to Position, so a type 5 result must be a Position.
     */
    override fun onMessage(type: Int, result: BinaryResult) {
        if (!isVisible) {
            return
        }
        when (type) {
            5 -> {
                // The block is posted with zero delay so that parsing and view updates run on the
                // UI thread, after any phone-fix block already in the queue.
                handler.postDelayed({
                    AppFragmentManager.INSTANCE.dismissProgressDialog()
                    position = result as Position
                    rtkLatitude = position.bestpos.lat
                    rtkLongtitude = position.bestpos.lon
                    rtkHeight = position.bestpos.hgt + position.bestpos.hgtOffset
                    // A fix counts only when latitude is above zero and posType is not NONE. For
                    // example, lat 31.2 with a non-NONE type sets received, while lat 0.0 never
                    // does.
                    if (rtkLatitude > 0 && position.bestpos.posType != PositionType.NONE) {
                        received = true
                        tvLatitude.text = generateDegree(rtkLatitude, 65536)
                        tvLongtitude.text = generateDegree(rtkLongtitude, 131072)
                        tvHeight.text =
                            double2String(rtkHeight, 4) + getString(R.string.unit_meter)
                        tvPositionType.text = getString(R.string.rtk)
                        navigateTo()
                    } else {
                        // The panel keeps showing the last receiver values until the next phone
                        // fix overwrites them; phone fixes never update tvHeight.
                        received = false//未开RTK fix解时，此时回到GPS定位状态
                    }
                }, 0)
            }
        }
    }

    /**
     * Apart from the visibility check, setting results and errors have no effect here.
     */
    override fun onResult(result: SettingResult) {
        if (!isVisible) {
            return
        }
    }

    override fun onError(error: MessageError) {
        if (!isVisible) {
            return
        }
    }

    /**
     * Returns the same listener instance that is registered with mLocationClient.
     */
    fun getBdLocationListener(): BDLocationListener {
        return bdLocationListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ReceiverDataDispatcher.getInstance().register(this)
        // The periodic query is sent after registering, so the first reply already has a listener
        // to receive it.
        Sender.queryOnTime(5, 1)
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume方法时执行mMapView.onResume ()，实现地图生命周期管理
        mapView.onResume()
    }

    override fun onPause() {
        //在activity执行onPause方法时执行mMapView. onPause ()，实现地图生命周期管理
        mapView.onPause()
        super.onPause()
    }

    /**
     * Teardown runs in this order: receiver messages stop first, then the location layer and
     * client, then the map view, before the superclass.
     */
    override fun onDestroy() {
        ReceiverDataDispatcher.getInstance().unregister(this)
        baiduMap.isMyLocationEnabled = false
        mLocationClient.stop()
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Needs an attached activity because of the !! below. Only fine location is checked, and
     * request code 1 is the code matched in onRequestPermissionsResult.
     */
    fun getPermission() {
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)

        }

        if (!permissionList.isEmpty()) {
            val permissions = permissionList.toTypedArray()
            requestPermissions(permissions, 1)
        } else {
            requestLocation()
        }
    }

    /** 请求定位 */
    fun requestLocation() {
        initLocation()
        mLocationClient.start()
    }

    fun initLocation() {
        val option = LocationClientOption();
        // Asks the client for a new fix about every 5000 ms, which makes the listener fire
        // repeatedly instead of once.
        option.scanSpan = 5000;
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy;
        mLocationClient.locOption = option;
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1) {
            // Only the first grant result is read, because at most one permission is ever
            // requested. A denial or an empty result shows the error dialog, and location updates
            // never start.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation()
            } else {
                AppFragmentManager.INSTANCE.showDialog(
                    context!!,
                    getString(R.string.tips),
                    getString(R.string.unknown_error),
                )
            }
        }
    }

    /**
     * This is the phone-fix path and does nothing while a receiver fix is active. The camera moves
     * only when isFirstLocate is set, but the location marker is updated on every call.
     */
    fun navigateTo(bdLocation: BDLocation) {
        if (!received) {
            val ll = LatLng(bdLocation.latitude, bdLocation.longitude)
            if (isFirstLocate) {
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(gpsCoordinateConverter(ll)))
                baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(16.5f))
                isFirstLocate = false
            }

            val locationBuilder = MyLocationData.Builder()
            // The point is converted once per axis; both calls give the same result from the same
            // input.
            locationBuilder.latitude(gpsCoordinateConverter(ll).latitude)
            locationBuilder.longitude(gpsCoordinateConverter(ll).longitude)
            val locationData = locationBuilder.build()
            baiduMap.setMyLocationData(locationData)
        }
    }

    /**
     * This is the receiver-fix path. It uses the same camera and marker logic on the stored rtk
     * coordinates, without checking received.
     */
    fun navigateTo() {
        val ll = LatLng(rtkLatitude, rtkLongtitude)

        if (isFirstLocate) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(gpsCoordinateConverter(ll)))
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(16.5f))
            isFirstLocate = false
        }
        val locationBuilder = MyLocationData.Builder()
        locationBuilder.latitude(gpsCoordinateConverter(ll).latitude)
        locationBuilder.longitude(gpsCoordinateConverter(ll).longitude)
        val locationData = locationBuilder.build()
        baiduMap.setMyLocationData(locationData)
    }

    /**
     * type is passed unchanged to DegreeFormatter; in WGS-84 mode it is not used.
     */
    fun generateDegree(value: Double, type: Int): String {
        return if (!isWgs84) {
            DegreeFormatter.format(value, type).toString()
        } else {
            double2String(value, 10) + context?.resources?.getString(R.string.default_angle_unit_degree)
        }
    }

    /**
     * Treats the input as GPS coordinates and returns them in Baidu map coordinates, building a
     * new converter on each call.
     */
    fun gpsCoordinateConverter(latLng: LatLng): LatLng {
        val converter: CoordinateConverter = CoordinateConverter()
            .from(CoordinateConverter.CoordType.GPS)
            .coord(latLng)
        return converter.convert()
    }
}
