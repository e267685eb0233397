/*
 * Formats a frequency to five decimal places and strips the point, so 460.05 becomes "46005000".
 */
package com.quavavel.gnss.datalink.radio;

import java.util.Locale;

public class JapanRadio {
    // 格式化日本电台频率
    public static String formatRadioFrequency(double frequency) {
        String s = String.format(Locale.ROOT, "%.5f", frequency);
        return s.replace(".", "");
    }
}
