/*
 * Reads and writes time text laid out as hhmmss.ss, building or reading a Time from hour, minute
 * and fractional seconds.
 */
package com.quavavel.utils.formatter;

import com.quavavel.utils.Time;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TimeFormatter {
    public static Time parse(String hhmmss_ss) {
        // The pattern is end-anchored and needs exactly two decimals. "123045.67" gives 12, 30 and
        // 45.67, and text that does not match leaves all three fields at 0.
        Pattern p = Pattern.compile("(\\d{2})(\\d{2})(\\d{2}\\.\\d{2})$");
        Matcher matcher = p.matcher(hhmmss_ss);
        int hour = 0, minute = 0;
        double sec = 0;
        while (matcher.find()) {
            hour = NumberFormatter.parseInt(matcher.group(1));
            minute = NumberFormatter.parseInt(matcher.group(2));
            sec = NumberFormatter.parseDouble(matcher.group(3));
        }
        return new Time(hour, minute, sec);
    }

    public static String format2hhmmssPss(Time utcTime) {
        // Hour and minute are padded to two digits, and seconds to two integer digits and two
        // decimals. This reverses parse: 12, 30, 45.67 becomes "123045.67".
        return NumberFormatter.format(utcTime.hour, 2)
                    + NumberFormatter.format(utcTime.minute, 2)
                    + NumberFormatter.format(utcTime.second, 2, 2);
    }
}
