/*
 * Converts between decimal degrees and degree-minute-second form. convert(double) splits the
 * absolute value into a Dms that keeps the sign separate, and convert(Dms) joins the parts back
 * into decimal degrees. format turns a Dms into text such as 12°15'14.76000", adding a direction
 * letter for latitude or longitude types or a minus sign for the plain type. parse accepts several
 * text layouts and goes through Dms to return decimal degrees.
 */
package com.quavavel.utils.formatter;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DegreeFormatter {
    public static String formatDegreeLength(double degree) {
        // Pads to at least two integer digits and nine decimals, so 1.5 becomes "01.500000000".
        return NumberFormatter.format(degree, 2, 9);
    }

    /**
     * format and getLatLonSymbol compare these values exactly. TYPE_DEGREE selects a signed result
     * with no letter.
     */
    public interface DegreeType {
        int TYPE_DEGREE = 8;
        int TYPE_DEGREE_FLAG_LAT = 65536;
        int TYPE_DEGREE_FLAG_LON = 131072;
    }

    public interface LatLonSymbol {
        char NORTH = 'N';
        char SOUTH = 'S';

        char WEST = 'W';
        char EAST = 'E';
    }

    /**
     * The magnitude is kept in degree, minute and second, with the sign stored apart. This lets
     * -0.5 be written as sign -1, 0 degrees, 30 minutes, which a signed degree field could not
     * express.
     */
    static class Dms {
        public final int sign;

        public final int degree;

        public final int minute;

        public final double second;

        public Dms(int sign, int degree, int minute, double second) {
            this.sign = sign;
            this.degree = degree;
            this.minute = minute;
            this.second = second;
        }

        public boolean isNegative() {
            return sign < 0;
        }

        public boolean isZero() {
            return degree == 0 && minute == 0 && second == 0;
        }
    }

    /**
     * converts from decimal degrees to
     * degrees, minutes, and decimal seconds.
     *
     * @param degrees
     */
    public static Dms convert(double degrees) {
        // 0.0 gets sign 1, so a zero latitude is lettered N and a zero longitude E.
        int sign = degrees >= 0 ? 1 : -1;
        degrees = Math.abs(degrees);

        // The 1e-11 nudge lifts floating error such as 31.99999999999999 up to 32 degrees instead
        // of 31. The leftover fraction then comes out slightly negative.
        int degree = (int) (degrees + 1e-11);
        double temp = (degrees - degree) * 60.0;

        // Tiny or negative leftovers, including the one caused by the nudge, are clamped to zero
        // so that minutes and seconds never go negative. For 12.2541: degree 12, 0.2541*60 =
        // 15.246, so minute 15, and 0.246*60 gives seconds of about 14.76.
        if (temp < 1e-11) {
            temp = 0.0;
        }

        int minute = (int) temp;
        temp = (temp - minute) * 60.0;

        if (temp < 1e-11) {
            temp = 0.0;
        }

        double second = temp;
        return new Dms(sign, degree, minute, second);
    }

    public static double convert(Dms dms) {
        // Seconds are divided by 3600 in BigDecimal, rounded half-up to 13 places, so 30" adds
        // 0.0083333333333. The sign is applied to the whole sum.
        double du = dms.degree + dms.minute / 60.0 +
                (BigDecimal.valueOf(dms.second)).divide(BigDecimal.valueOf(3600.0),
                        13, BigDecimal.ROUND_HALF_UP).doubleValue();
        return dms.sign * du;
    }

    /**
     * Any type other than the two latitude/longitude flags yields char 0, which format treats as
     * "no letter".
     */
    private static char getLatLonSymbol(Dms dms, int type) {
        char latLonSymbol = 0;
        switch (type) {
            case DegreeType.TYPE_DEGREE_FLAG_LAT:
                latLonSymbol = dms.isNegative() ? LatLonSymbol.SOUTH : LatLonSymbol.NORTH;
                break;
            case DegreeType.TYPE_DEGREE_FLAG_LON:
                latLonSymbol = dms.isNegative() ? LatLonSymbol.WEST : LatLonSymbol.EAST;
                break;
        }
        return latLonSymbol;
    }


    public static StringBuilder format(double degree) {
        return format(degree, DegreeType.TYPE_DEGREE);
    }

    /**
     * 格式化为DegreeType类型格式的字串，TYPE_DEGREE时带负号，经纬度类型时使用方向字母
     * @param degree
     * @param degreeType
     */
    public static StringBuilder format(double degree, int degreeType) {
        Dms dms = convert(degree);
        char symbol = getLatLonSymbol(dms, degreeType);
        StringBuilder dmsBuilder = new StringBuilder();
        // Because useSign is false, a minus sign is written only for TYPE_DEGREE, and a letter is
        // written only for the lat/lon types.
        boolean useSign = false;
        if (degreeType == DegreeType.TYPE_DEGREE || useSign) {
            // A value that rounds to all-zero parts, such as -1e-12, prints without "-". This
            // avoids output like "-00°00'0.00000\"".
            dmsBuilder.append(dms.isNegative() && !dms.isZero() ? "-" : "");
        }
        // Degrees and minutes are padded to at least two digits, and seconds to two integer digits
        // and five decimals. Traced through these steps, -12.2541 with the latitude flag gives
        // 12°15'14.76000"S.
        dmsBuilder.append(NumberFormatter.format(dms.degree, 2));
        dmsBuilder.append("°");
        dmsBuilder.append(NumberFormatter.format(dms.minute, 2));
        dmsBuilder.append("\'");
        dmsBuilder.append(NumberFormatter.format(dms.second, 2, 5));
        dmsBuilder.append("\"");
        if (!useSign && symbol != 0) {
            dmsBuilder.append(symbol);
        }
        return dmsBuilder;
    }

    public static String formatToDegree(double degree) {
        // Pads to three integer digits and nine decimals, so 1.5 becomes "001.500000000".
        return NumberFormatter.format(degree, 3, 9);
    }

    /**
     * 将度格式化为度分秒字串，去掉小数点，并用指定的分隔符替换度、分、秒的符号
     *
     * @param degree 十进制的度
     * @param splitD 度的分割标识
     * @param splitM 分的分割标志
     * @param splitS 秒的分割标志
     */
    public static String format(double degree, String splitD, String splitM, String splitS) {

        // The dot is removed before any separator is inserted, so separators containing "."
        // survive. The replacements run in the order second, minute, degree, so a seconds
        // separator that contains ' or ° is rewritten by the later steps. For 12.2541 with
        // "d","m","s": 12°15'14.76000" becomes 12d15m1476000s.
        return format(degree).toString().replace(".", "").replace("\"", splitS).replace("\'", splitM).replace("°", splitD);
    }

    /**
     * 解析格式化为dms的地理坐标到degree
     *
     * @param dms (32@04'34.7802"N or 32@14'34.7702,"N,23°34'45""
     * @return 十进制的度
     */
    public static double parse(String dms) {
        int sign;
        int d = 0, m = 0;
        double s = 0;
        boolean isNegative = false;
        String symbol = null;
        Matcher matcher;
        // The patterns are tried in order and the first full match wins. The last one is the
        // loosest, so it must stay at the end.
        String[] regGroup = {
                "^(-?)(\\d{1,3})@(\\d{1,2})'(\\d{1,2}.?\\d*)\"(\\S?)$",
                //匹配32:02:03.3924N
                "^(-?)(\\d{1,3}):(\\d{1,2}):(\\d{1,2}.?\\d*)(\\S?)$",
                //匹配32°02'03.3924"N,
                "^(-?)(\\d{1,3})\u00b0(\\d{1,2})'(\\d{1,2}.?\\d*)\"(\\S?)$",
                //匹配32;02;03.3924N
                "^(-?)(\\d{1,3});(\\d{1,2});(\\d{1,2}.?\\d*)(\\S?)$",
                //匹配dddmmsss；如03223021234N
                "^(-?)(\\d{1,3}).?(\\d{1,2})?(\\d{1,2})?(\\d*)(\\S?)$"
        };
        String reg = null;
        for (int i = 0; i < regGroup.length; i++) {
            String s1 = regGroup[i];
            // A null dms string throws NullPointerException here.
            if (dms.matches(s1)) {
                reg = s1;
                break;
            }
        }
        // If no pattern matches, d, m and s stay 0. Unparseable text therefore returns 0.0 unless
        // a letter below changes the sign.
        if (reg != null) {
            Pattern pattern = Pattern.compile(reg);
            matcher = pattern.matcher(dms);
            while (matcher.find()) {
                // Only in the last pattern are the seconds split into an integer group and a
                // digits group, which are joined with "." before parsing.
                if (reg.equals(regGroup[regGroup.length - 1])) {
                    m = (matcher.group(3) == null ? 0 : Integer.parseInt(matcher.group(3)));
                    s = (matcher.group(4) == null ? 0 : Double.parseDouble(matcher.group(4) + "." + matcher.group(5)));
                    symbol = matcher.group(6);
                } else {
                    m = Integer.parseInt(matcher.group(3));
                    s = Double.parseDouble(matcher.group(4));
                    symbol = matcher.group(5);
                }
                isNegative = "-".equals(matcher.group(1));
                d = Integer.parseInt(matcher.group(2));
            }
        }

        // A trailing W or S forces a negative result even without "-". A leading "-" stays
        // negative whatever letter follows, and lowercase letters have no effect.
        // "32@04'34.7802\"N" gives 32 + 4/60 + 34.7802/3600, about 32.0763278.
        if (symbol != null && symbol.length() > 0) {
            char c = symbol.charAt(0);
            if (c == LatLonSymbol.WEST || c == LatLonSymbol.SOUTH) {
                isNegative = true;
            }
        }
        sign = isNegative ? -1 : 1;
        Dms d1 = new Dms(sign, d, m, s);
        return convert(d1);
    }

}
