/*
 * Background reader that connects to ip:port, passes each received chunk to the shared WorkList
 * while work is queued, and reports its state to the service's Handler. A timer compares the last
 * times data arrived with and without queued work and posts CLOSE when the connection has been
 * idle too long. run's finally closes the socket and cancels the timer.
 */
package com.quavavel.nm.serialport.io;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

public class MessageDataThread extends Thread{

	private static final String TAG = "MessageDataThread";
	
	private volatile boolean needRun = true;
	
	
	private Handler mHandler ;
	private Timer checkWorksTimer ;//检测服务器上有没有任务
	private String ip;
	private int port;
	private byte[] buffer;
	private int len;
	private volatile Socket socket;
	private InputStream is;
	private long lastWorkTime;
	private long lastNoWorksTime;
	
	WorkList workList = WorkList.getInstance();
	
	public MessageDataThread(Handler mHandler,String ip,int port) {
		this.mHandler = mHandler;
		this.ip = ip;
		this.port = port;
		buffer =new byte[1024];
		
		checkWorksTimer = new Timer();
		// The first check runs after 300000 ms (5 minutes) and then every 60000 ms; the timer
		// starts at construction, before run connects.
		checkWorksTimer.schedule(new CheckHasWorksTask(), 5*60*1000L, 1*60*1000L);
	}
	
	@Override
	public void run() {
		try {
			socket = new Socket(ip,port);
			InputStream is = socket.getInputStream();
			sendMessage(MessageDataService.CONNECTED_OK);
			while(needRun){
				
				// cancel() closes the socket, so a read that is blocked ends with an exception.
				while(needRun && (len = is.read(buffer))!=-1){
					// The buffer is reused for every read, so only the first len bytes, at most
					// 1024, are copied out before being passed on.
					byte[] data = Arrays.copyOf(buffer, len);
					try {
						// With no queued work the chunk is dropped and only the idle timestamp
						// moves.
						if(workList.getWorkSize()!=0){
							workList.write(data);
							setLastWorkTime(System.currentTimeMillis());
						}else{
							setLastNoWorksTime(System.currentTimeMillis());
						}
						sendMessage(MessageDataService.CONNECTED_OK);
					} catch (Exception e) {
						e.printStackTrace();
						sendMessage(MessageDataService.CONNECTED_ERROR);
					}
				}	
				// read returned -1 while still running, meaning the peer closed; throwing routes
				// control to the catch so that CLOSE is posted.
				if(needRun){
					throw new IOException("connection closed by peer");
				}
			}
				
		} catch (IOException e) {
			e.printStackTrace();
			// The reader is ending, so the service stops and a later startWrite starts a new one.
			sendMessage(MessageDataService.CLOSE);
			Log.d(TAG, "this data thread exception!");
		}finally{
			try {
				if(is!=null){
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				is = null;
			}
			try {
				if(socket!=null){
					socket.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				socket =null;
			}
			if(checkWorksTimer!=null){
				checkWorksTimer.cancel();
				checkWorksTimer = null;
			}

		}
			
	}
	
	
	
	public void cancel(){
		needRun = false;
		// Copies the volatile field once so the null check and close act on the same socket.
		Socket s = socket;
		if(s!=null){
			try {
				s.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void sendMessage(int what){
		Message m = new Message();
		m.what = what;
		mHandler.sendMessage(m);
	}
	
	public long getLastWorkTime() {
		return lastWorkTime;
	}

	public void setLastWorkTime(long lastWorkTime) {
		this.lastWorkTime = lastWorkTime;
	}

	public long getLastNoWorksTime() {
		return lastNoWorksTime;
	}

	public void setLastNoWorksTime(long lastNoWorksTime) {
		this.lastNoWorksTime = lastNoWorksTime;
	}

	public class CheckHasWorksTask extends TimerTask{

		//超过5分钟没有任务则断开连接
		private int CLOSE_NO_WORK_TIME = 5;
		
		@Override
		public void run() {
			
			long no =getLastNoWorksTime();
			long last = getLastWorkTime();
			// Both times start at 0. Integer division means the gap must reach 6 whole minutes: 5
			// min 59 s gives 5, which is not above 5. If only no-work chunks have arrived, last is
			// 0 and s is the full clock value, so the next check posts CLOSE; if nothing has
			// arrived, s is 0.
			long s = no-last;
			if(s/(1000*60)>CLOSE_NO_WORK_TIME){
				sendMessage(MessageDataService.CLOSE);
			}
		}
		
	}
	
}
