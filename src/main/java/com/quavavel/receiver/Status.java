package com.quavavel.receiver;

/**
 * Not the same type as com.quavavel.receiver.fun.Status, which has the same simple name.
 */
public interface Status {
	/** 需要更新 */
	int NEED_UPDATE = -10000;
}
