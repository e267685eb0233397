/*
 * Acts as a single DeviceConnectionListener that passes every event on to all registered
 * listeners. Each method wraps the matching call in a Callback and queues it through runCallback.
 * Listeners therefore receive events on the constructor's looper, in the order the events were
 * queued, and the caller does not wait for them.
 */
package com.quavavel.comm;

import android.os.Looper;

public class CommStateListenerList extends CallbackList<DeviceConnectionListener> implements DeviceConnectionListener {

	public CommStateListenerList(Looper callbackLooper) {
		super(callbackLooper);
	}

	@Override
	public void onConnected() {
		runCallback(new Callback<DeviceConnectionListener>() {

			@Override
			public void run(DeviceConnectionListener listener) {
				listener.onConnected();
			}
		});
	}

	@Override
	public void onDisconnected(final boolean userDisconnect) {
		runCallback(new Callback<DeviceConnectionListener>() {
			@Override
			public void run(DeviceConnectionListener listener) {
				// userDisconnect is a primitive captured at queue time, so each listener sees the
				// value of that event.
				listener.onDisconnected(userDisconnect);
			}
		});
	}

	@Override
	public void onError(final int code) {
		runCallback(new Callback<DeviceConnectionListener>() {
			@Override
			public void run(DeviceConnectionListener listener) {
				listener.onError(code);
			}
		});
	}

	@Override
	public void onCancel() {
		runCallback(new Callback<DeviceConnectionListener>() {
			@Override
			public void run(DeviceConnectionListener listener) {
				listener.onCancel();
			}
		});
	}

	@Override
	public void onRecognizedDevice() {
		runCallback(new Callback<DeviceConnectionListener>() {
			@Override
			public void run(DeviceConnectionListener listener) {
				listener.onRecognizedDevice();
			}
		});
	}
}
