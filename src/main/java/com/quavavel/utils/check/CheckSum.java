package com.quavavel.utils.check;

import java.util.Locale;

/**
 * 异或校验
 */
public class CheckSum {

    /**
     * XOR of bytes[off] .. bytes[off + len - 1]; 0 when len is 0.
     */
    public static byte xor(byte[] bytes, int off, int len) {
        byte checksum = 0;
        for (int i = off; i < off + len; i++) {
            checksum ^= bytes[i];
        }
        return checksum;
    }

    /**
     * XOR of all the bytes as two upper-case hex digits, e.g. "$$00118readpara" gives "28".
     */
    public static String xorLen2(byte[] bytes) {
        return String.format(Locale.ROOT, "%02X", xor(bytes, 0, bytes.length) & 0xFF);
    }
}
