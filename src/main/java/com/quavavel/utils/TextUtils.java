/*
 * Checks a CharSequence for null or zero length; whitespace alone does not count as empty.
 */
package com.quavavel.utils;

public class TextUtils {

    /**
     * null 或长度为0时为true
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
