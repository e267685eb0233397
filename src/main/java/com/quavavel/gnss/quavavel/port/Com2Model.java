package com.quavavel.gnss.quavavel.port;

/**
 * com2 的 RADIO 或 GPRS 功能
 */
enum Com2Model {
    /**
     * The enum is package-private, so only code in the port package can see it.
     */
    GPRS,
    RADIO
}
