/*
 * Identifies the radio model by numeric id and by name. Unlike the other radio enums, the lookups
 * return null instead of a fallback when nothing matches.
 */
package com.quavavel.gnss.datalink.radio

import kotlin.jvm.JvmStatic

/**
 * 射频型
 */
enum class RadioModel(val id: Int, var radioName:String) {

    NOT_CDL_RADIO(0,"NOT_CDL_RADIO"), //非射频型
    CDL3(3,"CDL3"),
    CDL5(5,"CDL5"),
    CDL7(7,"CDL7");

    companion object{

        @JvmStatic
        fun getRadioModelById(id: Int):RadioModel?{
            for (values in values()) {
                if (id.equals(values.id)) {
                    return values
                }
            }
            return null
        }
        @JvmStatic
        fun getRadioModelByName(radioName: String):RadioModel?{
            for (values in values()) {
                // Compares against the current radioName, which is a var.
                if (radioName.equals(values.radioName)) {
                    return values
                }
            }
            return null
        }

        @JvmStatic
        fun getRadioModelByPn(pn: String):RadioModel?{
            // Passes the name from CDLRadio.getCDL to getRadioModelByName, so a name matching no
            // constant yields null.
            val cdl = CDLRadio.getCDL(pn)
            return getRadioModelByName(cdl.getName())
        }

    }



}
