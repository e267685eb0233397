/*
 * Passes each raw data chunk on to all registered RawDataListeners, and every listener gets the
 * same array. The no-argument constructor gives these listeners their own background thread.
 */
package com.quavavel.comm;

import android.os.Looper;

public class RawDataListenerList extends CallbackList<RawDataListener> implements RawDataListener {

	public RawDataListenerList() {
		this(null);
	}

	public RawDataListenerList(Looper callbackLooper) {
		super(callbackLooper);
	}

	@Override
	public void onData(final byte[] data, final int len) {
		runCallback(new Callback<RawDataListener>() {

			@Override
			public void run(RawDataListener listener) {
				listener.onData(data, len);
			}
		});
	}

}
