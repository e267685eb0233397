/*
 * Maps numeric message IDs to display names: sentence names for the navigation messages, and the
 * ID itself as text for most raw observation messages. Looking up an ID that is not listed returns
 * null from the map.
 */
package com.quavavel.nm.common

class MessageIdToMessageName  {

    companion object {

        //MessageID与消息名称对应的map
        val msgMap = mapOf(
            218 to "GPGGA",
            227 to "GPZDA",
            219 to "GPGLL",
            226 to "GPVTG",
            87 to "GPYBM",
            228 to "GPHDT",
            225 to "GPRMC",
            207 to "GPTRA",
            7771 to "KSXT",
            229 to "PTNLPJK",
            224 to "PTNLAVR",
            971 to "HEADING",
            140 to "140",
            41 to "41",
            71 to "71",
            412 to "412",
            712 to "712",
            723 to "723",
            792 to "792",
            1122 to "1122",
            390 to "OBSB",
            391 to "REFB")
    }

}
