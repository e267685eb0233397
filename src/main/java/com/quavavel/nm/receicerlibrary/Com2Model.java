/*
 * Datalink kinds whose lowercase names become words in set datalink commands.
 */
package com.quavavel.nm.receicerlibrary;

enum Com2Model {
        GPRS,
        RADIO
    }
