/*
 * Holds no fields, so only its type can tell receivers anything.
 */
package com.quavavel.nm.event

class BleContentEvent {
}
