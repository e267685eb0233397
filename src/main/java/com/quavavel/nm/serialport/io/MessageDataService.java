/*
 * Android service whose onCreate starts a MessageDataThread reading from a local socket, then
 * follows it through a Handler created on the service's thread. The reader posts CONNECTED_OK,
 * CONNECTED_ERROR or CLOSE, and the handler updates the static serviceON flag; CLOSE also cancels
 * the reader and stops the service. onDestroy clears the shared WorkList and cancels the reader.
 */
package com.quavavel.nm.serialport.io;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.quavavel.nm.R;
import com.quavavel.nm.utils.MyToast;

public class MessageDataService extends Service {


	
	public static final int CLOSE = -1;
	public static final int CONNECTED_ERROR = -2;
	public static final int CONNECTED_OK = 2;
	/**
	 * Static so other code can query it through serviceON() without binding, since onBind returns
	 * null.
	 */
	private static boolean serviceON = false;//服务是否开启
	
	private MessageDataThread dataThread;
	
	private Handler mHandler;
	
	private String ip;
	private int port;

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		initHandler();
		// Connects to the loopback address, so the data source is another endpoint on the same
		// device.
		startDataThread("127.0.0.1", 16842);
	}

	
	private void initHandler(){
		mHandler = new Handler(){

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				int i = msg.what;
				switch (i) {
				case CLOSE:
					MessageDataService.setServiceON(false);
					stopService();
					break;
				case CONNECTED_ERROR:
					MessageDataService.setServiceON(false);
					break;
				case CONNECTED_OK:
					MessageDataService.setServiceON(true);
					break;
				default:
					break;
				}
			}
			
		};
	}
	
	private void stopService(){
		if(dataThread!=null){
			dataThread.cancel();
			dataThread = null;
		}
		setServiceON(false);
		this.stopSelf();
	}
	
	@Override   
    public int onStartCommand(Intent intent, int flags, int startId) {   
        return super.onStartCommand(intent, flags, startId);   
    }   

	public void startDataThread(String ip,int port) {
		try {
			// The socket is opened inside the thread's run, so a refused connection never reaches
			// this catch; it arrives later as CLOSE through the handler.
			dataThread = new MessageDataThread(mHandler, ip, port);
			dataThread.start();		
		} catch (Exception e) {
			e.printStackTrace();
			MyToast.Companion.showToast(R.string.connect_data_server_failed);
		} 
	}
	
	public static boolean serviceON() {
		return serviceON;
	}
	
	public static void setServiceON(boolean serviceON) {
		MessageDataService.serviceON = serviceON;
	}
	
	private void releaseResources(){
		WorkList.getInstance().clear();
		if(dataThread!=null){
			dataThread.cancel();
			dataThread = null;
		}
	}

	@Override
	public void onDestroy() {
		releaseResources();
		super.onDestroy();
	}
	
}
