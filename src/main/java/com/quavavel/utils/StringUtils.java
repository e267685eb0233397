/*
 * Joins string lists with a separator and rejects null or blank arguments by throwing.
 */
package com.quavavel.utils;

import java.util.List;

public class StringUtils {

    /**
     * 用分隔符连接，如 merge(" ", [a, b]) 得 "a b"
     */
    public static String merge(String separator, List<String> values) {
        StringBuilder sb = new StringBuilder();
        // The separator goes before every element except the first, so an empty list gives "" and
        // a one-element list gives that element.
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            // A null element is appended as "null".
            sb.append(values.get(i));
        }
        return sb.toString();
    }

    /**
     * 为空或只有空白时抛出 IllegalArgumentException，message 为提示信息
     */
    public static void checkNotBlank(String value, String message) {
        // trim() drops leading and trailing characters up to space, so "  \t" counts as blank.
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
