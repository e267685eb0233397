/*
 * Shows the satellites a receiver is tracking as a scrolling table with a pinned header row.
 * Decoded M925 messages arrive through EventBus on the main thread and are passed to
 * SatelliteInformationViewModel. Each list emitted by its satTracking LiveData replaces the
 * adapter's contents, which redraws the table. onViewCreated needs the adapter built in
 * onCreateView before it starts observing, and onDestroyView undoes both registrations.
 */
package com.quavavel.nm.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.joanzapata.android.BaseAdapterHelper
import com.joanzapata.android.QuickAdapter
import com.quavavel.gnss.satellite.GnssSystem
import com.quavavel.mc.view.listview.PinnedHeaderListView
import com.quavavel.mc.view.text.FormattedTextView
import com.quavavel.nm.R
import com.quavavel.nm.utils.SatTracking
import com.quavavel.nm.viewmodel.SatelliteInformationViewModel
import decoder.info.M925DecoderNew
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SatelliteListFragment : Fragment() {

    lateinit var lvSatellite: PinnedHeaderListView
    lateinit var headerView: View
    /**
     * Nullable because it is only built in onCreateView; onReceivedSatList dereferences it with
     * !!, which works because observing starts later, in onViewCreated.
     */
    var satelliteAdapter: QuickAdapter<SatTracking>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_satellite_list, container, false)
        lvSatellite = root.findViewById(R.id.lv_satellite)
        // Fills one row; row views may be reused, so every column, including the B1C/B2A dashes
        // and the text colour, is written on each call.
        satelliteAdapter = object : QuickAdapter<SatTracking>(activity, R.layout.lv_item_sat_tracking) {
            override fun convert(helper: BaseAdapterHelper, satTracking: SatTracking) {
                val no = helper.getView(R.id.no) as FormattedTextView
                val sv = helper.getView(R.id.sv) as FormattedTextView
                val azimuth = helper.getView(R.id.azimuth) as FormattedTextView
                val elevation = helper.getView(R.id.elevation) as FormattedTextView
                val l1 = helper.getView(R.id.l1) as FormattedTextView
                val l2 = helper.getView(R.id.l2) as FormattedTextView
                val l5 = helper.getView(R.id.l5) as FormattedTextView
                val b1c = helper.getView(R.id.b1c) as FormattedTextView
                val b2a = helper.getView(R.id.b2a) as FormattedTextView
                // Numbering follows list position, not the satellite: position 0 shows 1, and
                // position 9 shows 10.
                no.setValue((helper.position + 1).toString())
                sv.setValue(satTracking.sv)
                azimuth.setValue(satTracking.azi.toString())
                elevation.setValue(satTracking.ele.toString())
                l1.setValue(satTracking.l1.toString())
                l2.setValue(satTracking.l2.toString())
                l5.setValue(satTracking.l5.toString())
                // Only BDS satellites show B1C and B2A values; rows of any other system show a
                // dash in both columns.
                if(satTracking.id.system==GnssSystem.BDS) {
                    b1c.setValue(satTracking.b1c.toString())
                    b2a.setValue(satTracking.b2a.toString())
                }else{
                    b1c.setValue("-")
                    b2a.setValue("-")
                }
                // Satellites whose isOn is false are drawn in grey; the row number in no keeps its
                // colour.
                val color = if (satTracking.isOn) Color.BLACK else Color.GRAY
                sv.setTextColor(color)
                azimuth.setTextColor(color)
                elevation.setTextColor(color)
                l1.setTextColor(color)
                l2.setTextColor(color)
                l5.setTextColor(color)
                b1c.setTextColor(color)
                b2a.setTextColor(color)
            }
        }
        // The header uses the same layout as the rows, so it has the same columns in the same
        // order.
        headerView = inflater.inflate(R.layout.lv_item_sat_tracking, null, true)
        lvSatellite.setHeader(headerView)
        lvSatellite.setAdapter(satelliteAdapter)
        lvSatellite.setFastScrollEnabled(true)
        lvSatellite.setOnItemLongClickListener(AdapterView.OnItemLongClickListener { parent, view, position, id ->
            val item = parent.adapter.getItem(position) as SatTracking
            return@OnItemLongClickListener false
        })
        return root
    }

    //用于接受模块输入的数据，再通过ViewModel导入给下面的UI
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        satelliteInformationViewModel = ViewModelProvider(this)[SatelliteInformationViewModel::class.java]
        // The observer is bound to the activity's lifecycle, not the fragment view's, so it stays
        // active until onDestroyView removes it explicitly.
        satelliteInformationViewModel.satTracking.observe(requireActivity(), onReceivedSatList)
    }

    /**
     * Replaces the whole table with each new list by calling clear and then addAll, so satellites
     * missing from the latest list disappear from the table.
     */
    val onReceivedSatList: Observer<List<SatTracking>> = Observer {
        satelliteAdapter!!.clear()
        satelliteAdapter!!.addAll(it)
    }
    lateinit var satelliteInformationViewModel:SatelliteInformationViewModel

    /**
     * ThreadMode.MAIN calls this on the UI thread, whichever thread posted the message, so the
     * view model always receives it there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: M925DecoderNew.M925) {
        satelliteInformationViewModel.received(event)
    }

    /**
     * Undoes both registrations made in onViewCreated, so a destroyed view no longer gets
     * satellite lists or M925 events.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        satelliteInformationViewModel.satTracking.removeObserver(onReceivedSatList)
        EventBus.getDefault().unregister(this)
    }

}
