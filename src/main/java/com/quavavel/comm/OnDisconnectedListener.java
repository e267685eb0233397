/*
 * Disconnect callback; CommStateListenerList passes its userDisconnect flag as the argument.
 */
package com.quavavel.comm;

public interface OnDisconnectedListener {
	public void onDisconnected(boolean disconnect);
}
