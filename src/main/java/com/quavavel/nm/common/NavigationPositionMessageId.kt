package com.quavavel.nm.common

class NavigationPositionMessageId {

    /**
     * Each id equals the number in its name and is a key in MessageIdToMessageName.msgMap. Add new
     * ids to both.
     */
    companion object {

        const val GPGGA_ID_218 = 218//GPGGA 消息

        const val GPGLL_ID_219 = 219//GPGLL 消息

        const val GPHDT_ID_228 = 228//GPHDT 消息

        const val GPRMC_ID_225 = 225//GPRMC 消息

        const val GPTRA_ID_207 = 207//GPTRA 消息

        const val GPYBM_ID_87 = 87//GPYBM 消息

        const val GPZDA_ID_227 = 227//GPZDA 消息

        const val GPVTG_ID_226 = 226//GPVTG 消息

        const val HEADING_ID_971 = 971//HEADING 消息

        const val PTNLAVR_ID_224 = 224//PTNLAVR 消息

        const val KSXT_ID_7771 = 7771//KSXT 消息

        const val PTNLPJK_ID_229 = 229//PTNLPJK 消息

    }


}
