/*
 * Scales a byte count into B, KB, MB or GB, dividing by 1024 at each step, and prints the size
 * with two decimals.
 */
package com.quavavel.utils.formatter;

public class MemorySizeFormatter {
    public static String format(double bytes) {
        // b,k,m,g
        double size;
        String unit;
        // The first threshold is 1000, not 1024. So 500 gives "500.00 B", while 1000 gives
        // 1000/1024 rounded half-up, "0.98 KB".
        if (bytes < 1000) {
            size = bytes;
            unit = "B";
        } else if (bytes < 1024l * 1024l) {
            size = bytes / 1024.0;
            unit = "KB";
        } else if (bytes < 1024l * 1024l * 1024l) {
            size = bytes / 1024.0 / 1024.0;
            unit = "MB";
        } else {
            size = bytes / 1024.0 / 1024.0 / 1024.0;
            unit = "GB";
        }
        // keep 2 digits after float point.
        return String.format("%s %s", NumberFormatter.format(size, 2), unit);
    }
}
