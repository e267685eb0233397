/*
 * Opens each device-information screen from its launcher card against a simulated receiver and
 * checks what it shows. Tests seed raw or typed replies under a number with seed, or set receiver
 * fields before connect. They then open the screen with openInfo, which wraps the open in
 * ConfigScreens.opening. Before asserting, they poll with waitFor until the reply reaches the
 * view. Raw replies are written into le buffers at fixed byte offsets and wrapped with log where
 * the screen reads logs.
 */
package com.quavavel.nm.ui.activity;

import static com.quavavel.nm.ConnectedAppRule.le;
import static com.quavavel.nm.ConnectedAppRule.log;
import static com.quavavel.nm.ConnectedAppRule.rows;
import static com.quavavel.nm.ConnectedAppRule.waitFor;
import static com.quavavel.nm.ui.device.config.ConfigScreens.seed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.quavavel.mc.view.skyview.Skyview;
import com.quavavel.mc.view.text.FormattedTextView;
import com.quavavel.nm.ConnectedAppRule.Link;
import com.quavavel.nm.R;
import com.quavavel.nm.ui.device.config.ConfigScreens;
import com.quavavel.nm.ui.device.info.SkyViewFragment;
import com.quavavel.nm.ui.fragment.SatelliteListFragment;
import com.quavavel.nm.ui.util.SatTracking;
import com.quavavel.nm.viewmodel.PositionInfoViewModel;

