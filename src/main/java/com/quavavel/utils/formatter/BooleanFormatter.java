/*
 * Turns a text flag into a boolean: true only on an exact, case-sensitive match with the given
 * marker, false for empty input.
 */
package com.quavavel.utils.formatter;

import com.quavavel.utils.TextUtils;

public class BooleanFormatter {

    /**
     * 与true的标识符相同时为true，空值为false
     * @param value
     * @param trueFlag 为true时的标识符
     */
    public static boolean parse(String value,String trueFlag){
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // trueFlag must not be null here, or equals throws NullPointerException.
        return trueFlag.equals(value);
    }
}
