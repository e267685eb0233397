/*
 * Integer codes for an initialization state: zero, one for success, and a large negative value for
 * failure.
 */
package com.quavavel.nm.diff.ntrip;

public interface InitStatus {
	public final static int INITIALIZED = 0; // 初始化
	public final static int INITIAL_SUCCEED = 1; // 初始化成功
	public final static int INITIAL_FAILED = -9999; // 初始化失败
}
