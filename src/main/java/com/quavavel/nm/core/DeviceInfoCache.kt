/*
 * Holds the latest decoded device replies in one shared, observable cache and connects the message
 * decoders to their listeners. Each property setter stores its value and then calls notifyChanged
 * with a category code. Observers therefore receive an Int naming the changed field and read the
 * new value back from the cache. The companion creates the single instance on first get(), and
 * clear() drops it so the next get() builds an empty one. start() registers every decoder with
 * ReceiverDataDecoderHandler.handler, and the started flag keeps that to the first call.
 */
package com.quavavel.nm.core

import decoder.ecu100.Ecu100FirmwareUpdateDecoder
import decoder.info.AudibleAlarmDecoder
import decoder.info.Config4GDecoder
import decoder.info.ConfigComDecoder
import decoder.info.ConfigControlSerialPortDecoder
import decoder.info.ConfigMqttDecoder
import decoder.info.ConfigNblotDecoder
import decoder.info.ConfigNetDecoder
import decoder.info.ConfigNtripClientDecoder
import decoder.info.ConfigNtripServerDecoder
import decoder.info.ConfigRadioDecoder
import decoder.info.ConfigRecordDecoder
import decoder.info.ConfigSensorDecoder
import decoder.info.ConfigTcpDecoder
import decoder.info.ConfigWifiDecoder
import decoder.info.GGAA300Decoder
import decoder.info.GGAUpdateM10Decoder
import decoder.info.M925Decoder
import decoder.info.MessageErrorDecoder
import decoder.info.NavigationCloudDecoder
import decoder.info.NtripClientMountPointListDecoder
import decoder.info.PositionDecoder
import decoder.info.PowerAndStorageDecoder
import decoder.info.SatelliteTrackDecoder
import decoder.info.SensorDecoder
import decoder.info.SettingResultDecoder
import decoder.info.TerminalSolutionDecoder
import decoder.info.VersionDecoder
import decoder.info.WisdomPlatformDecoder
import decoder.info.WorkModeDecoder

import java.util.Observable

import me.selvidor.message.decoder.command.SwU30Decoder
import me.selvidor.message.decoder.nmea.GpggaDecoder
import me.selvidor.message.decoder.nmea.GprmcDecoder
import me.selvidor.message.decoder.nmea.GptraDecoder
import me.selvidor.message.decoder.nmea.GpybmDecoder

import message.info.Config4G
import message.info.ConfigBluetooth
import message.info.ConfigCom
import message.info.ConfigDDNS
import message.info.ConfigNATAPP
import message.info.ConfigNblot
import message.info.ConfigNet
import message.info.ConfigNtripCaster
import message.info.ConfigNtripClient
import message.info.ConfigNtripServer
import message.info.ConfigRadio
import message.info.ConfigRecord
import message.info.ConfigTcp
import message.info.ConfigUdp
import message.info.ConfigWifi
import message.info.Functions
import message.info.NtripClientMountPointList
import message.info.PowerAndStorage
import message.info.SatelliteTrack
import message.info.Version
import message.info.WorkMode
import message.query.MessageError
import message.query.SettingResult

/**
 * Extends java.util.Observable, so observers are only called after setChanged(); every setter
 * below goes through notifyChanged to pair the two calls.
 */
open class DeviceInfoCache : Observable() {

    /**
     * Every assignment notifies, including assigning null or the same object again, so observers
     * of RESULT must handle a null value and repeated notifications.
     */
    var result: SettingResult? = null
        set(value) {
            field = value
            notifyChanged(RESULT)
        }

    /**
     * Carries ERROR to observers; like RESULT, the code is negative and so never equals a category
     * code.
     */
    var error: MessageError? = null
        set(value) {
            field = value
            notifyChanged(ERROR)
        }

    /**
     * The Int passed to observers is the companion constant for this field, e.g. assigning a
     * Version sends 1 (VERSION).
     */
    var version: Version? = null
        set(value) {
            field = value
            notifyChanged(VERSION)
        }
    /**
     * Notifies with FEATURES (2); the value is read back through this property, not passed in the
     * notification.
     */
    var features: Functions? = null
        set(value) {
            field = value
            notifyChanged(FEATURES)
        }
    var powerAndStorage: PowerAndStorage? = null
        set(value) {
            field = value
            notifyChanged(POWER_AND_STORAGE)
        }
    var satelliteTrack: SatelliteTrack? = null
        set(value) {
            field = value
            notifyChanged(SATELLITE_TRACK)
        }


    /**
     * Sends WORK_MODE (7), not the value, so observers must read workMode from the same cache
     * instance they observe.
     */
    var workMode: WorkMode? = null
        set(value) {
            field = value
            notifyChanged(WORK_MODE)
        }


