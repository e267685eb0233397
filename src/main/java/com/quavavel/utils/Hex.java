package com.quavavel.utils;

/**
 * 十六进制输出
 */
public class Hex {

    private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHexString(byte[] bytes, boolean withSpace) {
        return bytes == null ? "" : toHexString(bytes, bytes.length, withSpace);
    }

    /**
     * The first len bytes as upper-case hex, two digits each; with withSpace a space follows every
     * byte, e.g. "AA 44 12 ".
     */
    public static String toHexString(byte[] bytes, int len, boolean withSpace) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(len * 3);
        for (int i = 0; i < len; i++) {
            sb.append(DIGITS[(bytes[i] >> 4) & 0x0F]).append(DIGITS[bytes[i] & 0x0F]);
            if (withSpace) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
