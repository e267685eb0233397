/*
 * Shares the selected ConfigCom between screens through selected, and keeps three message lists
 * that screens can read or replace. select assigns with value, so it must run on the main thread.
 */
package com.quavavel.nm.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import message.info.ConfigCom
import message.msg.ConfigMsg

open class ConfigComViewModel : ViewModel() {
    private val configCom = MutableLiveData<ConfigCom>()

    /**
     * Every entry passes the same trailing arguments 1 and 0, and only the first argument differs;
     * the whole list can be reassigned.
     */
    var navigationPositionMessageList: List<ConfigMsg> = listOf(
        ConfigMsg(218, 1, 0),
        ConfigMsg(227, 1, 0),
        ConfigMsg(225, 1, 0),
        ConfigMsg(219, 1, 0),
        ConfigMsg(226, 1, 0),
        ConfigMsg(87, 1, 0),
        ConfigMsg(228, 1, 0),
        ConfigMsg(207, 1, 0),
        ConfigMsg(229, 1, 0),
        ConfigMsg(224, 1, 0),
        ConfigMsg(971, 1, 0),
        ConfigMsg(7771, 1, 0)
    )

    var originalObservationMessageList: List<ConfigMsg> = listOf(
        ConfigMsg(140, 1, 0),
        ConfigMsg(41, 1, 0),
        ConfigMsg(71, 1, 0),
        ConfigMsg(412, 1, 0),
        ConfigMsg(712, 1, 0),
        ConfigMsg(723, 1, 0),
        ConfigMsg(792, 1, 0),
        ConfigMsg(1122, 1, 0)
    )

    /**
     * Stays empty until a caller assigns a list.
     */
    var customMessageList: List<ConfigMsg> = emptyList()

    fun select(item: ConfigCom) {
        configCom.value = item
    }

    val selected: LiveData<ConfigCom> get() = configCom
}
