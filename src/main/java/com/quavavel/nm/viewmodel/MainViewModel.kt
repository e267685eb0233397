/*
 * Builds the main screen's card lists and holds its title and visibility state. Each public list
 * method calls one of three private builders with a connected flag. item, used for every card,
 * keeps a card's type only when that flag is set. The config builder picks its cards by device
 * type: the live model when connected, the stored type for the default list, or 24 for the M10
 * default.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.quavavel.nm.R
import com.quavavel.nm.bean.FunctionItem
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.utils.AppUtils

/**
 * Main screen: the title bar texts and the three card grids. A card's type is the screen
 * MainActivity opens for it; type 0 is a card shown while no device is connected, which only asks
 * to connect one. Device types: 20 serial port, 21 A300, 22 M10MINI, 23 M900, 24 M10.
 */
class MainViewModel : ViewModel() {

    val title = mutableLiveDataOf("")
    /** Device name (or the connect hint) and its SN line. */
    val text = mutableLiveDataOf("")
    val text1 = mutableLiveDataOf("")
    val setShow = mutableLiveDataOf(false)
    /** The function grid (survey tools) is shown for the M10MINI only. */
    val functionShow = mutableLiveDataOf(false)
    /** Device type whose logo is shown; 0 for none. */
    val deviceLogo = mutableLiveDataOf(0)

    /**
     * The connected list, whose cards keep types 1 to 4.
     */
    fun deviceInformationItems(context: Context): ArrayList<FunctionItem> = informationItems(context, true)

    /**
     * The same four cards with type 0. The M10 variant below builds exactly the same list.
     */
    fun deviceInformationItemsDefault(context: Context): ArrayList<FunctionItem> = informationItems(context, false)

    fun deviceInformationItemsM10Default(context: Context): ArrayList<FunctionItem> = informationItems(context, false)

    /** isBle: the M10 talks over its BLE module, which adds the network account services. */
    fun deviceConfigItems(context: Context, isBle: Boolean): ArrayList<FunctionItem> =
        configItems(context, DeviceContext.instance.deviceModel, isBle, true)

    /** The cards of the last connected device (AppUtils keeps its type), without a device. */
    fun deviceConfigItemsDefault(context: Context): ArrayList<FunctionItem> =
        configItems(context, AppUtils.getDeviceType(context), false, false)

    /**
     * Fixed to type 24 with BLE off, so the two network cards never appear here.
     */
    fun deviceConfigItemsM10Default(context: Context): ArrayList<FunctionItem> =
        configItems(context, 24, false, false)

    /**
     * The connected survey cards keep types 1-5; the Default variant returns them all with type 0.
     */
    fun functionConfigItemsM10(context: Context): ArrayList<FunctionItem> = functionItems(context, true)

    fun functionConfigItemsM10Default(context: Context): ArrayList<FunctionItem> = functionItems(context, false)

    /**
     * Keeps the real type only when connected. For example, without a device the radio card
     * becomes FunctionItem(icon, name, 0).
     */
    private fun item(context: Context, iconId: Int, nameId: Int, type: Int, connected: Boolean) =
        FunctionItem(iconId, context.getString(nameId), if (connected) type else 0)

    private fun informationItems(context: Context, connected: Boolean) = arrayListOf(
        item(context, R.drawable.ic_host_information, R.string.host_information, 1, connected),
        item(context, R.drawable.ic_status_information, R.string.device_status_information, 2, connected),
        item(context, R.drawable.ic_position_information, R.string.position_information, 3, connected),
        item(context, R.drawable.ic_satellite_information, R.string.satellite_infomation, 4, connected)
    )

    /**
     * Each card is built once and then arranged per device type. A card's type stays fixed
     * wherever it is placed (radio is always 6), so taps are told apart by type rather than by
     * position.
     */
    private fun configItems(context: Context, deviceType: Int, isBle: Boolean, connected: Boolean): ArrayList<FunctionItem> {
        val aidl = item(context, R.drawable.ic_data_transmission, R.string.aidl, 1, connected)
        val fourG = item(context, R.drawable.ic_config_4g, R.string.fourth_generation_communication, 2, connected)
        val nbIot = item(context, R.drawable.ic_nb_lot, R.string.nblot, 3, connected)
        val workMode = item(context, R.drawable.ic_model_charge, R.string.operating_mode, 4, connected)
        val command = item(context, R.drawable.ic_data_transmission, R.string.serial_port_output, 5, connected)
        val radio = item(context, R.drawable.ic_config_radio, R.string.radio, 6, connected)
        val dataTransmission = item(context, R.drawable.ic_data_transmission, R.string.data_transmission, 7, connected)
        val dataStorage = item(context, R.drawable.ic_data_storage, R.string.data_storage, 8, connected)
        val hostControl = item(context, R.drawable.ic_host_control, R.string.host_control, 9, connected)
        // Any type not listed, including 23 (M900), gets the else list.
        return when (deviceType) {
            // The serial port list has no 4G, work mode or host control cards, and it is the only
            // list with the aidl card.
            20 -> arrayListOf(dataTransmission, radio, dataStorage, command, aidl)
            // The A300 list is the only one with NB-IoT and cards 12, 15, 16 and 17, and it leaves
            // out the command card.
            21 -> arrayListOf(
                fourG, nbIot, workMode,
                item(context, R.drawable.ic_select_serial_port, R.string.select_serial_port, 12, connected),
                radio, dataTransmission, dataStorage, hostControl,
                item(context, R.drawable.ic_select_serial_port, R.string.sensor, 15, connected),
                item(context, R.drawable.ic_status_information, R.string.audible_alarm, 16, connected),
                item(context, R.drawable.ic_position_information, R.string.front_end_solution, 17, connected)
            )
            // M10MINI and M10 share six cards and no storage card. BLE appends cards 13 and 14, so
            // there are eight cards over BLE.
            22, 24 -> arrayListOf(fourG, workMode, radio, dataTransmission, command, hostControl).apply {
                if (isBle) {
                    add(item(context, R.drawable.ic_config_enternet, R.string.sino_net, 13, connected))
                    add(item(context, R.drawable.ic_config_wifi, R.string.solving_platform, 14, connected))
                }
            }
            else -> arrayListOf(fourG, radio, command, dataTransmission, dataStorage, hostControl)
        }
    }

    /**
     * Measuring acres reuses the area icon, so those two cards differ only in name and type (2 and
     * 4).
     */
    private fun functionItems(context: Context, connected: Boolean) = arrayListOf(
        item(context, R.mipmap.ic_point_type, R.string.pick_point, 1, connected),
        item(context, R.mipmap.ic_area_type, R.string.electric_fence, 2, connected),
        item(context, R.mipmap.ic_ab_line_type, R.string.ab_line_collection, 3, connected),
        item(context, R.mipmap.ic_area_type, R.string.measure_acres, 4, connected),
        item(context, R.drawable.ic_data_storage, R.string.data_manage, 5, connected)
    )
}
