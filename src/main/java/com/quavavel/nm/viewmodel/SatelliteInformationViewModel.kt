/*
 * Turns decoded M925 messages into SatTracking rows for observers. received(M925) converts each
 * satellite and posts both the row list and the raw message. usable records whether the data may
 * be used: receivedPosType sets it from the position type, and the first M925 sets it to true only
 * if no position type arrived first.
 */
package com.quavavel.nm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavavel.receiver.quavavel.message.PositionType
import com.quavavel.gnss.quavavel.satellite.SatelliteIdConverter
import com.quavavel.nm.utils.SatTracking
import decoder.info.M925DecoderNew.M925

open class SatelliteInformationViewModel : ViewModel() {

    private val messageData = MutableLiveData<M925>()
    private val satTrackingData = MutableLiveData<List<SatTracking>>()
    private val usable = MutableLiveData<Boolean>()
    /**
     * Read and written under this object's lock, which received and the synchronized setUsable
     * share, so a position type and the first message cannot both decide the initial value.
     */
    private var usableSet = false

    val satTracking: LiveData<List<SatTracking>>
        get() = satTrackingData

    val message: LiveData<M925>
        get() = messageData

    fun received(item: List<SatTracking>) {
        satTrackingData.postValue(item)
    }

    @Synchronized
    private fun setUsable(usable: Boolean) {
        usableSet = true
        this.usable.postValue(usable)

    }

    /**
     * Marks the satellite data as usable unless there is no position.
     * @param type the current position type
     */
    fun receivedPosType(type: PositionType) {
        setUsable(type != PositionType.NONE)
    }

    fun received(item: M925) {
        synchronized(this) {
            if (!usableSet) {
                setUsable(true)
            }
        }
        transfer(item)
        messageData.postValue(item)
    }

    private fun transfer(m925: M925) {
        val items = ArrayList<SatTracking>()
        for (sat in m925.satellites) {
            val st = SatTracking(sat.prn, sat.lockout, sat.azimuth, sat.elev, sat.l1SNR, sat.l2SNR, sat.l3SNR, sat.b1cSNR, sat.b2aSNR)
            st.id = SatelliteIdConverter.sinoPrn2id(sat.prn)
            // A prn of 0 gets the same id as prn 32.
            if (sat.prn == 0) {
                st.id = SatelliteIdConverter.sinoPrn2id(32)
            }
            st.isOn = !sat.lockout
            st.sv = SatelliteIdConverter.id2svn(st.id)
            items.add(st)
        }
        // The rows are posted before messageData, through the same method callers use to supply a
        // list directly.
        received(items)
    }
}
