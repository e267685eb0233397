/*
 * Recognized-device callback, which AbstractCommService.notifyDefinedDevice queues to the state
 * listeners.
 */
package com.quavavel.comm;

public interface OnRecognitionGnssDeviceListener {
	public void onRecognizedDevice();
}
