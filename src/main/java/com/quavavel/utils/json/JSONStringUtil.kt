package com.quavavel.utils.json

/**
 * @Description JSONStr的工具类
 *
 */
class JSONStringUtil {

    companion object {

        private val JSONErrorValues = arrayListOf<String>("nan", "inf")

        @JvmStatic
        fun replaceJSONErrorValue(s: String, newValue: String): String {
            var result = s
            // Matching ignores case, so NaN and INF are replaced too, but only as whole words.
            JSONErrorValues.forEach { value -> result = result.replace(Regex("\\b$value\\b", RegexOption.IGNORE_CASE), newValue) }
            return result
        }
    }
}
