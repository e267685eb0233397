package com.quavavel.gnss.datalink.radio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Radio frequencies as the radio commands carry them, digits without the point. */
public class QuavavelRadioTest {

    @Test
    public void frequenciesFormatToFixedDigitsAndParseBack() {
        assertEquals("4600500", QuavavelRadio.format(460.05));   // 4 decimals, 7 digits
        assertEquals("4551250", QuavavelRadio.format(455.125));
        assertEquals(455.125, QuavavelRadio.parseFrequency("4551250"), 1e-9);
        assertEquals("35121250", JapanRadio.formatRadioFrequency(351.2125)); // 5 decimals
    }
}
