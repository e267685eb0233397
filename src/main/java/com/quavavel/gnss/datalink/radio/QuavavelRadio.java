package com.quavavel.gnss.datalink.radio;

import com.quavavel.utils.formatter.NumberFormatter;
import com.quavavel.utils.loop.Looper;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class QuavavelRadio {
    // Channel 0: The worker can adjust the frequency of this channel manually
    // Channel 1 - Channel 9: Default label (frequency: 455.05 - 463.05, 1MHz intervals)
    // Default custom Channel is 460.05
    public static final int CUSTOM_CHANNEL = 0;
    public static final double DEFAULT_CUSTOM_FREQUENCY   = 460.05;
    // Length of the formatted frequency string, e.g. 460.05 => 4600500
    public static final int    FREQUENCY_LENGTH           = 7;

    /**
     * getQuavavelRadioChannels returns this list itself, so its RadioChannel objects are shared.
     * The list is fixed-size.
     */
    private static final List<RadioChannel> quavavelRadioChannels = Arrays.asList(
            new RadioChannel(0, DEFAULT_CUSTOM_FREQUENCY),
            new RadioChannel(1, 455.05),
            new RadioChannel(2, 456.05),
            new RadioChannel(3, 457.05),
            new RadioChannel(4, 458.05),
            new RadioChannel(5, 459.05),
            new RadioChannel(6, 460.05),
            new RadioChannel(7, 461.05),
            new RadioChannel(8, 462.05),
            new RadioChannel(9, 463.05)
    );

    /**
     * Uses exact double equality, so only a stored value matches. 460.05 matches both channel 0
     * and channel 6, and which one comes back rests on Looper.filter.
     */
    public static RadioChannel getChannel(double frequency) {
        return Looper.filter(quavavelRadioChannels,
                (Looper.SingleResultFilter<RadioChannel>) channel -> frequency == channel.frequency);
    }

    public static final List<RadioChannel> getQuavavelRadioChannels() {
        return quavavelRadioChannels;
    }

    /**
     * 格式化频率，如 460.05 => 4600500
     */
    public static String format(double frequency) {
        // The value is padded to four decimals before the dot is dropped: 460.05 gives "460.0500",
        // then "4600500". The result has FREQUENCY_LENGTH digits only for values from 100 to
        // 999.9999.
        String s = String.format(Locale.ROOT, "%.4f", frequency);
        return s.replace(".", "");
    }

    /**
     * 解析频率，如 4600500 => 460.05
     */
    public static double parseFrequency(String s) {
        // This is the inverse of format: 4600500 / 10000.0 gives 460.05.
        return NumberFormatter.parseInt(s) / 10000.0;
    }
}
