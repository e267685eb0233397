/*
 * Converts dates between text and java.util.Date using SimpleDateFormat. The string-to-string
 * overloads first parse with a source pattern, either given or guessed by matchFormat, and then
 * format with a target pattern. Parsing reports failure by returning null, and the public format
 * overloads turn that null into a ParseException. parseDate works separately: it reads a six-digit
 * day-month-year tail into the project's own Date type.
 */
package com.quavavel.utils.formatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DateFormatter {

    public static String format_yyyy_MM_dd(Date date) {
        return format("yyyy-MM-dd", date);
    }

    /**
     * 已知源日期、源日期格式进行日期格式处理、比如oracle的yyyy-MM-dd需要转成 sqlserver的MMM dd yyyy HH:mm的格式
     *
     * @param srcPattern    源日期的格式
     * @param srcDate       源日期
     * @param targetPattern 希望获得的日期格式
     * @throws ParseException
     */
    public static String format(String srcPattern, String srcDate, String targetPattern) throws ParseException {
        return format(srcPattern, Locale.getDefault(), srcDate, targetPattern, Locale.getDefault());
    }

    /**
     * 已知源日期、源日期格式进行日期格式处理、比如oracle的yyyy-MM-dd需要转成 sqlserver的MMM dd yyyy HH:mm的格式
     *
     * @param srcPattern    源日期的格式
     * @param srcLocale     源时间对应的地区
     * @param srcDate       源日期
     * @param targetPattern 希望获得的日期格式
     * @param targetLocale  目标地区
     * @throws ParseException
     */
    public static String format(String srcPattern, Locale srcLocale, String srcDate, String targetPattern, Locale targetLocale) throws ParseException {
        Date date = parse(srcPattern, srcLocale, srcDate);
        if (date == null) {
            // Offset 0 is used because the private parse discards the real error position and
            // keeps only the null result.
            throw new ParseException("Unparseable date: \"" + srcDate + "\"", 0);
        }
        return format(targetPattern, targetLocale, date);
    }

    /**
     * 不知道源日期的格式，因此进行自动匹配
     *
     * @throws ParseException
     */
    public static String format(String srcDate, String targetPattern) throws ParseException {
        // When matchFormat recognises nothing it returns null, SimpleDateFormat rejects the null
        // pattern inside the private parse, and the caller gets the ParseException above.
        return format(matchFormat(srcDate), Locale.getDefault(), srcDate, targetPattern, Locale.getDefault());
    }

    public static String format(String targetPattern, Date date) {
        return format(targetPattern, Locale.getDefault(), date);
    }

    public static String format(String targetPattern, Locale targetLocale, Date date) {
        // A new formatter is built on every call, so no formatter state is shared between callers
        // or threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(targetPattern, targetLocale);
        return simpleDateFormat.format(date);
    }


    public static String format(String targetPattern, Locale targetLocale, long milliseconds) {
        return format(targetPattern, targetLocale, new Date(milliseconds));
    }

    public static String format(String targetPattern, long milliseconds) {
        return format(targetPattern, Locale.getDefault(), milliseconds);
    }

    /**
     * 取末尾六位数字，依次作为日、月、年
     */
    public static com.quavavel.utils.Date parseDate(String yymmss) {
        // The $ anchor means only the last six digits count, and find can succeed at most once.
        // For "A310719" this gives day 31, month 7 and year 19, with the year kept as two digits.
        // Input without six trailing digits leaves all three fields at 0.
        Pattern p = Pattern.compile("(\\d{2})(\\d{2})(\\d{2})$");
        Matcher matcher = p.matcher(yymmss);
        int year = 0, month = 0, day = 0;
        while (matcher.find()) {
            day = NumberFormatter.parseInt(matcher.group(1));
            month = NumberFormatter.parseInt(matcher.group(2));
            year = NumberFormatter.parseInt(matcher.group(3));
        }
        return new com.quavavel.utils.Date(year, month, day);
    }

    public static Date parse(String date) throws ParseException {
        // Locale.ROOT is used instead of the default locale, so the result of parsing does not
        // depend on the machine's locale settings.
        return parse(date, Locale.ROOT);
    }

    public static Date parse(String date, Locale locale) throws ParseException {
        if (date == null) {
            return null;
        }
        try {
            // Surrounding whitespace is trimmed here so that it matches the string that
            // matchFormat tests.
            date = date.trim();

            String pattern = matchFormat(date);
            return parse(pattern, locale, date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static Date parse(String pattern, Locale locale, String date) {
        try {
            SimpleDateFormat localeFormat = new SimpleDateFormat(pattern, locale);
            return localeFormat.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 如果用户输入的日期格式不在此处，需要加入
     */
    public static String matchFormat(String date) {
        // Null input gives a null pattern, as does any string that fits none of the shapes below.
        if (date == null) {
            return null;
        }
        String pattern = null;
        date = date.trim();
        // Every check uses a full match and each later hit overwrites pattern. Date-only and
        // date-time strings therefore land on different entries. The \d{1,2} ranges let one-digit
        // fields through, so "2019-7-1" still gets "yyyy-MM-dd".
        String FORMAT1 = "\\d{1,4}-\\d{1,2}-\\d{1,2}";
        if (Pattern.matches(FORMAT1, date)) {
            pattern = "yyyy-MM-dd";
        }
        String FORMAT2 = "\\d{1,4}/\\S{3}/\\d{1,2}";// 2019/Jul/31 或者 2019/Jul/1
        if (Pattern.matches(FORMAT2, date)) {
            pattern = "yyyy/MMM/dd";
        }
        String FORMAT3 = "\\d{1,4}/\\d{1,2}/\\d{1,2}";
        if (Pattern.matches(FORMAT3, date)) {
            pattern = "yyyy/MM/dd";
        }
        String FORMAT4 = "\\d{1,4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{1,2}:\\d{1,2}";// yyyy-MM-dd HH:mm:ss
        if (Pattern.matches(FORMAT4, date)) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        String FORMAT5 = "\\d{1,4}/\\d{1,2}/\\d{1,2} \\d{1,2}:\\d{1,2}:\\d{1,2}";// yyyy/MM/dd HH:mm:ss
        if (Pattern.matches(FORMAT5, date)) {
            pattern = "yyyy/MM/dd HH:mm:ss";
        }
        String FORMAT6 = "\\d{1,4}/\\S{3}/\\d{1,2} \\d{1,2}:\\d{1,2}:\\d{1,2}"; // 2019/Jul/1 00:00:00
        if (Pattern.matches(FORMAT6, date)) {
            pattern = "yyyy/MMM/dd HH:mm:ss";
        }
        // An example that matches here is "2019-07-31 10:11:24.5", which is given the millisecond
        // pattern.
        String FORMAT7 = "\\d{1,4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{1,2}:\\d{1,2}.\\d{1,3}";// yyyy-MM-dd HH:mm:ss.SSS
        if (Pattern.matches(FORMAT7, date)) {
            pattern = "yyyy-MM-dd HH:mm:ss.SSS";
        }
        String FORMAT8 = "\\d{1,4}/\\d{1,2}/\\d{1,2} \\d{1,2}:\\d{1,2}:\\d{1,2}.\\d{1,3}";// yyyy/MM/dd HH:mm:ss.SSS
        if (Pattern.matches(FORMAT8, date)) {
            pattern = "yyyy/MM/dd HH:mm:ss.SSS";
        }
        return pattern;
    }

    /**
     * The demo parses a date with a three-letter month under Locale.ROOT. It then converts a
     * US-locale "2019/Jul/17" into the numeric-month pattern and prints the result.
     */
    public static void main(String[] args) {
        try {
            parse("2019/Nov/6 10:11:24");
            String s = format("yyyy/MMM/dd", Locale.US, "2019/Jul/17", "yyyy/MM/dd", Locale.getDefault());
            System.out.println(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
}
