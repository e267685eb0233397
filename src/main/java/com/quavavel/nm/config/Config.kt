package com.quavavel.nm.config

class Config {
    companion object {
        /**
         * Port of the local relay server that takes a correction stream for the receiver. The raw
         * receiver data server listens on 16842.
         */
        val TCP_DIFF_DATA_SERVER_PORT = 16843
    }
}
