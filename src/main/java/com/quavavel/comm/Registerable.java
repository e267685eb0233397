package com.quavavel.comm;

/**
 * 可以在任意线程进行注册或反注册.
 * 
 * @param <T>
 */

public interface Registerable<T> {

	/**
	 * 注册监听器
	 */
	public boolean register(T listener);

}
