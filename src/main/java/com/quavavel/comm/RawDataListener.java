package com.quavavel.comm;

/**
 * 原始数据监听接口
 * 
 */
public interface RawDataListener {

	/**
	 * 接收到的原始数据监听, 注:数据可能为部分内容(非一个完整数据),需要在上层处理.
	 */
	public void onData(byte[] data, int len);

}
