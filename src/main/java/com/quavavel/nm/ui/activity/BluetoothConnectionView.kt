/*
 * Declares no members; the connection screen implements it as its bound view type.
 */
package com.quavavel.nm.ui.activity

interface BluetoothConnectionView {
}
