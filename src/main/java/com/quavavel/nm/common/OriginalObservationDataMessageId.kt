package com.quavavel.nm.common

class OriginalObservationDataMessageId {

    /**
     * These ids are also in msgMap, where each maps to its own number as the name.
     */
    companion object {

        const val RANGECM_ID_140 = 140//RANGECM 消息

        const val RAWEPHEM_ID_41 = 41//RAWEPHEM 消息

        const val BD2EPHEM_ID_71 = 71//BD2EPHEM 消息

        const val BD2RAWEPHEM_ID_412 = 412//BD2RAWEPHEM 消息

        const val GPSEPHEM_ID_712 = 712//GPSEPHEM 消息

        const val GLOEPHEMERIS_ID_723 = 723//GLOEPHEMERIS 消息

        const val GLORAWEPHEM_ID_792 = 792//GLORAWEPHEM 消息

        const val ORIGINAL_1122_ID_1122 = 1122//1122 观测值消息

    }


}
