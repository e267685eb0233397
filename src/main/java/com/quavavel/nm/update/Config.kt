package com.quavavel.nm.update

interface Config {
    companion object {
        /**
         * Charset of the update server's response bodies.
         */
        const val CHARSET_NAME = "UTF-8"
    }
}
