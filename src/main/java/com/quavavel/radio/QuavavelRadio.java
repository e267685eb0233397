/*
 * Holds the fixed table of ten default channels, numbered 0 to 9, and converts between frequency
 * doubles and their dot-free text form. parseFrequency divides by 10000, so "4600500" reads back
 * as 460.05.
 */
package com.quavavel.radio;

import com.quavavel.utils.formatter.NumberFormatter;
import com.quavavel.utils.loop.Looper;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class QuavavelRadio {

    public static final int
            CUSTOM_CHANNEL = 0,
            FREQUENCY_LENGTH = 7;
    public static final double DEFAULT_CUSTOM_FREQUENCY = 460.05;

    /**
     * Arrays.asList gives a fixed-size list shared by every caller, but the entries and their
     * public fields can still change. Channels 0 and 6 both hold 460.05.
     */
    private static final List<RadioChannel> quavavelRadioChannels
            = Arrays.asList(
            new RadioChannel(0, 460.05),
            new RadioChannel(1, 455.05),
            new RadioChannel(2, 456.05),
            new RadioChannel(3, 457.05),
            new RadioChannel(4, 458.05),
            new RadioChannel(5, 459.05),
            new RadioChannel(6, 460.05),
            new RadioChannel(7, 461.05),
            new RadioChannel(8, 462.05),
            new RadioChannel(9, 463.05));

    public static RadioChannel getChannel(double frequency) {
        // Uses exact double comparison, so 460.05 matches both channel 0 and channel 6.
        return Looper.filter(quavavelRadioChannels, (Looper.SingleResultFilter<RadioChannel>) item -> frequency == item.frequency);
    }

    public static final List<RadioChannel> getQuavavelRadioChannels() {
        return quavavelRadioChannels;
    }

    public static String format(double frequency) {
        return String.format(Locale.ROOT, "", frequency).replace(".", "");
    }

    public static double parseFrequency(String frequency) {
        int integer = NumberFormatter.parseInt(frequency);
        return integer / 10000.00;
    }
}
