/*
 * Integer codes for the client's connection states, where zero, for connected, is the only code
 * that is not negative.
 */
package com.quavavel.ntrip.client

object State {
        const val STATE_DISCONNECTED = -1
        const val STATE_UNAUTHORIZED = -2
        const val STATE_RECONNECT = -3
        const val STATE_RECONNECTING = -4
        const val STATE_CONNECTED = 0
        /**
         * Error codes run from -100 down, separate from the -1 to -4 link states.
         */
        const val STATE_ERROR_CONNECT_TIME_OUT = -100
        const val STATE_ERROR_CONNECTION_TIME_OUT = -101
        const val STATE_SERVICE_ERROR = -102
        const val STATE_ERROR_UNKNOWN = -999
    }
