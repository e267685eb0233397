/*
 * Converts latitude and longitude between decimal degrees and text written as whole degrees
 * followed by minutes with seven decimals. Parsing splits the text with an end-anchored regex,
 * adds minutes/60 to the degrees, and applies a sign taken from the direction letter through
 * SignFormatter. Formatting goes through DegreeFormatter.convert and uses only its magnitude
 * fields.
 */
package com.quavavel.utils.formatter;

import com.quavavel.unit.converter.DegreeConverter;
import com.quavavel.utils.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LatLonFormatter {
    /**
     * 将ddmm.MMMMMMM的格式转换为degree
     *
     * @param regrex         度、分两组的正则
     * @param positiveSymbol 正值标识
     * @param source         ddmm.MMMMMMM格式的经纬度
     * @param symbol         正负号,绝对值时为""或者null
     * @return 度的double
     */
    static double parseDegree(String regrex, String positiveSymbol, String source, String symbol) {
        // The regex is anchored at the end, so any earlier characters are ignored. Text with no
        // match leaves dd and mm at 0 and returns 0. For "3203.5000000" with "S": 32 + 3.5/60 =
        // 32.0583333, and the sign is -1.
        Pattern p = Pattern.compile(regrex);
        Matcher matcher = p.matcher(source);
        double dd = 0;
        double mm = 0;
        while (matcher.find()) {
            dd = NumberFormatter.parseInt(matcher.group(1));
            mm = NumberFormatter.parseDouble(matcher.group(2));
        }
        double degree = dd + mm / 60;
        int sign = 1;
        // An empty or null symbol means positive. Any other symbol that is not exactly the
        // positive marker, including lowercase "n", gives -1.
        if (!TextUtils.isEmpty(symbol)) {
            sign = SignFormatter.parse(symbol, positiveSymbol);
        }
        return sign * degree;
    }

    /**
     * 将ddmm.MMMMMMM格式的纬度转换为度
     *
     * @param ddmmPmmmmmmm
     * @param symbol       N/S 或空
     * @return 度的double
     */
    public static double parseLatitude(String ddmmPmmmmmmm, String symbol) {
        String regrex = "(\\d{2})(\\d{2}\\.\\d{7})$";
        return parseDegree(regrex, Direction.N, ddmmPmmmmmmm, symbol);
    }


    /**
     * 将dddmm.MMMMMMM格式的经度转换为度
     *
     * @param dddmmPmmmmmmm
     * @param symbol        E/W或空
     * @return 度的double
     */
    public static double parseLongitude(String dddmmPmmmmmmm, String symbol) {
        String regrex = "(\\d{3})(\\d{2}\\.\\d{7})$";
        return parseDegree(regrex, Direction.E, dddmmPmmmmmmm, symbol);
    }

    private static String format2dddmmPmmmmmmm(double degree, int ddPart) {
        DegreeFormatter.Dms dms = DegreeFormatter.convert(degree);
        // The degree is padded to ddPart digits and the minutes to two integer digits and seven
        // decimals. The Dms sign is not used, so a negative input prints the same as its absolute
        // value, and the caller must carry the hemisphere separately.
        return NumberFormatter.format(dms.degree, ddPart)
                + NumberFormatter.format(dms.minute + DegreeConverter.convertToMinute(dms.second), 2, 7);
    }

    /**
     * 将double 类型的经度转换为dddmm.MMMMMMM格式
     *
     * @param lon 经度
     * @return dddmm.MMMMMMM格式
     */
    public static String format2dddmmPmmmmmmm(double lon) {

        return format2dddmmPmmmmmmm(lon, 3);
    }

    public static String format2ddmmPmmmmmmm(double lat) {
        return format2dddmmPmmmmmmm(lat, 2);
    }

}
