package com.quavavel.nm.utils

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import org.greenrobot.eventbus.EventBus

/**
 * The phone's own GPS: while started, every fix is posted on the EventBus as an
 * android.location.Location. Without the location permission it stays silent.
 */
class GPS(context: Context) : LocationListener {
    private val locationManager =
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun startLocation() {
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this, Looper.getMainLooper())
        } catch (e: SecurityException) {
            LogUtils.e("GPS startLocation", e)
        } catch (e: IllegalArgumentException) {
            LogUtils.e("GPS startLocation", e)
        }
    }

    fun stopLocation() {
        locationManager.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        EventBus.getDefault().post(location)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }
}
