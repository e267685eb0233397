/*
 * Draws grouped bar charts from the activity-scoped view model's satellite list: one chart each
 * for GPS, BDS and GLO, and a fourth for GAL, QZSS and SBAS together, with one group of bars per
 * satellite and one bar per band value (l1, l2, l5, plus b1c and b2a for BDS). onCreateView finds
 * and styles the four charts. onViewCreated subscribes to the view model's satTracking; each
 * update goes through onData, which splits satellites by system and calls setSatelliteData once
 * per chart. Each chart owns a fixed set of five entry lists and an SVFormatter that maps bar
 * index to satellite label; both are cleared and refilled on every update.
 */
package com.quavavel.nm.ui.device.info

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
import com.quavavel.nm.R
import com.quavavel.nm.ui.util.SatTracking
import com.quavavel.nm.ui.viewmodel.SatelliteInformationViewModel
import com.quavavel.receiver.quavavel.satellite.GnssSystem
import kotlin.math.max

class NoiseSignalRatioFragment : Fragment() {
    lateinit var satelliteInformationViewModel : SatelliteInformationViewModel
    lateinit var bdsChart: BarChart
    lateinit var gloChart: BarChart
    lateinit var gpsChart: BarChart
    lateinit var otherChart: BarChart
    /**
     * Entry lists reused across updates, five per chart in the order l1, l2, l5, b1c, b2a; the
     * last two only get entries for BDS satellites, so for the GPS, GLO and other charts they stay
     * empty.
     */
    private val bdsb1Vals = ArrayList<BarEntry>()
    private val bdsb2Vals = ArrayList<BarEntry>()
    private val bdsb5Vals = ArrayList<BarEntry>()
    private val bdsb1cVals = ArrayList<BarEntry>()
    private val bdsb2aVals = ArrayList<BarEntry>()
    private val gpsl1Vals = ArrayList<BarEntry>()
    private val gpsl2Vals = ArrayList<BarEntry>()
    private val gpsl3Vals = ArrayList<BarEntry>()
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
     * 条形组的之间的间距
     */
    private val groupSpace = 0.08f
    /**
     * 每个条形之间的间距
     */
    private val barSpace = 0.02f
    /**
     * 每个条形的宽度
     */
    private val bdsBarWidth = (1f - groupSpace) / 5 - barSpace
    /**
     * Bar width for three-set groups; BDS groups use bdsBarWidth instead, which works out to 0.92
     * / 5 − 0.02 = 0.164.
     */
    private val barWidth = 0.28f

    /**
     * Used as the label formatter for every bar value: a zero value gets no label at all, and any
     * other value is truncated toward zero, so 38.7 shows as "38".
     */
    var yValueFormatter: ValueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return when (value) {
                0.0f -> {
                    ""
                }
                else -> {
                    value.toInt().toString()
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.frag_signal_noise_ratio, container, false)

        bdsChart= v.findViewById<BarChart>(R.id.bds_chart)
        gpsChart = v.findViewById<BarChart>(R.id.gps_chart)
        gloChart = v.findViewById<BarChart>(R.id.glo_chart)
        otherChart = v.findViewById<BarChart>(R.id.other_chart)

        // The titles array matches the charts array index by index. The charts are initialized in
        // this order, and initBarChat relies on it because of the SVFormatter guard in
        // setSatelliteData.
        val charts = arrayOf(gpsChart,bdsChart,gloChart,otherChart)
        val titles = arrayOf("GPS", "BDS", "GLO", "GAL/SBS/QZS")
        for((index, bar_chart) in charts.withIndex()){
            val title = titles[index]
            initBarChat(bar_chart, title, false)
        }

        return v
    }

