/*
 * Receives the input and output byte streams of an established connection.
 */
package com.quavavel.comm;

import java.io.InputStream;
import java.io.OutputStream;

public interface OnConnectedStreamListener {
	/**
	 * 返回有效的输入输出流(字节流)
	 */
	public void onStream(InputStream input, OutputStream output);
}
