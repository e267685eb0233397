/*
 * Lists the air baud rates each radio model supports, pairing a per-model command code with a baud
 * value. Command codes repeat across models (1 is 9600 on CDL3 but 11000 on CDL7). Both lookups
 * therefore filter by model first, and fall back to that model's first declared entry when nothing
 * matches.
 */
package com.quavavel.gnss.datalink.radio

import kotlin.jvm.JvmStatic

/**
 * 空中波特率
 */
enum class AirBaud(val radioModel: RadioModel,val commandValue: Int,val baud: Int) {
    CDL3_B9600(RadioModel.CDL3, 1, 9600),
    CDL3_B19200(RadioModel.CDL3, 2, 19200),
    CDL5_B9600(RadioModel.CDL5, 1, 9600),
    CDL5_B19200(RadioModel.CDL5, 2, 19200),
    NOT_CDL_RADIO_B9600(RadioModel.NOT_CDL_RADIO, 1, 9600),
    NOT_CDL_RADIO_B19200(RadioModel.NOT_CDL_RADIO, 2, 19200),
    CDL7_B500(RadioModel.CDL7, 0, 500),
    CDL7_B11000(RadioModel.CDL7, 1, 11000),
    CDL7_B12500(RadioModel.CDL7, 2, 12500),
    CDL7_B15500(RadioModel.CDL7, 3, 15500),
    CDL7_B18000(RadioModel.CDL7, 4, 18000)
    ;

    companion object {

        @JvmStatic
        fun getAirbaudsByRadioModel(radioModel: RadioModel):List<AirBaud>{
            // Builds a new list in declaration order on each call, and the lookups below rely on
            // that order for their fallback.
            val airbauds: MutableList<AirBaud> = ArrayList<AirBaud>()
            for (airBaud in values()) {
                if (airBaud.radioModel.equals(radioModel)) {
                    airbauds.add(airBaud)
                }
            }
            return airbauds
        }

        @JvmStatic
        fun getValueByCommand(radioModel: RadioModel,commandValue: Int):AirBaud{
            for(item in getAirbaudsByRadioModel(radioModel)){
                if(item.commandValue.equals(commandValue)){
                    return item
                }
            }
            // For example, CDL7 with command 9 yields CDL7_B500. Each of the four models has at
            // least one entry, so index 0 exists.
            return getAirbaudsByRadioModel(radioModel)[0]
        }


        @JvmStatic
        fun getValueByBaud(radioModel: RadioModel,baud: Int):AirBaud{
            for(item in getAirbaudsByRadioModel(radioModel)){
                if(item.baud.equals(baud)){
                    return item
                }
            }
            return getAirbaudsByRadioModel(radioModel)[0]
        }

    }
}
