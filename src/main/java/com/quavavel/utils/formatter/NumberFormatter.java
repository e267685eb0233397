/*
 * Formats numbers into fixed-digit strings through DecimalFormat under Locale.ROOT, and parses
 * text leniently. Formatting builds a pattern of zeros that sets the minimum integer digits and
 * the exact decimal places, rounding half-up. The parsing helpers return 0 instead of throwing on
 * bad text.
 */
package com.quavavel.utils.formatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberFormatter {
    /**
     * Here tail is the minimum number of integer digits, not decimals, so format(5, 2) gives "05".
     * A tail of 0 returns "0" whatever the value.
     */
    public static String format(int length, int tail) throws IllegalArgumentException {
        if (tail < 0) {
            throw new IllegalArgumentException("Length can not be negative!");

        } else if (0 == tail) {
            return String.valueOf(0);

        } else {
            String ret = String.valueOf(length);
            NumberFormat f = NumberFormat.getInstance(Locale.ROOT);
            if (f instanceof DecimalFormat) {
                DecimalFormat df = (DecimalFormat) f;
                df.setDecimalSeparatorAlwaysShown(true);
                df.applyPattern(getZeroStr(tail).toString());
                ret = df.format(length);
            }
            return ret;
        }
    }

    /**
     * Rounds to three decimals, so 1.5 gives "1.500". The String overload lets Double.parseDouble
     * throw on bad or null text.
     */
    public static String formatNormalDouble(double d) throws Exception {
        return format(d, 3);

    }

    public static String formatNormalDouble(String d) throws Exception {
        return formatNormalDouble(Double.parseDouble(d));
    }

    /**
     * 格式化为字串
     *
     * @param length 要格式化的数字
     * @param tail   小数点位数
     * @return 格式化后的字串
     * @throws IllegalArgumentException
     */
    public static String format(double length, int tail) throws IllegalArgumentException {
        return format(length, 0, tail);
    }

    public static String format(double length, int head, int tail) {
        if (tail < 0) {
            throw new IllegalArgumentException("Length can not be negative!");

        } else if (0 == tail) {
            // A tail of 0 truncates toward zero with no rounding or padding, so 2.9 gives "2".
            return String.valueOf((int) length);

        } else {
            StringBuilder sb = new StringBuilder();
            // A head of zero or less becomes 1, so the pattern keeps a leading digit and 0.5 with
            // tail 2 gives "0.50". As another example, format(3.14159, 2, 3) builds "00.000" and
            // gives "03.142".
            if (head <= 0) {
                head = 1;

            }

            sb.append(getZeroStr(head));
            sb.append(".");
            sb.append(getZeroStr(tail));
            String ret = String.valueOf(length);
            NumberFormat f = NumberFormat.getInstance(Locale.ROOT);
            if (f instanceof DecimalFormat) {
                DecimalFormat df = (DecimalFormat) f;
                df.setRoundingMode(RoundingMode.HALF_UP);
                df.setDecimalSeparatorAlwaysShown(true);
                df.applyPattern(sb.toString());
                ret = df.format(length);
            }
            return ret;
        }
    }

    public static StringBuilder getZeroStr(int len) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < len; i++) {
            builder.append("0");
        }
        return builder;
    }

    /**
     * Unparseable text gives 0. Null is not caught, because Double.parseDouble throws
     * NullPointerException for it.
     */
    public static double parseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Integer.valueOf reports null and out-of-range text as NumberFormatException, so those cases
     * also give 0.
     */
    public static int parseInt(String value) {
        try {
            int i = Integer.valueOf(value);
            return i;
        } catch (NumberFormatException e) {

        }
        return  0;
    }

    public static int rounding(double v) {
        // Ties round away from zero, so 2.5 gives 3 and -2.5 gives -3. The final cast saturates
        // values outside the int range.
        return (int) new BigDecimal(v).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
