/*
 * Adapts decoder callbacks into calls on two dispatchers, so code that decodes receiver messages
 * never talks to the dispatchers directly. Each listener is a single-lambda MessageListener that
 * forwards its typed message unchanged. NMEA sentences and the Ri command go to
 * SerialportDataDispatcher under a short string tag, while setting results, errors and info
 * records go to ReceiverDataDispatcher under an integer id that consumers must match. No state is
 * kept between messages, so the listeners can be called in any order.
 */
package com.quavavel.nm.core

import decoder.info.M925DecoderNew
import me.selvidor.message.decoder.MessageDecoder
import me.selvidor.message.decoder.command.Ri
import me.selvidor.message.decoder.nmea.GpggaDecoder
import me.selvidor.message.decoder.nmea.GprmcDecoder
import me.selvidor.message.decoder.nmea.GptraDecoder
import me.selvidor.message.decoder.nmea.GpybmDecoder
import message.ecu100.Ecu100FirmwareUpdateResult
import message.info.AudibleAlarm
import message.info.Config4G
import message.info.ConfigCom
import message.info.ConfigControlSerialPort
import message.info.ConfigMqtt
import message.info.ConfigNblot
import message.info.ConfigNet
import message.info.ConfigNtripClient
import message.info.ConfigNtripClientM10
import message.info.ConfigNtripServer
import message.info.ConfigRadio
import message.info.ConfigRecord
import message.info.ConfigSensor
import message.info.ConfigTcp
import message.info.ConfigTcpIpM10
import message.info.ConfigTcpM10
import message.info.ConfigWifi
import message.info.GGAA300
import message.info.GGAUpdateM10
import message.info.NavigationCloud
import message.info.NtripClientMountPointList
import message.info.Position
import message.info.PowerAndStorage
import message.info.SatelliteTrack
import message.info.Sensor
import message.info.TerminalSolution
import message.info.Version
import message.info.WisdomPlatform
import message.info.WorkMode
import message.query.MessageError
import message.query.SettingResult

/**
 * Only holds the companion object; every listener is reached through the class name, so no
 * instance is needed.
 */
class GlobalMessageReceiver {
    /**
     * Every field is a var, so any caller can swap a listener at run time, and code that reads the
     * field afterwards gets the replacement rather than the forwarding lambda below.
     */
    companion object{
        /**
         * Converts a firmware update outcome into the same result/error path used for setting
         * replies, so one handler serves both: only code 0 counts as success.
         */
        var ECU100_RESULT_LISTENER: MessageDecoder.MessageListener<Ecu100FirmwareUpdateResult> = MessageDecoder.MessageListener<Ecu100FirmwareUpdateResult> { result ->
            if (result.code == 0){
                // Any success is reported as SettingResult(1), whatever other fields the update
                // result carries.
                ReceiverDataDispatcher.getInstance().onResult(SettingResult(1))
            }else{
                // Every non-zero code, negative ones included, collapses into the single
                // MessageError(3), so the original code does not reach the dispatcher.
                ReceiverDataDispatcher.getInstance().onError(MessageError(3))
            }
        }

        //Gpgga类型
        var GGA_LISTENER: MessageDecoder.MessageListener<GpggaDecoder.Gpgga> = MessageDecoder.MessageListener<GpggaDecoder.Gpgga> { message ->
            SerialportDataDispatcher.INSTANCE.onMessage("gga", message)
        }

        //Gptra类型
        var TRA_LISTENER: MessageDecoder.MessageListener<GptraDecoder.Gptra> = MessageDecoder.MessageListener<GptraDecoder.Gptra> { message ->
            SerialportDataDispatcher.INSTANCE.onMessage("tra", message)
        }

        //Gprmc类型
        var RMC_LISTENER: MessageDecoder.MessageListener<GprmcDecoder.Gprmc> = MessageDecoder.MessageListener<GprmcDecoder.Gprmc> { message ->
            SerialportDataDispatcher.INSTANCE.onMessage("rmc", message)
        }

        //Gpybm类型
        var YBM_LISTENER: MessageDecoder.MessageListener<GpybmDecoder.Gpybm> = MessageDecoder.MessageListener<GpybmDecoder.Gpybm> { message ->
            SerialportDataDispatcher.INSTANCE.onMessage("ybm", message)
        }
        /**
         * The tag is "sw", not a name taken from the field, so consumers must listen for "sw" to
         * receive Ri messages.
         */
        var RW_LISTENER: MessageDecoder.MessageListener<Ri> = MessageDecoder.MessageListener<Ri> { ri ->
            SerialportDataDispatcher.INSTANCE.onMessage("sw", ri)
        }

        /**
         * Passes decoder-built setting results through untouched, unlike the ECU100 listener
         * above, which builds its own SettingResult.
         */
        var RESULT_LISTENER: MessageDecoder.MessageListener<SettingResult> = MessageDecoder.MessageListener<SettingResult> { result ->
            ReceiverDataDispatcher.getInstance().onResult(result)
        }

        /**
         * Errors go through the same dispatcher as results but via onError, so a consumer handling
         * replies to a setting command must watch both channels.
         */
        var ERROR_LISTENER: MessageDecoder.MessageListener<MessageError> = MessageDecoder.MessageListener<MessageError> { error ->
            ReceiverDataDispatcher.getInstance().onError(error)
        }

        /**
         * The integer passed to onMessage is the only key a consumer can use to tell record types
         * apart; ids here are not in numeric order, e.g. work mode is 7 while power and storage is
         * 3.
         */
        var HOST_INFORMATION_LISTENER: MessageDecoder.MessageListener<Version> = MessageDecoder.MessageListener<Version> { result ->
            ReceiverDataDispatcher.getInstance().onMessage(1, result)
        }

        /**
         * Id 7 sits between ids used by neighbouring fields, so adding a new id needs a check of
         * the whole list, not just the last one.
         */
        var WORK_MODE_LISTENER: MessageDecoder.MessageListener<WorkMode> = MessageDecoder.MessageListener<WorkMode>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(7, result)
        }

