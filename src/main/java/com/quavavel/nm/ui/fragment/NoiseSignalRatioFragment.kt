/*
 * Draws four bar charts of per-satellite signal values, split into GPS, BDS, GLONASS and a shared
 * chart for Galileo, SBAS and QZSS. Decoded M925 messages arrive over EventBus and go to the view
 * model. Its satTracking LiveData feeds onData, which splits satellites by system and calls
 * setSatelliteData once per chart. setSatelliteData refills that chart's five reusable entry lists
 * and an SVFormatter that maps bar index to satellite name, then groups the bars. Observers are
 * registered in onViewCreated and removed in onDestroyView.
 */
package com.quavavel.nm.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.quavavel.gnss.satellite.GnssSystem
import com.quavavel.nm.R
import com.quavavel.nm.utils.SatTracking
import com.quavavel.nm.viewmodel.SatelliteInformationViewModel

import decoder.info.M925DecoderNew

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoiseSignalRatioFragment : Fragment() {

    lateinit var bdsChart: BarChart
    lateinit var gpsChart: BarChart
    lateinit var gloChart: BarChart
    lateinit var otherChart: BarChart
    lateinit var satelliteInformationViewModel: SatelliteInformationViewModel

    /**
     * Each chart owns five entry lists, passed to setSatelliteData and getBarData in L1, L2, L5,
     * B1C, B2A order; they are cleared and refilled on every update.
     */
    private val bdsb1Vals = ArrayList<BarEntry>()
    private val bdsb2Vals = ArrayList<BarEntry>()
    private val bdsb5Vals = ArrayList<BarEntry>()
    private val bdsb1cVals = ArrayList<BarEntry>()
    private val bdsb2aVals = ArrayList<BarEntry>()

    private val gpsl1Vals = ArrayList<BarEntry>()
    private val gpsl2Vals = ArrayList<BarEntry>()
    private val gpsl3Vals = ArrayList<BarEntry>()
    /**
     * These fill the B1C and B2A slots for GPS; they stay empty because only BDS satellites add
     * entries there, so getBarData leaves those sets out.
     */
    private val gpsReserved1Vals = ArrayList<BarEntry>()
    private val gpsReserved2Vals = ArrayList<BarEntry>()

    private val glog1Vals = ArrayList<BarEntry>()
    private val glog2Vals = ArrayList<BarEntry>()
    private val gloReserved1Vals = ArrayList<BarEntry>()
    private val gloReserved2Vals = ArrayList<BarEntry>()
    private val gloReserved3Vals = ArrayList<BarEntry>()

    private val otherl1Vals = ArrayList<BarEntry>()
    private val otherl2Vals = ArrayList<BarEntry>()
    private val otherl3Vals = ArrayList<BarEntry>()
    private val otherReserved1Vals = ArrayList<BarEntry>()
    private val otherReserved2Vals = ArrayList<BarEntry>()

    /**
     * Spacing in x-axis units, where each satellite's bar group takes about one unit.
     */
    private val groupSpace = 0.08f
    private val barSpace = 0.02f
    /**
     * Used only when a chart has BDS satellites and so shows five sets; barWidth is used for the
     * three-set layout.
     */
    private val bdsBarWidth = (1f - groupSpace) / 5 - barSpace
    private val barWidth = 0.28f

    /**
     * A zero value prints as blank, so a signal with no reading shows no "0" above its bar; other
     * values are truncated, so 42.7 shows as "42".
     */
    var yValueFormatter: ValueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return if (value == 0.0f) "" else value.toInt().toString()
        }
    }

    /**
     * Kept in a field so onDestroyView can remove this same instance.
     */
    private val onReceivedSatList = Observer<List<SatTracking>> {
        onData(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.frag_signal_noise_ratio, container, false)
        bdsChart = view.findViewById(R.id.bds_chart)
        gpsChart = view.findViewById(R.id.gps_chart)
        gloChart = view.findViewById(R.id.glo_chart)
        otherChart = view.findViewById(R.id.other_chart)
        // Titles and charts pair by index, so both arrays must keep the same order.
        val ss = arrayOf("GPS", "BDS", "GLO", "GAL/SBS/QZS")
        val charts = arrayOf(gpsChart, bdsChart, gloChart, otherChart)
        for (i in 0 until 4)
            initBarChat(charts[i], ss[i], false)
        return view
    }

    /**
     * Sets zoom, axes, limit lines and title for one chart, and installs the SVFormatter that
     * setSatelliteData needs. The empty setSatelliteData calls inside only change charts whose x
     * axis already has an SVFormatter, meaning charts set up by earlier calls. The chart being set
     * up gets its formatter further down, so its own call returns early.
     */
    private fun initBarChat(chart: BarChart, title: String, drawLegend: Boolean) {
        chart.apply {
            setNoDataText("")
            setPinchZoom(true)
            setScaleXEnabled(true)
            setDragEnabled(false)
            setDrawBarShadow(false)
            setDrawGridBackground(false)
        }


        //添加数据
        val sysSatellites = arrayListOf<SatTracking>()
        this.setSatelliteData(
            sysSatellites,
            bdsChart,
            bdsb1Vals,
            bdsb2Vals,
            bdsb5Vals,
            bdsb1cVals,
            bdsb2aVals
        )
        this.setSatelliteData(
            sysSatellites,
            gpsChart,
            gpsl1Vals,
            gpsl2Vals,
            gpsl3Vals,
            gpsReserved1Vals,
            gpsReserved2Vals
        )
        this.setSatelliteData(
            sysSatellites,
            gloChart,
            glog1Vals,
            glog2Vals,
            gloReserved1Vals,
            gloReserved2Vals,
            gloReserved3Vals
        )
        this.setSatelliteData(
            sysSatellites,
            otherChart,
            otherl1Vals,
            otherl2Vals,
            otherl3Vals,
            otherReserved1Vals,
            otherReserved2Vals
        )

        // Every caller passes false for drawLegend, so legends stay hidden.
        chart.legend?.apply {
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            isEnabled = drawLegend
        }

        // A granularity of 1 keeps one label step per satellite index, matching the indices stored
        // in SVFormatter.
        chart.xAxis?.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setCenterAxisLabels(true)
            textSize = 6f
            valueFormatter = SVFormatter()
            setDrawGridLines(false)
            labelRotationAngle = -30f
            granularity = 1f
        }

        // Labels are hidden and the minimum is pinned at 0, so bars always start from the
        // baseline.
        chart.axisLeft?.apply {
            setCenterAxisLabels(true)
            setDrawLabels(false)
            axisMinimum = 0f
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return "" + value.toInt()
                }
            }
            setDrawTopYLabelEntry(true)
            setDrawGridLines(false)


            // create a custom LimitLine
            LimitLine(45f).apply {
                lineWidth = 1f
                enableDashedLine(10f, 10f, 0f)
                labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                lineColor = Color.GREEN
            }.also {
                LimitLine(35f).apply {
                    lineWidth = 1f
                    enableDashedLine(10f, 10f, 0f)
                    labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                    lineColor = Color.RED
                }.also { it2 ->
                    // add limit lines
                    addLimitLine(it)
                    addLimitLine(it2)
                    setDrawLimitLinesBehindData(true)
                }

            }
        }

        chart.axisRight?.isEnabled = false

        // The chart's description text shows the system title passed in from onCreateView.
        chart.description?.apply {
            text = title
            yOffset = chart.height.toFloat()
            textSize = 12f
        }

    }


    /**
     * Always builds the L1, L2 and L5 sets; the B1C and B2A sets are added only when non-empty. A
     * chart therefore has either 3 or 5 sets, which decides the bar width in setSatelliteData.
     * requireActivity throws if the fragment is not attached.
     */
    private fun getBarData(
        l1Vals: ArrayList<BarEntry>,
        l2Vals: ArrayList<BarEntry>,
        l3Vals: ArrayList<BarEntry>,
        b1cVals: ArrayList<BarEntry>,
        b2aVals: ArrayList<BarEntry>
    ): BarData {
        val sets = ArrayList<IBarDataSet>(5)
        BarDataSet(l1Vals, "L1/B1").apply {
            color = requireActivity().resources.getColor(R.color.l1_color)
            setDrawValues(true)
            valueTextSize = 10f
            valueFormatter = yValueFormatter
        }.also {
            sets.add(it)
        }

        BarDataSet(l2Vals, "L2/B2").apply {
            color = requireActivity().resources.getColor(R.color.l2_color)
            setDrawValues(true)
            valueTextSize = 10f
            valueFormatter = yValueFormatter
        }.also {
            sets.add(it)
        }

        BarDataSet(l3Vals, "L5/B3").apply {
            color = requireActivity().resources.getColor(R.color.l5_color)
            setDrawValues(true)
            valueTextSize = 10f
            valueFormatter = yValueFormatter
        }.also {
            sets.add(it)
        }

        // Only BDS satellites fill these lists, so non-BDS charts get three sets.
        if (b1cVals.isNotEmpty())
            BarDataSet(b1cVals, "B1C").apply {
                color = requireActivity().resources.getColor(R.color.b1c_color)
                setDrawValues(true)
                valueTextSize = 10f
                valueFormatter = yValueFormatter
            }.also {
                sets.add(it)
            }

        if (b2aVals.isNotEmpty())
            BarDataSet(b2aVals, "B2A").apply {
                color = requireActivity().resources.getColor(R.color.b2a_color)
                setDrawValues(true)
                valueTextSize = 10f
                valueFormatter = yValueFormatter
            }.also {
                sets.add(it)
            }
        return BarData(sets)
    }

    private fun setSatelliteData(
        sysSatellites: List<SatTracking>?,
        chart: BarChart,
        l1Vals: ArrayList<BarEntry>,
        l2Vals: ArrayList<BarEntry>,
        l3Vals: ArrayList<BarEntry>,
        b1cVals: ArrayList<BarEntry>,
        b2aVals: ArrayList<BarEntry>
    ) {
        // Charts not yet set up by initBarChat have no SVFormatter; they are left untouched.
        if (chart.xAxis.valueFormatter !is SVFormatter)
            return
        val formatter: SVFormatter =
            chart.xAxis.valueFormatter as SVFormatter
        formatter.clear()
        l1Vals.clear()
        l2Vals.clear()
        l3Vals.clear()
        b1cVals.clear()
        b2aVals.clear()
        // For a null list the lists and labels are cleared, but the chart keeps its previous data.
        if (sysSatellites == null)
            return

        // Set when any satellite is BDS, which chooses the five-bar width below.
        var bdsFlag = 0

        var i = 0
        val svCount = sysSatellites.size
        while (i < svCount) {
            val stat = sysSatellites[i]
            // Each satellite uses its list position as x in every list, so groupBars can place all
            // of its bars side by side.
            val x = i.toFloat()
            l1Vals.add(BarEntry(x, stat.l1))
            l2Vals.add(BarEntry(x, stat.l2))
            l3Vals.add(BarEntry(x, stat.l5))
            if (stat.id.system == GnssSystem.BDS) {
                bdsFlag = 1
                b1cVals.add(BarEntry(x, stat.b1c))
                b2aVals.add(BarEntry(x, stat.b2a))
            }
            // Label lookup uses the same index as the bar's x value.
            formatter.put(i, stat.sv)
            i++
        }
        val data = getBarData(l1Vals, l2Vals, l3Vals, b1cVals, b2aVals)
        chart.data = data
        // at least 6 slots so that few satellites don't get stretched bars
        val labelCount = if (svCount < 6) 6 else svCount
        chart.xAxis.labelCount = labelCount
        chart.xAxis.axisMinimum = 0f
        // The width must be set before getGroupWidth and groupBars, because both use it. 5 bars at
        // 0.164 plus 0.02 spacing, plus the 0.08 group gap, gives a group width of 1.00. 3 bars at
        // 0.28 gives 0.98.
        chart.barData.barWidth =
            if (bdsFlag == 1) bdsBarWidth else barWidth
        // For example, 4 GPS satellites use labelCount 6 and a group width of 0.98, so the maximum
        // is 5.88. For 10 BDS satellites it is 1.00 × 10 = 10.
        chart.xAxis.axisMaximum =
            0 + chart.barData.getGroupWidth(groupSpace, barSpace) * labelCount
        // Repositions each data set's entries so group i starts at i times the group width from 0.
        chart.groupBars(0f, groupSpace, barSpace)
        // Tapping a bar does not highlight it.
        chart.data.isHighlightEnabled = false
        // 刷新
        chart.invalidate()
    }

    /**
     * Rebuilds all four charts on every update, so a system that is missing from this list gets an
     * empty chart.
     */
    private fun onData(satellites: List<SatTracking>) {
        val bdsSatellites = arrayListOf<SatTracking>()
        val gloSatellites = arrayListOf<SatTracking>()
        val gpsSatellites = arrayListOf<SatTracking>()
        val otherSatellites = arrayListOf<SatTracking>()
        for (sat in satellites) {
            when (sat.id.system) {
                GnssSystem.GPS -> gpsSatellites.add(sat)
                GnssSystem.BDS -> bdsSatellites.add(sat)
                GnssSystem.GLO -> gloSatellites.add(sat)
                // Satellites of any system not listed here are dropped and appear in no chart.
                GnssSystem.GAL, GnssSystem.SBAS, GnssSystem.QZSS -> otherSatellites.add(sat)
                else -> {

                }
            }
        }
        setSatelliteData(
            bdsSatellites,
            bdsChart,
            bdsb1Vals,
            bdsb2Vals,
            bdsb5Vals,
            bdsb1cVals,
            bdsb2aVals
        )
        setSatelliteData(
            gpsSatellites,
            gpsChart,
            gpsl1Vals,
            gpsl2Vals,
            gpsl3Vals,
            gpsReserved1Vals,
            gpsReserved2Vals
        )
        setSatelliteData(
            gloSatellites,
            gloChart,
            glog1Vals,
            glog2Vals,
            gloReserved1Vals,
            gloReserved2Vals,
            gloReserved3Vals
        )
        setSatelliteData(
            otherSatellites,
            otherChart,
            otherl1Vals,
            otherl2Vals,
            otherl3Vals,
            otherReserved1Vals,
            otherReserved2Vals
        )
    }

    /**
     * Maps an x-axis value to the satellite name stored for that index; cleared and refilled by
     * setSatelliteData on each update.
     */
    private class SVFormatter : ValueFormatter() {
        private val values = SparseArrayCompat<String>()

        /**
         * The value is truncated, so 2.9 reads index 2. Indices with no stored name, such as the
         * padding slots up to six, show blank.
         */
        override fun getFormattedValue(value: Float): String {
            return this.values[value.toInt()] ?: ""
        }

        fun clear() {
            this.values.clear()
        }

        fun put(index: Int, str: String) {
            this.values.put(index, str)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment.
        satelliteInformationViewModel =
            ViewModelProvider(this).get(SatelliteInformationViewModel::class.java)
        // The observer is bound to the activity's lifecycle, not the view's. onDestroyView must
        // remove it, or it would keep updating charts of a destroyed view.
        satelliteInformationViewModel.satTracking.observe(requireActivity(), onReceivedSatList)
        EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread and hands each decoded M925 message to the view model's received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(proto: M925DecoderNew.M925) {
        satelliteInformationViewModel.received(proto)
    }

    /**
     * Undoes both registrations from onViewCreated, so a recreated view can register again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        satelliteInformationViewModel.satTracking.removeObserver(onReceivedSatList)
        EventBus.getDefault().unregister(this)
    }
}
