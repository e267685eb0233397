/*
 * Error callback taking an int code, such as the CommErrorCode values.
 */
package com.quavavel.comm;

public interface OnErrorListener {
	public void onError(int error);
}