    private fun initBarChat(barChart: BarChart, title: String, showLegend: Boolean) {
        barChart.apply {
            setNoDataText("")
            setPinchZoom(true)
            setScaleXEnabled(true)
            isDragEnabled = false
            setDrawBarShadow(false)
            setDrawGridBackground(false)

            // The list is always empty here. Charts whose x axis does not yet carry an SVFormatter
            // are skipped by the guard in setSatelliteData, so only charts initialized earlier in
            // the loop (not the one being set up) get empty data sets.
            val satellites = ArrayList<SatTracking>()
            setSatelliteData(satellites, bdsChart, bdsb1Vals, bdsb2Vals, bdsb5Vals, bdsb1cVals, bdsb2aVals)
            setSatelliteData(satellites, gpsChart, gpsl1Vals, gpsl2Vals, gpsl3Vals, gpsReserved1Vals, gpsReserved2Vals)
            setSatelliteData(satellites,gloChart, glog1Vals, glog2Vals, gloReserved1Vals, gloReserved2Vals,  gloReserved3Vals)
            setSatelliteData(satellites, otherChart, otherl1Vals, otherl2Vals, otherl3Vals, otherReserved1Vals, otherReserved2Vals)

            // 底部图例
            val l = legend
            l.apply {
                val Hl = Legend.LegendHorizontalAlignment.LEFT
                horizontalAlignment = Hl
                isEnabled = showLegend
            }


            // X轴
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                // Labels are centred so they sit under the groups; granularity 1 keeps one label
                // per satellite index, which SVFormatter turns into the satellite label.
                setCenterAxisLabels(true)
                textSize = 6f
                valueFormatter = SVFormatter()
                setDrawGridLines(false)
                labelRotationAngle = -30f
                granularity = 1f
            }


            // 左侧Y轴
            axisLeft.apply {
                setCenterAxisLabels(true)
                // Left-axis labels are hidden, so only the bars' own value labels and the two
                // limit lines show the scale; the minimum of 0 keeps bars growing from the
                // baseline.
                setDrawLabels(false)
                axisMinimum = 0f
                valueFormatter = object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String {
                        val intValue = value.toInt()
                        return intValue.toString()
                    }
                }
                setDrawTopYLabelEntry(true) //绘制顶部Y的Label
                setDrawGridLines(false)

                // 设置限制线
                val ll1 = LimitLine(45f)
                ll1.apply {
                    lineWidth = 1f
                    enableDashedLine(10f, 10f, 0f)
                    labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                    lineColor = Color.GREEN
                }
                val ll2 = LimitLine(35f)
                ll2.apply {
                    lineWidth = 1f
                    enableDashedLine(10f, 10f, 0f)
                    labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                    lineColor = Color.RED
                }

                // Two dashed reference lines, green at 45 and red at 35, drawn behind the bars so
                // they don't cover them.
                addLimitLine(ll1)
                addLimitLine(ll2)
                setDrawLimitLinesBehindData(true)
            }
            // 右侧Y轴不显示
            axisRight.apply {
                isEnabled = false
            }

