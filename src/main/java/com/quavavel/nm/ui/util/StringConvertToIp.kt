package com.quavavel.nm.ui.util

import message.msg.IP
import java.net.InetAddress

class StringConvertToIp {
    companion object {

        fun stringToIp(str: String): IP? {
            return stringToIp(str, true)
        }

        private fun stringToIp(str: String, reversal: Boolean): IP? {
            if (str.contains(".")) {
                val list = ArrayList<Byte>()
                val array = str.split(".").toTypedArray()
                for (string in array) {
                    var value = string.toUByte()
                    // The unsigned value is stored as a signed byte, so 192 becomes -64.
                    list.add(value.toByte())
                }
               if (reversal){
                   list.reverse()
                }
                val bytes: ByteArray = list.toTypedArray().toByteArray()
                val ip = IP(bytes)
                return ip
            } else if (str.contains(":")) {
                // IPv6 groups are hexadecimal, two bytes each, and "::" stands for the zero groups
                // left out; such a literal is read with no name lookup.
                val bytes: ByteArray = InetAddress.getByName(str).address
                val ip = IP(bytes)
                return ip

            } else return null

        }

    }

}
