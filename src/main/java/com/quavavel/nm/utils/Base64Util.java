/*
 * Encodes and decodes strings as Base64 over their UTF-8 bytes with Android's codec, returning
 * null for null input or, after logging, when the charset is unsupported.
 */
package com.quavavel.nm.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64Util {
    private static final String charset = "utf-8";

    /**
     * Base64解码
     */
    public static String decode(String base64) {
        if (base64 == null)
            return null;

        try {
            return new String(Base64.decode(base64.getBytes(charset), Base64.DEFAULT), charset);
        } catch (UnsupportedEncodingException e) {
            LogUtils.e(String.format("字符串：%s，解密异常", base64), e);
            return null;
        }
    }

    /**
     * Base64编码
     *
     */
    public static String encode(String str) {
        if (str == null)
            return null;

        try {
            // DEFAULT breaks the output into lines, so CR and LF are stripped to give one unbroken
            // string.
            return new String(Base64.encode(str.getBytes(charset), Base64.DEFAULT), charset)
                    .replaceAll("\r|\n", "");

        } catch (UnsupportedEncodingException e) {
            LogUtils.e(String.format("字符串：%s，加密异常", str), e);
            return null;
        }
    }
}
