package com.quavavel.comm;

/**
 * 通讯连接错误码
 * 
 */
public interface CommErrorCode {

	/** 未知 */
	final static int UNKNOWN = -1;
	/** 连接失败 */
	final static int CONNECT_ERROR = -2;
	/** 未定义的设备 */
	public final static int UNDEFINED_DEVICE = -3;

}
