/*
 * Holds the latest decoded satellite message and a per-satellite tracking list for observers. Each
 * incoming message is converted into tracking rows, and both the message and the rows are posted,
 * so updates can come from any thread. A position-type callback, or else the first message, sets
 * an internal usability flag.
 */
package com.quavavel.nm.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quavavel.nm.ui.util.SatTracking
import com.quavavel.receiver.quavavel.message.PositionType
import com.quavavel.receiver.quavavel.satellite.SatelliteIdConverter

import decoder.info.M925DecoderNew.M925

class SatelliteInformationViewModel : ViewModel() {

    val message: LiveData<M925> get() = _message
    private val _message: MutableLiveData<M925> = MutableLiveData()

    val satTracking: LiveData<List<SatTracking>> get() = _satTracking
    private val _satTracking: MutableLiveData<List<SatTracking>> = MutableLiveData()

    /**
     * Posts a ready list directly; transfer also ends here, so observers see one stream whatever
     * the source.
     */
    fun received(item: List<SatTracking>) {
        _satTracking.postValue(item)
    }

    private val usable: MutableLiveData<Boolean> = MutableLiveData()
    private var usableSet = false

    private fun setUsable(usable: Boolean) {
        usableSet = true
        this.usable.postValue(usable)
    }

    fun receivedPosType(type: PositionType) =
        setUsable(type != PositionType.NONE)

    fun received(item: M925) {

        // Only the first message marks the data usable, and only when no position type has arrived
        // yet; once receivedPosType has run, messages leave the flag alone.
        if (!usableSet) setUsable(true)

        transfer(item)
        _message.postValue(item)
    }

    private fun transfer(m925: M925) {

        val list = ArrayList<SatTracking>()
        m925.satellites.forEach {
            SatTracking(
                it.prn,
                it.lockout,
                it.azimuth,
                it.elev,
                it.l1SNR,
                it.l2SNR,
                it.l3SNR,
                it.b1cSNR,
                it.b2aSNR
            ).apply {
                id = SatelliteIdConverter.sinoPrn2No(it.prn)
                // A PRN of 0 gets the id that sinoPrn2No gives for PRN 32.
                if (it.prn == 0) {
                    id = SatelliteIdConverter.sinoPrn2No(32)
                }
                isOn = !it.lockout
                sv = SatelliteIdConverter.prn2sv(id)
                list.add(this)
            }
        }

        received(list)
    }
}
