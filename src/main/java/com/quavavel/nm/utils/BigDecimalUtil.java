package com.quavavel.nm.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic without binary floating-point error: each operation goes through BigDecimal
 * built from the decimal text of its operands. Rounding is half up unless a mode is given.
 */
public class BigDecimalUtil {
    /**
     * Scale of a division that names none.
     */
    private static final int DEF_DIV_SCALE = 10;

    public static double add(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static String add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).toPlainString();
    }

    public static double subtract(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static String multiply(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).toPlainString();
    }

    public static double divide(double v1, double v2) {
        return divide(v1, v2, DEF_DIV_SCALE);
    }

    public static double divide(double v1, double v2, int scale) {
        return new BigDecimal(Double.toString(v1)).divide(new BigDecimal(Double.toString(v2)), scale,
                RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * v1 / v2 as text, e.g. divide("2048", "1024", 2) gives "2.00".
     */
    public static String divide(String v1, String v2, int scale) {
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static double round(double v, int scale) {
        return new BigDecimal(Double.toString(v)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * roundingMode is one of the BigDecimal.ROUND_* codes, e.g. 0 rounds away from zero.
     */
    public static double round(double v, int scale, int roundingMode) {
        return new BigDecimal(Double.toString(v)).setScale(scale, RoundingMode.valueOf(roundingMode)).doubleValue();
    }

    /**
     * v rounded half up to scale decimals, as text with exactly that many decimals.
     */
    public static String round(String v, int scale) {
        return new BigDecimal(v).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * -1, 0 or 1 as v1 is less than, equal to or greater than v2.
     */
    public static int compare(String v1, String v2) {
        return new BigDecimal(v1).compareTo(new BigDecimal(v2));
    }
}
