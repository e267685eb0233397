/*
 * Contract for a device link: connection state, writing bytes, cancelling, listener registration
 * for raw data and connection events, and reporting whether the device was recognized.
 */
package com.quavavel.comm;

public interface ICommService {
	public void disconnect(boolean notifyListener);

	public void disconnect();

	public boolean write(byte[] data);

	public boolean write(byte[] data, int length);

	public boolean isConnected();

	public void cancel();

	public boolean unregister(RawDataListener listener);

	public boolean register(RawDataListener listener);

	public boolean register(DeviceConnectionListener listener);

	public boolean unregister(DeviceConnectionListener listener);

	public void notifyUndefinedDevice();

	public void notifyDefinedDevice();


}
