/*
 * Holds one receiver data-transmission setting as a type code plus nine nullable config slots, and
 * the type code picks which slot counts. Each secondary constructor sets the type code and fills
 * only its matching slot, leaving the rest null. The config getter, equals and hashCode all branch
 * on type and read only that slot. Two items therefore match when their types agree and their
 * chosen slots agree by number or by string form. Because type and every slot are mutable,
 * changing either after construction changes which slot these members read.
 */
package com.quavavel.nm.bean

import message.MReceiverBinaryMessage
import message.info.ConfigCom
import message.info.ConfigMqtt
import message.info.ConfigNtripClient
import message.info.ConfigNtripClientM10
import message.info.ConfigNtripServer
import message.info.ConfigTcp
import message.info.ConfigTcpIpM10
import message.info.ConfigTcpM10
import message.info.NavigationCloud

/**
 * The primary constructor does not tie type to any slot; only the secondary constructors below
 * keep the type code and its filled slot paired.
 */
open class DataTransmissionItem(var type:Int,
                           var configCom: ConfigCom?,
                           var configTcp: ConfigTcp?,
                           var configNtripServer: ConfigNtripServer?,
                           var configNtripClient: ConfigNtripClient?,
                           var configMqtt: ConfigMqtt?,
                           var configTcpM10:ConfigTcpM10?,
                           var configNtripClientM10:ConfigNtripClientM10?,
                           var configTcp1M10:ConfigTcpIpM10?,
                           var navigationCloud: NavigationCloud?) {

    /**
     * Kotlin picks the overload by the argument's static type, so passing a ConfigTcpM10 yields
     * type 6 with only configTcpM10 set.
     */
    constructor(configCom:ConfigCom) : this(DataTransmissionItem.COM,configCom,null,null,null,null,null,null,null,null)
    constructor(configTcp:ConfigTcp) : this(DataTransmissionItem.TCP,null,configTcp,null,null,null,null,null,null,null)
    constructor(configNtripServer:ConfigNtripServer) : this(DataTransmissionItem.NTRIP_SERVER,null,null,configNtripServer,null,null,null,null,null,null)
    constructor(configNtripClient:ConfigNtripClient) : this(DataTransmissionItem.NTRIP_CLIENT,null,null,null,configNtripClient,null,null,null,null,null)
    constructor(configMqtt: ConfigMqtt) : this(DataTransmissionItem.MQTT,null,null,null,null,configMqtt,null,null,null,null)
    constructor(configTcpM10: ConfigTcpM10) : this(DataTransmissionItem.TCP_M10,null,null,null,null,null,configTcpM10,null,null,null)
    constructor(configNtripClientM10: ConfigNtripClientM10) : this(DataTransmissionItem.NTRIP_CLIENT_M10,null,null,null,null,null,null,configNtripClientM10,null,null)
    constructor(configTcp1M10: ConfigTcpIpM10) : this(DataTransmissionItem.TCP1_M10,null,null,null,null,null,null,null,configTcp1M10,null)
    constructor(navigationCloud: NavigationCloud) : this(DataTransmissionItem.NavigationCloud,null,null,null,null,null,null,null,null,navigationCloud)




    /**
     * Type codes 1 to 9 are read by config, equals and hashCode. Any other value makes config
     * return null, makes equals return false, and gives hashCode a null key.
     */
    companion object{
        const val COM =1
        const val TCP =2
        const val NTRIP_SERVER =3
        const val NTRIP_CLIENT =4
        const val MQTT =5
        const val TCP_M10 =6
        const val NTRIP_CLIENT_M10 =7
        const val TCP1_M10 =8
        const val NavigationCloud =9
    }


    /**
     * Returns the slot selected by type as the common message supertype, so callers can handle any
     * kind without checking which slot is set; it is null for an unknown code or an empty slot.
     */
    val config: MReceiverBinaryMessage? get() {
        return when (type) {
            COM -> {
                configCom
            }
            TCP -> {
                configTcp
            }
            NTRIP_SERVER -> {
                configNtripServer
            }
            NTRIP_CLIENT -> {
                configNtripClient
            }
            MQTT -> {
                configMqtt
            }
            TCP_M10 -> {
                configTcpM10
            }
            NTRIP_CLIENT_M10 -> {
                configNtripClientM10
            }
            TCP1_M10 ->{
                configTcp1M10
            }
            NavigationCloud ->{
                navigationCloud
            }
            else -> null
        }
    }


    /**
     * For COM and TCP, items are equal when their comNumber or tcpNumber match, whatever else
     * differs, and both items need that slot set. The other kinds compare the string forms of
     * their configs, where a null slot renders as "null", so two empty slots of one type count as
     * equal.
     */
    override fun equals(other: Any?): Boolean{
        return if(other is DataTransmissionItem){
            if(type == other.type){
                when(type){
                    COM ->{
                        configCom!!.comNumber == other.configCom!!.comNumber
                    }
                    TCP ->{
                        configTcp!!.tcpNumber == other.configTcp!!.tcpNumber
                    }
                    NTRIP_SERVER ->{
                        "$configNtripServer" == "${other.configNtripServer}"
                    }
                    NTRIP_CLIENT ->{
                        "$configNtripClient" == "${other.configNtripClient}"
                    }
                    MQTT ->{
                        "$configMqtt" == "${other.configMqtt}"
                    }
                    TCP_M10 ->{
                        "$configTcpM10" == "${other.configTcpM10}"
                    }
                    NTRIP_CLIENT_M10 ->{
                        "$configNtripClientM10" == "${other.configNtripClientM10}"
                    }
                    TCP1_M10 ->{
                        "$configTcp1M10" == "${other.configTcp1M10}"
                    }
                    NavigationCloud ->{
                        "$navigationCloud" == "${other.navigationCloud}"
                    }
                    else -> false
                }
            }else{
                false
            }
        }else{
            false
        }
    }


    /**
     * Hashes the same key that equals compares and mixes in the type, so equal items give equal
     * hashes. A null key hashes to 0, so an item of unknown type 10 hashes to 31 * 10 = 310.
     */
    override fun hashCode(): Int {
        val key: Any? = when(type){
            COM -> configCom?.comNumber
            TCP -> configTcp?.tcpNumber
            NTRIP_SERVER -> "$configNtripServer"
            NTRIP_CLIENT -> "$configNtripClient"
            MQTT -> "$configMqtt"
            TCP_M10 -> "$configTcpM10"
            NTRIP_CLIENT_M10 -> "$configNtripClientM10"
            TCP1_M10 -> "$configTcp1M10"
            NavigationCloud -> "$navigationCloud"
            else -> null
        }
        return 31 * type + key.hashCode()
    }


    override fun toString(): String {
        return "DataTransmissionItem(type=$type, configCom=$configCom, configTcp=$configTcp, configNtripServer=$configNtripServer, configMqtt=$configMqtt, configNtripClient=$configNtripClient, configTcpM10=$configTcpM10, configNtripClientM10=$configNtripClientM10, configTcp1M10=$configTcp1M10)"
    }
}
