/*
 * Negative error codes reported through UpdateListener.onError.
 */
package com.quavavel.nm.update

interface UpdateErrorCode {
    companion object {
        const val FILE_ERROR = -1

        const val FORCE_STOP = -2

        const val UNKNOWN_ERROR = -99
    }
}
