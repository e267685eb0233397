/*
 * Base for communication services. It keeps two listener lists and maps the ICommService
 * convenience calls onto the subclass's primitives: disconnect() becomes disconnect(true), and
 * write(data) writes the whole array. Raw data listeners are called on a dedicated background
 * thread, and connection-state listeners on the main looper.
 */
package com.quavavel.comm;

import android.os.Looper;
import android.util.Log;

public abstract class AbstractCommService implements ICommService {

	private static final String TAG = AbstractCommService.class.getName();

	protected final CommStateListenerList stateListeners;
	protected final RawDataListenerList dataListeners;

	public AbstractCommService() {
		// The no-argument RawDataListenerList passes a null looper, so its CallbackList starts its
		// own HandlerThread.
		dataListeners = new RawDataListenerList();
		stateListeners = new CommStateListenerList(Looper.getMainLooper());
	}

	@Override
	public final void disconnect() {
		disconnect(true);
	}

	@Override
	public final boolean write(byte[] data) {
		// data must be non-null, since its length is read here.
		return write(data, data.length);
	}

	@Override
	public final boolean unregister(RawDataListener listener) {
		return dataListeners.unregister(listener);
	}

	@Override
	public final boolean register(RawDataListener listener) {
		return dataListeners.register(listener);
	}

	@Override
	public final boolean register(DeviceConnectionListener listener) {
		return stateListeners.register(listener);
	}

	@Override
	public final boolean unregister(DeviceConnectionListener listener) {
		return stateListeners.unregister(listener);
	}

	@Override
	public final void notifyUndefinedDevice() {
		Log.e(TAG, "notifyUndefinedDevice");
		// Disconnects with false as the notifyListener argument, then queues
		// onError(UNDEFINED_DEVICE) for the state listeners.
		disconnect(false);
		stateListeners.onError(CommErrorCode.UNDEFINED_DEVICE);
	}

	@Override
	public final void notifyDefinedDevice() {
		Log.i(TAG, "notifyDefinedDevice");
		stateListeners.onRecognizedDevice();
	}
}