import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import message.info.Config4G;
import message.info.ConfigRadio;
import message.info.WorkMode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Host information, status, position (A300 and M10), satellites: list, SNR chart, sky view; each from its launcher card. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoScreensTest {
    /**
     * JUnit builds a new test instance per method, so each test gets its own rule and simulated
     * receiver.
     */
    @Rule
    public final LauncherRule app = new LauncherRule("A300", 4, Link.NONE, false);

    private String text(int id) {
        // Expected labels are resolved through the main activity, the same way the screens resolve
        // them.
        return app.main().getString(id);
    }

    /** Taps the n-th device information card while the receiver holds its replies until the screen is up. */
    private Activity openInfo(int n) {
        Activity[] screen = new Activity[1];
        // Cards are tapped by position in gvInformation; these tests use 0 for host information, 1
        // for status, 2 for position and 3 for satellites.
        ConfigScreens.opening(app, () -> screen[0] = app.open(LauncherRule.cards(app.main().getBinding().gvInformation).get(n)));
        return screen[0];
    }

    /** Label to value of a list of layout_info_item rows. */
    private static Map<String, String> items(RecyclerView list) {
        // LinkedHashMap keeps the rows in screen order; if a label repeats, only its last value is
        // kept.
        Map<String, String> rows = new LinkedHashMap<>();
        for (View row : LauncherRule.cards(list)) {
            rows.put(((TextView) row.findViewById(R.id.tv_label)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tv_value)).getText().toString());
        }
        return rows;
    }

    @Test
    public void hostInformationShowsTheVersionReplyAndRefreshes() {
        app.connect();
        HostInfoActivity screen = (HostInfoActivity) openInfo(0);
        RecyclerView list = screen.getBinding().recyclerview;
        // Nothing is seeded here, so the model and serial come from the simulated receiver as it
        // starts.
        assertEquals("A300", items(list).get(text(R.string.device_model)));
        assertEquals("2203150017", items(list).get(text(R.string.device_sn)));

        app.receiver.setSerialNumber("2203150042");
        // After the serial changes, onRefresh must query again. The list changes only when the
        // reply arrives, hence the wait.
        screen.onRefresh();
        waitFor("the new serial number", () -> "2203150042".equals(items(list).get(text(R.string.device_sn))));
    }

    @Test
    public void statusShowsOneRowPerChainedQuery() {
        app.connect();
        // A 36-byte buffer: the total space goes in as text at offset 4 and the remaining space as
        // text at 20.
        ByteBuffer power = le(36);
        power.position(4);
        power.put("16384".getBytes()).position(20);
        power.put("2048.5".getBytes());
        seed(3, power.array());
        // With the storage reply, these make the four seeded replies behind the four status rows.
        seed(7, new WorkMode(2, WorkMode.Status.NORMAL_PATTERN, 10));
        seed(9, new Config4G((byte) 0, "cmiot", "", "", Config4G.Status.OFF));
        seed(20, new ConfigRadio(1, ConfigRadio.Status.ENABLE_ON, ConfigRadio.Status.WORK_MODE_RECEIVE,
                ConfigRadio.Status.POWER_1W, 0, 0, 455_050_000, 0));

        RecyclerView list = ((StatusInfoActivity) openInfo(1)).getBinding().recyclerview;
        waitFor("four status rows", () -> list.getAdapter().getItemCount() == 4);
        Map<String, String> rows = items(list);
        // The work mode row shows the receiver's report interval.
        assertEquals(text(R.string.time_10_s), rows.get(text(R.string.status_work_mode)));
        // The remaining "2048.5" is shown without its fraction, before the total: 2048/16384MB.
        assertEquals(text(R.string.residual_space) + "2048/16384MB", rows.get(text(R.string.storage_capacity)));
        // Config4G seeded with OFF shows as off, and the radio seeded with ENABLE_ON shows as on.
        assertEquals(text(R.string.off), rows.get(text(R.string.fourth_generation_communication)));
        assertEquals(text(R.string.on), rows.get(text(R.string.radio)));
    }

    @Test
    public void a300PositionShowsTheReceiversPositionReply() {
        app.connect();
        ByteBuffer bestpos = le(72);
        bestpos.putInt(4, 34); // NARROW_FLOAT
        // Latitude, longitude and height are doubles at 8, 16 and 24, followed by a float at 32.
        bestpos.putDouble(8, 31.2304).putDouble(16, 121.4737).putDouble(24, 12.5).putFloat(32, 2.25f);
        ByteBuffer time = le(44);
        // Year at 28; month, day, hour and minute as single bytes at 32 to 35; 30500 milliseconds
        // at 36, shown as second 30.
        time.putInt(28, 2025).put(32, (byte) 3).put(33, (byte) 9).put(34, (byte) 10).put(35, (byte) 20).putInt(36, 30_500);
        ByteBuffer dop = le(28);
        dop.putFloat(4, 1.3f).putFloat(8, 0.5f).putFloat(16, 0.75f);
        // The buffer holds the three bodies plus 32 bytes for each; the three log results exactly
        // fill it.
        ByteBuffer position = le(3 * 32 + 72 + 44 + 28);
        for (ByteBuffer part : new ByteBuffer[] {bestpos, time, dop}) position.put(log(part.array()));
        seed(5, position.array());

        PositionInformationActivity screen = (PositionInformationActivity) openInfo(2);
        ListView list = screen.getBinding().lvPositionInformation;
        waitFor("the float solution", () -> text(R.string.position_type_float).equals(rows(list).get(text(R.string.position_status))));
        // 31.2304° is 31°; 0.2304 × 60 = 13.824′, so 13′; 0.824 × 60 = 49.44″.
        assertEquals("31°13'49.44000\"N", rows(list).get(text(R.string.latitude)));
        // The height shown is 12.5 plus the 2.25 float at offset 32, which gives 14.7500.
        assertEquals("14.7500" + text(R.string.unit_meter), rows(list).get(text(R.string.height)));
        // 1.3² - 0.5² = 1.2²
        assertEquals("1.2000", rows(screen.getBinding().lvHvDopInformation).get(text(R.string.vdop)));
        assertEquals("2025/03/09 10:20:30", screen.getBinding().tvUtcValue.getText().toString());
        list.performItemClick(null, 0, 0);
        // Before the tap, angles read in degrees, minutes and seconds. After tapping the first
        // row, longitude reads in decimal degrees.
        assertEquals("121.4737000000000°", rows(list).get(text(R.string.longitude)));
    }

    @Test
    public void m10PositionShowsTheReceiversGga() {
        app.receiver.setModel("M10");
        // Position and fix quality are set before connect. Fix quality 4 must show as
        // position_type_fixed.
        app.receiver.setPosition(30.26, -120.15, 15.5);
        app.receiver.setFixQuality(4);
        app.connect();
        PositionInformationActivityNew screen = (PositionInformationActivityNew) openInfo(2);
        PositionInfoViewModel shown = screen.getBinding().getViewmodel();
        // The GGA's time is posted last.
        waitFor("the GGA", () -> !shown.getUtcTime().getValue().isEmpty());
        assertEquals(text(R.string.position_type_fixed), shown.getGpsStatus().getValue());
        // 0.26° × 60 = 15.6′, which is 15′ 36″.
        assertEquals("30°15'36.00000\"N", shown.getLat().getValue());
        // The negative longitude shows with W, and 0.15° × 60 gives 09′.
        assertEquals("120°09'00.00000\"W", shown.getLon().getValue());
        assertEquals("15.5" + text(R.string.unit_meter), shown.getHigh().getValue());
        // This test does not set the satellite count of 12; the simulated receiver supplies it.
        assertEquals("12", shown.getGpsNo().getValue());
        // The screen must have sent a GGA query; commands are compared in lower case.
        assertTrue(app.receiver.commands().stream().anyMatch(c -> c.toLowerCase().contains("gpgga")));
    }

    @Test
    public void satellitesShowInTheListTheChartAndTheSky() {
        app.connect();
        // Header: satellite count at 1, frequency flags at 6 (L1 only); per satellite PRN, azimuth (LE), elevation, L1 status, SNR, RMS, lost count.
        ByteBuffer m925 = le(64 + 2 * 8);
        // Offset 1 holds the count 2 and offset 6 the flag 1; satellite entries begin at offset
        // 64.
        m925.put(1, (byte) 2).put(6, (byte) 1).position(64);
        // First satellite: PRN 12, azimuth bytes 200 and 0 giving 200, elevation 60 and SNR 45. It
        // appears as G12.
        m925.put(new byte[] {12, (byte) 200, 0, 60, 0, 45, 0, 0});
        // Second satellite: PRN 145, azimuth bytes 0x2C then 0x01, read as 0x012C = 300, elevation
        // 25 and SNR 36. It appears as C05.
        m925.put(new byte[] {(byte) 145, 0x2C, 0x01, 25, 0, 36, 0, 0});
        seed(4, log(m925.array()));

        SatelliteInformationActivity screen = (SatelliteInformationActivity) openInfo(3);
        SatelliteListFragment list = (SatelliteListFragment) screen.getFragment1();
        waitFor("the satellite rows", () -> list.getSatelliteAdapter().getCount() == 2);
        // With a null convertView, getView builds the first row fresh, so its fields can be read
        // directly.
        View gps = list.getSatelliteAdapter().getView(0, null, list.getLvSatellite());
        assertEquals("G12", ((FormattedTextView) gps.findViewById(R.id.sv)).getValue());
        assertEquals("200", ((FormattedTextView) gps.findViewById(R.id.azimuth)).getValue());
        assertEquals("60", ((FormattedTextView) gps.findViewById(R.id.elevation)).getValue());
        assertEquals("45", ((FormattedTextView) gps.findViewById(R.id.l1)).getValue());

        // Tab 1 holds the SNR charts, one chart per constellation.
        screen.getBinding().tabLayout.getTabAt(1).select();
        View charts = screen.getFragment2().requireView();
        BarChart gpsChart = charts.findViewById(R.id.gps_chart);
        waitFor("the GPS bars", () -> gpsChart.getData() != null && ((BarDataSet) gpsChart.getData().getDataSets().get(0)).getEntryCount() > 0);
        assertEquals(45f, ((BarDataSet) gpsChart.getData().getDataSets().get(0)).getEntryForIndex(0).getY(), 0f);
        // The x-axis formatter turns bar index 0 into the satellite name.
        assertEquals("G12", gpsChart.getXAxis().getValueFormatter().getFormattedValue(0f));
        BarChart bdsChart = charts.findViewById(R.id.bds_chart);
        // The BDS chart is read without waiting because its data comes from the same reply as the
        // GPS bars already shown.
        assertEquals(36f, ((BarDataSet) bdsChart.getData().getDataSets().get(0)).getEntryForIndex(0).getY(), 0f);

        screen.getBinding().tabLayout.getTabAt(2).select();
        Skyview sky = ((SkyViewFragment) screen.getFragment3()).getSkyView();
        // The sky view gets its data only once its tab is selected, so the test waits for both
        // satellites.
        waitFor("the sky view", () -> sky.getAdapter().getCount() == 2);
        // Item 1 is the second satellite in the reply, the BDS one with azimuth 300.
        SatTracking bds = (SatTracking) sky.getAdapter().getItem(1);
        assertEquals("C05", bds.sv);
        assertEquals(25, bds.ele);
        assertEquals(300, bds.azi);
    }
}
