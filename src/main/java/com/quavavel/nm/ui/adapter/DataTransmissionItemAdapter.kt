/*
 * Shows a list of DataTransmissionItem rows, each with a type-and-port line and a data stream
 * line, in bold when the item is enabled. convert asks getMsg for an ordered list of strings built
 * from the item's config and the app resources, then binds its first three entries and checks its
 * last one. The data stream labels depend on whether DeviceContext reports supportV4().
 */
package com.quavavel.nm.ui.adapter

import android.content.Context
import android.graphics.Typeface

import com.joanzapata.android.BaseAdapterHelper
import com.quavavel.nm.R
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.frame.AppFragmentManager

import message.info.ConfigCom
import message.info.ConfigTcp

class DataTransmissionItemAdapter(var context: Context, var items: MutableList<DataTransmissionItem>) :
    QuickAdapter<DataTransmissionItem>(context, R.layout.item_data_transmission, items) {

    override fun getItem(position: Int): DataTransmissionItem {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun convert(helper: BaseAdapterHelper?, item: DataTransmissionItem?) {
        // item must not be null, and its type must be one of the five codes; otherwise getMsg
        // returns an empty list and msg[0] throws.
        val msg = getMsg(item!!)
        // For a COM item with comNumber 1, the first line reads the COM label, a colon and COM1.
        helper?.setText(R.id.tv_item_type, "${msg[0]}: ${msg[1]}")
        helper?.setText(R.id.tv_item_data_stream, msg[2])
        // The state is read from the last entry, not index 3, because MQTT items put it at index
        // 7.
        if (msg.last() == "Enable") {
            helper?.setTypeface(R.id.tv_item_type, Typeface.defaultFromStyle(Typeface.BOLD))
            helper?.setTypeface(R.id.tv_item_data_stream, Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            helper?.setTypeface(R.id.tv_item_type, Typeface.defaultFromStyle(Typeface.NORMAL))
            helper?.setTypeface(R.id.tv_item_data_stream, Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }

    // 0: type label, 1: port or COM number, 2: data stream, 3: "Enable"/"Unable" (MQTT adds more fields before the state)
    private fun getMsg(item: DataTransmissionItem): ArrayList<String> {
        val msg = ArrayList<String>()
        // resources must be non-null here; each branch dereferences it with !!.
        val resources = AppFragmentManager.INSTANCE.resources
        when (item.type) {
            DataTransmissionItem.COM -> {
                msg.add(resources!!.getString(R.string.com))
                // Any comNumber other than 1 is shown as COM2.
                msg.add(if ((item.getConfig() as ConfigCom).comNumber == 1) "COM1" else "COM2")
                if (!DeviceContext.instance.supportV4()) {
                    msg.add(
                        when ((item.configCom as ConfigCom.V3).dataType) {
                            1 -> resources.getString(R.string.navigation_position_data)
                            2 -> resources.getString(R.string.original_data)
                            10 -> resources.getString(R.string.custom)
                            else -> "null"
                        }
                    )
                } else {
                    msg.add(resources.getString(R.string.rtcm_32))
                }
                msg.add(
                    if (item.configCom!!.enable == 1) "Enable" else "Unable"
                )
            }
            DataTransmissionItem.TCP -> {
                msg.add(resources!!.getString(R.string.tcp_ip))
                // Work mode 2 shows the local port; any other mode shows the server port.
                if ((item.getConfig() as ConfigTcp).workMode == 2) {
                    msg.add((item.getConfig() as ConfigTcp).localPort.toString())
                } else {
                    msg.add((item.getConfig() as ConfigTcp).serverPort.toString())
                }
                if (!DeviceContext.instance.supportV4()) {
                    msg.add(
                        when ((item.configTcp!! as ConfigTcp.V3).dataType) {
                            0 -> resources.getString(R.string.navigation_position_data)
                            1 -> resources.getString(R.string.original_data)
                            6 -> resources.getString(R.string.custom)
                            else -> "null"
                        }
                    )
                } else {
                    msg.add(resources.getString(R.string.rtcm_32))
                }
                msg.add(
                    if (item.configTcp!!.enable == 1) "Enable" else "Unable"
                )
            }
            DataTransmissionItem.NTRIP_SERVER -> {
                msg.add(resources!!.getString(R.string.ntrip_server))
                msg.add(item.configNtripServer!!.serverPort.toString())
                msg.add(
                    when (item.configNtripServer!!.dataType) {
                        0 -> {
                            resources.getString(R.string.navigation_position_data)
                        }
                        1 -> {
                            resources.getString(R.string.original_data)
                        }
                        6 -> {
                            resources.getString(R.string.custom)
                        }
                        else -> {
                            resources.getString(R.string.rtcm_32)
                        }
                    }
                )
                msg.add(
                    if (item.configNtripServer!!.enable == 1) "Enable" else "Unable"
                )
            }
            DataTransmissionItem.NTRIP_CLIENT -> {
                msg.add(resources!!.getString(R.string.ntrip_client))
                msg.add(item.configNtripClient!!.serverPort.toString())
                // For an NTRIP client, the data stream slot holds the mount point.
                msg.add(
                    item.configNtripClient!!.mountPoint
                )
                msg.add(
                    if (item.configNtripClient!!.enable == 1) "Enable" else "Unable"
                )
            }
            DataTransmissionItem.MQTT -> {
                msg.add(resources!!.getString(R.string.mqtt))
                msg.add(item.configMqtt!!.serverPort.toString())
                // productId lands at index 2, so it is what the row shows as the data stream; the
                // fields added after it are not displayed.
                msg.add(item.configMqtt!!.productId.toString())
                msg.add(item.configMqtt!!.deviceId.toString())
                msg.add(item.configMqtt!!.authInfo.toString())
                msg.add(item.configMqtt!!.regAddr.toString())
                msg.add(item.configMqtt!!.regCode.toString())
                msg.add(
                    if (item.configMqtt!!.enable == 1) "Enable" else "Unable"
                )
            }
        }
        return msg
    }
}
