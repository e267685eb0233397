/*
 * Checks the formatters and parsers in com.quavavel.utils.formatter against fixed values, plus
 * JSONStringUtil's replacement of nan and inf.
 */
package com.quavavel.utils.formatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quavavel.utils.Time;
import com.quavavel.utils.json.JSONStringUtil;

import java.util.Locale;

import org.junit.Test;

/** Degree, NMEA lat/lon, number, time and date formatting, and JSON's nan and inf. */
public class FormatterTest {

    /**
     * Seconds carry five decimals and degrees are padded to two digits; the flag types replace the
     * sign with a hemisphere letter, N here and W for the negative longitude.
     */
    @Test
    public void degreesFormatAsDegreesMinutesSeconds() {
        // 40.446195 = 40° 26' 46.302"; 79.948862 = 79° 56' 55.9032"
        assertEquals("40°26'46.30200\"N",
                DegreeFormatter.format(40.446195, DegreeFormatter.DegreeType.TYPE_DEGREE_FLAG_LAT).toString());
        assertEquals("79°56'55.90320\"W",
                DegreeFormatter.format(-79.948862, DegreeFormatter.DegreeType.TYPE_DEGREE_FLAG_LON).toString());
        // Without a flag type the minus sign stays: -0.5° is 0° 30'.
        assertEquals("-00°30'00.00000\"", DegreeFormatter.format(-0.5).toString());
        assertEquals("00°00'00.00000\"", DegreeFormatter.format(0.0).toString());
    }

    @Test
    public void nmeaLatLonParseAndFormat() {
        // ddmm.mmmmmmm: 4807.038 is 48° plus 7.038', and S negates it; an empty hemisphere leaves
        // the value positive.
        assertEquals(-(48 + 7.038 / 60), LatLonFormatter.parseLatitude("4807.0380000", "S"), 1e-12);
        assertEquals(11 + 31.0 / 60, LatLonFormatter.parseLongitude("01131.0000000", "E"), 1e-12);
        assertEquals(11 + 31.0 / 60, LatLonFormatter.parseLongitude("01131.0000000", ""), 1e-12);
        // Latitude is formatted with two degree digits and longitude with three, zero-padded as
        // 011, both with seven minute decimals.
        assertEquals("4807.0380000", LatLonFormatter.format2ddmmPmmmmmmm(48 + 7.038 / 60));
        assertEquals("01131.0000000", LatLonFormatter.format2dddmmPmmmmmmm(11 + 31.0 / 60));
    }

    @Test
    public void numbersPadAndRoundHalfUp() {
        assertEquals("03.142", NumberFormatter.format(3.14159, 2, 3));
        // Rounding is half up: 0.125 gives 0.13, where half-even rounding would give 0.12.
        assertEquals("0.13", NumberFormatter.format(0.125, 2));
        assertEquals("07", NumberFormatter.format(7, 2));
        // Unparseable text yields 0 instead of throwing.
        assertEquals(0, NumberFormatter.parseInt("x"));
        assertEquals(0, NumberFormatter.parseDouble(""), 0);
    }

    @Test
    public void timesAndDatesParseAndFormat() throws Exception {
        Time t = TimeFormatter.parse("123045.50");
        assertEquals(12, t.hour);
        assertEquals(30, t.minute);
        assertEquals(45.5, t.second, 1e-9);
        assertEquals("090503.50", TimeFormatter.format2hhmmssPss(new Time(9, 5, 3.5)));

        com.quavavel.utils.Date d = DateFormatter.parseDate("170123");   // ddmmyy
        assertEquals(17, d.day);
        assertEquals(1, d.month);
        assertEquals(23, d.year);

        // parse accepts both yyyy-MM-dd HH:mm:ss and a yyyy/MMM/dd form with an English month
        // abbreviation, and returns null for the dotted day-first form.
        assertEquals("2019/07/31 10:11:24", DateFormatter.format("yyyy/MM/dd HH:mm:ss", Locale.ROOT,
                DateFormatter.parse("2019-07-31 10:11:24")));
        assertEquals("2019-07-31", DateFormatter.format_yyyy_MM_dd(DateFormatter.parse("2019/Jul/31")));
        assertNull(DateFormatter.parse("31.07.2019"));
    }

    /** A receiver's nan and inf become a JSON value; the same letters inside words stay. */
    @Test
    public void jsonErrorValuesAreReplacedAsWholeWords() {
        // Matching ignores case, so nan and INF are both replaced, and the minus before INF stays,
        // giving -0.
        assertEquals("{\"info\":\"Nanjing\",\"h\":0,\"v\":-0}",
                JSONStringUtil.replaceJSONErrorValue("{\"info\":\"Nanjing\",\"h\":nan,\"v\":-INF}", "0"));
    }
}
