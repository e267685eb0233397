/*
 * Wraps one data transmission configuration of five kinds (COM, TCP, NTRIP server, NTRIP client,
 * MQTT), with type telling which of the five nullable config fields holds it. Each single-argument
 * constructor sets the type code and fills only the matching field. getConfig, equals and hashCode
 * each switch on type to read that field.
 */
package com.quavavel.nm.ui.adapter

import message.MReceiverBinaryMessage
import message.info.ConfigCom
import message.info.ConfigMqtt
import message.info.ConfigNtripClient
import message.info.ConfigNtripServer
import message.info.ConfigTcp

open class DataTransmissionItem(
    var type: Int,
    var configCom: ConfigCom?,
    var configTcp: ConfigTcp?,
    var configNtripServer: ConfigNtripServer?,
    var configNtripClient: ConfigNtripClient?,
    var configMqtt: ConfigMqtt?
) {

    /**
     * The literals 1 to 5 in these constructors equal the COM to MQTT constants in the companion
     * object.
     */
    constructor(configCom: ConfigCom) : this(1, configCom, null, null, null, null)

    constructor(configTcp: ConfigTcp) : this(2, null, configTcp, null, null, null)

    constructor(configNtripServer: ConfigNtripServer) : this(3, null, null, configNtripServer, null, null)

    constructor(configNtripClient: ConfigNtripClient) : this(4, null, null, null, configNtripClient, null)

    constructor(configMqtt: ConfigMqtt) : this(5, null, null, null, null, configMqtt)

    companion object {
        const val COM = 1
        const val TCP = 2
        const val NTRIP_SERVER = 3
        const val NTRIP_CLIENT = 4
        const val MQTT = 5
    }

    /**
     * Returns null when type is outside 1 to 5 or the matching field is null.
     */
    fun getConfig(): MReceiverBinaryMessage? = when (type) {
        COM -> configCom as MReceiverBinaryMessage?
        TCP -> configTcp as MReceiverBinaryMessage?
        NTRIP_SERVER -> configNtripServer as MReceiverBinaryMessage?
        NTRIP_CLIENT -> configNtripClient as MReceiverBinaryMessage?
        MQTT -> configMqtt as MReceiverBinaryMessage?
        else -> null
    }

    override fun equals(other: Any?): Boolean {
        return if (other is DataTransmissionItem) {
            // Items of different types are never equal. COM and TCP items compare only their port
            // number, so both items must have that config non-null, while the other kinds compare
            // the configs' toString text.
            type == other.type && when (type) {
                COM -> configCom!!.comNumber == other.configCom!!.comNumber
                TCP -> configTcp!!.tcpNumber == other.configTcp!!.tcpNumber
                NTRIP_SERVER -> configNtripServer.toString() == other.configNtripServer.toString()
                NTRIP_CLIENT -> configNtripClient.toString() == other.configNtripClient.toString()
                MQTT -> configMqtt.toString() == other.configMqtt.toString()
                else -> false
            }
        } else
            false
    }

    override fun hashCode(): Int {
        // Uses the same key as equals for each type; for an NTRIP server item the result is 31 * 3
        // = 93 plus the hash of the config's text.
        return 31 * type + when (type) {
            COM -> configCom?.comNumber.hashCode()
            TCP -> configTcp?.tcpNumber.hashCode()
            NTRIP_SERVER -> configNtripServer.toString().hashCode()
            NTRIP_CLIENT -> configNtripClient.toString().hashCode()
            MQTT -> configMqtt.toString().hashCode()
            else -> 0
        }
    }

    override fun toString(): String {
        return "DataTransmissionItem(type=$type, configCom=$configCom, configTcp=$configTcp, configNtripServer=$configNtripServer, configMqtt=$configMqtt, configNtripClient=$configNtripClient)"
    }
}