    var config4G: Config4G? = null
        set(value) {
            field = value
            notifyChanged(CONFIG_4G)
        }

    var configNblot: ConfigNblot? = null
        set(value) {
            field = value
            notifyChanged(CONFIG_NBLOT)
        }

    var configWifi: ConfigWifi? = null
        set(value) {
            field = value
            notifyChanged(CONFIG_WIFI)
        }
    var configBluetooth: ConfigBluetooth? = null
        set(value) {
            field = value
            notifyChanged(CONFIG_BLUETOOTH)
        }
    var configNet: ConfigNet? = null
        set(value) {
            field = value
            notifyChanged(CONFIG_NET)
        }
    var configCom: ConfigCom? = null
        set(value) {
            field = value
            notifyChanged(CONFIG_COM)
        }
    var configTcp: ConfigTcp? = null
        set(value) {
            field = value
            notifyChanged(CONFIG_TCP)
        }
    var configUdp: ConfigUdp? = null
        set(value) {
            field = value
            notifyChanged(CONFIG_UDP)
        }
    var configNtripServer: ConfigNtripServer? = null
        set(value) {
            field = value
            notifyChanged(CONFIG_NTRIP_SERVER)
        }
    var ntripClientMpList: NtripClientMountPointList? = null
        set(value) {
            field = value
            notifyChanged(NTRIP_CLIENT_MP_LIST)
        }
    var configNtripClient: ConfigNtripClient? = null
        set(value) {
            field = value
            notifyChanged(CONFIG_NTRIP_CLIENT)
        }
    var configNtripCaster: ConfigNtripCaster? = null
        set(value) {
            field = value
            notifyChanged(CONFIG_NTRIP_CASTER)
        }
    var configRadio: ConfigRadio? = null
        set(value) {
            field = value
            notifyChanged(CONFIG_RADIO)
        }
    /**
     * configRecord1 and configRecord2 both send CONFIG_RECORD (21), so an observer cannot tell
     * from the code alone which one changed and has to read both.
     */
    var configRecord1: ConfigRecord? = null
        set(value) {
            field = value
            notifyChanged(CONFIG_RECORD)
        }
    /**
     * Shares CONFIG_RECORD with configRecord1; assigning either one fires the same notification.
     */
    var configRecord2: ConfigRecord? = null
        set(value) {
            field = value
            notifyChanged(CONFIG_RECORD)
        }

    var configDDNS: ConfigDDNS? = null
        set(value) {
            field = value
            notifyChanged(CONFIG_DDNS)
        }


    /**
     * The property is named configNATTAP but notifies with CONFIG_NATAPP (24), so observers match
     * on that constant.
     */
    var configNATTAP: ConfigNATAPP? = null
        set(value) {
            field = value
            notifyChanged(CONFIG_NATAPP)
        }

    /**
     * setChanged() must come first: Observable.notifyObservers returns without calling anyone
     * unless the changed flag is set, and it clears that flag before delivering, so each call
     * sends exactly one round of notifications.
     */
    fun notifyChanged(changedType: Int) {
        setChanged()
        notifyObservers(changedType)
    }

