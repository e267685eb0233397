/*
 * Reports whether an encoding name is one of six listed names that can encode Chinese text.
 */
package com.quavavel.utils.text;

public class CharacterEncodeUtil {
    static final String[] SUPPORT_CHINESE_ENCODING = {"BIG5", "GB2312", "GB18030", "GBK", "UTF-8", "UTF-16"};

    /**
     * 判断是否存在支持中文的编码，
     *
     * @param encode
     * @return
     */
    public static boolean supportChinese(final String encode) {
        boolean support = false;
        for (String enc : SUPPORT_CHINESE_ENCODING) {
            // Exact, case-sensitive match, so "utf-8" and null both give false.
            if (enc.equals(encode)) {
                support = true;
                break;
            }
        }
        return support;
    }
}
