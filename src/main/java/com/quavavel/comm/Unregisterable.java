package com.quavavel.comm;

/**
 * 可以在任意线程进行注册或反注册.
 * 
 * @param <T>
 */

public interface Unregisterable<T> {

	/**
	 * 反注册监听器
	 */
	public boolean unregister(T listener);
}