        /**
         * Forwards power and storage records under id 3.
         */
        var POWER_AND_STORAGE_LISTENER: MessageDecoder.MessageListener<PowerAndStorage> = MessageDecoder.MessageListener<PowerAndStorage> { result ->
            ReceiverDataDispatcher.getInstance().onMessage(3, result)
        }

        /**
         * Uses the M925 type from a different decoder package, yet shares the same dispatcher and
         * id space as the message.info types.
         */
        var M925_LISTENER: MessageDecoder.MessageListener<M925DecoderNew.M925> = MessageDecoder.MessageListener<M925DecoderNew.M925> { result ->
            ReceiverDataDispatcher.getInstance().onMessage(4, result)
        }

        /**
         * Position records use id 5; the NMEA GGA/RMC path above carries related data but on the
         * serial-port dispatcher, not this one.
         */
        var POSITION_LISTENER: MessageDecoder.MessageListener<Position> = MessageDecoder.MessageListener<Position> { result ->
            ReceiverDataDispatcher.getInstance().onMessage(5, result)
        }

        var SATELLITE_TRACK_LISTENER: MessageDecoder.MessageListener<SatelliteTrack> = MessageDecoder.MessageListener<SatelliteTrack> { result ->
            ReceiverDataDispatcher.getInstance().onMessage(6, result)
        }

        /**
         * Id 9 for 4G settings, while the NB-IoT listener below jumps to 38, so ids do not group
         * by topic.
         */
        var CONFIG_4G_LISTENER: MessageDecoder.MessageListener<Config4G> = MessageDecoder.MessageListener<Config4G> { result ->
            ReceiverDataDispatcher.getInstance().onMessage(9, result)
        }

        var CONFIG_NBLOT_LISTENER: MessageDecoder.MessageListener<ConfigNblot> = MessageDecoder.MessageListener<ConfigNblot> { result ->
            ReceiverDataDispatcher.getInstance().onMessage(38, result)
        }

        var CONFIG_WIFI_LISTENER: MessageDecoder.MessageListener<ConfigWifi> = MessageDecoder.MessageListener<ConfigWifi> { result ->
            ReceiverDataDispatcher.getInstance().onMessage(10, result)
        }

        /**
         * Radio settings use 20, out of line with the neighbouring network ids 10, 12 and 13.
         */
        var CONFIG_RADIO_LISTENER: MessageDecoder.MessageListener<ConfigRadio> = MessageDecoder.MessageListener<ConfigRadio> { result ->
            ReceiverDataDispatcher.getInstance().onMessage(20, result)
        }