    companion object {
        // created on first read
        private var instance: DeviceInfoCache? = null
            get() {
                // Builds the cache on the first read after start-up or after clear() has set the
                // field to null; get() and clear() hold the companion lock around this check.
                if (field == null)
                    field = DeviceInfoCache()
                return field
            }

        /**
         * Negative codes keep the reply notifications apart from the positive category codes that
         * follow.
         */
        const val RESULT = -10

        const val ERROR = -11

        ////////////////////////////host////////////////////////////
        /**
         * 主控模块信息
         */
        const val VERSION = 1
        /**
         * 特性 获取到的是一个int值，每位代表不同功能的支持情况
         */
        const val FEATURES = 2
        /**
         * 功耗和可用空间信息
         */
        const val POWER_AND_STORAGE = 3

        ////////////////////////////board////////////////////////////
        /**
         * 主板信息
         */
        const val M925B = 4
        /**
         * 定位信息
         */
        const val POSITION_INFO = 5
        /**
         * 卫星追踪数据
         */
        const val SATELLITE_TRACK = 6
        /**
         * 工作模式
         */
        const val WORK_MODE = 7
        /**
         * 天线设置
         */
        const val ANTENNA_SETTING = 8


        ////////////////////////////Radio////////////////////////////
        /**
         * 4G配置
         */
        const val CONFIG_4G = 9
        /**
         *NBLOT配置
         */
        const val CONFIG_NBLOT = 38

        ////////////////////////////Network////////////////////////////
        /**
         * WIFI配置
         */
        const val CONFIG_WIFI = 10
        /**
         * BLUETOOTH配置
         */
        const val CONFIG_BLUETOOTH = 11
        /**
         * 网口配置
         */
        const val CONFIG_NET = 12
        /**
         * 串口配置
         */
        const val CONFIG_COM = 13

        /**
         * TCP配置(NET1,NET2)
         */
        const val CONFIG_TCP = 14
        /**
         * UDP配置(NET1,NET2)
         */
        const val CONFIG_UDP = 15

        ////////////////////////////Service////////////////////////////
        /**
         * Ntrip Server配置(TCP)
         */
        const val CONFIG_NTRIP_SERVER = 16
        /**
         * Ntrip Client的接入点列表
         */
        const val NTRIP_CLIENT_MP_LIST = 17
        /**
         * Ntrip Client配置
         */
        const val CONFIG_NTRIP_CLIENT = 18
        /**
         * Ntrip Caster配置
         */
        const val CONFIG_NTRIP_CASTER = 19
        /**
         * 电台配置
         */
        const val CONFIG_RADIO = 20
        /**
         * 星历数据记录
         */
        const val CONFIG_RECORD = 21
        /**
         * 推送MQTT
         */
        const val CONFIG_MQTT = 22
        /**
         * 推送DDNS
         */
        const val CONFIG_DDNS = 23
        /**
         * 推送NATTAP
         */
        const val CONFIG_NATAPP = 24
        /**
         * 推送NGROK
         */
        const val CONFIG_NGROK = 25
        /**
         * 推送FTP
         */
        const val CONFIG_FTP_PUSH = 26
        /**
         * 推送Email
         */
        const val CONFIG_E_MAIL_ALARM = 27
        /**
         * SinoCloud/上传平台
         */
        const val CONFIG_SINO_CLOUD = 28
        /**
         * 远程升级
         */
        const val REMOTE_UPGRADE = 29
        /**
         * 远程遥控
         */
        const val HOST_CONTROL = 30

        /**
         * 升级ECU100的固件
         */
        const val FORCE_UPDATE_ECU100_FIRMWARE = 32
        /**
         * 底板升级
         */
        const val BOARD_UPDATE = 33

        /*
        * control serial port
        * */
        const val CONFIG_CONTROL_SERIAL_PORT = 34

        const val CONFIG_SENSOR = 35

        /**
         * Kept on the companion rather than the instance, so clear() leaves this flag unchanged
         * and every caller sees the same value.
         */
        private var isUserCancel = false

        fun isUserCancel(): Boolean = isUserCancel

        /**
         * Only stores the flag; nothing in this class reads it apart from isUserCancel().
         */
        fun setUserCancel(cancel: Boolean) {
            isUserCancel = cancel
        }

        /**
         * Set to true by start() and never reset in this class, so start() registers decoders only
         * once, even after clear(); only an outside write of false lets it register them again.
         */
        var started: Boolean = false

        /**
         * 对象可能为空的时候使用
         * 一般上层代码使用这个方法
         * 减少空指针判断
         * 线程安全
         */
        @Synchronized
        fun get(): DeviceInfoCache = instance!!

        /**
         * 清空缓存
         */
        @Synchronized
        fun clear() {
            // Drops only the reference. The old instance keeps its observers but no longer
            // receives new values through get(). The next get() returns a fresh cache with all
            // fields null and no observers, so observers must register again on it.
            instance = null
        }

        /**
         * Registers decoders with the global handler, with no tie to the cache instance. Decoded
         * messages go to GlobalMessageReceiver listeners, and those presumably fill the cache, so
         * calling clear() does not require calling start() again.
         */
        fun start() {
            when (started) {
                // Already started: the decoders are registered, and registering them again is
                // skipped.
                true -> {
                }
                else -> {
                    // The flag is set before registering; the check and the set are not done under
                    // a lock.
                    started = true
                    val handler = ReceiverDataDecoderHandler.handler
                    // The three ECU100 firmware-update decoders (reply, data and finish) all
                    // report to the same ECU100_RESULT_LISTENER, so that listener sees every stage
                    // of an update.
                    handler.register(Ecu100FirmwareUpdateDecoder.Factory.createUpdateRepDecoder(), GlobalMessageReceiver.ECU100_RESULT_LISTENER)
                    handler.register(Ecu100FirmwareUpdateDecoder.Factory.createUpdateDataDecoder(), GlobalMessageReceiver.ECU100_RESULT_LISTENER)
                    handler.register(Ecu100FirmwareUpdateDecoder.Factory.createUpdateFinishDecoder(), GlobalMessageReceiver.ECU100_RESULT_LISTENER)
                    // NMEA sentence decoders, one listener each for GGA, TRA, RMC and YBM.
                    handler.register(GpggaDecoder(), GlobalMessageReceiver.GGA_LISTENER)
                    handler.register(GptraDecoder(), GlobalMessageReceiver.TRA_LISTENER)
                    handler.register(GprmcDecoder(), GlobalMessageReceiver.RMC_LISTENER)
                    handler.register(GpybmDecoder(), GlobalMessageReceiver.YBM_LISTENER)
                    handler.register(SwU30Decoder(), GlobalMessageReceiver.RW_LISTENER)
                    // Setting replies and error messages go to separate listeners that match the
                    // RESULT and ERROR fields of the cache.
                    handler.register(SettingResultDecoder(), GlobalMessageReceiver.RESULT_LISTENER)
                    handler.register(MessageErrorDecoder(), GlobalMessageReceiver.ERROR_LISTENER)
                    // Host version information is delivered to HOST_INFORMATION_LISTENER, which
                    // pairs with the version field and the VERSION code.
                    handler.register(VersionDecoder(), GlobalMessageReceiver.HOST_INFORMATION_LISTENER)
                    handler.register(WorkModeDecoder(), GlobalMessageReceiver.WORK_MODE_LISTENER)
                    handler.register(PowerAndStorageDecoder(), GlobalMessageReceiver.POWER_AND_STORAGE_LISTENER)
                    handler.register(M925Decoder(), GlobalMessageReceiver.M925_LISTENER)
                    handler.register(PositionDecoder(), GlobalMessageReceiver.POSITION_LISTENER)
                    handler.register(SatelliteTrackDecoder(), GlobalMessageReceiver.SATELLITE_TRACK_LISTENER)
                    // The configuration decoders follow, each paired with the listener of the same
                    // name; ConfigMqttDecoder is registered here even though the cache has no MQTT
                    // field.
                    handler.register(Config4GDecoder(), GlobalMessageReceiver.CONFIG_4G_LISTENER)
                    handler.register(ConfigNblotDecoder(), GlobalMessageReceiver.CONFIG_NBLOT_LISTENER)
                    handler.register(ConfigWifiDecoder(), GlobalMessageReceiver.CONFIG_WIFI_LISTENER)
                    handler.register(ConfigRadioDecoder(), GlobalMessageReceiver.CONFIG_RADIO_LISTENER)
                    handler.register(ConfigNetDecoder(), GlobalMessageReceiver.CONFIG_NET_LISTENER)
                    handler.register(ConfigComDecoder(), GlobalMessageReceiver.CONFIG_COM_LISTENER)
                    handler.register(ConfigTcpDecoder(), GlobalMessageReceiver.CONFIG_TCP_LISTENER)
                    handler.register(ConfigMqttDecoder(), GlobalMessageReceiver.CONFIG_MQTT_LISTENER)
                    handler.register(ConfigNtripServerDecoder(), GlobalMessageReceiver.CONFIG_NTRIP_SERVER_LISTENER)
                    handler.register(ConfigNtripClientDecoder(), GlobalMessageReceiver.CONFIG_NTRIP_CLIENT_LISTENER)
                    handler.register(NtripClientMountPointListDecoder(), GlobalMessageReceiver.NTRIP_CLIENT_MOUNT_POINT_LISTENER)
                    handler.register(ConfigRecordDecoder(), GlobalMessageReceiver.CONFIG_RECORD_LISTENER)
                    // From here on, the listener constants passed in have no LISTENER suffix, but
                    // they are registered in the same way as the ones above.
                    handler.register(ConfigControlSerialPortDecoder(), GlobalMessageReceiver.CONFIG_CONTROL_SERIAL_PORT)
                    handler.register(ConfigSensorDecoder(), GlobalMessageReceiver.CONFIG_SENSOR)
                    handler.register(WisdomPlatformDecoder(), GlobalMessageReceiver.WISDOM_PLATFORM)
                    handler.register(NavigationCloudDecoder(), GlobalMessageReceiver.NAVIGATION_CLOUD)
                    handler.register(SensorDecoder(), GlobalMessageReceiver.SENSOR_A300)
                    handler.register(AudibleAlarmDecoder(), GlobalMessageReceiver.AUDIBLE_ALARM)
                    // Device-specific GGA decoders are registered for M10 and A300 alongside the
                    // generic GpggaDecoder, each with its own listener.
                    handler.register(GGAUpdateM10Decoder(), GlobalMessageReceiver.GGA_UPDATE_M10)
                    handler.register(TerminalSolutionDecoder(), GlobalMessageReceiver.TERMINAL_SOLUTION)
                    handler.register(GGAA300Decoder(), GlobalMessageReceiver.GGA_A300)
                }
            }
        }
    }
}
