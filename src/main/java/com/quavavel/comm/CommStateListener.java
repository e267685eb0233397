package com.quavavel.comm;

/**
 * 连接状态监听接口
 */
public interface CommStateListener extends OnDisconnectedListener, OnConnectedListener, OnCancelListener,
		OnErrorListener {
}
