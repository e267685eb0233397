package com.quavavel.utils;

import java.util.regex.Pattern;

public class ValidateUtils {

    private static final Pattern IPV4 = Pattern.compile(
            "((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    private static final Pattern DOMAIN = Pattern.compile(
            "([a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)*[a-zA-Z]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?");

    /**
     * 主机须为IPv4地址或域名，否则抛出 IllegalArgumentException，message 为提示信息。
     * Digits and dots only must make a valid IPv4 address ("192.168.1.300" fails); a domain's
     * last label must start with a letter.
     */
    public static void checkValidHost(String host, String message) {
        if (host == null || !(IPV4.matcher(host).matches() || DOMAIN.matcher(host).matches())) {
            throw new IllegalArgumentException(message);
        }
    }
}
