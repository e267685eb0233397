package com.quavavel.utils.formatter;

public class SignFormatter {
    public static final int SIGN_NEGATIVE = -1;
    public static final int SIGN_POSITIVE = 1;
    /**
     * 符号
     *
     * @param symbol         E/W或N/S,如果是正值必定是E或者N，如果是负值则必定不是E或者N
     * @param positiveSymbol 正值的标识
     * @return 正值为1，负值为-1
     */
    public static int parse(String symbol, String positiveSymbol) {
        int sign;
        if (positiveSymbol.equals(symbol)) {
            sign = SIGN_POSITIVE;
        } else {
            sign = SIGN_NEGATIVE;
        }
        return sign;
    }

    /**
     * 根据数值的正负返回对应的显示
     *
     * @param d            50.00/-49.00
     * @param positiveSign 正值的显示，如北纬+、东经+
     * @param negativeSign 负值的显示，如南纬-、西经-
     */
    public static String format(double d, String positiveSign, String negativeSign) {
        return d >= 0 ? positiveSign : negativeSign;
    }
}
