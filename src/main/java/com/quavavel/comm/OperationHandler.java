/*
 * Runs tasks on one looper's thread: execute queues a Runnable there, and isOperationThread tells
 * whether the caller already is that thread.
 */
package com.quavavel.comm;

import android.os.Handler;
import android.os.Looper;

/**
 * 用来在指定线程执行操作.
 * 
 */
public class OperationHandler {

	private Handler executeHandler;

	public OperationHandler(Looper looper) {
		executeHandler = new Handler(looper);
	}

	/**
	 * 返回当前线程是否为执行操作的线程
	 */
	public boolean isOperationThread() {
		return executeHandler.getLooper().getThread() == Thread.currentThread();
	}

	/**
	 * 把指定操作放入队列
	 */
	public void execute(Runnable task) {
		executeHandler.post(task);
	}

}
