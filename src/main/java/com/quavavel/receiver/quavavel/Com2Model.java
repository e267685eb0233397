package com.quavavel.receiver.quavavel;

/**
 * GPRS RADIO
 */
enum Com2Model {

    GPRS,
    RADIO
}
