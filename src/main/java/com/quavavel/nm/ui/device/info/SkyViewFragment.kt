/*
 * Shows the satellites currently tracked on a sky plot. The activity-scoped
 * SatelliteInformationViewModel publishes SatTracking lists, and the observer hands each list to
 * the IconAdapter through onData. For each entry, the adapter builds a ViewItem holding the
 * satellite number, an icon chosen by GNSS system, the elevation and the azimuth. onCreateView
 * decodes the icons into satMap and attaches the adapter to the Skyview before onViewCreated
 * starts observing, so the first list already has a view and icons to draw.
 */
package com.quavavel.nm.ui.device.info

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quavavel.mc.view.skyview.IconAdapter
import com.quavavel.mc.view.skyview.Skyview
import com.quavavel.mc.view.skyview.ViewItem
import com.quavavel.nm.R
import com.quavavel.nm.ui.util.SatTracking
import com.quavavel.nm.ui.viewmodel.SatelliteInformationViewModel
import com.quavavel.receiver.quavavel.satellite.GnssSystem

class SkyViewFragment : Fragment() {
     lateinit var satelliteInformationViewModel: SatelliteInformationViewModel
     var  data: List<SatTracking> = ArrayList()
     /**
      * Icon cache keyed by GnssSystem ordinal. It is filled in onCreateView, and a system that was
      * never put here gives a null icon in getViewItem.
      */
     var satMap = ArrayMap<Int, Bitmap>()
    /**
     * 星空图适配器
     */
     var adapter: IconAdapter<SatTracking> =
        object : IconAdapter<SatTracking>(data) {
            // Reads satMap each time an item is built, not when the adapter is created. The
            // adapter starts with the empty data list and gets later lists only through fresh.
            override fun getViewItem(position: Int): ViewItem {
                val get = getItem(position)
                return ViewItem(get.sv,
                    satMap[get.id.system.ordinal],get.ele, get.azi)
            }
        }

    /**
     * Kept in a field so the same instance can be passed to removeObserver in onDestroyView.
     */
    private val onReceivedSatList = Observer { satTracks: List<SatTracking> -> onData(satTracks) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        val v = inflater.inflate(R.layout.fragment_sky_view, container, false)

        // Six systems get an icon. The drawables pair with the GnssSystem constants exactly as the
        // puts below write them, e.g. compass with BDS and sbss with SBAS.
        val gps = BitmapFactory.decodeResource(this.resources,R.drawable.gps)
        val compass = BitmapFactory.decodeResource(this.resources,R.drawable.compass)
        val glonass = BitmapFactory.decodeResource(this.resources,R.drawable.glonass)
        val gal = BitmapFactory.decodeResource(this.resources,R.drawable.gal)
        val qzss = BitmapFactory.decodeResource(this.resources,R.drawable.qzss)
        val sbas = BitmapFactory.decodeResource(this.resources,R.drawable.sbss)
       satMap.put(GnssSystem.GPS.ordinal,gps)
        satMap.put(GnssSystem.GLO.ordinal,glonass)
        satMap.put(GnssSystem.BDS.ordinal,compass)
        satMap.put(GnssSystem.GAL.ordinal,gal)
        satMap.put(GnssSystem.QZSS.ordinal,qzss)
        satMap.put(GnssSystem.SBAS.ordinal,sbas)
        skyView = v.findViewById(R.id.sky_view)
        skyView.setAdapter(adapter)
        return v
    }


    private fun onData(satTracks: List<SatTracking>) {
        adapter.fresh(satTracks)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        satelliteInformationViewModel =
            ViewModelProvider(activity!!).get(SatelliteInformationViewModel::class.java)
        // The activity is the lifecycle owner here, so the observer stays active after this view
        // is gone, which is why onDestroyView removes it by hand.
        satelliteInformationViewModel.satTracking.observe(
            activity!!,
            onReceivedSatList
        )
    }

    lateinit var skyView: Skyview

    override fun onDestroyView() {
        satelliteInformationViewModel.satTracking.removeObserver(onReceivedSatList)
        super.onDestroyView()
    }
}
