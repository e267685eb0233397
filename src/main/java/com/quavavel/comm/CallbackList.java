/*
 * Holds a set of listeners and delivers each callback to all of them on one looper thread.
 * runCallback posts a Callback as a message. The handler copies the set under this object's lock
 * and runs the callback on every listener in that copy. register and unregister take the same
 * lock, so they can be called from any thread.
 */
package com.quavavel.comm;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.HashSet;

/**
 * 可以在任意线程进行注册、反注册(接口回调线程固定, 适用单线程).
 * 
 * @param <T>
 */
public class CallbackList<T> implements Registerable<T>, Unregisterable<T> {
	private static final int ID_CALLBACK = 1;

	public interface Callback<T> {
		public void run(T listener);
	}

	protected Handler callbackHandler;

	private HashSet<T> listeners;

	public CallbackList(Looper callbackLooper) {
		if (callbackLooper == null) {
			HandlerThread rawDataThread = new HandlerThread("CallbackList thread");
			rawDataThread.start();
			callbackLooper = rawDataThread.getLooper();
		}

		callbackHandler = new Handler(callbackLooper) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == ID_CALLBACK) {
					CallbackList.Callback<T> callback = (CallbackList.Callback<T>) msg.obj;

					Object[] listerArray;

					// 使集合为同步的,如果外部程序在回调期间进行添加监听器到集合中可能存在线程同步问题
					synchronized (CallbackList.this) {
						listerArray = listeners.toArray();
					}
					// Iterates the snapshot, so a listener added or removed during this loop is
					// affected only from the next message; HashSet gives no fixed call order.
					for (Object listener : listerArray) {
						callback.run((T) listener);
					}
				}
			}
		};

		listeners = new HashSet<T>(5);
	}

	protected void runCallback(Callback<T> callback) {
		// Only queues the message; listeners run later on the looper's thread, so this returns
		// before any of them is called.
		Message msg = callbackHandler.obtainMessage(ID_CALLBACK, callback);
		msg.sendToTarget();
	}

	@Override
	public synchronized boolean unregister(T listener) {
		return listeners.remove(listener);
	}

	@Override
	public synchronized boolean register(T listener) {
		// HashSet.add returns false for a listener already registered, and the set keeps a single
		// entry.
		return listeners.add(listener);
	}

}