        var CONFIG_NET_LISTENER: MessageDecoder.MessageListener<ConfigNet> = MessageDecoder.MessageListener<ConfigNet>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(12, result)
        }

        var CONFIG_COM_LISTENER: MessageDecoder.MessageListener<ConfigCom> = MessageDecoder.MessageListener<ConfigCom>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(13, result)
        }

        /**
         * Id 14 is shared with the M10 TCP listener below, so a consumer of 14 may receive either
         * ConfigTcp or ConfigTcpM10 and must check the type before casting.
         */
        var CONFIG_TCP_LISTENER: MessageDecoder.MessageListener<ConfigTcp> = MessageDecoder.MessageListener<ConfigTcp>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(14, result)
        }

        /**
         * Same id as CONFIG_TCP_LISTENER; only the payload class tells the two apart.
         */
        var CONFIG_TCP_LISTENER_M10: MessageDecoder.MessageListener<ConfigTcpM10> = MessageDecoder.MessageListener<ConfigTcpM10>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(14, result)
        }

        /**
         * Id 39 is forwarded here even though it falls outside the 40 to 46 block further down.
         */
        var CONFIG_TCP1_LISTENER_M10: MessageDecoder.MessageListener<ConfigTcpIpM10> = MessageDecoder.MessageListener<ConfigTcpIpM10>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(39, result)
        }

        var CONFIG_MQTT_LISTENER: MessageDecoder.MessageListener<ConfigMqtt> = MessageDecoder.MessageListener<ConfigMqtt>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(22, result)
        }

        var CONFIG_NTRIP_SERVER_LISTENER: MessageDecoder.MessageListener<ConfigNtripServer> = MessageDecoder.MessageListener<ConfigNtripServer>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(16, result)
        }

        /**
         * Id 18 is shared with the M10 NTRIP client listener, so, as with 14, handlers must branch
         * on the payload type.
         */
        var CONFIG_NTRIP_CLIENT_LISTENER: MessageDecoder.MessageListener<ConfigNtripClient> = MessageDecoder.MessageListener<ConfigNtripClient>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(18, result)
        }

        /**
         * Second user of id 18, carrying ConfigNtripClientM10.
         */
        var CONFIG_NTRIP_CLIENT_LISTENER_M10: MessageDecoder.MessageListener<ConfigNtripClientM10> = MessageDecoder.MessageListener<ConfigNtripClientM10>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(18, result)
        }

        /**
         * Mount point lists use 17, between the NTRIP server (16) and client (18) ids.
         */
        var NTRIP_CLIENT_MOUNT_POINT_LISTENER: MessageDecoder.MessageListener<NtripClientMountPointList> = MessageDecoder.MessageListener<NtripClientMountPointList>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(17, result)
        }

        var CONFIG_RECORD_LISTENER: MessageDecoder.MessageListener<ConfigRecord> = MessageDecoder.MessageListener<ConfigRecord>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(21, result)
        }

        /**
         * Field name lacks the LISTENER suffix used above, but it is a listener like the rest and
         * forwards under id 34.
         */
        var CONFIG_CONTROL_SERIAL_PORT: MessageDecoder.MessageListener<ConfigControlSerialPort> = MessageDecoder.MessageListener<ConfigControlSerialPort>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(34, result)
        }

        /**
         * Sensor configuration uses 35; the A300 sensor record further down uses a separate id,
         * 42, with a different type.
         */
        var CONFIG_SENSOR: MessageDecoder.MessageListener<ConfigSensor> = MessageDecoder.MessageListener<ConfigSensor>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(35, result)
        }

        // Ids 40 to 46 (39 is registered by the M10 data-transmission screen itself).
        var WISDOM_PLATFORM: MessageDecoder.MessageListener<WisdomPlatform> = MessageDecoder.MessageListener<WisdomPlatform>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(40, result)
        }

        /**
         * Navigation cloud records use id 41, continuing the consecutive block from 40.
         */
        var NAVIGATION_CLOUD: MessageDecoder.MessageListener<NavigationCloud> = MessageDecoder.MessageListener<NavigationCloud>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(41, result)
        }

        /**
         * Carries the Sensor type, not ConfigSensor, so it must not be confused with CONFIG_SENSOR
         * despite the similar name.
         */
        var SENSOR_A300: MessageDecoder.MessageListener<Sensor> = MessageDecoder.MessageListener<Sensor>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(42, result)
        }

        var AUDIBLE_ALARM: MessageDecoder.MessageListener<AudibleAlarm> = MessageDecoder.MessageListener<AudibleAlarm>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(43, result)
        }

        /**
         * Forwards GGAUpdateM10 under 44; this is a message.info type, separate from the NMEA
         * Gpgga handled by GGA_LISTENER.
         */
        var GGA_UPDATE_M10: MessageDecoder.MessageListener<GGAUpdateM10> = MessageDecoder.MessageListener<GGAUpdateM10>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(44, result)
        }

        /**
         * Terminal solution records use id 45.
         */
        var TERMINAL_SOLUTION: MessageDecoder.MessageListener<TerminalSolution> = MessageDecoder.MessageListener<TerminalSolution>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(45, result)
        }

        /**
         * Last id of the 40 to 46 block; GGAA300 is also distinct from the NMEA GGA tag "gga", so
         * A300 GGA data reaches consumers only through id 46.
         */
        var GGA_A300: MessageDecoder.MessageListener<GGAA300> = MessageDecoder.MessageListener<GGAA300>{ result ->
            ReceiverDataDispatcher.getInstance().onMessage(46, result)
        }

    }
}
