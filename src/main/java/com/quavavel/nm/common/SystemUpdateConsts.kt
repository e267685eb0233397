/*
 * Distinct request codes for the system, front panel, board and radio update flows.
 */
package com.quavavel.nm.common

class SystemUpdateConsts {

    companion object {

        const val UPDATE_SYSTEM_REQUEST_CODE = 1

        const val UPDATE_FRONT_PANEL_REQUEST_CODE = 2
        const val UPDATE_BOARD_REQUEST_CODE = 3

        const val UPDATE_RADIO_REQUEST_CODE = 4

    }

}
