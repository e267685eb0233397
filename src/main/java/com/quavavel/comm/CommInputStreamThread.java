/*
 * Reads an InputStream on its own thread in chunks of up to 1024 bytes. It passes each chunk to a
 * RawDataListener and reports the running byte total to an InputListener. The loop stops on end of
 * stream, on user cancel, after close, or on an IOException; an IOException is reported through
 * onReadError.
 */
package com.quavavel.comm;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class CommInputStreamThread extends Thread {

	private static final String TAG = CommInputStreamThread.class.getSimpleName();

	private InputStream input;
	private RawDataListener dataListener;

	private volatile boolean running;
	private InputListener inputListener;
	private long readTotalCount;

	public CommInputStreamThread(String name, InputStream in, RawDataListener listener, InputListener errorListener) {
		super(name);
		this.input = in;
		this.dataListener = listener;
		this.inputListener = errorListener;
	}

	@Override
	public void run() {
		running = true;

		final byte[] buff = new byte[1024];// 缓冲区大小
		int len;

		Log.d(TAG, getName() + ":Read thread started");
		try {
			// Cancel and running are checked only between reads; read returning -1 at end of
			// stream ends the loop without calling any listener.
			while (!inputListener.isUserCancel() && running && (len = input.read(buff)) != -1) {
				// The total is reported before the chunk is delivered, so it already counts the
				// data being passed on.
				readTotalCount += len;
				inputListener.readTotalCount(readTotalCount);
				// buff is reused by the next read, so each chunk is copied into an array of
				// exactly len bytes before it is handed over.
				byte[] data = new byte[len];
				System.arraycopy(buff, 0, data, 0, len);
				Log.d(TAG, String.format("%s read:%s", getName(), Arrays.toString(data)));

				dataListener.onData(data, len);

			}
		} catch (IOException e) {
			e.printStackTrace();
			inputListener.onReadError(e.getMessage());
		}

		Log.d(TAG, getName() + "Read thread ended");
	}

	public void close() {
		// Clearing running stops the loop at its next condition check; the interrupt is sent only
		// while the thread is alive.
		running = false;
		if (isAlive()) {
			interrupt();
		}
	}

	public static interface InputListener {
		public void readTotalCount(long count);

		public void onReadError(String msg);

		public boolean isUserCancel();
	}

}