            description.apply {
                text = title
                // Reads the chart's height at the moment initBarChat runs, from onCreateView.
                yOffset = barChart.height.toFloat()
                textSize = 12f
            }

        }

    }


    /**
     * Builds the chart data from the given entry lists. The first three sets are always added even
     * when empty, so grouping always has at least three sets. The B1C and B2A sets are only added
     * when they have entries, which gives a BDS chart five sets and the others three.
     */
    private fun getBarData(
        l1Vals: ArrayList<BarEntry>,
        l2Vals: ArrayList<BarEntry>,
        l3Vals: ArrayList<BarEntry>,
        b1cVals: ArrayList<BarEntry>,
        b2aVals: ArrayList<BarEntry>
    ): BarData {
        // barData是图表中的条形图数据集合
        val barData: BarData?

        //创建BarDataSet对象
        val l1DataSet: BarDataSet
        val l2DataSet: BarDataSet
        val l3DataSet: BarDataSet
        val b1cDataSet: BarDataSet
        val b2aDataSet: BarDataSet
        // 设置集合
        val barDataSets = ArrayList<IBarDataSet>(5)

        // context!! throws if the fragment is not attached when data arrives; the same holds for
        // every set built below.
        l1DataSet = BarDataSet(l1Vals, "L1/B1").apply {
            color = context!!.resources.getColor(R.color.l1_color)
            setDrawValues(true)
            valueTextSize = 10f
            valueFormatter = yValueFormatter
        }

        l2DataSet = BarDataSet(l2Vals, "L2/B2").apply {
            color = context!!.resources.getColor(R.color.l2_color)
            setDrawValues(true)
            valueTextSize = 10f
            valueFormatter = yValueFormatter
        }

        l3DataSet = BarDataSet(l3Vals, "L5/B3").apply {
            color = context!!.resources.getColor(R.color.l5_color)
            setDrawValues(true)
            valueTextSize = 10f
            valueFormatter = yValueFormatter
        }

        barDataSets.add(l1DataSet)
        barDataSets.add(l2DataSet)
        barDataSets.add(l3DataSet)

        if(b1cVals.isNotEmpty()){
            b1cDataSet = BarDataSet(b1cVals, "B1C").apply {
                color = context!!.resources.getColor(R.color.b1c_color)
                setDrawValues(true)
                valueTextSize = 10f
                valueFormatter = yValueFormatter
            }
            barDataSets.add(b1cDataSet)
        }

        if(b2aVals.isNotEmpty()){
            b2aDataSet = BarDataSet(b2aVals, "B2A").apply {
                color = context!!.resources.getColor(R.color.b2a_color)
                setDrawValues(true)
                valueTextSize = 10f
                valueFormatter = yValueFormatter
            }
            barDataSets.add(b2aDataSet)
        }

        //将BarDataSet集合传入BarData中构造函数
        barData = BarData(barDataSets)

        return barData
    }

    /**
     * Refills one chart. It clears that chart's label map and entry lists, adds one entry per
     * satellite at x = index, builds fresh BarData, then sizes and groups the x axis. A null list
     * stops right after clearing and leaves the chart's data object unchanged; an empty list still
     * produces empty sets and a six-slot axis.
     */
    private fun setSatelliteData(
        sysSatellites: List<SatTracking>?,
        barChart: BarChart,
        l1Vals: ArrayList<BarEntry>,
        l2Vals: ArrayList<BarEntry>,
        l3Vals: ArrayList<BarEntry>,
        b1cVals: ArrayList<BarEntry>,
        b2aVals: ArrayList<BarEntry>
    ) {
        val xAxis = barChart.xAxis
        // Skips charts that initBarChat has not yet set up, since only it installs the SVFormatter
        // this method writes labels into.
        if(xAxis.valueFormatter !is SVFormatter) return
        val xValueFormatter = xAxis.valueFormatter as SVFormatter
        xValueFormatter.clear()
        l1Vals.clear()
        l2Vals.clear()
        l3Vals.clear()
        b1cVals.clear()
        b2aVals.clear()

        if (null == sysSatellites)  {
            return
        }

        // Records whether any satellite was BDS, which sets the five-set bar width below.
        var isBds = false
        val len = sysSatellites.size
        if (len > 0) {
            for (i in 0 until len) {
                val st = sysSatellites[i]
                l1Vals.add(BarEntry(i.toFloat(), st.l1))
                l2Vals.add(BarEntry(i.toFloat(), st.l2))
                l3Vals.add(BarEntry(i.toFloat(), st.l5))
                if(st.id.system == GnssSystem.BDS){
                    isBds = true
                    b1cVals.add(BarEntry(i.toFloat(), st.b1c))
                    b2aVals.add(BarEntry(i.toFloat(), st.b2a))
                }

                val sv = st.sv
                // Maps the bar index to the satellite's sv label; for example, satellite 3 in the
                // list is labelled at x index 3.
                xValueFormatter.put(i, sv)

            }
        }

        val data = getBarData(l1Vals, l2Vals, l3Vals,b1cVals, b2aVals)
        barChart.data = data

        // At least six slots are reserved so a few satellites don't get stretched bars: with 2
        // satellites the axis still spans 6 groups, while with 10 it spans 10.
        val drawLen = max(len, 6)
        xAxis.labelCount = drawLen
        xAxis.axisMinimum = 0f
        // The bar width must be set before getGroupWidth, because group width = sets × (barWidth +
        // barSpace) + groupSpace. Three sets give 3 × 0.30 + 0.08 = 0.98, and five BDS sets give 5
        // × 0.184 + 0.08 = 1.00.
        barChart.barData.barWidth = if(isBds) bdsBarWidth else barWidth
        // With 6 slots, the axis ends at 6 × 0.98 = 5.88, or 6 × 1.00 = 6.00 for BDS.
        xAxis.axisMaximum = xAxis.axisMinimum + barChart.barData.getGroupWidth(groupSpace, barSpace) * drawLen
        // groupBars repositions every set so that group i starts at axisMinimum + i × group width.
        // It needs the bar width set above, and it needs more than one data set.
        barChart.groupBars(xAxis.axisMinimum, groupSpace, barSpace)

        val data1: BarData = barChart.data as BarData
        // Turns highlighting off on the newly built data, so tapping a bar selects nothing.
        data1.isHighlightEnabled = false

        // Forces a redraw so the new data is shown immediately.
        barChart.invalidate()

    }

    /**
     * Splits each update by system: BDS, GPS and GLO get their own lists, while GAL, QZSS and SBAS
     * share the fourth; satellites of any other system are dropped. All four charts are refreshed
     * every time, so a system with no satellites in this update ends up with an empty chart.
     */
    private fun onData(satellites: List<SatTracking>) {
        val bdsList = ArrayList<SatTracking>()
        val gpsList = ArrayList<SatTracking>()
        val gloList = ArrayList<SatTracking>()
        val otherList = ArrayList<SatTracking>()

        for (sat in satellites) {
            val sys = sat.id.system
            when (sys) {
                GnssSystem.BDS -> {
                    bdsList.add(sat)
                }
                GnssSystem.GPS -> {
                    gpsList.add(sat)
                }
                GnssSystem.GLO -> {
                    gloList.add(sat)
                }
                GnssSystem.GAL -> {
                    otherList.add(sat)
                }
                GnssSystem.QZSS -> {
                    otherList.add(sat)
                }
                GnssSystem.SBAS ->{
                    otherList.add(sat)
                }
                else -> {

                }
            }
        }

        setSatelliteData(bdsList, bdsChart, bdsb1Vals, bdsb2Vals, bdsb5Vals, bdsb1cVals, bdsb2aVals)
        setSatelliteData(gpsList, gpsChart, gpsl1Vals, gpsl2Vals, gpsl3Vals, gpsReserved1Vals, gpsReserved2Vals)
        setSatelliteData(gloList, gloChart,  glog1Vals, glog2Vals, gloReserved1Vals, gloReserved2Vals, gloReserved3Vals)
        setSatelliteData(otherList, otherChart, otherl1Vals, otherl2Vals, otherl3Vals, otherReserved1Vals, otherReserved2Vals)


    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity()
        // The view model comes from the activity, so it is shared with any other fragment of that
        // activity that asks for it.
        val model = ViewModelProvider(activity).get(SatelliteInformationViewModel::class.java)
        satelliteInformationViewModel = model

        // The observer is tied to the activity's lifecycle, not to this view's, so it would stay
        // active after the view is gone unless it is removed.
        satelliteInformationViewModel.satTracking.observe( activity, onReceivedSatList)
    }

    override fun onDestroyView() {
        // Removing the observer here stops updates from reaching charts of a destroyed view. This
        // relies on onViewCreated having set satelliteInformationViewModel first.
        satelliteInformationViewModel.satTracking.removeObserver(onReceivedSatList)
        super.onDestroyView()
    }

    /**
     * Kept as a single instance so the same reference can be passed to both observe and
     * removeObserver.
     */
    private val onReceivedSatList = Observer<List<SatTracking>> {satellites ->
        onData(satellites)
    }

    /**
     * Per-chart lookup from bar index to satellite label, filled by setSatelliteData. It is
     * cleared before each refill, so labels from the previous update never linger.
     */
    private class SVFormatter: ValueFormatter() {

        private val values = SparseArrayCompat<String>()
        override fun getFormattedValue(value: Float): String {

            // Truncates the axis value, so any x from 2.0 up to just below 3.0 looks up index 2;
            // an index with no entry shows an empty label.
            val v = values.get(value.toInt())
            return v ?: ""
        }
        fun clear(){
            values.clear()
        }

        fun put(value: Int, label: String){
            values.put(value, label)
        }

    }

}
