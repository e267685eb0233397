/*
 * Lists tracked satellites in a pinned-header list, refreshed from the activity-scoped
 * SatelliteInformationViewModel. onCreateView builds a QuickAdapter that fills one row per
 * SatTracking and greys out satellites that are not on. It also attaches a header inflated from
 * the same row layout. onViewCreated observes the view model's satTracking list with the activity
 * as lifecycle owner, and onDestroyView removes that observer explicitly. Each emitted list
 * replaces the adapter contents as a whole.
 */
package com.quavavel.nm.ui.device.info

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.joanzapata.android.BaseAdapterHelper
import com.joanzapata.android.QuickAdapter
import com.quavavel.mc.view.listview.PinnedHeaderListView
import com.quavavel.mc.view.text.FormattedTextView
import com.quavavel.nm.R
import com.quavavel.nm.ui.util.SatTracking
import com.quavavel.nm.ui.viewmodel.SatelliteInformationViewModel
import com.quavavel.receiver.quavavel.satellite.GnssSystem

class SatelliteListFragment : Fragment() {

    /**
     * Assigned in onCreateView. The observer dereferences it with !!, so it must exist before the
     * first list is delivered.
     */
    var satelliteAdapter: QuickAdapter<SatTracking>? = null

    lateinit var lvSatellite: PinnedHeaderListView

    lateinit var satelliteInformationViewModel: SatelliteInformationViewModel

    lateinit var headerView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_satellite_list, container, false)
        lvSatellite = v.findViewById(R.id.lv_satellite)
        satelliteAdapter = object : QuickAdapter<SatTracking>(activity, R.layout.lv_item_sat_tracking) {
            override fun convert(helper: BaseAdapterHelper?, satTracking: SatTracking?) {
                // Throws NullPointerException if the adapter ever passes a null helper.
                helper!!
                val no = helper.getView<FormattedTextView>(R.id.no)
                val sv = helper.getView<FormattedTextView>(R.id.sv)
                val azimuthTv = helper.getView<FormattedTextView>(R.id.azimuth)
                val elevationTv = helper.getView<FormattedTextView>(R.id.elevation)
                val l1 = helper.getView<FormattedTextView>(R.id.l1)
                val l2 = helper.getView<FormattedTextView>(R.id.l2)
                val l5 = helper.getView<FormattedTextView>(R.id.l5)
                val b1c = helper.getView<FormattedTextView>(R.id.b1c)
                val b2a = helper.getView<FormattedTextView>(R.id.b2a)

                // One-based row number: adapter position 0 shows "1". It is the only cell not
                // recoloured below.
                no.value = (helper.position + 1).toString()
                satTracking!!
                sv.value = satTracking.sv
                azimuthTv.value = satTracking.azi.toString()
                elevationTv.value = satTracking.ele.toString()
                l1.value = satTracking.l1.toString()
                l2.value = satTracking.l2.toString()
                l5.value = satTracking.l5.toString()

                val gnssSystem = satTracking.id.system
                // B1C and B2A values are shown only for BDS satellites. Rows from every other
                // system show "-" in those columns.
                if (gnssSystem == GnssSystem.BDS) {
                    b1c.value = satTracking.b1c.toString()
                    b2a.value = satTracking.b2a.toString()
                } else {
                    b1c.value = "-"
                    b2a.value = "-"
                }

                // Satellites whose isOn is false are drawn in gray across all data cells, and the
                // others in black.
                val color = if (satTracking.isOn)
                    Color.BLACK
                else
                    Color.GRAY

                sv.setTextColor(color)
                azimuthTv.setTextColor(color)
                elevationTv.setTextColor(color)

                l1.setTextColor(color)
                l2.setTextColor(color)
                l5.setTextColor(color)
                b1c.setTextColor(color)
                b2a.setTextColor(color)
            }
        }
        // Reuses the row layout as the header so its columns line up with the rows. With a null
        // root, the attach flag has no effect and the inflated view itself is returned.
        headerView = inflater.inflate(R.layout.lv_item_sat_tracking, null, true)
        lvSatellite.setHeader(headerView)
        lvSatellite.setAdapter(satelliteAdapter)
        lvSatellite.setFastScrollEnabled(true)

        // Reads the pressed item but returns false, so the long click is not consumed.
        lvSatellite.setOnItemLongClickListener { parent, view, position, id ->
            val satTracking = parent.adapter.getItem(position) as SatTracking

            false
        }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        satelliteInformationViewModel = ViewModelProvider(activity!!).get(SatelliteInformationViewModel::class.java)

        // With the activity as owner, the observer would outlive this view. That is why
        // onDestroyView removes it.
        satelliteInformationViewModel.satTracking.observe(activity!!, onReceivedSatList)
    }

    override fun onDestroyView() {
        satelliteInformationViewModel.satTracking.removeObserver(onReceivedSatList)
        super.onDestroyView()
    }

    /**
     * Held in a field so that observe and removeObserver get the same instance. Each update clears
     * the adapter and then adds the whole new list.
     */
    val onReceivedSatList = Observer<List<SatTracking>> {
        satelliteAdapter!!.clear()
        satelliteAdapter!!.addAll(it)
    }

}
