/*
 * Holds the settings of an external radio data link: serial baud, protocol, transmit power,
 * channel, frequency, air baud, repeater mode and radio model. Numeric fields keep plain values
 * such as 38400 or 30, not enum command codes, and the radio enums map between the two.
 * createDefault builds a baseline configuration and then overrides power, air baud, CDL flag and
 * model for each CDL model.
 */
package com.quavavel.gnss.datalink

import com.quavavel.gnss.datalink.radio.AirBaud
import com.quavavel.gnss.datalink.radio.ExternalRadioPower
import com.quavavel.gnss.datalink.radio.RadioModel
import com.quavavel.gnss.datalink.radio.SerialBaud
import kotlin.jvm.JvmStatic

/**
 * 外挂电台
 */
class ExternalRadio():CommunicationMode(EXTERNAL_RADIO) {
    var radioModel: RadioModel = RadioModel.NOT_CDL_RADIO //射频型
    var serialBaud: Int = 0 //波特率
    var protocol: Int = 0   //协议
    var power: Int = 0      //电台发射功率
    var channel: Int = 0    //电台信道
    var frequency: Double = 0.0  //发射频率
    var airBaud: Int = 0    //空中波特率
    var isRepeaterMode:Boolean = false//电台中继模式
    /**
     * createDefault sets this true for every CDL model and leaves it false for NOT_CDL_RADIO and a
     * null model.
     */
    var isConfigCdl: Boolean = false//是否配置过CDL（之后从电台收到的回传信息中判断）
    constructor(serialBaudsDefault: Int):this(){
        this.serialBaud = serialBaudsDefault
    }

    constructor(protocolDefault: Int, powerDefault: Int, channelDefault: Int, frequencyDefault: Double, serialBaudDefault: Int, airBaudDefault: Int, isRepeaterModeDefault: Boolean, isConfigCdlDefault: Boolean, radioModelDefault: RadioModel) : this() {
        protocol = protocolDefault
        power = powerDefault
        channel = channelDefault
        frequency = frequencyDefault
        serialBaud = serialBaudDefault
        airBaud = airBaudDefault
        isRepeaterMode = isRepeaterModeDefault
        isConfigCdl = isConfigCdlDefault
        radioModel = radioModelDefault
    }

    /**
     * Gives a shorter summary than toString, leaving out power, both baud rates, isConfigCdl and
     * radioModel.
     */
    override fun getBriefIntroduction(): String {
        return "ExternalRadio{" +
                "protocol=" + protocol +
                ", channel=" + channel +
                ", frequency=" + frequency +
                ", repeaterMode=" + isRepeaterMode +
                '}'
    }

    override fun toString(): String {
        return "ExternalRadio(protocol=$protocol, power=$power, channel=$channel, frequency=$frequency, serialBaud=$serialBaud, airBaud=$airBaud, isRepeaterMode=$isRepeaterMode, isConfigCdl=$isConfigCdl, radioModel=$radioModel)"
    }


    companion object {
        /**
         * Mode identifier passed to the CommunicationMode constructor in the class header.
         */
        val EXTERNAL_RADIO =CommunicationModel.BUILD_OUT_RADIO.model  //外挂电台

        @JvmStatic
        fun createDefault(radioModel: RadioModel?): ExternalRadio {
            // 默认非射频型
            val defaultRadio = ExternalRadio(3, ExternalRadioPower.POWER30.power, 6, 460.05, SerialBaud.B38400.baud, AirBaud.NOT_CDL_RADIO_B9600.baud, false, false, RadioModel.NOT_CDL_RADIO)
            // The baseline is protocol 3, power 30, channel 6, frequency 460.05, serial baud
            // 38400, air baud 9600, repeater mode off, not CDL-configured, model NOT_CDL_RADIO.
            // Each CDL branch mutates that same instance. CDL3 and CDL5 keep power 30 and air baud
            // 9600 but switch to their own model. CDL7 drops power to 5 and air baud to 11000.
            when(radioModel){
                RadioModel.CDL3->{
                    defaultRadio.apply {
                        power = ExternalRadioPower.POWER30.power
                        isConfigCdl = true
                        airBaud = AirBaud.CDL3_B9600.baud
                        this.radioModel = RadioModel.CDL3
                    }
                }
                RadioModel.CDL5->{
                    defaultRadio.apply {
                        power = ExternalRadioPower.POWER30.power
                        isConfigCdl = true
                        airBaud = AirBaud.CDL5_B9600.baud
                        this.radioModel = RadioModel.CDL5
                    }
                }
                RadioModel.CDL7->{
                    defaultRadio.apply {
                        power =  ExternalRadioPower.POWER5.power
                        isConfigCdl = true
                        airBaud = AirBaud.CDL7_B11000.baud
                        this.radioModel = RadioModel.CDL7
                    }
                }
                // Non-CDL and null both keep the baseline unchanged, so createDefault(null) still
                // returns a NOT_CDL_RADIO configuration.
                RadioModel.NOT_CDL_RADIO->{
                }
                null->{
                }
            }
            return defaultRadio
        }
    }
}
