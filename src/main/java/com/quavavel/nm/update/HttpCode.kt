package com.quavavel.nm.update

interface HttpCode {
    companion object {
        const val HTTP_OK = 200

        /**
         * Negative codes are failures that happened before any HTTP status was received.
         */
        const val SOCKET_TIME_OUT_EXCEPTION = -2

        const val UNKNOWN = -1
    }
}
