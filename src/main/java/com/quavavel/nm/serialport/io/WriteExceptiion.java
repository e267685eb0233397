/*
 * Checked exception signalling that a stream failed to store a chunk.
 */
package com.quavavel.nm.serialport.io;

public class WriteExceptiion extends Exception {

	private static final long serialVersionUID = 20140926102901L;

}
