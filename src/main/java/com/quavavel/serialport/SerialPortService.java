/*
 * Manages one serial-port connection. Connect, disconnect and cancel requests are posted to a
 * dedicated handler thread, so closing, cancelling and starting attempts happen in one order. Each
 * connect starts a ConnectThread that opens the port, starts a CommInputStreamThread feeding
 * received bytes to the data listeners, and reports progress through sendStatus, which records the
 * status and calls the state listeners. The mUserCancel flag is shared by the handler, connect and
 * reader threads, so a cancel during opening ends the attempt quietly instead of reporting an
 * error. Writes bypass the handler and go straight to the open port.
 */
package com.quavavel.serialport;

import android.os.HandlerThread;
import android.os.Looper;
import android.serialport.SerialPort;
import android.util.Log;

import com.quavavel.comm.AbstractCommService;
import com.quavavel.comm.CommInputStreamThread;
import com.quavavel.comm.OperationHandler;
import com.quavavel.comm.RawDataListener;

import java.io.IOException;

public class SerialPortService extends AbstractCommService implements Status {
    private static final String TAG = SerialPortService.class.getSimpleName();
    /**
     * Filled by the first getService call, which class initialization makes to set the public
     * service field, so both name one object.
     */
    private static SerialPortService sService;
    /**
     * The shared instance, for callers that read it as a field.
     */
    public static final SerialPortService service = getService();

    private SerialPort mSerialPort;
    private int mStatus;
    /**
     * Raised while an attempt is being cancelled or replaced; the connect thread and the reader
     * check it to end quietly instead of reporting an error.
     */
    private boolean mUserCancel = false;
    private ConnectThread connectThread;

    private HandlerThread serialPortHandlerThread;
    private SerialPortOptionHandler portOptionHandler;
    private CommInputStreamThread inputOutputThread;

    /**
     * Passes each chunk the reader thread produces on to the listeners held by the base class.
     */
    private RawDataListener dataListener = new RawDataListener() {
        @Override
        public void onData(byte[] data, int len) {
            dataListeners.onData(data, len);
        }
    };

    public SerialPortService() {
        // getLooper waits for a started thread to prepare its looper, so start must come before
        // the handler is built; each instance owns its own thread.
        serialPortHandlerThread = new HandlerThread("serial port Option Thread");
        serialPortHandlerThread.start();
        portOptionHandler = new SerialPortService.SerialPortOptionHandler(serialPortHandlerThread.getLooper());
    }

    public static SerialPortService getService() {
        synchronized (SerialPortService.class) {
            if (sService == null)
                sService = new SerialPortService();
        }
        return sService;
    }

    public void connect(String path, int baud) {
        portOptionHandler.connect(path, baud);
    }


    /**
     * With notify true, DISCONNECTED is sent with code 0, which listeners receive as a user
     * disconnect.
     */
    @Override
    public void disconnect(boolean notify) {
        portOptionHandler.disconnect(notify);
    }

