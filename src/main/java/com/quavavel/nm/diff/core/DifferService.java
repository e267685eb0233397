/*
 * Listens on a TCP port and serves one client at a time. Each accepted socket gets a new
 * DiffDataTransfer thread, and the previous transfer is cancelled first. Any exception from
 * accept, including the one raised when cancel closes the server socket, ends the loop and calls
 * cancel, so isRunning then reports false.
 */
package com.quavavel.nm.diff.core;

import com.quavavel.nm.core.CommandListener;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class DifferService extends Thread {

    DiffDataTransfer transfer;

    private ServerSocket diffDataSocket = null;

    private boolean needRun =  true;

    private CommandListener diffDataListener;

    public DifferService(int port, CommandListener diffDataListener) throws IOException {
        this.diffDataListener = diffDataListener;
        this.diffDataSocket = new ServerSocket(port);
    }

    @Override
    public void run() {
        try {
            while (needRun) {
                Socket socket = diffDataSocket.accept();

                if (transfer != null) transfer.cancel();

                transfer = new DiffDataTransfer(socket,diffDataListener);
                transfer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
            cancel();
        }
    }

    public void cancel(){
        try {
            // needRun is cleared first, so isRunning turns false even if closing the socket fails.
            needRun = false ;
            if(diffDataSocket != null){
                diffDataSocket.close();
                diffDataSocket = null;
            }
            if (transfer != null) transfer.cancel();
        } catch (Exception e) {

        }
    }

    public boolean isRunning() {
        return needRun;
    }
}
