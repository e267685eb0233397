/*
 * Drives the device-information screens against the connected receiver that ConnectedAppRule sets
 * up, with no real hardware. Each test first loads the receiver's answers through Sender: typed
 * settings via set, raw byte records via forceSet, each under a numeric id. It then polls
 * app.receiver until the last of them has arrived, taps a home card and reads the rows of the
 * screen it opens. Nearly every expected string is traced back to a field written into those
 * records. The default time zone is JVM-wide, so the position test sets it inside try and restores
 * it in finally.
 */
package com.quavavel.nm.ui.device.info;

import static com.quavavel.nm.ConnectedAppRule.le;
import static com.quavavel.nm.ConnectedAppRule.log;
import static com.quavavel.nm.ConnectedAppRule.rows;
import static com.quavavel.nm.ConnectedAppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MyLocationData;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.quavavel.mc.view.skyview.Skyview;
import com.quavavel.mc.view.text.FormattedTextView;
import com.quavavel.nm.ConnectedAppRule;
import com.quavavel.nm.R;
import com.quavavel.nm.core.Sender;
import com.quavavel.nm.ui.util.SatTracking;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.TimeZone;

import message.info.Config4G;
import message.info.ConfigRadio;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Host information, device status, position and its map, satellites list, SNR chart and sky view. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoScreensTest {
    /**
     * Written into the position record and reused to check how far the map moves the fix, so the
     * two can't drift apart.
     */
    private static final double LAT = 22.5431, LON = 114.0579;

    @Rule
    public final ConnectedAppRule app = new ConnectedAppRule("A300", 4);

    @Test
    public void hostInformationShowsTheVersionReply() {
        app.tapItem(R.string.host_information);
        ListView list = app.screen(HostInformationFragment.class).requireView().findViewById(R.id.lv_host_information);
        // The rows load after the screen opens, so the test polls until the model row matches
        // instead of reading once. rows maps each row's label to its value.
        waitFor("the version rows", () -> app.model.equals(rows(list).get(text(R.string.device_model))));
        assertEquals(ConnectedAppRule.SERIAL_NUMBER, rows(list).get(text(R.string.device_sn)));
    }

    @Test
    public void statusShowsOneRowPerSetting() {
        // The storage record is 36 bytes. The total goes in as text at offset 4 and the remaining
        // space at offset 20, with the zero bytes between them left as filled.
        ByteBuffer power = le(36);
        power.position(4);
        power.put("32768".getBytes()).position(20);
        // Only the whole part is shown, so "1024.75" becomes "1024/32768 MB" in the storage row.
        power.put("1024.75".getBytes());
        Sender.Companion.forceSet(3, power.array());
        Sender.Companion.set(9, new Config4G((byte) 0, "cmnet", "", "", Config4G.Status.ON));
        // ENABLE_OFF is what the radio row turns into "off". The test waits on that row below.
        Sender.Companion.set(20, new ConfigRadio(1, ConfigRadio.Status.ENABLE_OFF, ConfigRadio.Status.WORK_MODE_RECEIVE,
                ConfigRadio.Status.POWER_1W, 0, 0, 463_125_000, 0));
        // Id 20 is the last of the three settings sent, so once the receiver holds it the screen
        // opens with the earlier ones in place too.
        waitFor("the receiver's settings", () -> app.receiver.setting(20) != null);

        app.tapItem(R.string.device_status_information);
        ListView list = app.screen(StatusInformationFragment.class).requireView().findViewById(R.id.lv_status_information);
        waitFor("the status rows", () -> text(R.string.off).equals(rows(list).get(text(R.string.radio))));
        Map<String, String> rows = rows(list);
        assertEquals(text(R.string.normal_pattern), rows.get(text(R.string.status_work_mode)));
        assertEquals(text(R.string.residual_space) + "1024/32768 MB", rows.get(text(R.string.storage_capacity)));
        assertEquals(text(R.string.on), rows.get(text(R.string.fourth_generation_communication)));
    }

    @Test
    public void positionAndItsMapShowTheReceiverFix() {
        holdPositionAndSatellites();
        // The GPS time comes from the UTC fields whatever the phone's time zone.
        TimeZone zone = TimeZone.getDefault();
        // The fields hold 08:30:15 UTC. New York is five hours behind UTC in January, so a screen
        // that converted to local time would show 03:30:15 and fail the check.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            positionShowsTheReceiverFix();
        } finally {
            // The default zone is shared by the whole JVM, so it is put back even when an
            // assertion throws.
            TimeZone.setDefault(zone);
        }
    }

    private void positionShowsTheReceiverFix() {
        app.tapItem(R.string.position_information);
        View screen = app.screen(PositionInformationFragment.class).requireView();
        ListView position = screen.findViewById(R.id.lv_position_information);
        waitFor("the fix", () -> text(R.string.position_type_fixed).equals(rows(position).get(text(R.string.position_status))));
        position.performItemClick(null, 0, 0);
        Map<String, String> rows = rows(position);
        assertEquals("22.5431000000000°", rows.get(text(R.string.latitude)));
        assertEquals("114.0579000000000°", rows.get(text(R.string.longitude)));
        // Height is the record's 50.25 plus the −3.5 stored at offset 32: 50.25 − 3.5 = 46.75.
        assertEquals("46.7500m", rows.get(text(R.string.height)));
        // PDOP² = HDOP² + VDOP²: 2.5² - 1.5² = 2².
        assertEquals("2.0000", rows((ListView) screen.findViewById(R.id.lv_hv_dop_information)).get(text(R.string.vdop)));
        // Built from the time record: year 2024, month 1, day 7, hour 8, minute 30 and 15 000 ms,
        // which is 15 s.
        assertEquals("2024/01/07 08:30:15", ((TextView) screen.findViewById(R.id.tv_utc_value)).getText().toString());
        // A Sunday, so the week's first day: 8 h 30 min 15 s plus 18 leap seconds.
        assertEquals("30633" + text(R.string.second), ((TextView) screen.findViewById(R.id.tv_gps_second_value)).getText().toString());

        screen.findViewById(R.id.iv_position_map).performClick();
        // Waits for the map screen to replace the position screen before it is looked up.
        ConnectedAppRule.idle(500);
        PositionMapFragment map = app.screen(PositionMapFragment.class);
        TextView type = map.requireView().findViewById(R.id.tv_map_position_type_value);
        // The RTK label comes from position type 50, which is written into the record.
        waitFor("the RTK fix on the map", () -> text(R.string.rtk).contentEquals(type.getText()));
        // The map marks the fix in its own datum (BD09), a few hundred metres off WGS84 in China.
        MyLocationData marked = map.getBaiduMap().getLocationData();
        // Together the two checks show the mark is near the fix but not on it, so the datum shift
        // was applied.
        assertTrue(Math.abs(marked.latitude - LAT) < 0.01 && Math.abs(marked.longitude - LON) < 0.015);
        assertTrue(marked.latitude != LAT && marked.longitude != LON);
        map.requireView().findViewById(R.id.cl_map_coordinate_information).performClick();
        // The coordinate panel shows the fix as received, to ten decimals, not the shifted map
        // position.
        assertEquals("22.5431000000°", ((TextView) map.requireView().findViewById(R.id.tv_map_latitude_value)).getText().toString());
    }

    @Test
    public void satellitesShowInTheListTheChartAndTheSky() {
        holdPositionAndSatellites();
        app.tapItem(R.string.satellite_infomation);
        SatelliteListFragment list = app.screen(SatelliteListFragment.class);
        // Two rows, one for each 8-byte satellite entry in the tracking record.
        waitFor("the satellite rows", () -> list.getSatelliteAdapter().getCount() == 2);
        View gps = list.getSatelliteAdapter().getView(0, null, list.getLvSatellite());
        assertEquals("G05", ((FormattedTextView) gps.findViewById(R.id.sv)).getValue());
        assertEquals("120", ((FormattedTextView) gps.findViewById(R.id.azimuth)).getValue());
        assertEquals("45", ((FormattedTextView) gps.findViewById(R.id.elevation)).getValue());
        // Azimuth 120, elevation 45 and L1 SNR 42 are the first entry's bytes.
        assertEquals("42", ((FormattedTextView) gps.findViewById(R.id.l1)).getValue());
        View bds = list.getSatelliteAdapter().getView(1, null, list.getLvSatellite());
        // The second entry's PRN byte, 143, is listed as C03.
        assertEquals("C03", ((FormattedTextView) bds.findViewById(R.id.sv)).getValue());

        SatelliteInformationFragment tabs = app.screen(SatelliteInformationFragment.class);
        // Tab 1 is the SNR chart page. The idle lets its fragment attach before its view is read.
        tabs.getTabLayout().getTabAt(1).select();
        ConnectedAppRule.idle(500);
        View charts = app.screen(NoiseSignalRatioFragment.class).requireView();
        BarChart gpsChart = charts.findViewById(R.id.gps_chart);
        assertEquals(42f, ((BarDataSet) gpsChart.getData().getDataSets().get(0)).getEntryForIndex(0).getY(), 0f);
        assertEquals("G05", gpsChart.getXAxis().getValueFormatter().getFormattedValue(0f));
        BarChart bdsChart = charts.findViewById(R.id.bds_chart);
        // Each system has its own chart, so C03's SNR of 38 is the first bar of the BDS chart.
        assertEquals(38f, ((BarDataSet) bdsChart.getData().getDataSets().get(0)).getEntryForIndex(0).getY(), 0f);

        tabs.getTabLayout().getTabAt(2).select();
        ConnectedAppRule.idle(500);
        Skyview sky = app.screen(SkyViewFragment.class).getSkyView();
        assertEquals(2, sky.getAdapter().getCount());
        // Sky items come in list order, so index 1 is the second entry.
        SatTracking c03 = (SatTracking) sky.getAdapter().getItem(1);
        assertEquals("C03", c03.sv);
        assertEquals(30, c03.ele);
        // The azimuth was written as the bytes 250, 0. It reads back as 250 because the two bytes
        // are read little-endian and unsigned.
        assertEquals(250, c03.azi);
    }

    /** The receiver holds a position (id 5) and a tracking status (M925, id 4), as it answers their queries. */
    private void holdPositionAndSatellites() {
        ByteBuffer bestpos = le(72);
        bestpos.putInt(4, 50); // NARROW_INT
        bestpos.putDouble(8, LAT).putDouble(16, LON).putDouble(24, 50.25).putFloat(32, -3.5f);
        ByteBuffer time = le(44);
        // Year at offset 28, month, day, hour and minute as single bytes at 32–35, and
        // milliseconds at 36.
        time.putInt(28, 2024).put(32, (byte) 1).put(33, (byte) 7).put(34, (byte) 8).put(35, (byte) 30).putInt(36, 15_000);
        ByteBuffer dop = le(28);
        // 2.5 at offset 4 and 1.5 at offset 8 are the values from which the VDOP of 2 is derived.
        dop.putFloat(4, 2.5f).putFloat(8, 1.5f).putFloat(16, 1.25f);
        // 240 bytes: 32 per part for what log adds, plus the bodies 72 + 44 + 28. The three
        // wrapped parts are put one after another.
        ByteBuffer position = le(3 * 32 + 72 + 44 + 28);
        for (ByteBuffer part : new ByteBuffer[] {bestpos, time, dop}) {
            position.put(log(part.array()));
        }
        Sender.Companion.forceSet(5, position.array());

        // L1 only (frequency flags 1): per satellite PRN, azimuth (2 bytes), elevation, then L1 status, SNR, RMS, lost count.
        ByteBuffer m925 = le(64 + 2 * 8);
        // Byte 1 holds 2, matching the two satellite entries. Byte 6 holds the L1-only flag. The
        // entries start at 64.
        m925.put(1, (byte) 2).put(6, (byte) 1).position(64);
        m925.put(new byte[] {5, 120, 0, 45, 0, 42, 0, 0});
        m925.put(new byte[] {(byte) 143, (byte) 250, 0, 30, 0, 38, 0, 0});
        Sender.Companion.forceSet(4, log(m925.array()));
        // Tracking status is sent after the position, so once id 4 has arrived both records are in
        // place.
        waitFor("the receiver's data", () -> app.receiver.setting(4) != null);
    }

    private String text(int id) {
        // Resolves through the activity, so the expected text follows whatever locale the app is
        // running in.
        return app.get().getString(id);
    }
}
