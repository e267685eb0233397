/*
 * Builds ASCII command strings for a receiver: each public method fills a fresh
 * AsciiCommandBuilder and returns its text, so no builder state carries over between packets.
 */
package com.quavavel.receiver.quavavel.ppk

import com.quavavel.receiver.quavavel.AsciiCommandBuilder

class PpkCommandPacketGenerator {

    /**
     * One list drives both the onchanged logging in appendRawephem and the unlogging, so entries
     * added here appear in both.
     */
    private val RAWEPHEM_MESSAGES = arrayOf(
        "rawephemb",
        "glorawephemb",
        "bd2rawephemb",
        "gloephemerisb",
        "galephemerisb"
    )

    /**
     * The same period goes to all three periodic logs, and the ephemeris messages are then added
     * as onchanged logs.
     */
    fun logRawDataCommandPacket(period: Double): String {
        val cmdBuilder = AsciiCommandBuilder()

        cmdBuilder.log("satmsgb", period)
        cmdBuilder.log("bestposb", period)
        cmdBuilder.log("rangecmpb", period)
        appendRawephem(cmdBuilder)

        return cmdBuilder.command.toString()
    }

    fun unlogRawDataCommandPacket(): String {
        val cmdBuilder = AsciiCommandBuilder()

        // Gives one unlog per list entry, five commands in all.
        for (log in RAWEPHEM_MESSAGES) {
            cmdBuilder.unlog(log)
        }

        return cmdBuilder.command.toString()
    }

    fun markerCommandPacket(
        siteName: String,
        siteNumber: String?,
        totalAntHeight: Double,
        antType: Int
    ): String {
        val cmdBuilder = AsciiCommandBuilder()
        // The site is entered first, and the antenna height and type are set after it.
        cmdBuilder.site_enter(siteName)
        cmdBuilder.siteupdateantheight_set(totalAntHeight)
        cmdBuilder.siteupdateanttype_set(antType)

        return cmdBuilder.command.toString()
    }

    fun siteLeaveCommandPacket(): String {
        return AsciiCommandBuilder().site_leave()
    }

    fun siteCancelCommandPacket(): String {
        return AsciiCommandBuilder().site_cancel()
    }

    private fun appendRawephem(cmdBuilder: AsciiCommandBuilder): AsciiCommandBuilder {
        // The outer loop runs twice, so each of the five messages is requested twice, ten
        // log_onchanged commands in all.
        for (i in 0..1) {
            for (log in RAWEPHEM_MESSAGES) {
                cmdBuilder.log_onchanged(log)
            }
        }
        return cmdBuilder
    }

}
