/*
 * Single callback fired on connection, used as part of CommStateListener.
 */
package com.quavavel.comm;

public interface OnConnectedListener {
	public void onConnected();
}