    /**
     * Runs on the caller's thread, not the handler. The first len bytes of data are written.
     * Returns false when no port is open or the write throws.
     */
    @Override
    public boolean write(byte[] data, int len) {
        boolean flag = false;
        // Read once into a local, so a concurrent close that nulls the field cannot make the later
        // calls hit null.
        SerialPort port = mSerialPort;
        if (port != null && port.getOutputStream() != null) {
            try {
                Log.d(TAG, "send cmd:" + new String(data));
                port.getOutputStream().write(data, 0, len);
                port.getOutputStream().flush();
                flag = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return flag;
    }

    @Override
    public boolean isConnected() {
        return getStatus() == Status.CONNECTED;
    }

    @Override
    public void cancel() {
        // onCancel fires right away on the caller's thread, usually before the queued handler
        // cancel has closed the port.
        if (portOptionHandler != null) {
            portOptionHandler.cancel();
        }
        stateListeners.onCancel();
    }

    private synchronized void setUserCancel(boolean userCancel) {
        this.mUserCancel = userCancel;
    }

    private boolean isUserDisconnected(int errorCode) {
        // Every DISCONNECTED sent in this class uses code 0, so it always counts as a user
        // disconnect.
        return errorCode == 0;
    }

    /**
     * Each method reposts itself to the handler thread when called from elsewhere, so connect,
     * cancel and close run one at a time in posting order.
     */
    class SerialPortOptionHandler extends OperationHandler {

        public SerialPortOptionHandler(Looper looper) {
            super(looper);
        }

        public void connect(final String path, final int baud) {
            if (!isOperationThread()) {
                execute(new Runnable() {
                    @Override
                    public void run() {
                        connect(path, baud);
                    }
                });
                return;
            }
            // Any earlier attempt is stopped and its port closed before this one starts.
            setUserCancel(true);
            // join lets the old attempt finish before the close below, so it cannot open a port
            // after that close; an interrupt during the wait is restored.
            if (connectThread != null && connectThread.isAlive()) {
                connectThread.interrupt();
                try {
                    connectThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            close();
            // Cleared only after the close, so the new attempt does not see the cancel meant for
            // the old one.
            setUserCancel(false);
            connectDevice(path, baud);
        }


        void connectDevice(final String path, final int baud) {
            if (!isOperationThread()) {
                execute(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                return;
            }
            connectThread = new SerialPortService.ConnectThread(path, baud);
            connectThread.start();
        }


        void disconnect(final boolean notify) {
            if (!isOperationThread()) {
                execute(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, "not current thread");
                        disconnect(notify);
                    }
                });
                return;
            }
            Log.d(TAG, "disconnect(notify:" + notify + ")");

            // cancel already reports INIT, so with notify the listeners see INIT and then
            // DISCONNECTED.
            cancel();
            if (notify)
                sendStatus(Status.DISCONNECTED, 0);
        }


        public void cancel() {
            if (!isOperationThread()) {
                execute(new Runnable() {
                    @Override
                    public void run() {
                        cancel();
                    }
                });
                return;
            }
            // Raised before the interrupt, so an attempt that has got past opening sees it and
            // returns without reporting CONNECTED or ERROR.
            setUserCancel(true);
            if (connectThread != null && connectThread.isAlive()) {
                connectThread.interrupt();
            }
            close();
            sendStatus(Status.INIT, 0);
        }

        public void close() {
            if (!isOperationThread()) {
                execute(new Runnable() {
                    @Override
                    public void run() {
                        close();
                    }
                });
                return;
            }
            // The reader is stopped before the port closes; a failure is printed, not rethrown,
            // and skips the rest of the try.
            try {
                if (inputOutputThread != null) {
                    inputOutputThread.close();
                }
                if (mSerialPort != null) {
                    Log.d(TAG, "close: usbSerialPort");
                    mSerialPort.close();
                    mSerialPort = null;
                }
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }



    private void sendStatus(int status, int errorCode) {
        // Records the status, then calls the matching listener; INIT is only logged and CONNECTING
        // falls to default, so neither notifies anyone. Runs on whichever thread calls it: the
        // handler, connect or reader thread.
        Log.d(TAG, "status:" + status);
        setStatus(status);
        switch (status) {
            case Status.INIT:
                Log.d(TAG, "init");
                break;
            case Status.DISCONNECTED:
                boolean userDisconnect = isUserDisconnected(errorCode);
                stateListeners.onDisconnected(userDisconnect);
                Log.d(TAG, "Called onDisconnected(userDisconnect:" + userDisconnect + ")");
                break;
            case Status.ERROR:
                stateListeners.onError(errorCode);
                Log.d(TAG, "Called onError(" + errorCode + ")");
                break;
            case Status.CONNECTED:
                stateListeners.onConnected();
                Log.d(TAG, "Called onConnected()");
                break;
            default:
        }
    }

    /**
     * One attempt: opens the port, starts the reader, then reports CONNECTED unless a cancel or
     * read error came first.
     */
    class ConnectThread extends Thread {
        /**
         * Set from the reader's error callback, so run does not report CONNECTED after an early
         * read failure.
         */
        private boolean isReadError;
        private String path;
        private int baud;

        public ConnectThread(String path, int baud) {
            this.path = path;
            this.baud = baud;
        }

        private SerialPort createConnection(String path, int baud) throws IOException {
            return SerialPort.newBuilder(path, baud).build();

        }

        public void run() {
            try {
                // A cancel that came before this thread ran skips opening and reports INIT.
                if (mUserCancel) {
                    if (portOptionHandler != null) {
                        portOptionHandler.close();
                    }
                    sendStatus(Status.INIT, 0);
                    return;
                }
                sendStatus(Status.CONNECTING, 0);
                try {
                    Log.d(TAG, "run: open connection");
                    mSerialPort = createConnection(path, baud);
                } catch (IOException e) {
                    Log.d(TAG, "open usbSerialPort error!");
                    connectError(0);
                    e.printStackTrace();
                    return;
                }
                Log.d(TAG, "connected!");
                // A cancel during opening closes the fresh port and returns without a status; the
                // canceller decides what is reported.
                if (mUserCancel) {
                    Log.d(TAG, "User canceled on connected!");
                    if (portOptionHandler != null)
                        portOptionHandler.close();
                    return;
                }
                inputOutputThread = new CommInputStreamThread("serial-input-thread",
                        mSerialPort.getInputStream(), dataListener, new CommInputStreamThread.InputListener() {
                    @Override
                    public void onReadError(String message) {
                        Log.d(TAG, "onReadError: run");
                        isReadError = true;

                        connectError(0);
                    }

                    @Override
                    public void readTotalCount(long count) {
                    }

                    @Override
                    public boolean isUserCancel() {
                        return mUserCancel;
                    }
                });
                sleep(300);
                inputOutputThread.start();
                //防止start()耗时被用户取消了
                if (mUserCancel || isReadError) {
                    // After a read error, connectError has already closed the port and reported
                    // ERROR, so nothing more is sent.
                    return;
                }
                sendStatus(Status.CONNECTED, 0);
            } catch (Exception exception) {
                // Covers an interrupt during the 300 ms sleep and failures starting the reader; a
                // failure caused by a cancel closes the port without an error report.
                exception.printStackTrace();
                portOptionHandler.close();
                if (!mUserCancel) {
                    connectError(0);
                    Log.d(TAG, "Try connect END.");
                } else {
                    Log.d(TAG, "User Cancelled");
                }
            }
        }

        private void connectError(int errorCode) {

            // Close is always requested, but ERROR goes out only when the failure did not come
            // from a user cancel.
            if (portOptionHandler != null) {
                portOptionHandler.close();
            }
            if (mUserCancel) {
                return;
            }

            sendStatus(Status.ERROR, errorCode);
        }
    }

}
