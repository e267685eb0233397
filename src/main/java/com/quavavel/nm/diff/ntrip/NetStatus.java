/*
 * Mutable pair of a connection status and an error code, with the constants each field takes.
 * Statuses rise from 0 for disconnected to 10 for connected. Error codes are 0 when normal and
 * negative otherwise, with TCP failures from -10 to -20 and general unknown ones at -30 and -31.
 */
package com.quavavel.nm.diff.ntrip;

public class NetStatus {

	public int status;
	public int errorCode;
	
	public interface Status{
		int STATUS_DISCONNECTED = 0;
		int STATUS_DISCONNECTING = 1;
		int STATUS_CONNECTING = 2;
		int STATUS_RECONNECTING = 3;
		int STATUS_CONNECT_FAILED = 4;
		int STATUS_CONNECTED = 10;
	}
	
	public interface ErrorCode{
		int CODE_NORMAL = 0;
		int CODE_CREATE_SOCKET_FAILED = -1;
		int CODE_PORT_ERROR = -2;
		int CODE_IP_INVALID = -3;
		int CODE_PARAMS_INVALID = -4;
		int CODE_CONNECT_TIMEOUT = -5;
		//TCP
		int CODE_TCP_TIMEOUT = -10;
		int CODE_TCP_CLOSED = -11;
		int CODE_TCP_REFUSED = -12;
		int CODE_TCP_ERROR_1 = -13;
		int CODE_TCP_ERROR_2 = -14;
		int CODE_TCP_ERROR_3 = -15;
		int CODE_TCP_ERROR_4 = -16;
		int CODE_TCP_ERROR_5 = -17;
		int CODE_TCP_ERROR_6 = -18;
		int CODE_TCP_ERROR_7 = -19;
		int CODE_TCP_UNKNOW_1 = -20;
		//ERROR
		int CODE_ERROR_UNKNOW_1 = -30;
		int CODE_ERROR_UNKNOW_2 = -31;
	}
	
	
	
}
