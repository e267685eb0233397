/*
 * Reads one client socket on its own thread and passes each chunk it reads to the CommandListener,
 * if one was given. run reads up to 1024 bytes at a time and copies each chunk into a new array of
 * exactly len bytes. It stops when the stream reports end of data or throws, then calls cancel,
 * which closes the stream and socket and clears needRun.
 */
package com.quavavel.nm.diff.core;

import android.util.Log;

import com.quavavel.nm.core.CommandListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public class DiffDataTransfer extends Thread{
    private final static String TAG = DiffDataTransfer.class.getSimpleName();

    private boolean needRun = true;
    private Socket socket;
    private InputStream is;

    private CommandListener diffDataListener;

    public DiffDataTransfer(Socket socket, CommandListener diffDataListener) throws IOException {
        this.socket = socket;
        this.is = socket.getInputStream();
        this.diffDataListener = diffDataListener;
    }

    @Override
    public void run() {
        Log.d(TAG, "Started!");
        byte[] buffer = new byte[1024];
        int len = -1;
        try {
            while (needRun) {
                // read blocks until data arrives and returns -1 when the peer closes. If cancel
                // closes the socket from another thread, the blocked read throws, which also ends
                // the loop.
                while ((len = is.read(buffer, 0, 1024)) != -1) {
                    if (diffDataListener != null) {
                        byte[] data= new byte[len];
                        System.arraycopy(buffer, 0, data, 0, len);
                        diffDataListener.onCommand(data, len);
                        Log.d(TAG, "DifferData sended!");
                    }
                }
                // 对端已关闭连接，不再读取
                break;
            }
        } catch (Exception e) {
            Log.e(TAG, "error!");
            e.printStackTrace();
        }
        cancel();
        Log.d(TAG, "ended!");
    }

    public void cancel(){
        try {
            if(is != null) {
                is.close();
                socket.close();
                is = null;
                socket = null;
            }
        } catch (Exception e) {
        }finally {
            needRun = false;
        }
    }

}
