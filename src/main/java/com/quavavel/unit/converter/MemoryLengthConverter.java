/*
 * Formats byte counts with binary prefixes: byte2FitMemorySize picks B, KB, MB or GB and prints
 * three decimals.
 */
package com.quavavel.unit.converter;

/**
 * the Binary prefixes for computer data size
 */

public class MemoryLengthConverter {
    public static final int KB = 1024;
    public static final int MB = KB * KB;
    /**
     * 2^30 still fits in an int, so these products do not overflow.
     */
    public static final int GB = KB * MB;

    /**
     * Negative input returns null; 1536 bytes lands in the KB branch since 1024 <= 1536 < 1048576,
     * giving 1536/1024 = 1.5 plus 0.0005 before formatting.
     */
    public static String byte2FitMemorySize(long byteNum) {
        if (byteNum < 0) {
            return null;
        } else if (byteNum < KB) {
            return format(byte2B(byteNum), "B");

        } else if (byteNum < MB) {
            return format(byte2Kb(byteNum), "KB");

        } else if (byteNum < GB) {
            return format(byte2Mb(byteNum), "MB");

        } else {
            return format(byte2Gb(byteNum), "GB");
        }
    }

    public static double byte2B(long byteNum) {
        return byteNum + 0.0005;
    }

    public static double byte2Kb(long byteNum) {
        return (double) byteNum / KB + 0.0005;
    }

    public static double byte2Mb(long byteNum) {
        return (double) byteNum / MB + 0.0005;
    }

    public static double byte2Gb(long byteNum) {
        return (double) byteNum / GB + 0.0005;
    }

    public static String format(double byteNum, String unit) {
        return String.format("%.3f%s", byteNum, unit);
    }
}
