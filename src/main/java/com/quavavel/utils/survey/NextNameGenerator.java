/*
 * Produces the next name in a numbered series by adding a step to the name's trailing number,
 * keeping its prefix, an optional separator and zero padding. The shorter next overloads fill in
 * the stored interval and an empty separator, then call next(currentName, separator, interval).
 * That method returns null when the name contains other characters or when an exception, such as
 * one from a null name, is caught.
 */
package com.quavavel.utils.survey;

import com.quavavel.utils.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 获取指定字符串的下一个字符串
 */

public class NextNameGenerator {

    /**
     * 步幅
     */
    private int interval = 1;

    public NextNameGenerator() {
    }


    /**
     * 获取下一个名称
     *
     * @param currentName
     * @return
     */
    public String next(String currentName) {
        return next(currentName, this.interval);
    }


    /**
     * 获取下一个名称
     *
     * @param currentName
     * @param separator   分隔符
     * @return
     */
    public String next(String currentName, String separator) {
        return next(currentName, separator, this.interval);

    }

    /**
     * 获取下一个名称
     *
     * @param currentName
     * @param interval
     * @return
     */
    public String next(String currentName, int interval) {
        return next(currentName, "", interval);
    }

    /**
     * 获取下一个名称
     *
     * @param currentName
     * @param separator   分隔符
     * @param interval    步幅
     * @return
     */
    public String next(String currentName, final String separator, int interval) {
        String name = null;
        try {
            // The whole name must consist of word characters, the CJK range given, '.', '+', '-'
            // or ':'; otherwise name stays null.
            String allReg = "^([\\w\u4e00-\u9fa5\\.\\+\\-:]*)$";
            // The pattern can match empty text at the end, so find() succeeds even when there are
            // no trailing digits, and numberStr then becomes "".
            String numberReg = "(\\d*)$";
            Pattern p = Pattern.compile(allReg);
            Matcher ma = p.matcher(currentName);
            if (ma.matches()) {
                Pattern p1 = Pattern.compile(numberReg);
                Matcher numberMat = p1.matcher(currentName);
                String numberStr = "0";
                if (numberMat.find()) {
                    numberStr = numberMat.group(0);
                }
                String preStr = currentName;
                if (numberStr != null) {
                    // lastIndexOf lands on the trailing run: in "A007" the digits "007" start at
                    // 1, giving preStr "A"; with no digits, preStr is the whole name.
                    preStr = currentName.substring(0, currentName.lastIndexOf(numberStr));
                }
                if (!TextUtils.isEmpty(separator)) {
                    // With separator "-", "pt-3" gives preStr "pt" and the result "pt-4"; "pt3"
                    // has no "-" before its digits, so the whole name becomes the prefix and the
                    // result is "pt3-4".
                    if (preStr.endsWith(separator)) {
                        preStr = preStr.substring(0, preStr.length() - separator.length());
                    } else {
                        preStr = currentName;
                    }
                }

                int currentNum = 0;
                try {
                    // An empty digit run fails to parse and counts as 0, so "A" becomes "A1" with
                    // a step of 1.
                    currentNum = Integer.parseInt(numberStr);
                } catch (NumberFormatException ignore) {
                }
                currentNum = currentNum + interval;
                // A negative step can't take the number below zero.
                if (currentNum < 0) {
                    currentNum = 0;
                }
                String newNumStr = String.valueOf(currentNum);
                // Keeps the original width: "007" plus 1 gives "008", while "099" gives "100" and
                // "999" gives "1000", both unpadded.
                if (numberStr.length() > newNumStr.length()) {
                    String numFormat = "%0" + numberStr.length() + "d";
                    newNumStr = String.format(numFormat, currentNum);
                }
                name = new StringBuffer().append(preStr).append(separator).append(newNumStr).toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }


    public int getInterval() {
        return interval;
    }

    public NextNameGenerator setInterval(int interval) {
        this.interval = interval;
        return this;
    }
}
