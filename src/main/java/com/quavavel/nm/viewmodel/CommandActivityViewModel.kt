/*
 * Keeps the list shown on the command screen: a fixed set of default commands built from string
 * resources, plus user-added commands stored as one JSON array string in SpUtil under a single
 * key. queryCustomCommand reads that array and splices it in right after the first default entry
 * before posting the whole list. addCustomCommand and deleteCommand only rewrite the stored array,
 * so the shown list changes only after queryCustomCommand runs again. Writes go through fastjson
 * and the read goes through Gson, so both must map Command to the same JSON field names.
 */
package com.quavavel.nm.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseApplication
import com.quavavel.nm.bean.Command
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.receicerlibrary.AsciiCommandBuilder
import com.quavavel.nm.utils.SpUtil

class CommandActivityViewModel : ViewModel() {

    val commandText = mutableLiveDataOf("")
    val buttonText = mutableLiveDataOf("")
    val commandLayoutShowOrGone = mutableLiveDataOf(false)
    val commandList = MutableLiveData<List<Command>>()
    val isBottom = mutableLiveDataOf(true)

    /**
     * Builds a new mutable list on every call so queryCustomCommand can insert into it; entry 0 is
     * the new-command item with an empty command string, and the multi-line startup script is the
     * only entry passed -1 as the third argument.
     */
    private fun getDefaultList(context: Context): MutableList<Command> {
        return mutableListOf(
            Command(context.getString(R.string.device_new_command), "", 0),
            Command(context.getString(R.string.default_command),
                """UNLOGALL
INTERFACEMODE COM2 AUTO AUTO ON
RTKDYNAMICS LAND
 SET PVTFREQ 10
SET PVTFREQ 10
SET RTKFREQ 10
LOG GPGGA ONTIME 0.1
LOG GPVTG ONTIME 0.1
LOG GPTRA ONTIME 0.1
LOG GPZDA ONTIME 5
LOG M925B ONTIME 1
RTKFIXHOLDTIME 100
""", -1),
            Command(context.getString(R.string.interfacemode_on),
                AsciiCommandBuilder()
                    .interfacemode_auto_auto_on(2), 0),
            Command(context.getString(R.string.rtkdynamics_land),
                "rtkdynamics land\r\n", 0),
            Command(context.getString(R.string.set_pvtfreq_10), "set pvtfreq 10\r\n", 0),
            Command(context.getString(R.string.set_rtkfreq_10), "set rtkfreq 10\r\n", 0),
            Command(context.getString(R.string.show_gga_information),
                AsciiCommandBuilder()
                    .log("gpgga", 1.0), 0),
            Command(context.getString(R.string.show_vtg_information),
                AsciiCommandBuilder()
                    .log("gpvtg", 1.0), 0),
            Command(context.getString(R.string.show_tra_information),
                AsciiCommandBuilder()
                    .log("gptra", 1.0), 0),
            Command(context.getString(R.string.show_zda_information),
                AsciiCommandBuilder()
                    .log("gpzda", 1.0), 0),
            Command(context.getString(R.string.show_m925b_information),
                AsciiCommandBuilder()
                    .log("m925", 1.0), 0),
            Command(context.getString(R.string.device_command_rtkfixholdtime100),
                AsciiCommandBuilder()
                    .rtk_fix_hold_time(100), 0),
            Command("UNLOGALL", "UNLOGALL\r\n"
                , 0)
        )

    }

    /**
     * Round-trips the command through a JSON string to get a fastjson object.
     */
    fun addCustomCommand(command: Command) {
        val jsonObject = JSON.parseObject(JSON.toJSONString(command))

        val commandArray = getCommandArray()
        // Index 0 puts the newest custom command first, so it is shown at list position 1.
        commandArray.add(0, jsonObject)
        val jsonStr = commandArray.toJSONString()
        saveCommandList(jsonStr)
    }

    fun queryCustomCommand(context: Context) {
        val defaultList = getDefaultList(context)
        val jsonStr = SpUtil.getString(context, "com.quavavel.nm.CUSTOM_COMMAND", "")
        // An empty string means nothing has been saved yet, and only the defaults are posted.
        if (jsonStr.isNotEmpty()) {
            // fastjson builds a Kotlin class of several constructors only through kotlin-reflect, which the app does not carry.
            val customList = Gson().fromJson<List<Command>>(jsonStr, object : TypeToken<List<Command>>() {}.type)
            customList?.let {
                // Index 1 keeps the new-command entry at the top; with two saved commands the
                // defaults continue at position 3.
                defaultList.addAll(1, it)
            }

        }
        // postValue lets this run off the main thread, and the observer gets the list on the next
        // main-loop pass.
        commandList.postValue(defaultList)
    }

    /**
     * position is an index in commandList, and custom commands sit at positions 1 to n, so it must
     * fall in that range or removeAt throws.
     */
    fun deleteCommand(position: Int) {
        val commandArray = getCommandArray()
        // custom commands are shown after the first default entry
        commandArray.removeAt(position - 1)
        val jsonStr = commandArray.toJSONString()
        saveCommandList(jsonStr)
    }

    /**
     * fastjson returns null for an empty string, which is replaced by an empty array, so the first
     * addCustomCommand saves a one-element array.
     */
    private fun getCommandArray(): JSONArray {
        val jsonStr = SpUtil.getString(
            BaseApplication.context,
            "com.quavavel.nm.CUSTOM_COMMAND",
            ""
        )
        val commandArray = JSON.parseArray(jsonStr)
        return commandArray ?: JSONArray()
    }

    /**
     * Replaces the whole stored value, so the array passed in must already hold every custom
     * command to keep.
     */
    private fun saveCommandList(jsonStr: String) {
        SpUtil.putString(
            BaseApplication.context,
            "com.quavavel.nm.CUSTOM_COMMAND",
            jsonStr
        )
    }
}
